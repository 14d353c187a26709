/*
 * Shows one temporary material purchase bid for a supplier, either as a check-before-confirm
 * screen (intentType 0) or as a read-only bid detail. initData picks the mode and sends the POST
 * requests, and every reply comes back to onResponse, which dispatches on the request-code
 * constants. The confirm button needs a loaded contact address. It then either opens the supplier
 * confirmation screen or shows a BidDialogFragment, whose buyFunction and buySingle callbacks
 * start a payment. A successful payment sets isPay and reloads the bid detail, and that reply
 * clicks the confirm button again so the flow resumes.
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
import com.midanor.jadewrench.adapter.MaterialTempFirmBidAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.FunctionPurchaseBean;
import com.midanor.jadewrench.model.bean.MaterialAddressBean;
import com.midanor.jadewrench.model.bean.MaterialTempBidDetailBean;
import com.midanor.jadewrench.ui.dialog.BidDialogFragment;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 材料临时采购核对信息
 */
public class MaterialTempFirmBidActivity extends BaseCommonActivity implements BidDialogFragment.OnBuyFunctionListener {

    /**
     * Request codes passed to JsonRequest.doPost and echoed back to onResponse; each must stay
     * distinct because onResponse routes replies on this value alone.
     */
    public static final int GET_USER_CONTACT_INFO = 1; //获取我的联系人
    public static final int GET_TEMP_PURCHASE_BID_DETAIL = 2;//临时采购投标详情
    public static final int GET_TEMP_PURCHASE_CONFIRM_BID = 3;//供应商确认投标
    public static final int GET_PURCHASE_FUNCTION = 4;//购买采购功能套装
    public static final int GET_TEMP_PURCHASE_SINGLE_CHARGE_BID = 5;//临时采购供应商创建单项收费投标

    @BindView(R.id.txt_material_orderNo)
    TextView txtMaterialOrderNo; //订单编号
    @BindView(R.id.txt_material_address_name)
    TextView txtMaterialAddressName;  //联系人
    @BindView(R.id.txt_material_address_phone)
    TextView txtMaterialAddressPhone;   //联系方式
    @BindView(R.id.txt_material_address_delivery)
    TextView txtMaterialAddressDelivery; //收货地址
    @BindView(R.id.ll_show_contact)
    LinearLayout llShowContact; //已添加地址的layout
    @BindView(R.id.txt_add_contact)
    TextView txtAddContact; //点击以添加地址
    @BindView(R.id.rv_list_material_bid)
    NoScrollListView rvListMaterialBid;
    @BindView(R.id.txt_material_bid_amount)
    TextView txtMaterialBidAmount; //提供报价
    @BindView(R.id.btn_material_bid_confirm)
    Button btnMaterialBidConfirm; //提交报价
    @BindView(R.id.txt_material_address_update)
    TextView txtMaterialAddressUpdate; //编辑按钮

