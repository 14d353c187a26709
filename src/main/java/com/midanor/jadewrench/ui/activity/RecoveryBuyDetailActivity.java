/*
 * Shows one used-material purchase listing fetched by id, and lets the user favourite it, open the
 * bid screen, ask customer service, or share it. initData reads the id and intentType extras,
 * wires the chat list adapter and posts the detail request. Every network reply comes back through
 * onResponse, routed by the request-type constant passed to JsonRequest.doPost. A successful
 * detail reply fills the views through setDetailData and stores detailBean and chatZbDetailBean,
 * which the click handlers then read. Screens started for result with code 100 trigger a fresh
 * detail request when they return RESULT_OK.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ZbDetailChatAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.model.bean.MtDoubListBean;
import com.midanor.jadewrench.model.bean.RecoveryBuyDetailBean;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RecoveryBuyDetailActivity extends BaseCommonActivity {
    /**
     * Request-type codes passed to JsonRequest.doPost and handed back as requestedType in
     * onResponse. They must stay distinct so the switch sends each reply to the right branch.
     */
    private static final int GET_UN_PURCHASE_USED_MATERIAL_DETAIL = 1;
    public static final int REQUEST_COLLECT = 2;
    public static final int QUIT_COLLECTION = 3;
    public static final int GET_CHAT_SERVICE_ID = 5;
    @BindView(R.id.btn_favorite)
    ToggleButton mBtnFavorite;
    @BindView(R.id.txt_recovery_title)
    TextView mTxtRecoveryTitle;
    @BindView(R.id.txt_recovery_num)
    TextView mTxtRecoveryNum;
    @BindView(R.id.txt_recovery_browse)
    TextView mTxtRecoveryBrowse;
    @BindView(R.id.txt_recovery_no)
    TextView mTxtRecoveryNo;
    @BindView(R.id.txt_recovery_date)
    TextView mTxtRecoveryDate;
    @BindView(R.id.txt_recovery_name)
    TextView mTxtRecoveryName;
    @BindView(R.id.txt_recovery_type)
    TextView mTxtRecoveryType;
    @BindView(R.id.txt_recovery_model)
    TextView mTxtRecoveryModel;
    @BindView(R.id.txt_recovery_sale_num)
    TextView mTxtRecoverySaleNum;
    @BindView(R.id.txt_recovery_new)
    TextView mTxtRecoveryNew;
    @BindView(R.id.txt_recovery_price)
    TextView mTxtRecoveryPrice;
    @BindView(R.id.txt_recovery_payment)
    TextView mTxtRecoveryPayment;
    @BindView(R.id.txt_recovery_address)
    TextView mTxtRecoveryAddress;
    @BindView(R.id.ib_navigation)
    ImageButton mIbNavigation;
    @BindView(R.id.txt_recovery_auctionDate)
    TextView mTxtRecoveryAuctionDate;
    @BindView(R.id.txt_recovery_detail)
    TextView mTxtRecoveryDetail;
    @BindView(R.id.btn_undertake)
    Button mBtnUndertake;
    /**
     * Filled from the detail reply; showShare replaces it with a fixed address when it is still
     * empty.
     */
    private String shareUrl = "";
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.list_rc_detail_chat)
    NoScrollListView mListRcDetailChat;
    /**
     * Listing id from the launching intent. It is sent as the key of the detail, favourite, bid
     * and chat-service requests.
     */
    private String id = "";
    /**
     * Any non-zero value hides the bottom action bar. A missing extra reads as 0 and keeps the
     * bar.
     */
    private int intentType = 0;
    private ZbDetailChatAdapter rcDetailChatAdapter;
    /**
     * Backing list shared with rcDetailChatAdapter. setDetailData replaces its contents in place,
     * so the adapter must keep holding this same instance.
     */
    List<MtDoubListBean> mtDoubListBeans = new ArrayList<>();
    /**
     * Copied from the detail reply. It decides the undertake button's label and blocks a repeat
     * bid once a deposit is paid.
     */
    private boolean isPayDeposit = false;
    /**
     * Summary of the listing built in setDetailData and sent as JSON to the bid and chat screens.
     * It is null before the first load, and the chat intent then goes without it.
     */
    private ChatZbDetailBean chatZbDetailBean;

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager; onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_recovery_buy_detail;
    }

    @Override
    public void initData() {
        intentType = getIntent().getIntExtra("intentType", 0);
        id = getIntent().getStringExtra("id");
        setTitle("变废为宝详情");
        if (intentType != 0) {
            mLlBottom.setVisibility(View.GONE);
        }
        // The adapter is attached before getData, so the list exists when the asynchronous reply
        // arrives.
        rcDetailChatAdapter = new ZbDetailChatAdapter(this, R.layout.item_zb_detial_chat, mtDoubListBeans);
        mListRcDetailChat.setAdapter(rcDetailChatAdapter);

        getData();
    }

    /**
     * Posts the listing id; the reply reaches onResponse as GET_UN_PURCHASE_USED_MATERIAL_DETAIL.
     * It runs on start and again after a result-100 screen returns OK, so the page reloads after a
     * login or a bid.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/um/purchaseUsedMaterial/detail", GET_UN_PURCHASE_USED_MATERIAL_DETAIL, map, this, true);
    }

    @Override
    public void onResponse(JSONObject json, int requestedType) {
        switch (requestedType) {
            case GET_UN_PURCHASE_USED_MATERIAL_DETAIL:
                if (json.optInt("httpCode") == 200) {
                    // The whole reply is parsed with Gson, and only its data part is shown.
                    RecoveryBuyDetailBean recoveryBuyDetail = new Gson().fromJson(json.toString(), RecoveryBuyDetailBean.class);
                    setDetailData(recoveryBuyDetail.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), json.optString("msg"));
                }
                break;
            case REQUEST_COLLECT:
                if (json.optInt("httpCode") == 200) {
                    // The toggle has already flipped on click. Success sets it explicitly, while
                    // failure only shows a toast and leaves it in the clicked state.
                    mBtnFavorite.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), json.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                if (json.optInt("httpCode") == 200) {
                    mBtnFavorite.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), json.optString("msg"));
                }
                break;
            case GET_CHAT_SERVICE_ID:
                if (json.optInt("httpCode") == 200) {
                    // Opens ChatActivity with the customer-service id and unread count from the
                    // reply's data object. Type 1, the title and the avatar path are passed as
                    // literals.
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("storeUserId", json.optJSONObject("data").optString("customerServiceId"));
                    intent.putExtra("unReadNum", json.optJSONObject("data").optInt("unReadCount"));
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "补疑");
                    intent.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    if (chatZbDetailBean != null) {
                        intent.putExtra("chatZbDetailBean", new Gson().toJson(chatZbDetailBean));
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.show(getApplicationContext(), json.optString("msg"));
                }
                break;
        }
    }

    /**
     * Remains null until the first successful detail response. The favourite, undertake and share
     * branches of onViewClicked dereference it, so they do nothing until it has loaded.
     */
    RecoveryBuyDetailBean.DataBean detailBean;

    /**
     * Stores the values the click handlers need later (isPayDeposit, shareUrl, detailBean) and
     * builds chatZbDetailBean. It then fills every text view, picks the undertake button's label
     * and colour, and finally refreshes the chat list.
     */
    private void setDetailData(RecoveryBuyDetailBean.DataBean detailBean) {
        isPayDeposit = detailBean.isPayDeposit();
        shareUrl = detailBean.getShareUrl();
        this.detailBean = detailBean;
        // The empty second argument and the literal "6" are passed unchanged to the bid and chat
        // screens inside this object.
        chatZbDetailBean = new ChatZbDetailBean(detailBean.getId(), "", detailBean.getTitle(), detailBean.getCategoryName(), detailBean.getProvinceName(), detailBean.getCityName(), detailBean.getLimitPrice(), "6", detailBean.getQty(), detailBean.getUnit(), detailBean.getCreateTime());
        mTxtRecoveryTitle.setText(detailBean.getTitle());
        // showType 1 shows the bid count; any other value shows the view count.
        if (detailBean.getShowType() == 1) {
            mTxtRecoveryNum.setText("投标：" + detailBean.getBidNumber() + "人");
        } else {
            mTxtRecoveryNum.setText("浏览：" + detailBean.getViewNumber() + "次");
        }
        mTxtRecoveryNo.setText(getString(R.string.txt_recovery_detail3, detailBean.getPublishNo()));
        mTxtRecoveryDate.setText(getString(R.string.txt_recovery_detail4, detailBean.getCreateTime()));
        mTxtRecoveryName.setText(detailBean.getProductName());
        mTxtRecoveryType.setText(detailBean.getCategoryName());
        mTxtRecoveryModel.setText(detailBean.getModel());
        // Quantity and unit are joined with no separator, so qty 20 with unit "kg" shows "20kg".
        mTxtRecoverySaleNum.setText(detailBean.getQty() + detailBean.getUnit());

        // Condition codes 1 to 5 map to fixed labels. Any other code leaves the view's previous
        // text in place.
        switch (detailBean.getHowOld()) {
            case 1:
                mTxtRecoveryNew.setText("全新");
                break;
            case 2:
                mTxtRecoveryNew.setText("八成新以上");
                break;
            case 3:
                mTxtRecoveryNew.setText("六成新以上");
                break;
            case 4:
                mTxtRecoveryNew.setText("四成新以上");
                break;
            case 5:
                mTxtRecoveryNew.setText("废材");
                break;
        }
        mBtnFavorite.setChecked(detailBean.isHasCollection());
        // An empty price leaves the view untouched. Otherwise 300 with unit "kg" shows "300元/kg".
        if (!TextUtils.isEmpty(detailBean.getLimitPrice())) {
            mTxtRecoveryPrice.setText(detailBean.getLimitPrice() + "元/" + detailBean.getUnit());
        }
        mTxtRecoveryPayment.setText(detailBean.getPaymentRemark());
        mTxtRecoveryAddress.setText(detailBean.getProvinceName() + detailBean.getCityName());
        mTxtRecoveryAuctionDate.setText(detailBean.getAuctionDate());
        // An empty remark is replaced by a fixed placeholder so the field never shows blank.
        mTxtRecoveryDetail.setText(TextUtils.isEmpty(detailBean.getRemark()) ? "无" : detailBean.getRemark());

        // The poster viewing their own listing always gets a grey button. This check comes before
        // the deposit flag and the status, so it overrides both.
        if (detailBean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
            mBtnUndertake.setText("我要出售");
            mBtnUndertake.setBackgroundResource(R.color.color_d7d7d7);
        } else {
            // A paid deposit gives a grey "already bid" label whatever the status is.
            if (isPayDeposit) {
                mBtnUndertake.setText("已投标");
                mBtnUndertake.setBackgroundResource(R.color.color_d7d7d7);
            } else {
                // Status "1" is the only green, actionable state. "2" gets a grey awarded label,
                // and 3, 4, 5, 8, 9 and -1 share a grey closed label. Any other status leaves the
                // button as it was.
                switch (detailBean.getStatus()) {
                    case "1"://1:招标中
                        mBtnUndertake.setText("我要出售");
                        mBtnUndertake.setBackgroundResource(R.color.color_179527);
                        break;
                    case "2":
                        mBtnUndertake.setText("已中标");
                        mBtnUndertake.setBackgroundResource(R.color.color_d7d7d7);
                        break;
                    case "3":
                    case "4":
                    case "5":
                    case "8":
                    case "9":
                    case "-1":
                        mBtnUndertake.setText("截止报价");
                        mBtnUndertake.setBackgroundResource(R.color.color_d7d7d7);
                        break;
                }
            }
        }

        // Clears and refills the shared list in place so the adapter sees the new entries when
        // notified.
        mtDoubListBeans.clear();
        mtDoubListBeans.addAll(detailBean.getMtDoubList());
        rcDetailChatAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_favorite, R.id.btn_undertake, R.id.txt_rc_detail_ask, R.id.txt_rc_detail_ask2, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_favorite://收藏
                if (detailBean == null) {
                    // Undoes the toggle's own flip, so a click before the listing loads leaves the
                    // state unchanged.
                    mBtnFavorite.setChecked(!mBtnFavorite.isChecked());
                    break;
                }
                if (CommonUtils.checkLogin(this)) {
                    // isChecked already holds the state after the click: checked means the user
                    // wants to favourite, unchecked means remove.
                    if (mBtnFavorite.isChecked()) {
                        if (!detailBean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
                            collect();
                        } else {
                            // Flips the toggle back, because users cannot favourite their own
                            // listing.
                            mBtnFavorite.setChecked(!mBtnFavorite.isChecked());
                            ToastUtils.show(getApplicationContext(), "不能收藏自己发布的信息哦!");
                        }
                    } else {
                        unCollect();
                    }
                }
                break;
            case R.id.btn_undertake://我要承接
                if (detailBean == null) {
                    break;
                }
                if (detailBean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
                    ToastUtils.show(getApplicationContext(), "不能对自己投标！");
                } else {
                    // Only status "1" reacts to the click; every other status does nothing.
                    if ("1".equals(detailBean.getStatus())) {
                        if (TextUtils.isEmpty(PreferencesUtils.getString(this, "token"))) {
                            // Without a stored token the login screen opens with request code 100,
                            // so a successful login reloads the details through onActivityResult.
                            startActivityForResult(new Intent(this, NewLoginActivity.class), 100);
                        } else {
                            // An empty bidId means no earlier bid, so the bid screen gets the
                            // listing id and chatZbDetailBean as JSON. With a bidId and no paid
                            // deposit, the bid screen gets only the bidId.
                            if (TextUtils.isEmpty(detailBean.getBidId())) {//没投过标
                                startActivityForResult(new Intent(this, RecoveryBuyBidActivity.class).putExtra("id", id).putExtra("recoveryBuyDetail", new Gson().toJson(chatZbDetailBean)), 100);
                            } else {
                                if (isPayDeposit) {
                                    ToastUtils.show(getApplicationContext(), "您已投标");
                                } else {
                                    startActivityForResult(new Intent(this, RecoveryBuyBidActivity.class).putExtra("bidId", detailBean.getBidId()), 100);

                                }
                            }
                        }
                    }
                }
                break;
            case R.id.txt_rc_detail_ask://咨询或补疑
            case R.id.txt_rc_detail_ask2://咨询或补疑
                // Asking uses only the id from the intent, not the loaded details, so this branch
                // has no null guard.
                if (CommonUtils.checkLogin(this)) {
                    getServiceId(id);
                }
                break;
            case R.id.btn_share://分享
                if (detailBean == null) {
                    break;
                }
                if (CommonUtils.checkLogin(this)) {
                    // Sharing is allowed only while the status is "1".
                    if ("1".equals(detailBean.getStatus())) {
                        showShare();
                    } else {
                        ToastUtils.show(getApplicationContext(), "该信息不是招标状态哦!");
                    }
                }
                break;
        }
    }

    /**
     * Shares the title currently shown in mTxtRecoveryTitle. A missing share URL is replaced by
     * the default and kept in shareUrl for later shares.
     */
    private void showShare() {
        if (TextUtils.isEmpty(shareUrl))
            shareUrl = "https://www.app-service.example/system-web/";
        DialogUtils.showShareDialog(this, mTxtRecoveryTitle.getText().toString(), shareUrl, "快来下载百宝箱吧！！！", "https://www.app-service.example/static-web//upload/personalCenter/logo.png");
    }

    /**
     * Posts the listing id as tradeId; the reply is handled under GET_CHAT_SERVICE_ID.
     */
    private void getServiceId(String tradeId) {
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", tradeId);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/chat/getCustomerServiceId", GET_CHAT_SERVICE_ID, map, this, true);
    }

    /**
     * Sends the listing id with target type 31 and the stored userId. onResponse checks the toggle
     * on success.
     */
    public void collect() {//收藏
        Map<String, String> params = new HashMap<>();
        params.put("targetId", id);
        params.put("targetType", "31");
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-service.example/app-web/userCollection/collect", REQUEST_COLLECT, params, this, true);
    }


    /**
     * Sends the listing id as collectId, with the same target type and user. Success unchecks the
     * toggle.
     */
    public void unCollect() {//取消收藏
        Map<String, String> params = new HashMap<>();
        params.put("collectId", id);
        params.put("targetType", "31");
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.app-service.example/app-web/userCollection/delCollect", QUIT_COLLECTION, params, this, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that setLayoutResID added to AppManager.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK reloads the page, and the login and bid screens
        // both use that code.
        if (resultCode == RESULT_OK && requestCode == 100) {
            getData();
        }
    }
}
