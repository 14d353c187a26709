/*
 * Shows one project-material listing, identified by the "id" intent extra, and lets the user
 * collect it, bid on it, share it or open a consultation chat. initData binds the question-list
 * adapter and calls getData. The reply to that POST comes back in onResponse under
 * GET_MT_PROJECT_MATERIAL_DETAIL, and setDetailData then fills the views and stores the flags
 * (bid, deposit, purchase, status, owner id) that onViewClicked reads later. The collect,
 * uncollect and chat requests return through the same onResponse switch, keyed by their request
 * codes. A screen started with request code 100 triggers a reload when it returns RESULT_OK.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ZbDetailChatAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.model.bean.MtDoubListBean;
import com.midanor.jadewrench.model.bean.ZbMaterialDetailBean;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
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

/**
 * Serves as the response listener for its own requests: it passes itself to JsonRequest.doPost,
 * and each reply comes back in onResponse with the request code it was posted with.
 */
public class ZbMaterialDetailActivity extends BaseCommonActivity {

    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    @BindView(R.id.txt_engineer_detail_title)
    TextView mTxtEngineerDetailTitle;
    @BindView(R.id.txt_engineer_detail_money)
    TextView mTxtEngineerDetailMoney;
    @BindView(R.id.txt_task_detail_view_num)
    TextView mTxtTaskDetailViewNum;
    @BindView(R.id.txt_engineer_building_area)
    TextView mTxtEngineerBuildingArea;
    @BindView(R.id.txt_engineer_price)
    TextView mTxtEngineerPrice;
    @BindView(R.id.txt_engineer_project_type)
    TextView mTxtEngineerProjectType;
    @BindView(R.id.txt_engineer_package_content)
    TextView mTxtEngineerPackageContent;
    @BindView(R.id.txt_engineer_pay_method)
    TextView mTxtEngineerPayMethod;
    @BindView(R.id.txt_engineer_deadline)
    TextView mTxtEngineerDeadline;
    @BindView(R.id.txt_engineer_detail)
    TextView mTxtEngineerDetail;
    @BindView(R.id.txt_engineer_time_require)
    TextView mTxtEngineerTimeRequire;
    @BindView(R.id.txt_engineer_achieve)
    TextView mTxtEngineerAchieve;
    @BindView(R.id.txt_engineer_address)
    TextView mTxtEngineerAddress;
    @BindView(R.id.btn_engineer_check)
    Button mBtnEngineerCheck;
    @BindView(R.id.list_zb_detail_chat)
    NoScrollListView mListZbDetailChat;
    /**
     * Built over mtDoubListBeans and kept for the activity's lifetime; setDetailData refills that
     * same list and then notifies this adapter.
     */
    private ZbDetailChatAdapter zbDetailChatAdapter;
    /**
     * Holds the listing id that is sent as id, targetId, collectId or tradeId depending on the
     * request.
     */
    private String id = "";
    //材料详情
    public static final int GET_MT_PROJECT_MATERIAL_DETAIL = 1;
    //添加收藏
    public static final int REQUEST_COLLECT = 3;
    //取消收藏
    public static final int QUIT_COLLECTION = 4;
    //对话
    public static final int GET_CHAT_SERVICE_ID = 5;

