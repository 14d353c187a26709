/*
 * Lists the supplier bids on the provisional purchase named by the tempPurchaseId extra and
 * handles the per-bid actions the adapter reports: accept, refuse, confirm receipt, view contact,
 * and file or view an appeal. Every request posts through JsonRequest with this activity as the
 * callback, and onResponse dispatches on the request-code constants. Accepting a bid needs isBuy
 * or isSinglePay on the loaded data. Otherwise BidDialogFragment offers buyFunction or buySingle,
 * and a successful payment sets isPay and reloads the list so that the reload can open the confirm
 * screen. bidId, dataBean, isPay and payType are shared across all these callbacks.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MaterialTempPurchaseBidAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.FunctionPurchaseBean;
import com.midanor.jadewrench.model.bean.MaterialFixPurchaseBidBean;
import com.midanor.jadewrench.ui.dialog.BidDialogFragment;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MaterialTempPurchaseBidListActivity extends BaseCommonActivity implements MaterialTempPurchaseBidAdapter.OnCallbackListener,
        BidDialogFragment.OnBuyFunctionListener {

    /**
     * Passed to JsonRequest and returned as onResponse's requestCode, so each value must be
     * distinct for the switch to route the reply correctly.
     */
    public static final int GET_TEMP_PURCHASE_BID_LIST = 1;
    public static final int GET_TEMP_PURCHASE_REFUSE_OFFER = 2;
    public static final int GET_TEMP_PURCHASE_CONFIRM_GOODS_RECEIPT = 3;
    public static final int GET_PURCHASE_FUNCTION = 4;
    public static final int GET_TEMP_PURCHASE_SINGLE_CHARGE_PUBLISH = 5;

    @BindView(R.id.rv_list_material_bid)
    RecyclerView rvListMaterialBid;

    MaterialTempPurchaseBidAdapter mAdapter;

    /**
     * Starts as an empty bean so bidConfirm and the payment calls have an object before the first
     * list reply. Every successful list load replaces it.
     */
    MaterialFixPurchaseBidBean.DataBean dataBean = new MaterialFixPurchaseBidBean.DataBean();
    /**
     * The adapter holds this same list, so it is cleared and refilled in place. Assigning a new
     * list would leave the adapter showing the old rows.
     */
    List<MaterialFixPurchaseBidBean.DataBean.BidListBean> beans = new ArrayList<>();

    private String tempPurchaseId = "";
    /**
     * Set by bidConfirm and read by buySingle and by the redirect after payment, so a payment
     * always applies to the bid the user last tried to accept.
     */
    private String bidId = "";
    /**
     * Once true, every successful list load re-checks isBuy and isSinglePay and then opens either
     * the confirm screen or the purchase dialog for bidId.
     */
    private boolean isPay = false;
    /**
     * Records which payment was started: 4 for the function purchase, 5 for the single charge.
     * onActivityResult checks it before treating a success as one of these payments.
     */
    private int payType = 4;

    @Override
    public int setLayoutResID() {
        // Registered with AppManager here; this pairs with the finishActivity call in onDestroy.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_material_fix_purchase_bid_list;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, and that replaces the empty
        // default.
        tempPurchaseId = getIntent().getStringExtra("tempPurchaseId");

        setTitle("供应商投标");

        // The adapter must exist before getData, because the reply handler calls
        // notifyDataSetChanged on it.
        setupRecyclerView();

        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("tempPurchaseId", tempPurchaseId);
        // The reply arrives in onResponse under GET_TEMP_PURCHASE_BID_LIST; the refuse and receipt
        // replies also call this again to refresh the list.
        JsonRequest.doPost(getClass(), "https://www.supplyapp.example/app-web/cp/tempPurchase/purchaseBidList", GET_TEMP_PURCHASE_BID_LIST, map, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new MaterialTempPurchaseBidAdapter(R.layout.item_material_bid_list, beans, this);
        rvListMaterialBid.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListMaterialBid.addItemDecoration(new SpaceItemDecoration((float) 10.0));

        // Inflated with the RecyclerView as parent but not attached to it, so its layout params
        // fit the list. The adapter shows it while beans is empty.
        View mEmptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListMaterialBid, false);
        mAdapter.setEmptyView(mEmptyView);
        rvListMaterialBid.setAdapter(mAdapter);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_TEMP_PURCHASE_BID_LIST:
                // A reply without httpCode 200 leaves both the list and dataBean unchanged.
                if (response.optInt("httpCode") == 200) {
                    MaterialFixPurchaseBidBean materialFixPurchaseBidBean = new Gson().fromJson(response.toString(), MaterialFixPurchaseBidBean.class);
                    dataBean = materialFixPurchaseBidBean.getData();
                    beans.clear();
                    beans.addAll(materialFixPurchaseBidBean.getData().getBidList());
                    mAdapter.notifyDataSetChanged();

                    // After a payment, this reload decides the next step. If the fresh data now
                    // reports isBuy or isSinglePay, the confirm screen opens for bidId; otherwise
                    // the purchase dialog is shown again.
                    if (isPay) {
                        if (dataBean.isBuy() || dataBean.isSinglePay()) {
                            startActivity(new Intent(this, MaterialConfirmBidActivity.class)
                                    .putExtra("bidId", bidId)
                                    .putExtra("intentType", 2));
                        } else {
                            BidDialogFragment bidDialogFragment = new BidDialogFragment();
                            bidDialogFragment.setPurFixedDetailData(dataBean);
                            bidDialogFragment.setOnFunctionListener(this);
                            bidDialogFragment.show(getSupportFragmentManager(), "showDetail");
                        }
                    }

                }
                break;
            case GET_TEMP_PURCHASE_REFUSE_OFFER:
                // Refusing a bid and confirming receipt both reload the list, so the changed bid
                // appears together with fresh dataBean values.
                if (response.optInt("httpCode") == 200) {
                    getData();
                }
                break;
            case GET_TEMP_PURCHASE_CONFIRM_GOODS_RECEIPT:
                if (response.optInt("httpCode") == 200) {
                    getData();
                }
                break;

            case GET_PURCHASE_FUNCTION:
                if (response.optInt("httpCode") == 200) {
                    // Set before the dialog opens, so a payment result delivered through
                    // onActivityResult is recognised as this purchase.
                    payType = 4;
                    FunctionPurchaseBean functionPurchaseBean = new Gson().fromJson(response.toString(), FunctionPurchaseBean.class);

                    // The order id and amount come from the parsed reply. PaySuccess sets isPay
                    // and reloads, and the list reply then continues to the confirm step.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(),
                            this,
                            7,
                            functionPurchaseBean.getData().getId(),
                            "" + functionPurchaseBean.getData().getPayAmount(),
                            new PayDialog.onPayClick() {
                                @Override
                                public void PaySuccess(String orderSn, String data) {
                                    isPay = true;
                                    getData();
                                    ToastUtils.show(MyApplication.getContext(), "支付成功");
                                }

                                @Override
                                public void PayFailed(String msg) {
                                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                                }
                            });
                }
                break;

            case GET_TEMP_PURCHASE_SINGLE_CHARGE_PUBLISH:
                if (response.optInt("httpCode") == 200) {
                    // Marks the single-charge payment so onActivityResult accepts its success
                    // result.
                    payType = 5;
                    // Here the order id is the raw data string of the reply, while the amount is
                    // the publishPrice of the last loaded dataBean rather than a value from this
                    // reply.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(),
                            this,
                            16,
                            response.optString("data"),
                            "" + dataBean.getPublishPrice(),
                            new PayDialog.onPayClick() {
                                @Override
                                public void PaySuccess(String orderSn, String data) {
                                    isPay = true;
                                    getData();
                                    ToastUtils.show(MyApplication.getContext(), "支付成功");
                                }

                                @Override
                                public void PayFailed(String msg) {
                                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                                }
                            });
                }
                break;
        }
    }

    /**
     * Stores the bid, then either opens the confirm screen directly or shows BidDialogFragment.
     * The dialog reports the user's choice back through buyFunction or buySingle on this activity.
     */
    @Override
    public void bidConfirm(String bidId) {
        // The qualified name is needed because the parameter shadows the field of the same name.
        MaterialTempPurchaseBidListActivity.this.bidId = bidId;
        if (dataBean.isBuy() || dataBean.isSinglePay()) {
            startActivity(new Intent(this, MaterialConfirmBidActivity.class)
                    .putExtra("bidId", bidId)
                    .putExtra("intentType", 2));
        } else {
            BidDialogFragment bidDialogFragment = new BidDialogFragment();
            bidDialogFragment.setPurFixedDetailData(dataBean);
            bidDialogFragment.setOnFunctionListener(this);
            bidDialogFragment.show(getSupportFragmentManager(), "showDetail");
        }

    }

    @Override
    public void bidRefuse(String id) {
        // The refuse request is sent only when the user confirms; cancelling does nothing.
        DialogUtils.showTipDialog("您确定要拒绝报价？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getRefuseData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getRefuseData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.supplyapp.example/app-web/cp/tempPurchase/refuseOffer", GET_TEMP_PURCHASE_REFUSE_OFFER, map, this, true);

    }

    @Override
    public void bidDelivery(String id) {
        // As with refusing, receipt is confirmed to the server only after the user accepts the
        // prompt.
        DialogUtils.showTipDialog("您确定要收货？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeliveryData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getDeliveryData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.supplyapp.example/app-web/cp/tempPurchase/confirmGoodsReceipt", GET_TEMP_PURCHASE_CONFIRM_GOODS_RECEIPT, map, this, true);
    }

    @Override
    public void bidCheck(String id) {
        startActivity(new Intent(this, MaterialPurchaseContactActivity.class).putExtra("id", id).putExtra("intentType", 2));
    }

    @Override
    public void bidExplain(String id) {
        // Request code 1 makes onActivityResult reload the list when the appeal screen returns
        // RESULT_OK.
        startActivityForResult(new Intent(this, NewAppealActivity.class).putExtra("targetType", 2).putExtra("bidId", id), 1);
    }

    @Override
    public void bidCheckExplain(String id) {
        startActivity(new Intent(this, NewAppealDetailActivity.class).putExtra("targetType", 2).putExtra("bidId", id));
    }

    /**
     * Results other than RESULT_OK are ignored. Request code 1 is the appeal screen; every other
     * OK result is read as a payment result carrying a pay_result extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        } else if (requestCode == 1) {
            getData();
        } else {

            if (data == null) {
                return;
            }

            // A missing pay_result becomes empty and so matches none of the branches below.
            String status = data.getExtras().getString("pay_result");
            if (status == null) {
                status = "";
            }

            // equalsIgnoreCase also accepts forms such as SUCCESS. A success still needs a
            // result_data extra before anything happens.
            if (status.equalsIgnoreCase("success")) {
                if (data.hasExtra("result_data")) {
                    data.getExtras().getString("result_data");

                    // Takes the same path as PaySuccess: set isPay and reload, so the list reply
                    // continues the accept flow.
                    if (payType==4||payType==5){
                        isPay = true;
                        getData();
                        ToastUtils.show(MyApplication.getContext(), "支付成功");
                    }
                }
            } else if (status.equalsIgnoreCase("fail")) {
                ToastUtils.show(MyApplication.getContext(), "支付失败");
            } else if (status.equalsIgnoreCase("cancel")) {
                ToastUtils.show(MyApplication.getContext(), "支付失败");
            }
        }

    }

    /**
     * Called from BidDialogFragment. Requests a purchase order for the dataBean's function id on
     * behalf of the userId kept in preferences; the answer arrives under GET_PURCHASE_FUNCTION.
     */
    @Override
    public void buyFunction() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        map.put("functionIds", dataBean.getFunctionId());
        JsonRequest.doPost(getClass(), "https://www.supplyapp.example/app-web/fc/functionPackage/purchaseFunction", GET_PURCHASE_FUNCTION, map, this, true);

    }

    /**
     * Requests a single charge for the bid last passed to bidConfirm; the reply's data field
     * becomes the payment order id.
     */
    @Override
    public void buySingle() {
        Map<String, String> map = new HashMap<>();
        map.put("tempBidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.supplyapp.example/app-web/cp/tempPurchase/createSingleChargeOfPublish", GET_TEMP_PURCHASE_SINGLE_CHARGE_PUBLISH, map, this, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }
}
