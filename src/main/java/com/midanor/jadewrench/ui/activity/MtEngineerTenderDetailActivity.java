/*
 * Shows one engineering tender item, loaded by the id passed in the intent. It fills a picture
 * banner, the text fields, a horizontal image strip and a question list from the server response,
 * and it handles the bid, favourite, share and customer-service chat actions. initData sets up the
 * views and calls getData. Each response comes back to onResponse with the request code it was
 * sent with. setDetailData stores flags such as status, bidId, isPayDeposit and userId, which the
 * click handlers read later, so the handlers see the field defaults until the detail response has
 * arrived. When the login or bid screen returns RESULT_OK for request 100, the detail is loaded
 * again.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.midanor.jadewrench.model.bean.MtEngineerDetailBean;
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

/**
 * Description: 工程信息
 *
 */
public class MtEngineerTenderDetailActivity extends BaseCommonActivity {
    /**
     * Item id read from the "id" intent extra. It is sent as "id" in the detail request, as
     * targetId or collectId for favourites, as tradeId for chat, and it is passed on to the bid
     * screen.
     */
    private String id = "";
    /**
     * Request codes passed to JsonRequest.doPost and handed back as the id argument of onResponse,
     * where they pick the branch that handles the reply.
     */
    public static final int GET_MT_PROJECT_DETAIL = 1;
    public static final int REQUEST_COLLECT = 3;
    public static final int QUIT_COLLECTION = 4;
    public static final int GET_CHAT_SERVICE_ID = 5;
    private ZbDetailChatAdapter zbDetailChatAdapter;

    private MtShowImgAdapter mShowAdapter;
    /**
     * The same list object is held by mShowAdapter, so it must be changed in place, never
     * reassigned, or the strip stops reflecting updates.
     */
    List<String> imagePaths = new ArrayList<>();
    @BindView(R.id.img_engineer_back)
    ImageView mImgEngineerBack;
    @BindView(R.id.img_engineer_share)
    ImageView mImgEngineerShare;
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    @BindView(R.id.cb_view_engineer)
    ConvenientBanner mCbViewEngineer;
    @BindView(R.id.txt_engineer_detail_title)
    TextView mTxtEngineerDetailTitle;
    @BindView(R.id.txt_engineer_detail_money)
    TextView mTxtEngineerDetailMoney;
    @BindView(R.id.txt_task_detail_view_num)
    TextView mTxtTaskDetailViewNum;
    @BindView(R.id.txt_engineer_detail_type)
    TextView mTxtEngineerDetailType;
    @BindView(R.id.txt_engineer_signer)
    TextView mTxtEngineerSigner;
    @BindView(R.id.txt_engineer_broad)
    TextView mTxtEngineerBroad;
    @BindView(R.id.txt_engineer_pay_method)
    TextView mTxtEngineerPayMethod;
    @BindView(R.id.txt_engineer_deadline)
    TextView mTxtEngineerDeadline;
    @BindView(R.id.btn_engineer_check)
    Button mBtnEngineerCheck;
    @BindView(R.id.txt_engineer_practice)
    TextView mTxtEngineerPractice;
    @BindView(R.id.txt_engineer_qualification)
    TextView mTxtEngineerQualification;
    @BindView(R.id.txt_engineer_achieve)
    TextView mTxtEngineerAchieve;
    @BindView(R.id.txt_engineer_sincerity)
    TextView mTxtEngineerSincerity;
    @BindView(R.id.txt_engineer_tax)
    TextView mTxtEngineerTax;
    @BindView(R.id.txt_engineer_bond)
    TextView mTxtEngineerBond;
    @BindView(R.id.txt_engineer_address)
    TextView mTxtEngineerAddress;
    @BindView(R.id.rv_engineer_order)
    RecyclerView mRvEngineerOrder;
    @BindView(R.id.txt_engineer_package_content)
    TextView mTxtEngineerPackageContent;
    @BindView(R.id.txt_engineer_detail_package)
    TextView mTxtEngineerDetailPackage;
    @BindView(R.id.txt_engineer_detail_time)
    TextView mTxtEngineerDetailTime;
    @BindView(R.id.list_zb_detail_chat)
    NoScrollListView mListZbDetailChat;