    List<String> imagePaths = new ArrayList<>();
    //是否已经投过标
    private boolean isBid = false;
    //投标ID
    private String bidId = "";
    //是否一次性支付
    private boolean isSingBuy = false;
    //是否已购买
    private boolean isBuy = false;
    //是否支付投标保证金
    private boolean isPayDeposit = false;
    //分享链接
    private String shareUrl = "";
    //跳转类型 (非0时隐藏投标按钮)
    private int intentType = 0;
    //最低投标金额
    private String minBidPrice = "";
    //信息状态，"1" 时可投标和分享
    private String status = "1";
    /**
     * Backing list of the chat adapter; it must stay the same instance and be changed in place,
     * because the adapter was built over exactly this list.
     */
    List<MtDoubListBean> mtDoubListBeans = new ArrayList<>();
    //材料详情bean
    private ChatZbDetailBean chatZbDetailBean;
    //发布者用户ID 用于判断当前用户是否发布者
    private String userId = "";

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager when the layout is requested; onDestroy removes
        // it again through finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_zb_material_detail;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the caller sent no "id" extra, which replaces the
        // empty-string default.
        id = getIntent().getStringExtra("id");
        // Any non-zero intentType hides the bid button below; setDetailData never makes it visible
        // again and only changes its text and background.
        intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("详情");
        if (intentType != 0) {
            mBtnEngineerCheck.setVisibility(View.GONE);
        }
        // The list is empty until the first detail reply arrives, so the adapter starts with no
        // rows.
        zbDetailChatAdapter = new ZbDetailChatAdapter(this, R.layout.item_zb_detial_chat, mtDoubListBeans);
        mListZbDetailChat.setAdapter(zbDetailChatAdapter);
        // First fetch; until its reply arrives the views show only their layout defaults and the
        // flags keep their field defaults.
        getData();
    }

    //获取详情数据
    private void getData() {
        // Posts the listing id, with false as the last argument where the other requests in this
        // class pass true; the reply reaches onResponse as GET_MT_PROJECT_MATERIAL_DETAIL, and
        // onActivityResult calls this again to reload.
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.toolshop.example/app-web/mt/projectInformation/detail", GET_MT_PROJECT_MATERIAL_DETAIL, param, this, false);
    }

    /**
     * Every branch treats only httpCode 200 as success; any other code toasts the server's msg and
     * leaves the fields and views unchanged.
     */
    @Override
    public void onResponse(JSONObject jo, int type) {
        switch (type) {
            case GET_MT_PROJECT_MATERIAL_DETAIL:
                if (jo.optInt("httpCode") == 200) {
                    // Parses the whole reply, not only its data object, into ZbMaterialDetailBean,
                    // then passes the data part on for display.
                    ZbMaterialDetailBean bean = new Gson().fromJson(jo.toString(), ZbMaterialDetailBean.class);
                    setDetailData(bean.getData());
                } else ToastUtils.show(getApplicationContext(), jo.optString("msg"));
                break;
            case REQUEST_COLLECT:
                if (jo.optInt("httpCode") == 200) {
                    // Checks the box only after the server accepts the collect request.
                    mCbCollect.setChecked(true);
                } else ToastUtils.show(getApplicationContext(), jo.optString("msg"));
                break;
            case QUIT_COLLECTION:
                if (jo.optInt("httpCode") == 200) {
                    mCbCollect.setChecked(false);
                } else ToastUtils.show(getApplicationContext(), jo.optString("msg"));
                break;
            case GET_CHAT_SERVICE_ID:
                if (jo.optInt("httpCode") == 200) {
                    Intent intent = new Intent(this, ChatActivity.class);
                    // optJSONObject returns null when data is absent, so a 200 reply here must
                    // carry a data object holding customerServiceId and unReadCount.
                    intent.putExtra("storeUserId", jo.optJSONObject("data").optString("customerServiceId"));
                    intent.putExtra("unReadNum", jo.optJSONObject("data").optInt("unReadCount"));
                    // The chat screen gets a fixed type of 1, a fixed title and a fixed avatar
                    // path, whatever the reply contains.
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "补疑");
                    intent.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    // chatZbDetailBean is only set by setDetailData, so a chat opened before the
                    // detail reply arrives carries no listing summary.
                    if (chatZbDetailBean != null)
                        intent.putExtra("chatZbDetailBean", new Gson().toJson(chatZbDetailBean));
                    startActivity(intent);
                } else ToastUtils.show(getApplicationContext(), jo.optString("msg"));
                break;

        }
    }

    //显示详情数据
    private void setDetailData(ZbMaterialDetailBean.DataBean detailBean) {
        // Copies the reply's fields into the ones that onViewClicked reads later, then fills the
        // views. Each boolean is true only when the server string is exactly "1", so null or any
        // other value gives false.
        userId = detailBean.getUserId();
        //是否已投标
        isBid = "1".equals(detailBean.getIsBid());
        //投标ID
        bidId = detailBean.getBidId();
        //是否一次性支付
        isSingBuy = "1".equals(detailBean.getIsSinglePay());
        //是否已购买
        isBuy = "1".equals(detailBean.getIsBuy());
        // 是否已缴纳保证金
        isPayDeposit = "1".equals(detailBean.getIsPayDeposit());
        //设置分享链接
        shareUrl = detailBean.getShareUrl();
        // status gates bidding and sharing in onViewClicked, where only "1" allows them.
        status = detailBean.getStatus();
        //投标最低价格
        minBidPrice = detailBean.getMinBidPrice();
        // Builds the summary that is sent as JSON to ChatActivity and ZbMaterialBidActivity; the
        // second and tenth arguments are empty strings and the eighth is the fixed "2".
        chatZbDetailBean = new ChatZbDetailBean(detailBean.getId(),
                "",
                detailBean.getProjectName(),
                detailBean.getPackageContent(),
                detailBean.getContactProvince(),
                detailBean.getContactCity(),
                detailBean.getPriceLimit(),
                "2",
                detailBean.getProjectType(),
                "",
                detailBean.getPushDate());
        // Collection state is taken from the server on every load and replaces any local toggle.
        mCbCollect.setChecked("1".equals(detailBean.getIsCollection()));

        mTxtEngineerDetailTitle.setText(detailBean.getProjectName());
        // Appends the currency unit to the raw value, so a priceLimit of "5000" displays as
        // "5000元".
        mTxtEngineerDetailMoney.setText(detailBean.getPriceLimit() + "元");
        // A showType of "1" shows the bidder count (bidNumber 3 gives "投标：3人"); any other value
        // shows the view count instead.
        mTxtTaskDetailViewNum.setText("1".equals(detailBean.getShowType()) ? "投标：" + detailBean.getBidNumber() + "人" : "浏览：" + detailBean.getViewNumber() + "次");
        mTxtEngineerBuildingArea.setText(detailBean.getBuildingArea() + "m²");
        mTxtEngineerPrice.setText(detailBean.getProjectCost() + "元");
        mTxtEngineerProjectType.setText(detailBean.getProjectType());
        mTxtEngineerPackageContent.setText("发包内容：" + detailBean.getPackageContent());
        // TextUtils.isEmpty covers null, so a missing payment method shows only the label rather
        // than the word "null".
        mTxtEngineerPayMethod.setText("付款方式：" + (TextUtils.isEmpty(detailBean.getPaymentMethod()) ? "" : detailBean.getPaymentMethod()));
        mTxtEngineerDeadline.setText("截止时间：" + (TextUtils.isEmpty(detailBean.getAuctionDate()) ? "" : detailBean.getAuctionDate()));
        // An empty or missing detail shows "无" instead of a blank.
        mTxtEngineerDetail.setText("详情：" + (TextUtils.isEmpty(detailBean.getEngineeringDetails()) ? "无" : detailBean.getEngineeringDetails()));
        mTxtEngineerTimeRequire.setText("工期要求：" + detailBean.getTimeRequirements());
        mTxtEngineerAchieve.setText("业绩要求：" + (TextUtils.isEmpty(detailBean.getPerformanceRequirements()) ? "" : detailBean.getPerformanceRequirements()));
        mTxtEngineerAddress.setText(detailBean.getContactAddress());
        // The owner of the listing, whose server userId equals the stored "userId", never sees the
        // bid button. getUserId is dereferenced here, so the reply must carry a userId.
        if (detailBean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
            mBtnEngineerCheck.setVisibility(View.GONE);
        } else {
            // A paid deposit takes precedence over status, so the button reads "已投标" whatever the
            // status is.
            if (isPayDeposit) {
                mBtnEngineerCheck.setText("已投标");
                mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
            } else
                switch (detailBean.getStatus()) {
                    // The analytics event is logged each time a reply with status "1" is
                    // displayed, not when the button is clicked.
                    case "1": //正常
                        mBtnEngineerCheck.setText("投标");
                        MobclickAgent.onEvent(BaseApplication.getContext(), "mt_information_bid_btnClick", "满堂详情页_工程资料_投标");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_7c0000_6);
                        break;
                    case "2":
                        mBtnEngineerCheck.setText("已中标");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;
                    // These statuses share the closed label. A status that is not listed here
                    // leaves the button's text and background as they were before.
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

        // Replaces the rows in place; addAll throws on a null collection, so the reply must
        // contain a mtDoubList, even an empty one.
        mtDoubListBeans.clear();
        mtDoubListBeans.addAll(detailBean.getMtDoubList());
        zbDetailChatAdapter.notifyDataSetChanged();
    }

    /**
     * One handler serves six views. txt_engineer_address is bound to it but has no case below, so
     * tapping it does nothing.
     */
    @OnClick({R.id.txt_engineer_address, R.id.cb_collect, R.id.iv_share, R.id.btn_engineer_check, R.id.txt_zb_detail_ask, R.id.txt_zb_detail_ask2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //收藏
            case R.id.cb_collect:
                // Handling goes ahead only when CommonUtils.checkLogin returns true.
                if (CommonUtils.checkLogin(this)) {
                    // The CheckBox has already toggled itself when the click arrives, so checked
                    // means the user asked to collect and unchecked means the user asked to
                    // uncollect.
                    if (mCbCollect.isChecked()) {
                        if (!userId.equals(PreferencesUtils.getString(getApplicationContext(), "userId")))
                            collect();
                        else {
                            // Reverts the tap's toggle because users cannot collect their own
                            // listing. Before details load, userId is "", so it does not match the
                            // stored id and the collect request is sent.
                            mCbCollect.setChecked(!mCbCollect.isChecked());
                            ToastUtils.show(getApplicationContext(), "不能收藏自己发布的信息哦!");
                        }
                    } else unCollect();
                }
                break;
            //投标
            case R.id.btn_engineer_check:
                // Nothing happens unless status is "1". Without a token, the login screen opens
                // with code 100 so a successful login reloads. An existing bidId opens that bid
                // with code 1, which onActivityResult ignores, unless the deposit is paid. Without
                // a bidId, a new bid opens with the listing data and code 100.
                if ("1".equals(status))
                    if (TextUtils.isEmpty(PreferencesUtils.getString(this, "token")))
                        startActivityForResult(new Intent(this, NewLoginActivity.class), 100);
                    else if (!TextUtils.isEmpty(bidId)) {
                        if (isPayDeposit) ToastUtils.show(getApplicationContext(), "您已投标");
                        else startActivityForResult(new Intent(this, ZbMaterialBidActivity.class)
                                .putExtra("bidId", bidId), 1);
                    } else startActivityForResult(new Intent(this, ZbMaterialBidActivity.class)
                            .putExtra("id", id)
                            .putExtra("isBuy", isBuy)
                            .putExtra("isSingBuy", isSingBuy)
                            .putExtra("materialDetailBean", new Gson().toJson(chatZbDetailBean))
                            .putExtra("minBidPrice", minBidPrice), 100);
                break;
            //分享
            case R.id.iv_share:
                if (CommonUtils.checkLogin(this)) {
                    // Sharing is allowed only while status is "1"; any other status shows a toast
                    // instead.
                    if ("1".equals(status)) {
                        showShare();
                    } else ToastUtils.show(getApplicationContext(), "该信息不是招标状态哦!");
                }
                break;
            //在线咨询
            case R.id.txt_zb_detail_ask:
            case R.id.txt_zb_detail_ask2:
                if (CommonUtils.checkLogin(this)) {
                    // Asks the server for the customer-service id; the chat screen is opened from
                    // onResponse once the reply arrives.
                    getServiceId(id);
                }
                break;
        }
    }

    //获取对话service id
    private void getServiceId(String id) {
        Map<String, String> param = new HashMap<>();
        param.put("tradeId", id);
        JsonRequest.doPost(getClass(), "https://www.toolshop.example/app-web/chat/getCustomerServiceId", GET_CHAT_SERVICE_ID, param, this, true);
    }

    //收藏
    public void collect() {
        Map<String, String> param = new HashMap<>();
        param.put("targetId", id);
        // collect and unCollect both send the same fixed targetType of "94".
        param.put("targetType", "94");
        param.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        // Passes the application's class rather than this activity's, unlike getData and
        // getServiceId.
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.toolshop.example/app-web/userCollection/collect", REQUEST_COLLECT, param, this, true);
    }

    //取消收藏
    public void unCollect() {
        Map<String, String> param = new HashMap<>();
        // Uncollect sends the listing id as collectId, the same value that collect sends as
        // targetId.
        param.put("collectId", id);
        param.put("targetType", "94");
        param.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.toolshop.example/app-web/userCollection/delCollect", QUIT_COLLECTION, param, this, true);
    }

    /**
     * 分享
     **/
    private void showShare() {
        // The title is read from the displayed title view, so it is empty before details load. An
        // empty share URL falls back to a fixed site address.
        DialogUtils.showShareDialog(this, mTxtEngineerDetailTitle.getText().toString(),
                TextUtils.isEmpty(shareUrl) ? "https://www.toolshop.example/system-web/" : shareUrl,
                "快来下载工匠宝吧！！！",
                "https://www.toolshop.example/static-web//upload/personalCenter/logo.png");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from the AppManager list it joined in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK reloads. That covers the login screen and the
        // new-bid screen, so the button and flags match the server afterwards.
        if (resultCode == RESULT_OK && requestCode == 100) getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        MobclickAgent.onPageStart("满堂详情页-工程资料-填写报价页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂详情页-工程资料-填写报价页面");
    }
}
