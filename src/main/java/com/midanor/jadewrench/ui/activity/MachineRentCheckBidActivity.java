/*
 * Shows a machine rental bid for checking and gates the confirm step behind either a purchased
 * function or a single-charge payment. initData reads the bid id and mode and sends two POST
 * requests, one for the user's contact address and one for the bid detail. onResponse routes each
 * reply by request id, fills the views, and keeps the parsed beans in myAddressBean and dataBean.
 * Confirm needs a contact name; it then either opens the deposit screen or shows a purchase dialog
 * that calls back into buyFunction or buySingle. A successful payment sets isPay and reloads the
 * bid detail, and that reload presses confirm again in code.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.FunctionPurchaseBean;
import com.midanor.jadewrench.model.bean.MachineRentCheckBidBean;
import com.midanor.jadewrench.model.bean.MaterialAddressBean;
import com.midanor.jadewrench.ui.dialog.BidDialogFragment;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity implements the dialog's listener, so the choice picked in BidDialogFragment comes
 * back as a call to buyFunction or buySingle on this activity.
 */
public class MachineRentCheckBidActivity extends BaseCommonActivity implements BidDialogFragment.OnBuyFunctionListener {

    @BindView(R.id.txt_mrc_orderNo)
    TextView mTxtMrcOrderNo;
    @BindView(R.id.txt_mrc_title)
    TextView mTxtMrcTitle;
    @BindView(R.id.txt_mrc_brand)
    TextView mTxtMrcBrand;
    @BindView(R.id.txt_mrc_rentNum)
    TextView mTxtMrcRentNum;
    @BindView(R.id.txt_mrc_rentTime)
    TextView mTxtMrcRentTime;
    @BindView(R.id.txt_mrc_inoutPrice)
    TextView mTxtMrcInoutPrice;
    @BindView(R.id.txt_mrc_payMethod)
    TextView mTxtMrcPayMethod;
    @BindView(R.id.txt_mrc_accommodation)
    TextView mTxtMrcAccommodation;
    @BindView(R.id.txt_mrc_invoice)
    TextView mTxtMrcInvoice;
    @BindView(R.id.txt_mrc_price)
    TextView mTxtMrcPrice;
    @BindView(R.id.txt_mrc_amount)
    TextView mTxtMrcAmount;
    @BindView(R.id.txt_add_contact)
    TextView mTxtAddContact;
    @BindView(R.id.txt_mrc_address_name)
    TextView mTxtMrcAddressName;
    @BindView(R.id.txt_mrc_address_phone)
    TextView mTxtMrcAddressPhone;
    @BindView(R.id.txt_mrc_address_delivery)
    TextView mTxtMrcAddressDelivery;
    @BindView(R.id.txt_mrc_address_update)
    TextView mTxtMrcAddressUpdate;
    @BindView(R.id.ll_show_contact)
    LinearLayout mLlShowContact;
    @BindView(R.id.txt_mrc_confirm)
    Button mTxtMrcConfirm;
    /**
     * Both beans start as fresh objects instead of null, so their getters can be called before the
     * responses replace them.
     */
    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean();
    MachineRentCheckBidBean.DataBean dataBean = new MachineRentCheckBidBean.DataBean();

    /**
     * These request ids are passed to JsonRequest.doPost and come back in onResponse, where they
     * tell the replies apart.
     */
    public static final int GET_USER_CONTACT_INFO = 0x01;//获取账号联系地址
    public static final int GET_CP_EQUIPMENT_RENT_BID_DETAIL = 0x02;//获取机械租赁出价记录详情
    public static final int GET_PURCHASE_FUNCTION = 0x04;//购买功能
    public static final int GET_CP_EQUIPMENT_RENT_SINGLE_CHARGE_BID = 0x05;//单次投标下单获取支付信息

