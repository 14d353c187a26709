/*
 * Shows one purchase record, fetched by purchaseId, and lets the user favorite it, share it, open
 * its order details, or go on to confirm or bid. initData reads the launch extras and sends the
 * detail request, then adapts the title and bottom buttons to intentType. The reply reaches
 * onResponse under GET_FIXED_PURCHASE_DETAIL, which fills the text views and stores id, shareUrl,
 * hasBid, bidId and bidStatus. onViewClicked, collect, unCollect and showShare later read those
 * stored fields, so they carry real values only once that reply has been handled; favorite replies
 * come back through the same onResponse under REQUEST_COLLECT and QUIT_COLLECTION.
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
import com.midanor.jadewrench.model.bean.MaterialCheckDetailBean;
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

public class MaterialCheckDetailActivity extends BaseCommonActivity {

    /**
     * Request ID passed to JsonRequest.doPost and matched in onResponse. It must differ from
     * REQUEST_COLLECT and QUIT_COLLECTION, since all three share one switch.
     */
    private static final int GET_FIXED_PURCHASE_DETAIL = 1;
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
     * Key of the purchase being shown, taken from the "purchaseId" extra. It is sent as
     * fixedPurchaseId in the detail request and forwarded to the screens opened from here.
     */
    private String purchaseId = "";
    /**
     * Launch mode from the "intentType" extra. 1 shows the confirm button and hides favorite and
     * share, 2 hides the whole bottom bar, and 3 relabels confirm as a bid entry; any other value
     * keeps the layout's own title and buttons.
     */
    private int intentType = 0;

    public static final int REQUEST_COLLECT = 2;
    public static final int QUIT_COLLECTION = 3;

    /**
     * Bid state copied from the detail reply; in mode 3 these pick which screen the confirm button
     * opens.
     */
    private boolean hasBid = false;
    private String bidId = "";
    private int bidStatus = 0;
    /**
     * Target id from the detail reply. collect sends it as targetId and unCollect sends it as
     * collectId.
     */
    private String id = "";
    /**
     * Share link from the detail reply; showShare puts a fixed site address in its place when it
     * is empty.
     */
    private String shareUrl = "";

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager at layout time; onDestroy pairs this with
        // finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_material_check_detail;
    }

    @Override
    public void initData() {
        intentType = getIntent().getIntExtra("intentType", 0);
        purchaseId = getIntent().getStringExtra("purchaseId");

        // Until onResponse handles the reply, the fields read by the click handlers keep their
        // defaults: empty id and bidId, hasBid false.
        getData();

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

    /**
     * Posts the purchase key with GET_FIXED_PURCHASE_DETAIL as the request ID, so the reply is
     * routed to the first branch of onResponse.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("fixedPurchaseId", purchaseId);
        JsonRequest.doPost(this.getClass(),
                "https://www.service-host.example/app-web/cp/fixedPurchase/detail/info",
                GET_FIXED_PURCHASE_DETAIL, params, this, true);
    }


    /**
     * 收藏
     */
    public void collect() {
        Map<String, String> params = new HashMap<>();
        params.put("targetId", id);//收藏id
        // The same fixed type code is sent by unCollect, so both requests address the same kind of
        // target.
        params.put("targetType", "81");
        // The user id is read from stored preferences under the "userId" key.
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(),
                "https://www.service-host.example/app-web/userCollection/collect",
                REQUEST_COLLECT, params, this, true);
    }

    /**
     * 取消收藏
     */
    public void unCollect() {
        Map<String, String> params = new HashMap<>();
        params.put("collectId", id);//收藏id
        params.put("targetType", "81");
        params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(),
                "https://www.service-host.example/app-web/userCollection/delCollect",
                QUIT_COLLECTION, params, this, true);
    }


    @Override
    public void onResponse(JSONObject response, int requestID) {
        switch (requestID) {
            case GET_FIXED_PURCHASE_DETAIL:
                // Success is judged by the httpCode field inside the body. Any other code drops
                // the detail reply silently, while the favorite branches below show the server's
                // msg.
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    // The whole response is parsed into the bean, and the record itself sits under
                    // its data member.
                    MaterialCheckDetailBean data = gson.fromJson(response.toString(), MaterialCheckDetailBean.class);
                    MaterialCheckDetailBean.DataBean dataBean = data.getData();

                    id = dataBean.getId();
                    shareUrl = dataBean.getShareUrl();
                    hasBid = dataBean.isHasBid();
                    bidId = dataBean.getBidId();
                    bidStatus = dataBean.getBidStatus();

                    txtReleaseName.setText(dataBean.getTitle());
                    txtReleaseNo.setText(dataBean.getFixedPurchaseNo());
                    txtReleaseCreateTime.setText(dataBean.getCreateTime());

                    // Codes 0, 1 and 2 map to editing, in progress and completed; any other value
                    // leaves the status text as it was.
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
                    // The three place names are joined with no separator, and the validity line
                    // joins begin and end dates with a single character between them.
                    txtReleaseAddress.setText(dataBean.getReceiveProvinceName() + dataBean.getReceiveCityName() + dataBean.getReceiveAreaName());
                    txtReleaseValidity.setText(dataBean.getBeginDate() + "至" + dataBean.getEndDate());
                    txtReleaseDelivery.setText(dataBean.getDeliveryDate());
                    txtReleaseQualityAsk.setText(dataBean.getQualityAsk());
                    txtReleaseQualityAsk.setGravity(Gravity.LEFT);
                    txtReleaseTax.setText(dataBean.isTax() ? "是" : "否");
                    txtReleaseTransport.setText(dataBean.getIsTransportName());
                    txtReleasePayMethod.setText(dataBean.getPaymentRemark());
                    // The raw number gets a percent sign appended, so 30 displays as "30%".
                    txtReleaseDeposit.setText(dataBean.getDepositPercent() + "%");
                    // Codes 0 to 4 each have a label, and any other code falls back to the same
                    // "none" label as 0.
                    switch (dataBean.getInvoiceType()) {
                        case 0:
                            txtReleaseInvoiceType.setText("无");
                            break;
                        case 1:
                            txtReleaseInvoiceType.setText("普通发票");
                            break;
                        case 2:
                            txtReleaseInvoiceType.setText("增值税普通发票");
                            break;
                        case 3:
                            txtReleaseInvoiceType.setText("增值税专用发票");
                            break;
                        case 4:
                            txtReleaseInvoiceType.setText("收款收据");
                            break;
                        default:
                            txtReleaseInvoiceType.setText("无");
                            break;
                    }

                    // Reflects the server's favorite state. Calling setChecked sends no request,
                    // because requests start only in onViewClicked.
                    mBtnFavorite.setChecked(dataBean.isHasCollection());

                    txtReleaseCert.setText(dataBean.getCertificatesRequireNames());
                    txtReleaseCert.setGravity(Gravity.LEFT);
                    // An empty or null remark shows the same "none" label used for invoices.
                    txtReleaseRemark.setText(TextUtils.isEmpty(dataBean.getRemark()) ? "无" : dataBean.getRemark());
                    txtReleaseRemark.setGravity(Gravity.LEFT);

                    break;
                }
                break;
            case REQUEST_COLLECT:
                if (response.optInt("httpCode") == 200) {
                    // On success the toggle is set to the requested state; on failure the server's
                    // msg is shown as a toast.
                    mBtnFavorite.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                if (response.optInt("httpCode") == 200) {
                    mBtnFavorite.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    @OnClick({R.id.txt_release_check, R.id.btn_share, R.id.btn_favorite, R.id.btn_release_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_release_check:
                // Opens the order details, passing the purchase key under "fixedPurchaseId".
                startActivity(new Intent(this, MaterialFixedOrderDetailActivity.class).putExtra("fixedPurchaseId", purchaseId));
                break;
            case R.id.btn_share:
                if (CommonUtils.checkLogin(this)) {
                    showShare();
                }
                break;
            case R.id.btn_favorite:
                if (CommonUtils.checkLogin(this)) {
                    // A ToggleButton flips its checked state before the click listener runs. So
                    // checked here means the user has just asked to collect, and unchecked means
                    // un-collect.
                    if (mBtnFavorite.isChecked()) {
                        collect();
                    } else {
                        unCollect();
                    }
                }
                break;
            case R.id.btn_release_confirm:
                switch (intentType) {
                    case 3:
                        if (CommonUtils.checkLogin(this)) {
                            // Logs an analytics event for the bid button before choosing a screen.
                            MobclickAgent.onEvent(this, "cp_fixed_detail_bid_btnClick", "工程集采详情页_固定量采购信息_投标");
                            if (hasBid) {
                                // With an existing bid, bidStatus 0 opens the bid screen with
                                // intentType 0 and any other status uses 1. Without a bid, the
                                // offer screen opens for this purchase.
                                if (bidStatus == 0) {
                                    startActivity(new Intent(this, MaterialFixFirmBidActivity.class).putExtra("bidId", bidId).putExtra("intentType", 0));
                                } else {
                                    startActivity(new Intent(this, MaterialFixFirmBidActivity.class).putExtra("bidId", bidId).putExtra("intentType", 1));
                                }
                            } else {
                                startActivity(new Intent(this, MaterialFixOfferActivity.class).putExtra("fixedPurchaseId", purchaseId));
                            }
                        }
                        break;
                    default:
                        // In every mode except 3, the order screen gets the key and the purchase
                        // number as it is currently displayed, trimmed. That number is empty if
                        // the detail reply has not filled it yet.
                        startActivity(new Intent(this, MaterialFixFirmOrderActivity.class)
                                .putExtra("fixedPurchaseId", purchaseId)
                                .putExtra("fixedPurchaseNo", txtReleaseNo.getText().toString().trim()));
                        break;
                }
                break;
        }
    }

    //  一键分享
    private void showShare() {
        // Falls back to the site's base address when the detail reply gave no link or has not
        // arrived.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = "https://www.service-host.example/system-web/";
        }
        // The share title is the displayed purchase name, so it stays empty until the detail reply
        // fills it.
        DialogUtils.showShareDialog(this, txtReleaseName.getText().toString(), shareUrl, "快来下载示例应用吧！！！", "https://www.service-host.example/static-web//upload/personalCenter/logo.png");
    }

}
