/*
 * Loads one bid named by the "bidId" extra from the module's bidDetail endpoint and fills the page
 * from the raw JSON in setBidData. The bid's status decides which action views are visible. Clicks
 * reach onViewClicked by view id. Refusing and confirming receipt post to the same module path
 * with the same bidId and reload the detail on success, so the status and buttons refresh.
 * module() and intentType() are overridden by the rent subclass.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.ui.dialog.RcShowContactDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 机械求购-报价详情 (publisher side): one bid of the "bidId" extra with its bidder's offer and
 * contact; agreeing to it goes to the publisher's deposit (MachineReleaseConfirmBidActivity), and
 * refusing, the contact, the receipt and an appeal are handled here. MachineCheckRentBidDetailActivity is
 * the same page for rent bids.
 */
public class MachineCheckBuyBidDetailActivity extends BaseCommonActivity {

    /**
     * Request ids passed back to onResponse as what.
     */
    public static final int GET_BID_DETAIL = 1;
    public static final int GET_REFUSE_BID = 2;
    public static final int GET_CONFIRM_RECEIVE = 3;

    // Bound by MachineCheckBuyBidDetailActivity_ViewBinding.
    TextView mTxtMbBidDetailTitle;
    TextView mTxtMbBidDetailName;
    TextView mTxtMbBidDetailModel;
    TextView mTxtMbBidDetailSaleNum;
    TextView mTxtMbBidDetailPrice;
    TextView mTxtMbBidDetailPayMethod;
    TextView mTxtMbBidDetailTrans;
    TextView mTxtMbBidDetailArea;
    TextView mTxtMbBidDetailAddress;
    TextView mTxtMbBidDetailContact;
    TextView mTxtMbBidDetailContactPhone;
    RecyclerView mRvImgPhoto;
    TextView mTxtMbBidDetailStatus;
    TextView mTxtMbBidDetailConfirm;
    TextView mTxtMbBidDetailRefuse;
    TextView mTxtMbBidDetailCheck;
    TextView mTxtMbBidDetailDelivery;
    TextView mTxtMbBidDetailExplain;
    LinearLayout mLlContact1;
    LinearLayout mLlContact2;
    LinearLayout mLlContact3;
    View mViewContact1;
    View mViewContact2;
    TextView mTxtMbBidDetailBrand;

    /**
     * Set once from the extra and sent with every request this page makes, so all actions apply to
     * the same bid.
     */
    protected String bidId = "";

    /**
     * "equipmentPurchase" here, "equipmentRent" on the rent page.
     */
    protected String module() {
        return "equipmentPurchase";
    }

