/*
 * Shows the details of one provisional-quantity purchase posting, fetched by its purchase id, and
 * lets the user favourite, share, or go on to check, confirm or bid on it. initData reads
 * intentType and purchaseId from the launching Intent, posts the detail request and sets the title
 * and bottom buttons by mode. Every server reply comes back through onResponse, keyed by request
 * code. The detail reply fills the text views and stores id, the bid fields and the share URL. The
 * click handler, collect, unCollect and showShare read these later, so those actions depend on the
 * detail reply having been handled first.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialTempCheckDetailBean;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 说明：暂定量核对详情
 */
public class MaterialTempDetailActivity extends BaseCommonActivity {

    /**
     * Request codes passed to JsonRequest.doPost and handed back to onResponse to tell the replies
     * apart, so the three values must stay distinct.
     */
    private static final int GET_TEMP_PURCHASE_DETAIL_INFO = 1;
    public static final int REQUEST_COLLECT = 2;
    public static final int QUIT_COLLECTION = 3;
    @BindView(R.id.txt_release_name)
    TextView txtReleaseName;
    @BindView(R.id.txt_release_method)
    TextView txtReleaseMethod;
    @BindView(R.id.txt_release_no)
    TextView txtReleaseNo;
    @BindView(R.id.txt_release_createTime)
    TextView txtReleaseCreateTime;
    @BindView(R.id.txt_release_status)
    TextView txtReleaseStatus;
    @BindView(R.id.txt_release_address)
    TextView txtReleaseAddress;
    @BindView(R.id.txt_release_validity)
    TextView txtReleaseValidity;
    @BindView(R.id.txt_release_delivery)
    TextView txtReleaseDelivery;
    @BindView(R.id.txt_release_qualityAsk)
    TextView txtReleaseQualityAsk;
    @BindView(R.id.txt_release_tax)
    TextView txtReleaseTax;
    @BindView(R.id.txt_release_transport)
    TextView txtReleaseTransport;
    @BindView(R.id.txt_release_payMethod)
    TextView txtReleasePayMethod;
    @BindView(R.id.txt_release_deposit)
    TextView txtReleaseDeposit;
    @BindView(R.id.txt_release_invoiceType)
    TextView txtReleaseInvoiceType;
    @BindView(R.id.txt_release_cert)
    TextView txtReleaseCert;
    @BindView(R.id.txt_release_remark)
    TextView txtReleaseRemark;
    @BindView(R.id.btn_release_confirm)
    Button btnReleaseConfirm;
    @BindView(R.id.btn_favorite)
    ToggleButton mBtnFavorite;
    @BindView(R.id.btn_share)
    Button mBtnShare;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    /**
     * Replaced by the Intent extra in initData, and null if that extra is absent, since
     * getStringExtra returns null for a missing key.
     */
    private String purchaseId = "";
    /**
     * Mode set by the launching screen: 1 shows the confirm button without favourite and share, 2
     * hides the bottom bar, 3 turns confirm into a bid button; any other value leaves the title
     * and buttons as the layout sets them.
     */
    private int intentType = 0;
    private boolean hasBid = false;
    private String bidId = "";
    /**
     * Only tested against 0 when an existing bid is reopened.
     */
    private int bidStatus = 0;
    /**
     * Posting id from the detail reply; sent as targetId when collecting and as collectId when
     * uncollecting, and empty until that reply arrives.
     */
    private String id = "";
    private String shareUrl = "";

    @Override
    public int setLayoutResID() {
        // Registers the activity with the app-wide manager; onDestroy calls finishActivity on the
        // same manager.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_material_check_detail;
    }

    @Override
    public void initData() {
        intentType = getIntent().getIntExtra("intentType", 0);
        purchaseId = getIntent().getStringExtra("purchaseId");
        getData();
        // Case 3 relabels the confirm button as 投标 (bid) and leaves favourite and share as the
        // layout has them.
        switch (intentType) {
            case 1:
                setTitle("核对采购资料");
                mBtnFavorite.setVisibility(View.GONE);
                mBtnShare.setVisibility(View.GONE);
                btnReleaseConfirm.setVisibility(View.VISIBLE);
                break;
            case 2:
                setTitle("发布详情");
                mLlBottom.setVisibility(View.GONE);
                break;
            case 3:
                setTitle("查看发布详情");
                btnReleaseConfirm.setVisibility(View.VISIBLE);
                btnReleaseConfirm.setText("投标");
                break;
        }
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The server reads the id under the key tempPurchaseId; a null purchaseId is put into the
        // HashMap as is.
        params.put("tempPurchaseId", purchaseId);
        JsonRequest.doPost(this.getClass(), "https://www.shop-portal.example/portal-app-web/cp/tempPurchase/detail/info", GET_TEMP_PURCHASE_DETAIL_INFO, params, this, true);
    }