    /**
     * Read from the intent in initData and sent with both the bid-detail request and the
     * single-charge request.
     */
    private String bidId = "";
    /**
     * A value of 1 hides the confirm button and makes the screen view-only. Any other value,
     * including the default 0, leaves the button visible.
     */
    private int intentType = 0;
    /**
     * Set to true after a successful payment. While it is true, each bid-detail response simulates
     * a click on confirm, so the flow continues without another tap.
     */
    private boolean isPay = false;
    /**
     * Set to 4 after a function-purchase order and to 5 after a single-charge order.
     * onActivityResult switches on it when a payment result arrives.
     */
    private int payType = 4;

    @Override
    public int setLayoutResID() {
        // The activity registers itself with AppManager here, next to returning the layout id.
        // onDestroy passes it to AppManager.finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_machine_rent_check_bid;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when no bidId was passed, which replaces the empty default.
        // That null value then goes into the request maps.
        bidId = getIntent().getStringExtra("bidId");
        intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("核对信息");
        // In mode 1 the confirm button is hidden before any data loads.
        if (intentType == 1) {
            mTxtMrcConfirm.setVisibility(View.GONE);
        }
        // The two requests are sent back to back, and each reply is handled by its own case in
        // onResponse.
        getData();
        getRentBidData();
    }

    /**
     * 获取用户联系地址信息
     */
    private void getData() {
        // The address lookup sends an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://app.example/app-web/cp/userContactInfo/detail", GET_USER_CONTACT_INFO, map, this, true);
    }