    /**
     * The intentType of MachineReleaseConfirmBidActivity: 1 purchase, 2 rent.
     */
    protected int intentType() {
        return 1;
    }

    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_machine_check_bid_detail;
    }

    @Override
    public void initData() {
        setTitle("报价详情");
        bidId = getIntent().getStringExtra("bidId");
        getData();
    }

    private void getData() {
        // The detail request goes through post with the action "bidDetail", so it shares the
        // module path and parameter with the actions.
        post("bidDetail", GET_BID_DETAIL);
    }

    private void post(String action, int what) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        // For example module "equipmentPurchase" and action "refuseBid" post to
        // ".../cp/equipmentPurchase/refuseBid" with the single parameter bidId.
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/cp/" + module() + "/" + action, what, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        // A non-200 answer only toasts the server message, so a failed action leaves the page as
        // it was.
        if (response.optInt("httpCode") != 200) {
            ToastUtils.show(getApplicationContext(), response.optString("msg"));
            return;
        }
        switch (what) {
            case GET_BID_DETAIL:
                JSONObject data = response.optJSONObject("data");
                // A response without a data object leaves the previously shown values and buttons
                // unchanged.
                if (data != null) {
                    setBidData(data);
                }
                break;
            case GET_REFUSE_BID:
            case GET_CONFIRM_RECEIVE:
                ToastUtils.show(getApplicationContext(), "操作成功");
                // Reloading the detail is what updates the status text and the button visibility
                // after an action.
                getData();
                break;
        }
    }

    /**
     * Reads each field straight from the JSON, with opt getters so missing keys do not throw.
     */
    private void setBidData(JSONObject data) {
        mTxtMbBidDetailTitle.setText(data.optString("title"));
        mTxtMbBidDetailName.setText("设备名称：" + data.optString("productName"));
        mTxtMbBidDetailBrand.setText("品牌：" + data.optString("brand"));
        mTxtMbBidDetailModel.setText("型号：" + data.optString("model"));
        // Quantity and unit are joined directly, for example 2 and 台 give "数量：2台".
        mTxtMbBidDetailSaleNum.setText("数量：" + data.optString("qty") + data.optString("unit"));
        mTxtMbBidDetailPrice.setText("报价：" + data.optString("price") + "元");
        mTxtMbBidDetailPayMethod.setText("付款方式：" + data.optString("paymentRemark"));
        mTxtMbBidDetailTrans.setText("运输：" + (data.optBoolean("transport") ? "包运输" : "不包运输"));
        mTxtMbBidDetailArea.setText(data.optString("contactProvinceName") + data.optString("contactCityName") + data.optString("contactAreaName"));
        mTxtMbBidDetailAddress.setText(data.optString("contactAddress"));
        mTxtMbBidDetailContact.setText(data.optString("contactMan"));
        mTxtMbBidDetailContactPhone.setText(data.optString("contactPhone"));
        // Status as in the bid lists: 1 waits for the publisher's answer, 2 and 5 wait for the
        // signing, 3 waits for the receipt, 4 is done; the buttons follow it.
        int status = data.optInt("status");
        // The array is indexed by status, so statuses 2 and 5 show the same label.
        String[] names = {"", "等待同意报价", "等待确认签约", "等待确认收货", "交易成功", "等待确认签约"};
        // The bounds check clears the text for any status outside 0 to 5 instead of indexing past
        // the array.
        mTxtMbBidDetailStatus.setText(status >= 0 && status < names.length ? names[status] : "");
        // Agreeing and refusing are offered only while the bid waits for an answer (status 1).
        mTxtMbBidDetailConfirm.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mTxtMbBidDetailRefuse.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        // Contact and appeal appear for every status from 2 up, and receipt only at 3; for example
        // status 3 shows contact, receipt and appeal, while status 4 shows contact and appeal.
        mTxtMbBidDetailCheck.setVisibility(status >= 2 ? View.VISIBLE : View.GONE);
        mTxtMbBidDetailDelivery.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mTxtMbBidDetailExplain.setVisibility(status >= 2 ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_mb_bid_detail_confirm:
                // Started without a result, so coming back from the deposit page does not reload
                // this detail.
                startActivity(new Intent(this, MachineReleaseConfirmBidActivity.class)
                        .putExtra("bidId", bidId).putExtra("intentType", intentType()));
                break;
            case R.id.txt_mb_bid_detail_refuse:
                // The refuse request is sent only after the dialog's confirm.
                DialogUtils.showTipDialog("您确定要拒绝报价？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View v) {
                        post("refuseBid", GET_REFUSE_BID);
                    }

                    @Override
                    public void onCancel(View v) {
                    }
                });
                break;
            case R.id.txt_mb_bid_detail_check:
                RcShowContactDialogFragment dialog = new RcShowContactDialogFragment();
                dialog.setShowContact(bidId, "https://www.service.example/app-web/cp/" + module() + "/getBidContact");
                dialog.show(getSupportFragmentManager(), "showContact");
                break;
            case R.id.txt_mb_bid_detail_delivery:
                // Unlike the list page, receipt here is posted at once without a confirmation
                // dialog.
                post("confirmReceive", GET_CONFIRM_RECEIVE);
                break;
            case R.id.txt_mb_bid_detail_explain:
                // Appeal target type 3 for purchase, 4 for rent, following intentType().
                startActivity(new Intent(this, NewAppealActivity.class)
                        .putExtra("targetType", intentType() == 1 ? 3 : 4).putExtra("bidId", bidId));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }
}