    MaterialTempFirmBidAdapter mAdapter;
    /**
     * Starts as an empty bean, so the confirm check sees no contact name until a contact reply
     * with data replaces it.
     */
    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean(); //地址数据model数据
    /**
     * Overwritten in initData by the bidId extra, which is null when the extra is absent, and sent
     * as bidId or tempBidId in the requests.
     */
    private String bidId = "";
    private int intentType = 0; //页面进入的方式，0是核对信息，其他是查看投标详情
    /**
     * Formats the summed bid amount with two decimals and at least one integer digit, e.g. 0.5
     * becomes 0.50 and 1234.567 becomes 1234.57.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Replaced by each bid detail reply; the confirm click and the single-charge pay dialog read
     * its purchase flags and prices, so they depend on a detail reply having arrived.
     */
    MaterialTempBidDetailBean.DataBean dataBean = new MaterialTempBidDetailBean.DataBean();
    /**
     * Set true after a successful payment so the next bid detail reply triggers the confirm click
     * automatically.
     */
    private boolean isPay = false;
    /**
     * Records which purchase started the current payment, 4 for a package and 5 for a single
     * charge, matching the request codes; onActivityResult reports success only for these two
     * values.
     */
    private int payType = 4; //支付类型

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager, paired with finishActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_material_fix_firm_bid;
    }

    @Override
    public void initData() {
        // Any intentType other than 0 gives detail mode, which hides editing and the confirm
        // button and does not load the user's own contact.
        intentType = getIntent().getIntExtra("intentType", 0);
        bidId = getIntent().getStringExtra("bidId");
        if (intentType == 0) {//否则是查看详情
            setTitle("核对信息");
            getData();
            btnMaterialBidConfirm.setVisibility(View.VISIBLE);
        } else {
            setTitle("投标详情");
            txtMaterialAddressUpdate.setVisibility(View.GONE);
            btnMaterialBidConfirm.setVisibility(View.GONE);
        }
        // The bid detail is loaded in both modes; its reply fills the list and the total, and in
        // detail mode the address stored with the bid.
        getBidDetailData();
    }

    private void getData() {
        // Sends an empty parameter map; the reply carries the contact in data, or has no data
        // object when none exists.
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/cp/userContactInfo/detail", GET_USER_CONTACT_INFO, map, this, true);
    }

    private void getBidDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/cp/tempPurchase/bidDetail", GET_TEMP_PURCHASE_BID_DETAIL, map, this, true);
    }

    /**
     * 供应商确认投标
     */
    private void getFirmData() {
        Map<String, String> map = new HashMap<>();
        map.put("tempBidId", bidId);
        map.put("contactMan", myAddressBean.getContactMan());
        map.put("contactPhone", myAddressBean.getContactPhone());
        map.put("contactProvince", myAddressBean.getContactProvince());
        map.put("contactCity", myAddressBean.getContactCity());
        map.put("contactArea", myAddressBean.getContactArea());
        map.put("contactAddress", myAddressBean.getContactAddress());
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/cp/tempPurchase/confirmBid", GET_TEMP_PURCHASE_CONFIRM_BID, map, this, true);
    }

    /**
     * 购买套装
     */
    @Override
    public void buyFunction() {
        // Called by BidDialogFragment; posts the stored userId and the function id from the last
        // detail reply, and the reply is handled under GET_PURCHASE_FUNCTION.
        Map<String, String> map = new HashMap<>();
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        map.put("functionIds", dataBean.getUserModuleFunctionBean().getFunctionId());
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/fc/functionPackage/purchaseFunction", GET_PURCHASE_FUNCTION, map, MaterialTempFirmBidActivity.this, true);
    }

    /**
     * 购买单项
     */
    @Override
    public void buySingle() {
        // Called by BidDialogFragment; creates a single-charge record for this bid, and the data
        // string in the reply is used as the payment id.
        Map<String, String> map = new HashMap<>();
        map.put("tempBidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/cp/tempPurchase/createSingleChargeOfBid", GET_TEMP_PURCHASE_SINGLE_CHARGE_BID, map, MaterialTempFirmBidActivity.this, true);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        // Each branch acts only when httpCode is 200; any other code leaves the screen unchanged
        // and shows no message.
        switch (requestCode) {
            case GET_USER_CONTACT_INFO:
                if (jsonObject.optInt("httpCode") == 200) {
                    //如果返回数据为空，显示点击添加地址，不需要显示layout
                    if (jsonObject.optJSONObject("data") == null) {
                        txtAddContact.setVisibility(View.VISIBLE);
                        llShowContact.setVisibility(View.GONE);
                    } else {
                        txtAddContact.setVisibility(View.GONE);
                        llShowContact.setVisibility(View.VISIBLE);
                        // The whole reply is parsed because MaterialAddressBean wraps the data
                        // object; the result becomes both the shown address and the one passed on
                        // when confirming.
                        MaterialAddressBean materialAddressBean = new Gson().fromJson(jsonObject.toString(), MaterialAddressBean.class);
                        myAddressBean = materialAddressBean.getData();
                        setMaterialAddressData(myAddressBean);//赋值要提交的地址数据对象
                    }
                }

                break;
            case GET_TEMP_PURCHASE_BID_DETAIL:
                if (jsonObject.optInt("httpCode") == 200) {
                    MaterialTempBidDetailBean bean = new Gson().fromJson(jsonObject.toString(), MaterialTempBidDetailBean.class);
                    dataBean = bean.getData();
                    setMaterialBidListData(dataBean);
                    // After a payment this replays the confirm click with the refreshed flags, so
                    // a newly bought package or single charge lets the flow move on to the
                    // confirmation screen.
                    if (isPay) {
                        btnMaterialBidConfirm.performClick();
                    }
                }
                break;
            case GET_TEMP_PURCHASE_CONFIRM_BID://供应商确认投标 
                if (jsonObject.optInt("httpCode") == 200) {//成功的时候跳成功页面
                    startActivity(new Intent(this, MaterialBidSuccessActivity.class).putExtra("intentType", 1));
                }
                break;
            case GET_PURCHASE_FUNCTION: //购买套装
                if (jsonObject.optInt("httpCode") == 200) {
                    // Marks a package purchase before the pay dialog opens, so onActivityResult
                    // can tell which payment returned.
                    payType = 4;
                    FunctionPurchaseBean purchaseBean = new Gson().fromJson(jsonObject.toString(), FunctionPurchaseBean.class);
                    // The pay dialog gets the purchase id and the payAmount as text; on success it
                    // reloads the detail with isPay set, the same path that onActivityResult
                    // takes.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 7,
                            purchaseBean.getData().getId(), purchaseBean.getData().getPayAmount() + "",
                            new PayDialog.onPayClick() {
                                @Override
                                public void PaySuccess(String result_code, String result) {
                                    isPay = true;
                                    getBidDetailData();
                                    ToastUtils.show(MyApplication.getContext(), "支付成功");
                                }

                                @Override
                                public void PayFailed(String error_message) {
                                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                                }
                            });

                }
                break;
            case GET_TEMP_PURCHASE_SINGLE_CHARGE_BID: //供应商创建单项收费投标
                if (jsonObject.optInt("httpCode") == 200) { //拿到流水编号去支付
                    payType = 5;
                    // Here the payment id is the data string in the reply and the amount is the
                    // bidPrice from the last detail reply, so dataBean must already be loaded.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 14,
                            jsonObject.optString("data"), dataBean.getUserModuleFunctionBean().getBidPrice() + "",
                            new PayDialog.onPayClick() {
                                @Override
                                public void PaySuccess(String result_code, String result) {
                                    isPay = true;
                                    getBidDetailData();
                                    ToastUtils.show(MyApplication.getContext(), "支付成功");
                                }

                                @Override
                                public void PayFailed(String error_message) {
                                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置投标详情的数据
     */
    private void setMaterialBidListData(MaterialTempBidDetailBean.DataBean dataBean) {
        txtMaterialOrderNo.setText(dataBean.getBidNumber());
        // A new adapter is built for every detail reply, and a detail reply arrives again after
        // each payment.
        mAdapter = new MaterialTempFirmBidAdapter(this, R.layout.item_material_fix_firm_bid, dataBean.getDetailList());
        rvListMaterialBid.setAdapter(mAdapter);

        // Sums each detail line's amount; for example, lines of 12.5 and 3.25 give 15.75, shown as
        // 15.75.
        double totalPrice = 0.00;
        for (MaterialTempBidDetailBean.DataBean.DetailListBean bean : dataBean.getDetailList()) {
            totalPrice += bean.getAmount();
        }
        txtMaterialBidAmount.setText(df.format(totalPrice));

        //如果是查看详情的情况，显示投标中的收货地址
        if (intentType != 0) {
            txtMaterialAddressName.setText(this.dataBean.getContactMan());
            txtMaterialAddressPhone.setText(this.dataBean.getContactPhone());
            txtMaterialAddressDelivery.setText(this.dataBean.getContactProvinceName() + this.dataBean.getContactCityName() + this.dataBean.getContactAreaName() + this.dataBean.getContactAddress());
        }
    }

    /**
     * 设置默认联系地址数据
     */
    private void setMaterialAddressData(MaterialAddressBean.DataBean bean) {
        txtMaterialAddressName.setText(bean.getContactMan());
        txtMaterialAddressPhone.setText(bean.getContactPhone());
        // Joins the four parts without separators, so the display is province, city, area and
        // street run together.
        txtMaterialAddressDelivery.setText(bean.getContactProvinceName() +
                bean.getContactCityName() + bean.getContactAreaName() + bean.getContactAddress()); //展示省市区具体的名称
    }

    @OnClick({R.id.txt_add_contact, R.id.btn_material_bid_confirm, R.id.txt_material_address_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_add_contact: //添加联系地址
                // Request code 1 marks the address screen, and onActivityResult reloads the
                // contact when that screen returns RESULT_OK.
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class), 1);
                break;
            case R.id.btn_material_bid_confirm: //提交报价
                // A non-empty contact name is the only test that an address is set.
                if (!TextUtils.isEmpty(myAddressBean.getContactMan())) { //没有设置联系地址时不能跳转到提交订单的页面
                    //是否购买过套餐
                    if (dataBean.getUserModuleFunctionBean().isBuy() || dataBean.isSinglePay()) {
                        // When the deposit is already paid the click does nothing further;
                        // otherwise the address is passed on as JSON with intentType 2.
                        if (!dataBean.isPayDeposit()) {//是否支付保证金
                            String addressJson = new Gson().toJson(myAddressBean);
                            startActivity(new Intent(this, MaterialConfirmSupplierBidActivity.class)
                                    .putExtra("bidId", dataBean.getBidId())
                                    .putExtra("intentType", 2)
                                    .putExtra("addressJson", addressJson));
                        }
                    } else {
                        BidDialogFragment dialog = new BidDialogFragment();
                        dialog.setTempDetailData(dataBean);
                        dialog.setOnFunctionListener(this);
                        dialog.show(getSupportFragmentManager(), "showDetail");
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "请添加联系地址");
                }
                break;
            case R.id.txt_material_address_update: //修改收货地址
                // Passes the current address as JSON so the edit screen can start from it; the
                // empty bean is sent when no contact has loaded.
                String addressJson = new Gson().toJson(myAddressBean);
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class).putExtra("addressJson", addressJson), 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result code changes nothing.
        if (resultCode == RESULT_OK) {
            // Any other request code with RESULT_OK is treated as a payment result carried in the
            // pay_result extra.
            if (requestCode == 1) {//如果是添加地址并返回，刷新获取联系人数据
                getData();
            } else {
                //支付回调处理
                if (data == null) {
                    return;
                }
                // A missing pay_result becomes an empty string, which matches none of the cases
                // below, so no message is shown.
                String result = data.getExtras().getString("pay_result");
                if (result == null) {
                    result = "";
                }
                // The comparison ignores case, and success is acted on only when result_data is
                // also present.
                if (result.equalsIgnoreCase("success")) {
                    if (data.hasExtra("result_data")) {
                        data.getExtras().getString("result_data");
                        // payType is 4 or 5 on every path in this class, so a success here reloads
                        // the detail and resumes the confirm flow.
                        if (payType == 4 || payType == 5) { //套装支付成功或单项支付成功
                            isPay = true;
                            getBidDetailData();
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                        }
                    }
                } else if (result.equalsIgnoreCase("fail")) {
                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                } else if (result.equalsIgnoreCase("cancel")) {
                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from AppManager, balancing the addActivity in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }
}