    /**
     * 获取出价详情
     */
    private void getRentBidData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://app.example/app-web/cp/equipmentRent/bidDetail", GET_CP_EQUIPMENT_RENT_BID_DETAIL, map, this, true);
    }

    @Override
    public void buyFunction() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(),
                "userId"));
        // The function id comes from the last bid detail, so this call depends on that response
        // having filled dataBean. The dialog that triggers it opens only from the confirm handler,
        // after the detail has been loaded.
        map.put("functionIds", dataBean.getUserModuleFunctionBean().getFunctionId());
        JsonRequest.doPost(getClass(), "https://app.example/app-web/fc/functionPackage/purchaseFunction", GET_PURCHASE_FUNCTION, map, this, true);
    }

    @Override
    public void buySingle() {
        Map<String, String> map = new HashMap<>();
        // This creates a single charge for the current bid. The reply's data string is passed on
        // to the pay dialog.
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://app.example/app-web/cp/equipmentRent/createSingleChargeOfBid", GET_CP_EQUIPMENT_RENT_SINGLE_CHARGE_BID, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestId) {
        // For the address, purchase and single-charge requests, a reply whose httpCode is not 200
        // is ignored. Only the bid-detail case shows the server's msg.
        switch (requestId) {
            case GET_USER_CONTACT_INFO:
                if (response.optInt("httpCode") == 200) {
                    // optJSONObject returns null when data is JSON null, missing, or not an
                    // object, and null concatenates to "null". For example,
                    // {"httpCode":200,"data":null} shows the add-contact prompt and hides the
                    // contact block.
                    if ("null".equals(response.optJSONObject("data") + "")) {
                        mTxtAddContact.setVisibility(View.VISIBLE);
                        mLlShowContact.setVisibility(View.GONE);
                    } else {
                        mTxtAddContact.setVisibility(View.GONE);
                        mLlShowContact.setVisibility(View.VISIBLE);
                        // The whole response is parsed a second time with Gson, instead of reading
                        // the data field from the JSONObject.
                        myAddressBean = new Gson().fromJson(response.toString(), MaterialAddressBean.class).getData();
                        //填充联系信息
                        setMaterialAddressData(myAddressBean);
                    }
                }
                break;
            case GET_CP_EQUIPMENT_RENT_BID_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    MachineRentCheckBidBean bean = new Gson().fromJson(response.toString(), MachineRentCheckBidBean.class);
                    dataBean = bean.getData();
                    setMachineRentData(bean.getData());
                    // After a payment, the refreshed detail resumes the confirm flow by simulating
                    // the button press. That press now reads the updated purchase and single-pay
                    // flags.
                    if (isPay) {
                        mTxtMrcConfirm.performClick();
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_PURCHASE_FUNCTION: //功能购买
                if (response.optInt("httpCode") == 200) {
                    // The payment kind is recorded before the dialog opens, so onActivityResult
                    // can act on a result that arrives through the activity instead of the
                    // callbacks.
                    payType = 4;
                    FunctionPurchaseBean functionPurchaseBean = new Gson().fromJson(response.toString(), FunctionPurchaseBean.class);
                    // The numeric payAmount becomes text by appending it to an empty string. On
                    // success the dialog's callbacks set isPay and reload the bid.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(),
                            this, 7, functionPurchaseBean.getData().getId(),
                            functionPurchaseBean.getData().getPayAmount() + "",
                            new PayDialog.onPayClick() {
                                @Override
                                public void PaySuccess(String payResult, String payDetail) {
                                    isPay = true;
                                    getRentBidData();
                                    ToastUtils.show(MyApplication.getContext(), "支付成功");
                                }

                                @Override
                                public void PayFailed(String reason) {
                                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                                }
                            });
                }
                break;
            case GET_CP_EQUIPMENT_RENT_SINGLE_CHARGE_BID: //单次投标付费
                if (response.optInt("httpCode") == 200) {
                    // A single charge uses bidPrice from the loaded bid detail as its amount, and
                    // the reply's data string as the id passed to the dialog.
                    payType = 5;
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(),
                            this, 32, response.optString("data"),
                            dataBean.getUserModuleFunctionBean().getBidPrice() + "",
                            new PayDialog.onPayClick() {
                                @Override
                                public void PaySuccess(String payResult, String payDetail) {
                                    isPay = true;
                                    getRentBidData();
                                    ToastUtils.show(MyApplication.getContext(), "支付成功");
                                }

                                @Override
                                public void PayFailed(String reason) {
                                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                                }
                            });
                }
                break;
        }
    }

    /***
     * 填充租用信息
     */
    private void setMachineRentData(MachineRentCheckBidBean.DataBean bean) {
        mTxtMrcOrderNo.setText(bean.getBidNumber());
        mTxtMrcTitle.setText(bean.getTitle());
        mTxtMrcBrand.setText("品牌：" + bean.getBrand());
        mTxtMrcRentNum.setText("出租数量：" + bean.getQty() + bean.getUnit2());
        mTxtMrcRentTime.setText("租用时长：" + bean.getRentTime() + bean.getUnit());
        mTxtMrcInoutPrice.setText("进退场费：" + bean.getInOutFee() + "元");
        mTxtMrcPayMethod.setText("付款方式：" + bean.getPaymentRemark());
        mTxtMrcAccommodation.setText("食宿要求：" + bean.getAccommodation());
        // A type not listed here, for example 1, falls to default. The default shows the bare word
        // without the invoice prefix that the other cases use.
        switch (bean.getInvoiceType()) {
            case 0:
                mTxtMrcInvoice.setText("税票情况：无");
                break;
            case 2:
                mTxtMrcInvoice.setText("税票情况：增值税普通发票");
                break;
            case 3:
                mTxtMrcInvoice.setText("税票情况：增值税专用发票");
                break;
            case 4:
                mTxtMrcInvoice.setText("税票情况：收款收据");
                break;
            default:
                mTxtMrcInvoice.setText("无");
                break;
        }
        // unit2 supplies both the unit of the rental count and the per-unit unit of the price.
        mTxtMrcPrice.setText("租金每台：" + bean.getPrice() + "元/" + bean.getUnit2());
        mTxtMrcAmount.setText("总价：" + "￥" + bean.getAmount() + "元");
    }

    private void setMaterialAddressData(MaterialAddressBean.DataBean bean) {
        mTxtMrcAddressName.setText(bean.getContactMan());
        mTxtMrcAddressPhone.setText(bean.getContactPhone());
        // The province, city, area and street are joined with no separators between them.
        mTxtMrcAddressDelivery.setText(bean.getContactProvinceName() + bean.getContactCityName() + bean.getContactAreaName() + bean.getContactAddress());
    }

    @OnClick({R.id.txt_add_contact, R.id.txt_mrc_address_update, R.id.txt_mrc_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_add_contact://添加联系人信息
                // Request code 1 marks the address editor. When the editor returns RESULT_OK,
                // onActivityResult reloads the contact info.
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class), 1);
                break;
            case R.id.txt_mrc_address_update://修改联系人信息
                // The current address is passed as JSON so the editor can prefill it. Before the
                // address response arrives, this is the JSON of an empty bean.
                String addressJson = new Gson().toJson(myAddressBean);
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class).putExtra("addressJson", addressJson), 1);
                break;
            case R.id.txt_mrc_confirm:  //确认报价
                // Confirming requires a non-empty contact name in the loaded address. Otherwise a
                // toast asks the user to add one.
                if (!TextUtils.isEmpty(myAddressBean.getContactMan())) {

                    //1.判断是否已经购买功能 2.判断单次付费
                    if (dataBean.getUserModuleFunctionBean().isBuy() || dataBean.isSinglePay()) {
                        //判断是否缴费
                        if (!dataBean.isPayDeposit()) {
                            // This is reached only when the function is bought or single-paid and
                            // no deposit is on record. If a deposit is already paid, the click
                            // does nothing.
                            String addressJson1 = new Gson().toJson(myAddressBean);
                            Intent intent = new Intent(this, MachineConfirmBidActivity.class);
                            intent.putExtra("bidId", dataBean.getBidId());
                            intent.putExtra("intentType", 2);
                            intent.putExtra("addressJson", addressJson1);
                            startActivity(intent);
                        }
                    } else { //既没购买，也没单次
                        // When neither a purchase nor a single payment exists, this dialog offers
                        // both options and calls back buyFunction or buySingle.
                        BidDialogFragment bidDialogFragment = new BidDialogFragment();
                        bidDialogFragment.setMachineRentBidData(dataBean);
                        bidDialogFragment.setOnFunctionListener(this);
                        bidDialogFragment.show(getSupportFragmentManager(), "showDetail");
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "请添加联系地址");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                getData();
            } else {
                // Any request code other than 1 is treated as a payment result carrying a
                // pay_result extra.
                if (data == null) {
                    return;
                }
                String str = data.getExtras().getString("pay_result");
                // A missing pay_result becomes an empty string. An empty string matches none of
                // the branches below, so nothing is shown.
                if (str == null) {
                    str = "";
                }
                if (str.equalsIgnoreCase("success")) {
                    // A success counts only when a result_data extra is present. Without that
                    // extra, the bid is not reloaded.
                    if (data.hasExtra("result_data")) {
                        String result = data.getExtras().getString("result_data");
                        // Both payment kinds get the same handling: set isPay, reload the bid, and
                        // show the success toast. Any other payType does nothing.
                        switch (payType) {
                            case 4:
                                isPay = true;
                                getRentBidData();
                                ToastUtils.show(MyApplication.getContext(), "支付成功");
                                break;
                            case 5:
                                isPay = true;
                                getRentBidData();
                                ToastUtils.show(MyApplication.getContext(), "支付成功");
                                break;
                        }
                    }
                } else if (str.equalsIgnoreCase("fail")) {
                    // "fail" and "cancel" both show the same payment-failed toast.
                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                } else if (str.equalsIgnoreCase("cancel")) {
                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity is handed to AppManager.finishActivity after the base class has done its
        // own teardown.
        AppManager.getAppManager().finishActivity(this);
    }
}
