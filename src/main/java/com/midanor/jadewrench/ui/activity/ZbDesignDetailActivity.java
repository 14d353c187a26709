/*
 * Shows the detail screen of one project-design listing. initData reads the listing id from the
 * intent and posts a detail request. onResponse routes each reply by its request code, and the
 * detail reply fills the banner, text fields, collect box, bid button and chat list through
 * setDetailData. The values setDetailData stores (status, bidId, isPayDeposit, userId,
 * chatZbDetailBean, shareUrl) are read later by the click handlers, so share, collect and bid
 * behave fully only after the detail has loaded. A RESULT_OK for request code 100 reloads the
 * detail, and banner auto-turning runs between onResume and onStop.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.utils.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ZbDetailChatAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.model.bean.MtDoubListBean;
import com.midanor.jadewrench.model.bean.ZbDesignDetailBean;
import com.midanor.jadewrench.ui.dialog.ImageShowDialogFragment;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ZbDesignDetailActivity extends BaseCommonActivity {

    /**
     * Request codes passed to JsonRequest.doPost and handed back to onResponse, which switches on
     * them to route each reply, so each value must stay distinct.
     */
    public static final int GET_MT_PROJECT_DESIGN_DETAIL = 1;
    public static final int REQUEST_COLLECT = 3;
    public static final int QUIT_COLLECTION = 4;
    public static final int GET_CHAT_SERVICE_ID = 5;
    @BindView(R.id.txt_engineer_detail_title)
    TextView mTxtEngineerDetailTitle;
    @BindView(R.id.txt_task_detail_view_num)
    TextView mTxtTaskDetailViewNum;
    @BindView(R.id.txt_engineer_detail_money)
    TextView mTxtEngineerDetailMoney;
    @BindView(R.id.cb_view_engineer)
    ConvenientBanner mCbViewEngineer;
    @BindView(R.id.img_engineer_back)
    ImageView mImgEngineerBack;
    @BindView(R.id.img_engineer_share)
    ImageView mImgEngineerShare;
    @BindView(R.id.txt_engineer_package_content)
    TextView mTxtEngineerPackageContent;
    @BindView(R.id.txt_engineer_project_type)
    TextView mTxtEngineerProjectType;
    @BindView(R.id.txt_engineer_pay_method)
    TextView mTxtEngineerPayMethod;
    @BindView(R.id.txt_engineer_deadline)
    TextView mTxtEngineerDeadline;
    @BindView(R.id.txt_engineer_detail)
    TextView mTxtEngineerDetail;
    @BindView(R.id.txt_engineer_qualification)
    TextView mTxtEngineerQualification;
    @BindView(R.id.txt_engineer_time_require)
    TextView mTxtEngineerTimeRequire;
    @BindView(R.id.txt_engineer_invoice)
    TextView mTxtEngineerInvoice;
    @BindView(R.id.txt_engineer_achieve)
    TextView mTxtEngineerAchieve;
    @BindView(R.id.txt_engineer_address)
    TextView mTxtEngineerAddress;
    @BindView(R.id.btn_engineer_check)
    Button mBtnEngineerCheck;
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    /**
     * Listing id from the launching intent, sent as id, targetId, collectId and tradeId;
     * getStringExtra gives null when the extra is missing.
     */
    private String id = "";
    List<String> imagePaths = new ArrayList<>();
    /**
     * The flags below are set in setDetailData by comparing the server string with "1", so null or
     * any other value gives false.
     */
    private boolean isBid = false;
    private String bidId = "";
    private boolean isSingBuy = false;
    private boolean isBuy = false;
    private boolean isPayDeposit = false;
    private String shareUrl = "";
    ImageShowDialogFragment imageShowDialogFragment = new ImageShowDialogFragment();
    /**
     * A nonzero value hides the bid button in initData, and setDetailData never makes it visible
     * again.
     */
    private int intentType = 0;
    /**
     * Defaults to "1", so the share and bid checks treat the listing as open until the detail
     * reply replaces this value.
     */
    private String status = "1";
    /**
     * Backing list shared with zbDetailChatAdapter; setDetailData refills it in place so the
     * adapter keeps the same reference.
     */
    List<MtDoubListBean> mtDoubListBeans = new ArrayList<>();
    private ZbDetailChatAdapter zbDetailChatAdapter;
    @BindView(R.id.list_zb_detail_chat)
    NoScrollListView mListZbDetailChat;
    private String minBidPrice = "";
    /**
     * Chat summary of the listing, built only when the detail has a non-empty image list; it stays
     * null otherwise, and the chat intent then omits it.
     */
    private ChatZbDetailBean chatZbDetailBean;
    /**
     * Publisher's user id, compared with the stored login id to hide the bid button and to refuse
     * collecting one's own listing.
     */
    private String userId = "";

    @Override
    public int setLayoutResID() {
        // Registers this activity with AppManager; onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_zb_design_detail;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        intentType = getIntent().getIntExtra("intentType", 0);
        if (intentType != 0) {
            mBtnEngineerCheck.setVisibility(View.GONE);
        }


        // Sets the banner height to two thirds of the screen width, e.g. a 1080 px wide screen
        // gives 1080 * 2 / 3 = 720 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCbViewEngineer.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(BaseApplication.getContext()) * 2 / 3;
        mCbViewEngineer.setLayoutParams(layoutParams);

        //设置指示器图标
        mCbViewEngineer.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});

        // The adapter reads mtDoubListBeans directly, so later changes to that list need only
        // notifyDataSetChanged.
        zbDetailChatAdapter = new ZbDetailChatAdapter(this, R.layout.item_zb_detial_chat, mtDoubListBeans);
        mListZbDetailChat.setAdapter(zbDetailChatAdapter);

        getData();
    }

    /**
     * Posts the listing id to the detail endpoint. It runs once from initData and again after
     * request 100 returns RESULT_OK, so the button state refreshes after login or bidding.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/mt/projectDesign/detail",
                GET_MT_PROJECT_DESIGN_DETAIL, params, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Every branch treats httpCode 200 in the response body as success and otherwise shows the
        // server's msg as a toast.
        switch (requestCode) {
            case GET_MT_PROJECT_DESIGN_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    // Parses the whole response with Gson, and setDetailData receives its data
                    // part.
                    ZbDesignDetailBean designDetailBean = new Gson().fromJson(response.toString(), ZbDesignDetailBean.class);
                    setDetailData(designDetailBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case REQUEST_COLLECT:
                if (response.optInt("httpCode") == 200) {
                    // The tap has already checked the box; success sets it checked again as
                    // confirmation.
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
                    // Opens the chat screen with the returned customer-service id and unread
                    // count, adding the listing summary as JSON only when it was built.
                    Intent intent1 = new Intent(this, ChatActivity.class);
                    intent1.putExtra("storeUserId", response.optJSONObject("data").optString("customerServiceId"));
                    intent1.putExtra("unReadNum", response.optJSONObject("data").optInt("unReadCount"));
                    intent1.putExtra("type", 1);
                    intent1.putExtra("title", "补疑");
                    intent1.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    if (chatZbDetailBean != null) {
                        intent1.putExtra("chatZbDetailBean", new Gson().toJson(chatZbDetailBean));
                    }
                    startActivity(intent1);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Copies the detail into the fields the click handlers read, then fills the views. Because all
     * views are set on every call, a reload after returning from login or bidding replaces the
     * earlier state.
     */
    private void setDetailData(ZbDesignDetailBean.DataBean zbDetailBean) {
        userId = zbDetailBean.getUserId();
        isBid = "1".equals(zbDetailBean.getIsBid());
        bidId = zbDetailBean.getBidId();
        isSingBuy = "1".equals(zbDetailBean.getIsSinglePay());
        isBuy = "1".equals(zbDetailBean.getIsBuy());
        isPayDeposit = "1".equals(zbDetailBean.getIsPayDeposit());
        shareUrl = zbDetailBean.getShareUrl();
        status = zbDetailBean.getStatus();
        minBidPrice = zbDetailBean.getMinBidPrice();
        // imagePicture holds a JSON array of relative paths. Blank entries are skipped and each
        // remaining path gets the static host prefix, so ["a.png","","b.png"] yields two banner
        // items.
        if (!TextUtils.isEmpty(zbDetailBean.getImagePicture())) {
            List<AdvertBean> data = new ArrayList<>();
            List<String> strings = new Gson().fromJson(zbDetailBean.getImagePicture(), new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < strings.size(); i++) {
                if (!TextUtils.isEmpty(strings.get(i))) {
                    AdvertBean advertBean = new AdvertBean();
                    advertBean.setAdv_img("https://www.service-host.example/static-web/" + strings.get(i));
                    data.add(advertBean);
                }
            }
            // The cover image is the first raw path without the prefix, even when blank: ["",
            // "b.png"] gives a cover of "" but a banner with one item.
            chatZbDetailBean = new ChatZbDetailBean(zbDetailBean.getId(), strings.isEmpty() ? "" : strings.get(0), zbDetailBean.getProjectName(), zbDetailBean.getPackageContent(), zbDetailBean.getContactProvince(), zbDetailBean.getContactCity(), zbDetailBean.getPriceLimit(), "3", zbDetailBean.getProjectType(), "", zbDetailBean.getPushDate());
            showCbView(data);
        }

        // The collect box starts from the server state, and onViewClicked reads its checked state
        // after each tap.
        mCbCollect.setChecked("1".equals(zbDetailBean.getIsCollection()));
        mTxtEngineerDetailTitle.setText(zbDetailBean.getProjectName());
        mTxtEngineerDetailMoney.setText(zbDetailBean.getPriceLimit() + "元");
        // With showType "1" the header shows the bid count in people, otherwise the view count in
        // times.
        mTxtTaskDetailViewNum.setText("1".equals(zbDetailBean.getShowType()) ? "投标：" + zbDetailBean.getBidNumber() + "人" : "浏览：" + zbDetailBean.getViewNumber() + "次");
        mTxtEngineerPackageContent.setText("发包内容：" + zbDetailBean.getPackageContent());
        mTxtEngineerTimeRequire.setText(zbDetailBean.getTimeRequirements() + "天");
        mTxtEngineerInvoice.setText(zbDetailBean.getTaxRequirements());
        mTxtEngineerProjectType.setText(zbDetailBean.getProjectType());
        // Empty optional fields show only their label; an empty detail text is shown as "无"
        // instead.
        mTxtEngineerPayMethod.setText("付款方式：" + (TextUtils.isEmpty(zbDetailBean.getPaymentMethod()) ? "" : zbDetailBean.getPaymentMethod()));
        mTxtEngineerDeadline.setText("截止时间：" + (TextUtils.isEmpty(zbDetailBean.getAuctionDate()) ? "" : zbDetailBean.getAuctionDate()));
        mTxtEngineerDetail.setText("详情：" + (TextUtils.isEmpty(zbDetailBean.getEngineeringDetails()) ? "无" : zbDetailBean.getEngineeringDetails()));
        mTxtEngineerQualification.setText("公司资质：" + (TextUtils.isEmpty(zbDetailBean.getQualificationRequirements()) ? "" : zbDetailBean.getQualificationRequirements()));
        mTxtEngineerAchieve.setText("负责人执业资格：" + (TextUtils.isEmpty(zbDetailBean.getPracticeRequirements()) ? "" : zbDetailBean.getPracticeRequirements()));
        mTxtEngineerAddress.setText(zbDetailBean.getContactAddress());
        // The publisher never sees the bid button. For others a paid deposit takes priority over
        // status and shows a grey "already bid" label.
        if (zbDetailBean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
            mBtnEngineerCheck.setVisibility(View.GONE);
        } else {
            if (isPayDeposit) {
                mBtnEngineerCheck.setText("已投标");
                mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
            } else {
                // Status "1" shows the red bid label and logs an analytics event on each detail
                // load. "2" shows "won" and the listed closed codes show "bidding closed", both in
                // grey; any other status leaves the button's text and background unchanged.
                switch (zbDetailBean.getStatus()) {
                    case "1":
                        mBtnEngineerCheck.setText("投标");
                        MobclickAgent.onEvent(BaseApplication.getContext(), "mt_design_bid_btnClick", "满堂详情页_工程设计_投标");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_7c0000_6);
                        break;
                    case "2":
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
                }
            }
        }

        // Replaces the chat items in place and refreshes the list.
        mtDoubListBeans.clear();
        mtDoubListBeans.addAll(zbDetailBean.getMtDoubList());
        zbDetailChatAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the banner to the first page and enables looping and dot indicators only when there
     * is more than one image; one image gives a static banner with no dots.
     */
    private void showCbView(List<AdvertBean> data) {
        mCbViewEngineer.setcurrentitem(0);
        if (data.size() > 1) {
            mCbViewEngineer.setCanLoop(true);
            mCbViewEngineer.setPointViewVisible(true);
        } else {
            mCbViewEngineer.setCanLoop(false);
            mCbViewEngineer.setPointViewVisible(false);
        }
        mCbViewEngineer.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        // The scroll duration and the startTurning interval in onResume both use 4000.
        mCbViewEngineer.setScrollDuration(4000);
        mCbViewEngineer.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new IndexNetworkImageHolderView(1);
                    }
                }, data);
        mCbViewEngineer.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the full-screen image dialog at the banner's current item rather than the
                // clicked position parameter, passing the same data list.
                imageShowDialogFragment.setShowDetail(data, mCbViewEngineer.getCurrentItem());
                imageShowDialogFragment.show(getFragmentManager(), "showImage");
            }
        });
    }

    @OnClick({R.id.img_engineer_back, R.id.img_engineer_share, R.id.cb_collect, R.id.btn_engineer_check, R.id.txt_zb_detail_ask, R.id.txt_zb_detail_ask2, 2131298851})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_engineer_back:
                finish();
                break;
            case R.id.img_engineer_share:
                // checkLogin gates the action, and sharing is then allowed only while status is
                // "1".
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
                    // The box already holds its new state. Checked means collect, unless the
                    // listing is the user's own, in which case the tap is undone and a toast
                    // explains why. Unchecked means uncollect.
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
                // Bidding does nothing unless status is "1". Without a stored token the login
                // screen opens under request code 100, whose RESULT_OK reloads the detail.
                if ("1".equals(status)) {
                    if (TextUtils.isEmpty(PreferencesUtils.getString(this, "token"))) {
                        Intent intent = new Intent(this, NewLoginActivity.class);
                        startActivityForResult(intent, 100);
                    } else {
                        // With no bid yet, the bid screen opens under code 100 with the listing
                        // id, purchase flags, JSON summary and minimum price.
                        if (TextUtils.isEmpty(bidId)) {
                            Intent intent = new Intent(this, ZbDesignBidActivity.class);
                            startActivityForResult(intent.putExtra("id", id).putExtra("isBuy", isBuy).putExtra("isSingBuy", isSingBuy).putExtra("designDetailBean", new Gson().toJson(chatZbDetailBean)).putExtra("minBidPrice", minBidPrice), 100);
                        } else {
                            if (isPayDeposit) {
                                ToastUtils.show(getApplicationContext(), "您已投标");
                            } else {
                                // With an existing unpaid bid, the bid screen reopens with only
                                // bidId under code 1, which onActivityResult does not act on.
                                Intent intent = new Intent(this, ZbDesignBidActivity.class);
                                startActivityForResult(intent.putExtra("bidId", bidId), 1);
                            }
                        }
                    }
                }
                break;
            // Both ask labels fetch a customer-service id for this listing, and the reply opens
            // the chat screen.
            case R.id.txt_zb_detail_ask:
            case R.id.txt_zb_detail_ask2:
                if (CommonUtils.checkLogin(this)) {
                    getServiceId(id);
                }
                break;
        }
    }

    private void getServiceId(String tradeId) {
        Map<String, String> map = new HashMap<>();
        // The listing id is sent as tradeId.
        map.put("tradeId", tradeId);
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/chat/getCustomerServiceId",
                GET_CHAT_SERVICE_ID, map, this, true);
    }

    /**
     * Adds this listing to the user's collection; success is reported under REQUEST_COLLECT.
     */
    public void collect() {
        Map<String, String> params = new HashMap<>();
        params.put("targetId", id);
        params.put("targetType", "92");
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(),
                "https://www.service-host.example/app-web/userCollection/collect", REQUEST_COLLECT, params, this, true);
    }

    public void unCollect() {
        Map<String, String> params = new HashMap<>();
        // Sends the listing id itself as collectId, together with the same targetType used when
        // collecting.
        params.put("collectId", id);
        params.put("targetType", "92");
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(),
                "https://www.service-host.example/app-web/userCollection/delCollect", QUIT_COLLECTION, params, this, true);
    }

    private void showShare() {
        // Uses the displayed title as the share title and falls back to a default site URL when
        // shareUrl is empty.
        DialogUtils.showShareDialog(this, mTxtEngineerDetailTitle.getText().toString(), TextUtils.isEmpty(shareUrl) ? "https://www.service-host.example/system-web/" : shareUrl, "快来下载工程助手吧！！！", "https://www.service-host.example/static-web//upload/personalCenter/logo.png");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts auto-turning on each resume; onStop stops it so the banner does not keep
        // turning while hidden.
        mCbViewEngineer.startTurning(4000);
        // The page name must match the one passed to onPageEnd in onPause so the analytics page
        // time is paired.
        MobclickAgent.onPageStart("满堂详情页-工程设计-填写报价页面");
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止自动翻页
        mCbViewEngineer.stopTurning();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager's list, matching the addActivity in
        // setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK triggers a reload.
        if (resultCode == RESULT_OK && requestCode == 100) {
            getData();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂详情页-工程设计-填写报价页面");
    }
}
