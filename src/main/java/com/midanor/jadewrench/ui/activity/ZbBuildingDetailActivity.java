/*
 * Shows one self-build construction tender, loaded by the "id" extra of the launching Intent, and
 * lets the user share it, collect it, bid on it or open a customer-service chat about it. initData
 * sets up the image banner, the two horizontal image strips and the Q&A list, then posts the
 * detail request. onResponse routes each server reply by the request code it was sent with.
 * setDetailData fills the views and stores the flags that onViewClicked reads later (status,
 * owner, bid id, deposit, purchase). A successful return from the login or bid screens under
 * request code 100 posts the detail request again, so the page refreshes.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.utils.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtShowImgAdapter;
import com.midanor.jadewrench.adapter.ZbDetailChatAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.model.bean.MtDoubListBean;
import com.midanor.jadewrench.model.bean.ZbBuildingDetailBean;
import com.midanor.jadewrench.ui.dialog.ImageShowDialogFragment;
import com.midanor.jadewrench.ui.widget.SpaceItemRightDecoration;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.DisplayUtil;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ZbBuildingDetailActivity extends BaseCommonActivity {

    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    @BindView(R.id.txt_task_detail_view_num)
    TextView mTxtTaskDetailViewNum;
    @BindView(R.id.txt_engineer_detail_title)
    TextView mTxtEngineerDetailTitle;
    @BindView(R.id.txt_engineer_detail_package)
    TextView mTxtEngineerDetailPackage;
    @BindView(R.id.txt_engineer_detail_money)
    TextView mTxtEngineerDetailMoney;
    @BindView(R.id.txt_engineer_area_covered)
    TextView mTxtEngineerAreaCovered;
    @BindView(R.id.txt_engineer_building_area)
    TextView mTxtEngineerBuildingArea;
    @BindView(R.id.txt_engineer_signer)
    TextView mTxtEngineerSigner;
    @BindView(R.id.txt_engineer_pay_method)
    TextView mTxtEngineerPayMethod;
    @BindView(R.id.txt_engineer_supply)
    TextView mTxtEngineerSupply;
    @BindView(R.id.txt_engineer_deadline)
    TextView mTxtEngineerDeadline;
    @BindView(R.id.txt_engineer_detail)
    TextView mTxtEngineerDetail;
    @BindView(R.id.txt_engineer_time_require)
    TextView mTxtEngineerTimeRequire;
    @BindView(R.id.txt_engineer_qualification)
    TextView mTxtEngineerQualification;
    @BindView(R.id.txt_engineer_achieve)
    TextView mTxtEngineerAchieve;
    @BindView(R.id.txt_engineer_sincerity)
    TextView mTxtEngineerSincerity;
    @BindView(R.id.txt_engineer_bond)
    TextView mTxtEngineerBond;
    @BindView(R.id.txt_engineer_address)
    TextView mTxtEngineerAddress;
    @BindView(R.id.cb_view_engineer)
    ConvenientBanner mCbViewEngineer;
    @BindView(R.id.txt_engineer_package_content)
    TextView mTxtEngineerPackageContent;
    @BindView(R.id.rv_engineer_order)
    RecyclerView mRvEngineerOrder;
    @BindView(R.id.rv_engineer_environment)
    RecyclerView mRvEngineerEnvironment;
    @BindView(R.id.txt_engineer_standard)
    TextView mTxtEngineerStandard;
    @BindView(R.id.btn_engineer_check)
    Button mBtnEngineerCheck;

    @BindView(R.id.list_zb_detail_chat)
    NoScrollListView mListZbDetailChat;

    /**
     * mShowAdapter shows imagePaths (engineering pictures) in mRvEngineerOrder, and mShowAdapter2
     * shows imagePaths2 (environment pictures) in mRvEngineerEnvironment. Each adapter is built on
     * one of these list objects, so setDetailData clears and refills the lists in place instead of
     * replacing them.
     */
    private MtShowImgAdapter mShowAdapter;
    private MtShowImgAdapter mShowAdapter2;
    /**
     * Request codes are passed to JsonRequest.doPost and come back as requestCode in onResponse,
     * which picks the handler with them. They must stay distinct from one another.
     */
    public static final int GET_MT_PROJECT_BUILDING_DETAIL = 1;
    public static final int REQUEST_COLLECT = 3;
    public static final int QUIT_COLLECTION = 4;
    public static final int GET_CHAT_SERVICE_ID = 5;
    /**
     * getStringExtra replaces this "" default, so the id is null if the launching Intent has no
     * "id" extra. The same id is the key for the detail, collect, uncollect and chat-lookup
     * requests.
     */
    private String id = "";

    List<String> imagePaths = new ArrayList<>();
    List<String> imagePaths2 = new ArrayList<>();
    /**
     * These flags stay false, and bidId stays empty, until the first detail reply reaches
     * setDetailData.
     */
    private boolean isBid = false;//是否投标
    private String bidId = "";//投标ID
    private boolean isSingBuy = false;//是否单独查看
    private boolean isBuy = false;//是否查看资料
    private boolean isPayDeposit = false;//是否交保证金
    private String shareUrl = "";
    ImageShowDialogFragment imageShowDialogFragment = new ImageShowDialogFragment();
    /**
     * Any non-zero intentType hides the bid button for the whole page, because setDetailData only
     * ever hides the button and never shows it again.
     */
    private int intentType = 0;
    /**
     * Before the detail arrives, status holds "1", the open-for-bidding value, so the share and
     * bid branches treat the tender as open until the reply replaces it.
     */
    private String status = "1";

    List<MtDoubListBean> mtDoubListBeans = new ArrayList<>();
    private ZbDetailChatAdapter zbDetailChatAdapter;
    private String minBidPrice = "";
    private String userId = "";
    /**
     * This is built only when the detail has a non-empty drawing-picture array. Otherwise it stays
     * null, and the chat Intent leaves it out.
     */
    private ChatZbDetailBean chatZbDetailBean;

    @Override
    public int setLayoutResID() {
        // The activity registers with AppManager here, during layout setup. onDestroy removes it
        // again.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_zb_building_detail;
    }


    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        intentType = getIntent().getIntExtra("intentType", 0);
        if (intentType != 0) {
            mBtnEngineerCheck.setVisibility(View.GONE);
        }
        // The cast assumes the banner sits inside a RelativeLayout. Its height is two thirds of
        // the screen width: a screen 1080 px wide gives a 720 px banner.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mCbViewEngineer.getLayoutParams();
        linearParams.height = ScreenUtils.getScreenWidth(BaseApplication.getContext()) * 2 / 3;
        mCbViewEngineer.setLayoutParams(linearParams);
        mCbViewEngineer.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});

        // Thumbnails in both strips are 100 dp, converted to pixels for the current screen
        // density.
        int imgSize = DisplayUtil.dip2px(BaseApplication.getContext(), 100);

        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths, imgSize, getFragmentManager());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvEngineerOrder.setLayoutManager(linearLayoutManager);
        mRvEngineerOrder.addItemDecoration(new SpaceItemRightDecoration(10.f));
        mRvEngineerOrder.setAdapter(mShowAdapter);

        mShowAdapter2 = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths2, imgSize, getFragmentManager());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvEngineerEnvironment.setLayoutManager(linearLayoutManager2);
        mRvEngineerEnvironment.addItemDecoration(new SpaceItemRightDecoration(10.f));
        mRvEngineerEnvironment.setAdapter(mShowAdapter2);

        zbDetailChatAdapter = new ZbDetailChatAdapter(this, R.layout.item_zb_detial_chat, mtDoubListBeans);
        mListZbDetailChat.setAdapter(zbDetailChatAdapter);

        // The request is posted only after every adapter is attached, because setDetailData
        // notifies all three adapters when the reply arrives.
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.service-host.example/ybs-app-web/mt/selfBuildingInformation/detail", GET_MT_PROJECT_BUILDING_DETAIL, map, this, false);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_BUILDING_DETAIL:
                // A reply counts as successful only when the httpCode field in the JSON body
                // equals 200. Any other value shows the server's msg text as a toast and leaves
                // the views unchanged.
                if (jsonObject.optInt("httpCode") == 200) {
                    ZbBuildingDetailBean zbBuildingDetailBean = new Gson().fromJson(jsonObject.toString(), ZbBuildingDetailBean.class);
                    ZbBuildingDetailBean.DataBean data = zbBuildingDetailBean.getData();
                    setDetailData(data);
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case REQUEST_COLLECT:
                if (jsonObject.optInt("httpCode") == 200) {
                    // The checkbox state is set from the server's answer, not from the tap that
                    // started the request.
                    mCbCollect.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                if (jsonObject.optInt("httpCode") == 200) {
                    mCbCollect.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_CHAT_SERVICE_ID:
                if (jsonObject.optInt("httpCode") == 200) {
                    Intent intent = new Intent(this, ChatActivity.class);
                    // The customerServiceId and unReadCount are read from the reply's "data"
                    // object. The chat screen opens with type 1, a fixed title and a fixed avatar
                    // path.
                    intent.putExtra("storeUserId", jsonObject.optJSONObject("data").optString("customerServiceId"));
                    intent.putExtra("unReadNum", jsonObject.optJSONObject("data").optInt("unReadCount"));
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "补疑");
                    intent.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    if (chatZbDetailBean != null) {
                        intent.putExtra("chatZbDetailBean", new Gson().toJson(chatZbDetailBean));
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
        }
    }

    private void setDetailData(ZbBuildingDetailBean.DataBean dataBean) {

        userId = dataBean.getUserId();

        // Each flag is true only for the exact string "1". A null or any other value gives false,
        // because "1".equals(null) is false.
        isBid = "1".equals(dataBean.getIsBid());
        bidId = dataBean.getBidId();
        isSingBuy = "1".equals(dataBean.getIsSinglePay());
        isBuy = "1".equals(dataBean.getIsBuy());
        isPayDeposit = "1".equals(dataBean.getIsPayDeposit());
        shareUrl = dataBean.getShareUrl();
        status = dataBean.getStatus();
        minBidPrice = dataBean.getMinBidPrice();

        //效果图
        if (!TextUtils.isEmpty(dataBean.getDrawingPicture())) {
            // The drawing pictures arrive as a JSON array string. Each non-empty entry becomes a
            // banner item with the static host prefix added, so ["a.jpg", "", "b.jpg"] gives two
            // items.
            List<AdvertBean> advertBeans = new ArrayList<>();
            List<String> drawingPicture = new Gson().fromJson(dataBean.getDrawingPicture(), new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < drawingPicture.size(); i++) {
                String s = drawingPicture.get(i);
                if (!TextUtils.isEmpty(s)) {
                    AdvertBean advertBean = new AdvertBean();
                    advertBean.setAdv_img("https://www.service-host.example/ybs-static-web/" + s);
                    advertBeans.add(advertBean);
                }
            }
            // The chat summary takes the first raw array entry as its image, even if that entry is
            // empty, and uses "" when the array itself is empty. The category is fixed at "4".
            chatZbDetailBean = new ChatZbDetailBean(dataBean.getId(), drawingPicture.isEmpty() ? "" : drawingPicture.get(0), dataBean.getProjectName(), dataBean.getBuildingArea()
                    , dataBean.getContactProvince(), dataBean.getContactCity(), dataBean.getPriceLimit(), "4", "", dataBean.getPackageForm(), dataBean.getPushDate());
            showCbView(advertBeans);
        }

        mCbCollect.setChecked("1".equals(dataBean.getIsCollection()));
        // Builds an HTML string with two font spans, the package form and then "|" plus the
        // project name, which Html.fromHtml turns into styled text.
        String s = "<font color=\"#007c0000\">" + dataBean.getPackageForm() + "</font>" + "<font color=\"#002d2d2d\">|" + dataBean.getProjectName() + "</font>";
        mTxtEngineerDetailTitle.setText(Html.fromHtml(s));
        mTxtEngineerDetailMoney.setText(dataBean.getPriceLimit() + "元");
        // A show type of "1" displays the bid count in people. Any other value displays the view
        // count in times.
        mTxtTaskDetailViewNum.setText("1".equals(dataBean.getShowType()) ? "投标：" + dataBean.getBidNumber() + "人" : "浏览：" + dataBean.getViewNumber() + "次");
        mTxtEngineerPackageContent.setText("发包内容：" + dataBean.getPackageContent());
        mTxtEngineerDetailPackage.setText(dataBean.getPackageForm());
        mTxtEngineerAreaCovered.setText(dataBean.getAreaCovered() + "㎡");
        mTxtEngineerBuildingArea.setText(dataBean.getBuildingArea() + "㎡");

        // When a field is null or empty, its label is shown with nothing after it. Only the
        // details line uses "无" instead.
        mTxtEngineerSigner.setText("拟签约方：" + (TextUtils.isEmpty(dataBean.getSignatoryParty()) ? "" : dataBean.getSignatoryParty()));
        mTxtEngineerPayMethod.setText("付款方式：" + (TextUtils.isEmpty(dataBean.getPaymentMethod()) ? "" : dataBean.getPaymentMethod()));
        mTxtEngineerSupply.setText("水电供应：" + (TextUtils.isEmpty(dataBean.getHydropowerSupply()) ? "" : dataBean.getHydropowerSupply()));
        mTxtEngineerDeadline.setText("截止时间：" + (TextUtils.isEmpty(dataBean.getAuctionDate()) ? "" : dataBean.getAuctionDate()));
        mTxtEngineerDetail.setText("详情：" + (TextUtils.isEmpty(dataBean.getEngineeringDetails()) ? "无" : dataBean.getEngineeringDetails()));
        mTxtEngineerStandard.setText(dataBean.getAcceptanceDetails());
        mTxtEngineerTimeRequire.setText("工期要求：" + (TextUtils.isEmpty(dataBean.getTimeRequirements()) ? "" : dataBean.getTimeRequirements()));
        mTxtEngineerQualification.setText("资质要求：" + (TextUtils.isEmpty(dataBean.getQualificationRequirements()) ? "" : dataBean.getQualificationRequirements()));
        mTxtEngineerAchieve.setText("业绩要求：" + (TextUtils.isEmpty(dataBean.getPerformanceRequirements()) ? "" : dataBean.getPerformanceRequirements()));
        mTxtEngineerSincerity.setText("诚信要求：" + (TextUtils.isEmpty(dataBean.getCreditRequirements()) ? "" : dataBean.getCreditRequirements()));
        mTxtEngineerBond.setText("履约保证金：" + (!TextUtils.isEmpty(dataBean.getMarginRequirements()) ? dataBean.getMarginRequirements() : ""));
        mTxtEngineerAddress.setText(dataBean.getContactAddress());

        if (!TextUtils.isEmpty(dataBean.getEngineeringPicture())) {
            // Clearing and refilling keeps the list object the adapter holds. If the JSON string
            // is empty, the whole block is skipped and the previous images stay on screen.
            imagePaths.clear();
            imagePaths.addAll(new Gson().<List<String>>fromJson(dataBean.getEngineeringPicture(), new TypeToken<List<String>>() {
            }.getType()));
            mShowAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(dataBean.getEnvironmentPicture())) {
            imagePaths2.clear();
            imagePaths2.addAll(new Gson().<List<String>>fromJson(dataBean.getEnvironmentPicture(), new TypeToken<List<String>>() {
            }.getType()));
            mShowAdapter2.notifyDataSetChanged();
        }

        // A publisher viewing their own tender never sees the bid button. For everyone else, a
        // paid deposit takes priority over the status switch.
        if (dataBean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
            mBtnEngineerCheck.setVisibility(View.GONE);
        } else {
            if (isPayDeposit) {
                mBtnEngineerCheck.setText("已投标");
                mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);

            } else {
                // Status "1" (open) shows 投标, "2" shows 已中标, and the listed closed codes show
                // 截止报价. Any other status leaves the button's text and background as they were.
                switch (dataBean.getStatus()) {
                    case "1"://招标中
                        mBtnEngineerCheck.setText("投标");
                        // This analytics event fires each time the detail is drawn while the
                        // tender is open, including after reloads. It does not fire on a tap.
                        MobclickAgent.onEvent(BaseApplication.getContext(), "mt_selfBuilding_bid_btnClick", "满堂详情页_自建房_投标");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_7c0000_6);
                        break;
                    case "2"://已中标
                        mBtnEngineerCheck.setText("已中标");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;
                    case "3":
                    case "4":
                    case "5":
                    case "8":
                    case "9":
                    case "-1":
                        mBtnEngineerCheck.setText("截止报价");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;
                    default:
                        break;
                }
            }
        }
        // The Q&A entries from the reply replace the previous ones in the list the adapter holds.
        mtDoubListBeans.clear();
        mtDoubListBeans.addAll(dataBean.getMtDoubList());
        zbDetailChatAdapter.notifyDataSetChanged();
    }

    private void showCbView(final List<AdvertBean> list) {
        final List<AdvertBean> advertBeans;
        advertBeans = list;
        // The banner goes back to its first page on every load. Looping and the dot indicator are
        // turned on only when there is more than one image.
        mCbViewEngineer.setcurrentitem(0);
        if (list.size() > 1) {
            mCbViewEngineer.setCanLoop(true);
            mCbViewEngineer.setPointViewVisible(true);
        } else {
            mCbViewEngineer.setCanLoop(false);
            mCbViewEngineer.setPointViewVisible(false);
        }
        mCbViewEngineer.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        // The page-change animation lasts 4000 ms. onResume separately starts auto-turning every
        // 4000 ms.
        mCbViewEngineer.setScrollDuration(4000);
        mCbViewEngineer.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new IndexNetworkImageHolderView(1);
            }
        }, list);

        mCbViewEngineer.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The dialog opens at the banner's current item, read from the banner itself, and
                // pages through the same advert list.
                imageShowDialogFragment.setShowDetail(advertBeans, mCbViewEngineer.getCurrentItem());
                imageShowDialogFragment.show(getFragmentManager(), "showImage");
            }
        });
    }

    @OnClick({2131298851, 2131297127, 2131296537, 2131297129, 2131296439, 2131299649, 2131299650})
    public void onViewClicked(View view) {
        // Each click is routed by view.getId(). An id that matches no case does nothing.
        switch (view.getId()) {
            case R.id.img_engineer_back:
                this.finish();
                break;
            case R.id.img_engineer_share:
                // Sharing needs a login and a tender in status "1"; any other status shows a toast
                // instead.
                if (CommonUtils.checkLogin(this)) {
                    if ("1".equals(status)) {
                        showShare();
                    } else {
                        ToastUtils.show(getApplicationContext(), "该信息不是招标状态哦!");
                    }
                }
                break;
            case R.id.cb_collect:
                if (CommonUtils.checkLogin(this)) {
                    // By the time this handler runs, the checkbox already shows the new state
                    // after the tap, so checked means the user wants to collect. On the user's own
                    // tender the tap is undone and a toast explains why.
                    if (mCbCollect.isChecked()) {
                        if (!userId.equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
                            collect();
                        } else {
                            mCbCollect.setChecked(!mCbCollect.isChecked());
                            ToastUtils.show(getApplicationContext(), "不能收藏自己发布的信息哦!");
                        }
                    } else {
                        unCollect();
                    }
                }
                break;
            case R.id.btn_engineer_check:
                // The bid button does anything only while status is "1". Without a token, it opens
                // login with request code 100, so a successful login reloads the detail.
                if ("1".equals(status)) {
                    if (TextUtils.isEmpty(PreferencesUtils.getString(this, "token"))) {
                        startActivityForResult(new Intent(this, NewLoginActivity.class), 100);
                    } else {
                        // With no bidId, a new bid form opens under code 100. If a bid exists and
                        // the deposit is paid, only a toast is shown. Otherwise the existing bid
                        // reopens under code 1, which onActivityResult does not reload on.
                        if (TextUtils.isEmpty(bidId)) {
                            startActivityForResult(new Intent(this, ZbBuildingBidActivity.class).putExtra("id", id).putExtra("isBuy", isBuy).putExtra("isSingBuy", isSingBuy).putExtra("buildingDetailBean", new Gson().toJson(chatZbDetailBean)).putExtra("minBidPrice", minBidPrice), 100);
                        } else if (isPayDeposit) {
                            ToastUtils.show(getApplicationContext(), "您已投标");
                        } else {
                            startActivityForResult(new Intent(this, ZbBuildingBidActivity.class).putExtra("bidId", bidId), 1);
                        }
                    }
                }
                break;
            case R.id.txt_zb_detail_ask:
            // Both ask labels send the same service-id lookup. The chat screen opens only once the
            // GET_CHAT_SERVICE_ID reply succeeds.
            case R.id.txt_zb_detail_ask2:
                if (CommonUtils.checkLogin(this)) {
                    getServiceId(id);
                }
                break;
        }
    }

    private void getServiceId(String tradeId) {
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", tradeId);
        JsonRequest.doPost(this.getClass(), "https://www.service-host.example/ybs-app-web/chat/getCustomerServiceId", GET_CHAT_SERVICE_ID, map, this, true);
    }

    public void collect() {
        Map<String, String> map = new HashMap<>();
        map.put("targetId", id);
        map.put("targetType", "95".trim());//收藏类型
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.service-host.example/ybs-app-web/userCollection/collect", REQUEST_COLLECT, map, this, true);
    }

    public void unCollect() {
        Map<String, String> map = new HashMap<>();
        map.put("collectId", id);
        map.put("targetType", "95");
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.service-host.example/ybs-app-web/userCollection/delCollect", QUIT_COLLECTION, map, this, true);
    }

    private void showShare() {
        // The share title is the plain text of the displayed title. When shareUrl is empty, a
        // fixed site address is shared instead.
        DialogUtils.showShareDialog(this, mTxtEngineerDetailTitle.getText().toString(),
                TextUtils.isEmpty(shareUrl) ? "https://www.service-host.example/ybs-system-web/" : shareUrl,
                "快来下载匠心通吧！！！", "https://www.service-host.example/ybs-static-web//upload/personalCenter/logo.png");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner turns automatically every 4000 ms while the page is visible. It stops in
        // onStop, not in onPause.
        mCbViewEngineer.startTurning(4000);
        // onPause ends this same analytics page name, so each resume and pause pair forms one page
        // visit.
        MobclickAgent.onPageStart("满堂详情页-自建房-填写报价页面");
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCbViewEngineer.stopTurning();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the AppManager registration made in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under request code 100 (login or new bid) reloads the detail. Results
        // under code 1 from the existing-bid screen are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    getData();
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂详情页-自建房-填写报价页面");
    }
}
