/*
 * Shows one equipment purchase request, looked up by the id passed in the launching intent, and
 * lets the user delete it, cancel it or open its bid list. initData reads the id and posts a
 * detail request. Every request passes this activity as the callback along with a numeric tag, and
 * onResponse switches on that tag. A successful detail reply is parsed with Gson and written into
 * the text views by setDetailData, which also uses the status to choose which action buttons are
 * visible. Delete and cancel each ask for confirmation first, and their replies trigger a fresh
 * detail load.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MachineBuyDetailBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MachineBuyReleaseDetailActivity extends BaseCommonActivity {
    /**
     * These fields are set by the MachineBuyReleaseDetailActivity_ViewBinding constructor and set
     * back to null by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.txt_mr_buy_detail_title)
    TextView mTxtMrBuyDetailTitle;
    @BindView(R.id.txt_mr_buy_detail_name)
    TextView mTxtMrBuyDetailName;
    @BindView(R.id.txt_mr_buy_detail_type)
    TextView mTxtMrBuyDetailType;
    @BindView(R.id.txt_mr_buy_detail_model)
    TextView mTxtMrBuyDetailModel;
    @BindView(R.id.txt_mr_buy_detail_num)
    TextView mTxtMrBuyDetailNum;
    @BindView(R.id.txt_mr_buy_detail_brand)
    TextView mTxtMrBuyDetailBrand;
    @BindView(R.id.txt_mr_buy_detail_price)
    TextView mTxtMrBuyDetailPrice;
    @BindView(R.id.txt_mr_buy_detail_payMethod)
    TextView mTxtMrBuyDetailPayMethod;
    @BindView(R.id.txt_mr_buy_detail_invoice)
    TextView mTxtMrBuyDetailInvoice;
    @BindView(R.id.txt_mr_buy_detail_trans)
    TextView mTxtMrBuyDetailTrans;
    @BindView(R.id.txt_mr_buy_detail_address)
    TextView mTxtMrBuyDetailAddress;
    @BindView(R.id.txt_mr_buy_detail)
    TextView mTxtMrBuyDetail;
    /**
     * These three action buttons have their visibility set from the status in setDetailData, and
     * all three are handled by onViewClicked.
     */
    @BindView(R.id.txt_recovery_release_delete)
    TextView mTxtRecoveryReleaseDelete;
    @BindView(R.id.txt_recovery_release_cancel)
    TextView mTxtRecoveryReleaseCancel;
    @BindView(R.id.txt_recovery_release_check)
    TextView mTxtRecoveryReleaseCheck;
    @BindView(R.id.txt_mr_buy_detail_status)
    TextView mTxtMrBuyDetailStatus;
    /**
     * 机械（设备）求购发布详情
     */
    public static final int GET_CP_EQUIPMENT_BUY_DETAIL = 1;
    /**
     * 取消求购申请
     */
    public static final int GET_CP_EQUIPMENT_BUY_APPLY_CANCEL = 2;
    /**
     * 删除求购发布
     */
    public static final int GET_CP_EQUIPMENT_BUY_DELETE_PUBLISH = 3;
    /**
     * The record id is shared by the detail, cancel and delete requests and is passed on to the
     * bid list. initData replaces the empty default with the intent extra, which is null if the
     * launcher did not put one.
     */
    private String id = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_machine_buy_release_detail;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        setTitle("机械（设备）求购发布详情");
        getData();
    }

    /**
     * Posts the id with tag GET_CP_EQUIPMENT_BUY_DETAIL, and the reply arrives in onResponse.
     * Cancel and delete also call this to refresh the screen.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.market-service.example/app-web/cp/equipmentPurchase/detail", GET_CP_EQUIPMENT_BUY_DETAIL, params, this, true);
    }

    @Override
    public void onResponse(JSONObject result, int tag) {
        switch (tag) {
            case GET_CP_EQUIPMENT_BUY_DETAIL:
                // Only httpCode 200 is parsed. Any other code shows the server's msg as a toast
                // and leaves the views as they were.
                if (result.optInt("httpCode") == 200) {
                    // The whole response object is serialized back to text and mapped by Gson onto
                    // MachineBuyDetailBean, and only its data part is used.
                    MachineBuyDetailBean machineBuyReleaseListBean = new Gson().fromJson(result.toString(), MachineBuyDetailBean.class);
                    setDetailData(machineBuyReleaseListBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), result.optString("msg"));
                }
                break;
            // Cancel and delete replies reload the detail without looking at their httpCode, so
            // the status label and buttons come from the server's current state either way.
            case GET_CP_EQUIPMENT_BUY_APPLY_CANCEL:
            case GET_CP_EQUIPMENT_BUY_DELETE_PUBLISH:
                getData();
                break;
            default:
                break;
        }
    }

    private void setDetailData(MachineBuyDetailBean.DataBean data) {
        mTxtMrBuyDetailTitle.setText(data.getTitle());
        mTxtMrBuyDetailName.setText(data.getProductName());
        mTxtMrBuyDetailType.setText(data.getCategoryName());
        mTxtMrBuyDetailModel.setText(data.getModel());
        // Quantity and unit are joined with no separator, e.g. quantity 5 with unit U shows as 5U.
        mTxtMrBuyDetailNum.setText(data.getQty() + data.getUnit());
        mTxtMrBuyDetailBrand.setText(data.getBrand());
        // The price label is the limit price, the currency text, a slash and the unit, e.g. 100
        // with unit U gives 100元/U.
        mTxtMrBuyDetailPrice.setText(data.getLimitPrice() + "元/" + data.getUnit());
        mTxtMrBuyDetailPayMethod.setText(data.getPaymentRemark());
        // Invoice codes 0, 2, 3 and 4 each have their own label. Any other value, including 1,
        // falls back to the same text as 0.
        int invoiceType = data.getInvoiceType();
        switch (invoiceType) {
            case 0:
                mTxtMrBuyDetailInvoice.setText("无");
                break;
            case 2:
                mTxtMrBuyDetailInvoice.setText("增值税普通发票");
                break;
            case 3:
                mTxtMrBuyDetailInvoice.setText("增值税专用发票");
                break;
            case 4:
                mTxtMrBuyDetailInvoice.setText("收款收据");
                break;
            default:
                mTxtMrBuyDetailInvoice.setText("无");
                break;
        }
        mTxtMrBuyDetailTrans.setText(data.getIsTransportName());
        mTxtMrBuyDetailAddress.setText(data.getProvinceName() + data.getCityName() + data.getAreaName());
        // TextUtils.isEmpty treats null and empty remarks alike, and both show the same
        // placeholder text used for invoice type 0.
        mTxtMrBuyDetail.setText("详情：" + (!TextUtils.isEmpty(data.getRemark()) ? data.getRemark() : "无"));
        int status = data.getStatus();//-1已取消0编辑中1进行中2已完成3审核中4已同意报价
        // Delete is visible only for status 0 and cancel only for status 1, while check is shown
        // for every listed status except 0. An unlisted status changes neither the label nor any
        // button, so they keep whatever the layout or an earlier call left.
        switch (status) {
            case -1:
                mTxtMrBuyDetailStatus.setText("已取消");
                mTxtRecoveryReleaseDelete.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseCheck.setVisibility(View.VISIBLE);
                break;
            case 0:
                mTxtMrBuyDetailStatus.setText("编辑中");
                mTxtRecoveryReleaseDelete.setVisibility(View.VISIBLE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseCheck.setVisibility(View.GONE);
                break;
            case 1:
                mTxtMrBuyDetailStatus.setText("进行中");
                mTxtRecoveryReleaseDelete.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.VISIBLE);
                mTxtRecoveryReleaseCheck.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTxtMrBuyDetailStatus.setText("已完成");
                mTxtRecoveryReleaseDelete.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseCheck.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTxtMrBuyDetailStatus.setText("审核中");
                mTxtRecoveryReleaseDelete.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseCheck.setVisibility(View.VISIBLE);
                break;
            case 4:
                mTxtMrBuyDetailStatus.setText("已同意报价");
                mTxtRecoveryReleaseDelete.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseCheck.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * This one handler serves all three buttons and dispatches on the view id. The binding class
     * attaches it through a debouncing listener.
     */
    @OnClick({R.id.txt_recovery_release_delete, R.id.txt_recovery_release_cancel, R.id.txt_recovery_release_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_recovery_release_delete:
                purchaseDelete(id);
                break;
            case R.id.txt_recovery_release_cancel:
                purchaseCancel(id);
                break;
            case R.id.txt_recovery_release_check:
                // Opens the bid list for the same record, passing the id under the same extra key
                // this screen reads.
                startActivity(new Intent(this, MachineBuyCheckBidListActivity.class).putExtra("id", id));
                break;
            default:
                break;
        }
    }

    /**
     * Shows a confirmation dialog, and only confirming sends the delete request; cancelling the
     * dialog does nothing. The listener captures the id that onViewClicked passed in from the
     * field.
     */
    public void purchaseDelete(String id) {
        DialogUtils.showTipDialog("您确定要删除？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getDeleteData(id);
            }

            @Override
            public void onCancel(View v) {
            }
        });
    }

    /**
     * Follows the same confirm-then-send pattern as purchaseDelete, for the cancel request.
     */
    public void purchaseCancel(String id) {
        DialogUtils.showTipDialog("您确定要取消发布？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getCancelData(id);
            }

            @Override
            public void onCancel(View v) {
            }
        });
    }

    /**
     * Tagged GET_CP_EQUIPMENT_BUY_APPLY_CANCEL so that onResponse turns the reply into a detail
     * reload.
     */
    private void getCancelData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.market-service.example/app-web/cp/equipmentPurchase/applyCancel", GET_CP_EQUIPMENT_BUY_APPLY_CANCEL, params, this, true);
    }

    /**
     * Tagged GET_CP_EQUIPMENT_BUY_DELETE_PUBLISH, and onResponse likewise answers its reply with a
     * detail reload.
     */
    private void getDeleteData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.market-service.example/app-web/cp/equipmentPurchase/deletePublish", GET_CP_EQUIPMENT_BUY_DELETE_PUBLISH, params, this, true);
    }
}