    /**
     * Flags cached from the detail response, where the string "1" means true; the bid button
     * handler decides which screen to open from them.
     */
    private boolean isBid = false;
    private String bidId = "";
    private boolean isSingBuy = false;
    private boolean isBuy = false;
    private boolean isPayDeposit = false;
    private String shareUrl = "";
    /**
     * Forwarded unchanged to the bid screen as the "minBidPrice" extra.
     */
    private String minBidPrice = "";
    /**
     * A single dialog instance is reused for every banner tap.
     */
    ImageShowDialogFragment imageShowDialogFragment = new ImageShowDialogFragment();
    /**
     * Any nonzero value from the "intentType" extra hides the bid button from the start.
     */
    private int intentType = 0;
    /**
     * Until a detail response replaces it, "1" lets the share and bid branches of onViewClicked
     * run.
     */
    private String status = "1";
    /**
     * Shared with zbDetailChatAdapter and refilled in place by setDetailData.
     */
    List<MtDoubListBean> mtDoubListBeans = new ArrayList<>();
    /**
     * Publisher of the item; compared with the logged-in user's stored "userId" so users cannot
     * favourite their own posts.
     */
    private String userId = "";
    /**
     * Built only when the response carries a non-empty project picture field; it is serialized
     * with Gson for the chat and bid screens.
     */
    private ChatZbDetailBean chatZbDetailBean;

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager; onDestroy calls finishActivity on the same
        // manager to balance this.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_mt_engineer_tender_detail;
    }

    @Override
    public void initData() {
        // May overwrite the "" default with null when the extra is absent.
        id = getIntent().getStringExtra("id");
        intentType = getIntent().getIntExtra("intentType", 0);
        if (intentType != 0) {
            mBtnEngineerCheck.setVisibility(View.GONE);
        }
        // The cast requires the banner's parent to be a RelativeLayout. The height is set to two
        // thirds of the screen width, e.g. 1080 px wide gives 1080 * 2 / 3 = 720 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCbViewEngineer.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(BaseApplication.getContext()) * 2 / 3;
        mCbViewEngineer.setLayoutParams(layoutParams);
        mCbViewEngineer.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});

        // The strip adapter gets the shared path list, an item size of 100 dp converted to pixels,
        // and the fragment manager.
        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths, DisplayUtil.dip2px(BaseApplication.getContext(), 100), getFragmentManager());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvEngineerOrder.setLayoutManager(manager);
        mRvEngineerOrder.addItemDecoration(new SpaceItemRightDecoration(10));
        mRvEngineerOrder.setAdapter(mShowAdapter);


        zbDetailChatAdapter = new ZbDetailChatAdapter(this, R.layout.item_zb_detial_chat, mtDoubListBeans);
        mListZbDetailChat.setAdapter(zbDetailChatAdapter);
        // First load; the views must be configured before this, since setDetailData writes into
        // them and their adapters.
        getData();
    }


    private void getData() {
        // Logs an analytics event on every load, including the reloads from onActivityResult.
        MobclickAgent.onEvent(BaseApplication.getContext(), "mt_project_detail_view", "满堂_工程施工招标_信息详情页");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/mt/project/detail", GET_MT_PROJECT_DETAIL, map, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        // Inside this method the parameter id is the request code and shadows the item id field.
        switch (id) {
            case GET_MT_PROJECT_DETAIL:
                // Success is judged by the httpCode inside the JSON body; any other value shows
                // the server's msg as a toast.
                if (response.optInt("httpCode") == 200) {
                    // The whole response is parsed, and the payload is taken from its data member.
                    MtEngineerDetailBean mtDetailBean = new Gson().fromJson(response.toString(), MtEngineerDetailBean.class);
                    MtEngineerDetailBean.DataBean data = mtDetailBean.getData();
                    setDetailData(data);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case REQUEST_COLLECT:
                if (response.optInt("httpCode") == 200) {
                    // The favourite box is set from the server's answer; the handler for
                    // QUIT_COLLECTION does the reverse.
                    mCbCollect.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                if (response.optInt("httpCode") == 200) {
                    mCbCollect.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_CHAT_SERVICE_ID:
                if (response.optInt("httpCode") == 200) {
                    Intent it = new Intent(this, ChatActivity.class);
                    // Reads customerServiceId and unReadCount from the data object of the response
                    // and passes them to the chat screen.
                    it.putExtra("storeUserId", response.optJSONObject("data").optString("customerServiceId"));
                    it.putExtra("unReadNum", response.optJSONObject("data").optInt("unReadCount"));
                    it.putExtra("type", 1);
                    it.putExtra("title", "补疑");
                   it.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    // The item summary is attached only when it was built, that is, when the
                    // detail had project pictures.
                    if (chatZbDetailBean != null) {
                        it.putExtra("chatZbDetailBean", new Gson().toJson(chatZbDetailBean));
                    }
                    startActivity(it);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Copies the flags the click handlers need, then fills the banner, texts, bid button, image
     * strip and question list. Flags compare against the string "1", so any other value, including
     * null, reads as false.
     */
    private void setDetailData(MtEngineerDetailBean.DataBean data) {
        userId = data.getUserId();
        isBid = "1".equals(data.getIsBid());
        bidId = data.getBidId();
        isSingBuy = "1".equals(data.getIsSingBuy());
        isBuy = "1".equals(data.getIsBuy());
        isPayDeposit = "1".equals(data.getIsPayDeposit());
        shareUrl = data.getShareUrl();
        status = data.getStatus();
        minBidPrice = data.getMinBidPrice();
        // The picture field holds a JSON array of relative paths. Empty entries are skipped for
        // the banner and the rest get the static host prefix; e.g. ["a.jpg","","b.jpg"] gives two
        // banner pages.
        if (!TextUtils.isEmpty(data.getProjectPiture())) {
            List<AdvertBean> img = new ArrayList<>();
            List<String> imgs = new Gson().fromJson(data.getProjectPiture(), new TypeToken<List<String>>() {
            }.getType());
            for (int j = 0; j < imgs.size(); j++) {
                String s = imgs.get(j);
                if (!TextUtils.isEmpty(s)) {
                    AdvertBean ad = new AdvertBean();
                    ad.setAdv_img("https://www.app-host.example/static-web/" + s);
                    img.add(ad);
                }
            }
            // Uses the raw first array element as the cover, so an empty first entry gives an
            // empty cover even when later entries exist; an empty array also gives "".
            chatZbDetailBean = new ChatZbDetailBean(data.getId(), imgs.isEmpty() ? "" : imgs.get(0), data.getProjectName(), data.getPackageContent(), data.getContactProvince(), data.getContactCity(), data.getPriceLimit(),"1", data.getProjectType(), data.getPackageForm(), data.getPushDate());
            showCbView(img);

        }
        mCbCollect.setChecked("1".equals(data.getIsCollection()));

        mTxtEngineerDetailTitle.setText(data.getProjectName());
        mTxtEngineerDetailMoney.setText(data.getPriceLimit() + "元");
        // showType "1" shows the bid count, any other value the view count; e.g. a bidNumber of 3
        // becomes "投标：3人".
        mTxtTaskDetailViewNum.setText("1".equals(data.getShowType()) ? "投标：" + data.getBidNumber() + "人" : "浏览：" + data.getViewNumber() + "次");
        mTxtEngineerPackageContent.setText("发包内容：" + data.getPackageContent());
        mTxtEngineerDetailPackage.setText(data.getPackageForm());
        // Empty values show "无" here and for the details line; the other labelled fields show just
        // the label.
        mTxtEngineerDetailTime.setText(TextUtils.isEmpty(data.getTimeRequirement()) ? "无" : data.getTimeRequirement());
        mTxtEngineerDetailType.setText(data.getProjectType());
        mTxtEngineerSigner.setText("拟签约方：" + (TextUtils.isEmpty(data.getSignatoryParty()) ? "" : data.getSignatoryParty()));
        mTxtEngineerBroad.setText("食宿情况：" + (TextUtils.isEmpty(data.getAccommodation()) ? "" : data.getAccommodation()));
        mTxtEngineerPayMethod.setText("付款方式：" + (TextUtils.isEmpty(data.getPaymentMethod()) ? "" : data.getPaymentMethod()));
        mTxtEngineerDeadline.setText("截止时间：" + (TextUtils.isEmpty(data.getAuctionDate()) ? "" : data.getAuctionDate()));
        mTxtEngineerPractice.setText("详情：" + (TextUtils.isEmpty(data.getEngineeringDetails()) ? "无" : data.getEngineeringDetails()));
        mTxtEngineerQualification.setText("资质要求：" + (TextUtils.isEmpty(data.getQualificationRequirements()) ? "" : data.getQualificationRequirements()));
        mTxtEngineerAchieve.setText("业绩要求：" + (TextUtils.isEmpty(data.getPerformanceRequirements()) ? "" : data.getPerformanceRequirements()));
        mTxtEngineerSincerity.setText("诚信要求：" + (TextUtils.isEmpty(data.getCreditRequirements()) ? "" : data.getCreditRequirements()));
        mTxtEngineerTax.setText("税票要求：" + (TextUtils.isEmpty(data.getInvoiceRequirements()) ? "" : data.getInvoiceRequirements()));
        mTxtEngineerBond.setText("履约保证金：" + (TextUtils.isEmpty(data.getMarginRequirements()) ? "" : data.getMarginRequirements()));
        mTxtEngineerAddress.setText(data.getContactAddress());
        // The strip is only replaced when the field is non-empty; otherwise the previous paths
        // stay.
        if (!TextUtils.isEmpty(data.getEngineeringPirture())) {
            // The adapter was given the original list object, so it is refilled in place and the
            // adapter is told that its data changed.
            imagePaths.clear();
            List<String> paths = new Gson().fromJson(data.getEngineeringPirture(), new TypeToken<List<String>>() {
            }.getType());
            imagePaths.addAll(paths);
            mShowAdapter.notifyDataSetChanged();
        }
        // The publisher never sees the bid button. Others see it styled by deposit state first,
        // then by status.
        if (data.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
            mBtnEngineerCheck.setVisibility(View.GONE);
        } else {
            // A paid deposit overrides every status and shows the item as already bid.
            if (isPayDeposit) {
                mBtnEngineerCheck.setText("已投标");
                mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
            } else {
                // Status "1" is open for bids and "2" means won. The listed codes all show as
                // closed, and any other status leaves the button as it was. The open case also
                // logs a click-count analytics event each time the detail is shown.
                switch (data.getStatus()) {
                    case "1":
                        mBtnEngineerCheck.setText("投标");
                        //投标点击量
                        MobclickAgent.onEvent(BaseApplication.getContext(), "mt_project_bid_btnClick", "满堂详情页_工程施工_投标");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_7c0000_6);
                        break;
                    case "2":
                        mBtnEngineerCheck.setText("已中标");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;
                    case "8":
                    case "3":
                    case "4":
                    case "5":
                    case "-1":
                    case "9":
                        mBtnEngineerCheck.setText("截止报价");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;
                }
            }
        }
        // Replaces the question list in place and refreshes the adapter that holds this same list.
        mtDoubListBeans.clear();
        mtDoubListBeans.addAll(data.getMtDoubList());
        zbDetailChatAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the banner to the first page. Looping and indicator dots are turned on only for more
     * than one picture, so a single picture neither loops nor shows dots.
     */
    private void showCbView(final List<AdvertBean> data) {
        mCbViewEngineer.setcurrentitem(0);
        if (data.size() > 1) {
            mCbViewEngineer.setCanLoop(true);
            mCbViewEngineer.setPointViewVisible(true);
        } else {
            mCbViewEngineer.setCanLoop(false);
            mCbViewEngineer.setPointViewVisible(false);
        }
        mCbViewEngineer.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        mCbViewEngineer.setScrollDuration(4000);
        // Each banner page gets its own holder, built by the creator below.
        mCbViewEngineer.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public IndexNetworkImageHolderView createHolder() {
                        return new IndexNetworkImageHolderView(1);
                    }
                },
                data);
        mCbViewEngineer.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the viewer at the banner's current item rather than the position passed to
                // the callback, with the full picture list.
                imageShowDialogFragment.setShowDetail(data, mCbViewEngineer.getCurrentItem());
                imageShowDialogFragment.show(getFragmentManager(), "showImage");
            }
        });
    }


    @OnClick({R.id.img_engineer_back, R.id.img_engineer_share, R.id.cb_collect, R.id.btn_engineer_check,R.id.txt_zb_detail_ask,R.id.txt_zb_detail_ask2, 2131298851})
    public void onViewClicked(View view) {
        // Share, ask and favourite require a login through CommonUtils.checkLogin; the bid button
        // checks for a stored token itself.
        switch (view.getId()) {
            case R.id.img_engineer_back:
                finish();
                break;
            case R.id.img_engineer_share:
                if (CommonUtils.checkLogin(this)) {
                    // Sharing is allowed only while status is "1"; otherwise a toast explains the
                    // item is not open for bids.
                    if ("1".equals(status)) {
                        showShare();
                    } else {
                        ToastUtils.show(getApplicationContext(), "该信息不是招标状态哦!");
                    }
                }
                break;
            case R.id.txt_zb_detail_ask:
            case R.id.txt_zb_detail_ask2:
                if (CommonUtils.checkLogin(this)) {
                    getServiceId(id);
                }
                break;
            case R.id.cb_collect:
                if (CommonUtils.checkLogin(this)) {
                    // The CheckBox has already toggled by the time this runs, so isChecked is the
                    // state the user asked for: checked sends collect, unchecked sends unCollect.
                    if (mCbCollect.isChecked()) {
                        if (!userId.equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
                            collect();
                        } else {
                            // Undoes the toggle for one's own item, since no request is sent in
                            // that case.
                            mCbCollect.setChecked(!mCbCollect.isChecked());
                            ToastUtils.show(getApplicationContext(), "不能收藏自己发布的信息哦!");
                        }
                    } else {
                        unCollect();
                    }
                }
                break;
            case R.id.btn_engineer_check:
                // Acts only while status is "1". With no token it opens login. With no bidId it
                // opens a new bid, passing flags, the item summary and the minimum price. With an
                // existing bid and no deposit it reopens that bid by bidId. Only request code 100
                // triggers a reload, so returning from the existing-bid case does not reload.
                if ("1".equals(status)) {
                    if (TextUtils.isEmpty(PreferencesUtils.getString(this, "token"))) {
                        startActivityForResult(new Intent(this, NewLoginActivity.class), 100);
                    } else if (TextUtils.isEmpty(bidId)) {
                        Intent it = new Intent(this, MtEngineerBidActivity.class);
                        it.putExtra("id", id);
                        it.putExtra("isBuy", isBuy);
                        it.putExtra("isSingBuy", isSingBuy);
                        it.putExtra("engineerDetailBean", new Gson().toJson(chatZbDetailBean));
                        it.putExtra("minBidPrice", minBidPrice);
                        startActivityForResult(it, 100);
                    } else {
                        if (isPayDeposit) {
                            ToastUtils.show(getApplicationContext(), "您已投标");
                        } else {
                            Intent itBidRecord = new Intent(this, MtEngineerBidActivity.class);
                            itBidRecord.putExtra("bidId", bidId);
                            startActivityForResult(itBidRecord, 1);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 获取客服ID
     */
    private void getServiceId(String tradeId) {
        // The item id is sent as tradeId; the reply is handled under GET_CHAT_SERVICE_ID, which
        // opens the chat screen.
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", tradeId);
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/chat/getCustomerServiceId", GET_CHAT_SERVICE_ID, map, this, true);
    }


    /**
     * Sends the item id as targetId, along with the stored userId; the box is confirmed checked
     * when REQUEST_COLLECT returns 200.
     */
    public void collect() {
        Map<String, String> map = new HashMap<>();
        map.put("targetId", id);
        map.put("targetType", "91");
        String userId = PreferencesUtils.getString(BaseApplication.getContext(), "userId");
        map.put("userId", userId);
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-host.example/app-web/userCollection/collect", REQUEST_COLLECT, map, this, true);
    }

    /**
     * Sends the item id under collectId with the same target type and userId; a 200 reply to
     * QUIT_COLLECTION unchecks the box.
     */
    public void unCollect() {
        Map<String, String> map = new HashMap<>();
        map.put("collectId", id);
        map.put("targetType", "91");
        String userId = PreferencesUtils.getString(BaseApplication.getContext(), "userId");
        map.put("userId", userId);
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-host.example/app-web/userCollection/delCollect", QUIT_COLLECTION, map, this, true);
    }

    /**
     * Shares the title text currently shown, falling back to a default page when the response gave
     * no share URL.
     */
    private void showShare() {
        DialogUtils.showShareDialog(this, mTxtEngineerDetailTitle.getText().toString(), TextUtils.isEmpty(shareUrl) ? "https://www.app-host.example/system-web/" : shareUrl,
                "快来下载本应用吧！！！", "https://www.app-host.example/static-web//upload/personalCenter/logo.png");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts automatic paging each time the activity resumes, passing a 4000 ms interval;
        // onStop stops it. Page timing for analytics also starts here and ends in onPause.
        mCbViewEngineer.startTurning(4000);
        MobclickAgent.onPageStart("满堂详情页-工程施工-填写报价页面");
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止自动滚动
        mCbViewEngineer.stopTurning();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the detail so bid state and button text reflect what happened on the login or
        // bid screen.
        if (resultCode == RESULT_OK && requestCode == 100) {
            getData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂详情页-工程施工-填写报价页面");
    }
}