    /**
     * 收藏
     */
    public void collect() {
        Map<String, String> params = new HashMap<>();
        // Uses the id stored from the detail reply and the user id that PreferencesUtils reads
        // under the key userId; unCollect sends the same fixed targetType.
        params.put("targetId", id);
        params.put("targetType", "82");
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.shop-portal.example/portal-app-web/userCollection/collect", REQUEST_COLLECT, params, this, true);
    }

    /**
     * 取消收藏
     */
    public void unCollect() {
        // Sends the posting id under the key collectId.
        Map<String, String> params = new HashMap<>();
        params.put("collectId", id);
        params.put("targetType", "82");
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.shop-portal.example/portal-app-web/userCollection/delCollect", QUIT_COLLECTION, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_TEMP_PURCHASE_DETAIL_INFO:
                // Only httpCode 200 is handled; any other reply to the detail request is dropped
                // without a message, and the views keep their layout text.
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    // Parses the whole reply through its string form into the bean, whose data
                    // part holds every value used below.
                    MaterialTempCheckDetailBean bean = gson.fromJson(response.toString(), MaterialTempCheckDetailBean.class);
                    MaterialTempCheckDetailBean.DataBean dataBean = bean.getData();
                    // These five values feed the later bid, favourite and share actions rather
                    // than the screen.
                    shareUrl = dataBean.getShareUrl();
                    id = dataBean.getId();
                    hasBid = dataBean.isHasBid();
                    bidId = dataBean.getBidId();
                    bidStatus = dataBean.getBidStatus();
                    // The category name follows the prefix 暂定量 (provisional quantity) and three
                    // spaces.
                    txtReleaseMethod.setText("暂定量   " + dataBean.getCategoryName());
                    txtReleaseName.setText(dataBean.getTitle());
                    txtReleaseNo.setText(dataBean.getTempPurchaseNo());
                    txtReleaseCreateTime.setText(dataBean.getCreateTime());
                    // Status 0, 1 and 2 show editing, in progress and finished; any other value
                    // leaves the status text unchanged.
                    switch (dataBean.getStatus()) {
                        case 0:
                            txtReleaseStatus.setText("编辑中");
                            break;
                        case 1:
                            txtReleaseStatus.setText("进行中");
                            break;
                        case 2:
                            txtReleaseStatus.setText("已完成");
                            break;
                    }
                    // Province, city and area names are joined with no separator, and a null part
                    // appears as the text null.
                    txtReleaseAddress.setText(dataBean.getReceiveProvinceName() + dataBean.getReceiveCityName() + dataBean.getReceiveAreaName());
                    // Begin and end dates A and B show as A至B.
                    txtReleaseValidity.setText(dataBean.getBeginDate() + "至" + dataBean.getEndDate());
                    txtReleaseDelivery.setText(dataBean.getDeliveryDate());
                    txtReleaseQualityAsk.setText(dataBean.getQualityAsk());
                    txtReleaseQualityAsk.setGravity(Gravity.LEFT);
                    txtReleaseTax.setText(dataBean.isTax() ? "是" : "否");
                    txtReleaseTransport.setText(dataBean.getIsTransportName());
                    txtReleasePayMethod.setText(dataBean.getPaymentRemark());
                    // The deposit percent gets a % suffix, so 30 shows as 30%.
                    txtReleaseDeposit.setText(dataBean.getDepositPercent() + "%");
                    // Codes 1 to 4 map to plain invoice, VAT plain invoice, VAT special invoice
                    // and receipt; 0 and any unknown code show 无 (none).
                    String invoiceType = "无";
                    switch (dataBean.getInvoiceType()) {
                        case 0:
                            invoiceType = "无";
                            break;
                        case 1:
                            invoiceType = "普通发票";
                            break;
                        case 2:
                            invoiceType = "增值税普通发票";
                            break;
                        case 3:
                            invoiceType = "增值税专用发票";
                            break;
                        case 4:
                            invoiceType = "收款收据";
                            break;
                        default:
                            invoiceType = "无";
                            break;
                    }
                    txtReleaseInvoiceType.setText(invoiceType);
                    // setChecked does not fire the click handler, so this only syncs the toggle
                    // with the stored favourite state.
                    mBtnFavorite.setChecked(dataBean.isHasCollection());
                    txtReleaseCert.setText(dataBean.getCertificatesRequireNames());
                    txtReleaseCert.setGravity(Gravity.LEFT);
                    // A null or empty remark shows 无.
                    txtReleaseRemark.setText(TextUtils.isEmpty(dataBean.getRemark()) ? "无" : dataBean.getRemark());
                    txtReleaseRemark.setGravity(Gravity.LEFT);
                }
                break;
            case REQUEST_COLLECT:
                if (response.optInt("httpCode") == 200) {
                    // On success the toggle is forced checked; on failure the server's msg is
                    // toasted and the toggle keeps the state the click gave it.
                    mBtnFavorite.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                if (response.optInt("httpCode") == 200) {
                    // Same pattern as the collect reply, forcing the toggle unchecked on success.
                    mBtnFavorite.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    @OnClick({R.id.txt_release_check, R.id.btn_release_confirm, R.id.btn_favorite, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_release_check:
                // Opens the order detail, passing purchaseId under the key tempPurchaseId.
                startActivity(new Intent(this, MaterialTempOrderDetailActivity.class).putExtra("tempPurchaseId", purchaseId));
                break;
            case R.id.btn_release_confirm:
                // Outside mode 3 the button confirms: it opens the firm-order screen in intentType
                // 2 with the purchase id and whatever the number view shows at click time.
                if (intentType != 3) {
                    startActivity(new Intent(this, MaterialFixFirmOrderActivity.class)
                            .putExtra("fixedPurchaseId", purchaseId)
                            .putExtra("fixedPurchaseNo", txtReleaseNo.getText().toString().trim())
                            .putExtra("intentType", 2));
                } else {
                    // Bidding needs a login; when checkLogin returns false nothing else happens
                    // here.
                    if (CommonUtils.checkLogin(this)) {
                        // Logs an analytics click event before choosing the screen.
                        MobclickAgent.onEvent(this, "cp_temp_detail_bid_btnClick", "工程集采详情页_暂定量采购信息_投标");
                        // With an existing bid, the firm-bid screen opens for bidId in mode 0 when
                        // bidStatus is 0 and in mode 1 otherwise; without one, a new quotation
                        // starts for this purchase.
                        if (hasBid) {//已经投标
                            if (bidStatus == 0) {
                                startActivity(new Intent(this, MaterialTempFirmBidActivity.class).putExtra("bidId", bidId).putExtra("intentType", 0));
                            } else {
                                startActivity(new Intent(this, MaterialTempFirmBidActivity.class).putExtra("bidId", bidId).putExtra("intentType", 1));
                            }
                        } else {
                            startActivity(new Intent(this, MaterialTempQuotationActivity.class).putExtra("tempPurchaseId", purchaseId));
                        }
                    }
                }
                break;
            case R.id.btn_favorite:
                //收藏
                if (CommonUtils.checkLogin(this)) {
                    // The toggle has already flipped when the click arrives, so checked means the
                    // user just asked to favourite and unchecked means remove.
                    if (mBtnFavorite.isChecked()) {
                        //收藏采购发布
                        collect();
                    } else {
                        unCollect();
                    }
                }
                break;
            case R.id.btn_share:
                if (CommonUtils.checkLogin(this)) {
                    showShare();
                }
                break;
        }
    }

    //分享
    private void showShare() {
        // Falls back to a fixed site address when the reply gave no share URL, and stores it in
        // shareUrl so later shares reuse it.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = "https://www.shop-portal.example/portal-system-web/";
        }
        // Shares the title as currently shown, with a fixed description and logo image.
        DialogUtils.showShareDialog(this, txtReleaseName.getText().toString(), shareUrl, "快来下载集采宝吧！！！", "https://www.shop-portal.example/portal-static-web//upload/personalCenter/logo.png");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and removes this activity from the manager it joined
        // in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }
}
