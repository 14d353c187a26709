/*
 * Lets a supplier check a fixed-quantity purchase bid and move on to the deposit, or shows an
 * existing bid read-only. initData always loads the bid detail and, in checking mode, also loads
 * the contact address. onResponse routes each reply by request code into the address fields, the
 * line list and total, or a payment dialog. The confirm button ties these together: it needs a
 * contact, then either opens the deposit screen once a package or single charge is paid, or offers
 * a purchase through BidDialogFragment. A successful payment leads back through a detail reload.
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
import com.midanor.jadewrench.model.bean.MaterialAddressBean;
import com.midanor.jadewrench.model.bean.MaterialBidDetailBean;
import com.midanor.jadewrench.ui.dialog.BidDialogFragment;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 材料固定量采购核对信息: intentType 0 checks a fresh bid (contact address, lines, total) before
 * the supplier deposit; any other value shows the bid read-only.
 */
public class MaterialFixFirmBidActivity extends BaseCommonActivity implements BidDialogFragment.OnBuyFunctionListener {

    /**
     * Request codes passed to JsonRequest.doPost and echoed back to onResponse. Each must be
     * distinct so the replies can be told apart.
     */
    public static final int GET_USER_CONTACT_INFO = 1; //获取我的联系人
    public static final int GET_FIX_PURCHASE_BID_DETAIL = 2;//固定量采购投标详情
    public static final int GET_PURCHASE_FUNCTION = 4;//购买采购功能套装
    public static final int GET_FIX_PURCHASE_SINGLE_CHARGE_BID = 5;//固定量采购供应商创建单项收费投标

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

    /**
     * Starts empty, so the confirm check sees no contact until the contact reply arrives. In
     * read-only mode it is never filled.
     */
    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean(); //地址数据model数据
    /**
     * Read from the "bidId" extra and sent with the detail and single-charge requests.
     */
    private String bidId = "";
    private int intentType = 0; //页面进入的方式，0是核对信息，其他是查看投标详情
    /**
     * Shows at least one integer digit and exactly two decimals, so 37.5 shows as 37.50 and 0 as
     * 0.00.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Replaced by each detail reply. The confirm button and both buy methods read its
     * purchase-state flags, so they see this empty default until the first detail reply arrives.
     */
    MaterialBidDetailBean.DataBean dataBean = new MaterialBidDetailBean.DataBean();
    /**
     * Set after a successful package or single-charge payment so the next detail response goes on
     * to the deposit without another tap.
     */
    private boolean isPay = false;

    @Override
    public int setLayoutResID() {
        // Registered here and removed in onDestroy, so AppManager tracks the activity for its
        // whole life.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_material_fix_firm_bid;
    }

    @Override
    public void initData() {
        intentType = getIntent().getIntExtra("intentType", 0);
        bidId = getIntent().getStringExtra("bidId");
        // Only checking mode asks for the contact address. Read-only mode takes the address from
        // the bid itself in setMaterialBidListData.
        if (intentType == 0) {
            setTitle("核对信息");
            getData();
            btnMaterialBidConfirm.setVisibility(View.VISIBLE);
        } else {
            setTitle("投标详情");
            txtMaterialAddressUpdate.setVisibility(View.GONE);
            btnMaterialBidConfirm.setVisibility(View.GONE);
        }
        // Sent in both modes, after the contact request when checking. The two replies can arrive
        // in either order because each fills its own views.
        getBidDetailData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The request sends no parameters.
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/cp/userContactInfo/detail", GET_USER_CONTACT_INFO, map, this, true);
    }

    private void getBidDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/cp/fixedPurchase/bidDetail", GET_FIX_PURCHASE_BID_DETAIL, map, this, true);
    }

    /**
     * 购买套装
     */
    @Override
    public void buyFunction() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        // Buys the function named by the bid detail for the stored user. The reply opens a payment
        // dialog in onResponse.
        map.put("functionIds", dataBean.getUserModuleFunctionBean().getFunctionId());
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/fc/functionPackage/purchaseFunction", GET_PURCHASE_FUNCTION, map, this, true);
    }

    /**
     * 购买单项
     */
    @Override
    public void buySingle() {
        Map<String, String> map = new HashMap<>();
        // Creates a single charge for this bid. The reply's data is the serial number the payment
        // dialog pays against.
        map.put("fixedBidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/cp/fixedPurchase/createSingleChargeOfBid", GET_FIX_PURCHASE_SINGLE_CHARGE_BID, map, this, true);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        // In every case, a reply whose httpCode is not 200 is ignored without a message.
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
                        // The whole reply is parsed, not just its data, because
                        // MaterialAddressBean wraps the data object.
                        MaterialAddressBean materialAddressBean = new Gson().fromJson(jsonObject.toString(), MaterialAddressBean.class);
                        myAddressBean = materialAddressBean.getData();
                        setMaterialAddressData(myAddressBean);
                    }
                }
                break;
            case GET_FIX_PURCHASE_BID_DETAIL:
                if (jsonObject.optInt("httpCode") == 200) {
                    MaterialBidDetailBean bean = new Gson().fromJson(jsonObject.toString(), MaterialBidDetailBean.class);
                    dataBean = bean.getData();
                    setMaterialBidListData(dataBean);
                    // After a payment, the reload simulates a tap on confirm, so the refreshed
                    // flags decide at once whether the deposit screen opens.
                    if (isPay) {
                        btnMaterialBidConfirm.performClick();
                    }
                }
                break;
            case GET_PURCHASE_FUNCTION: //购买套装
                if (jsonObject.optInt("httpCode") == 200) {
                    FunctionPurchaseBean purchaseBean = new Gson().fromJson(jsonObject.toString(), FunctionPurchaseBean.class);
                    // The pay dialog gets the purchase record's id and its amount, turned into
                    // text by concatenation.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 7,
                            purchaseBean.getData().getId(), purchaseBean.getData().getPayAmount() + "", new PayListener());
                }
                break;
            case GET_FIX_PURCHASE_SINGLE_CHARGE_BID: //供应商创建单项收费投标
                if (jsonObject.optInt("httpCode") == 200) { //拿到流水编号去支付
                    // Here the amount comes from the bid detail's bid price, not from the reply,
                    // so the detail must have loaded before a single charge is bought.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 14,
                            jsonObject.optString("data"), dataBean.getUserModuleFunctionBean().getBidPrice() + "", new PayListener());
                }
                break;
            default:
                break;
        }
    }

    private class PayListener implements PayDialog.onPayClick {
        @Override
        public void PaySuccess(String result_code, String result) {
            // Set before the reload so that the detail reply which follows sees it.
            isPay = true;
            getBidDetailData();
            ToastUtils.show(MyApplication.getContext(), "支付成功");
        }

        @Override
        public void PayFailed(String error_message) {
            // A failed payment only shows a toast and changes no state.
            ToastUtils.show(MyApplication.getContext(), "支付失败");
        }
    }

    /**
     * 设置投标详情的数据: one row per model with its quantity and quoted unit price, and the total
     * of quantity times price.
     */
    private void setMaterialBidListData(final MaterialBidDetailBean.DataBean data) {
        txtMaterialOrderNo.setText(data.getBidNumber());
        // Each row takes the product name, brand and unit from the bid, and the model, quantity
        // and price from its own line.
        rvListMaterialBid.setAdapter(new CommonAdapter<MaterialBidDetailBean.DataBean.DetailListBean>(this, R.layout.item_material_fix_firm_bid, data.getDetailList()) {
            @Override
            protected void convert(ViewHolder viewHolder, MaterialBidDetailBean.DataBean.DetailListBean item, int position) {
                viewHolder.setText(R.id.txt_bid_name, data.getFixedProductName());
                viewHolder.setText(R.id.txt_bid_brand, data.getBrand());
                viewHolder.setText(R.id.txt_bid_model, item.getModel());
                // Quantity and unit are joined with nothing between them, so "3" with unit "t"
                // shows "3t".
                viewHolder.setText(R.id.txt_bid_num, item.getQty() + data.getUnit());
                // The row total is quantity times price, so qty "3" and price "12.5" show 37.50.
                viewHolder.setText(R.id.txt_bid_price, "总价：￥" + df.format(Double.parseDouble(item.getQty()) * Double.parseDouble(item.getPrice())));
            }
        });
        double totalPrice = 0.00;
        for (MaterialBidDetailBean.DataBean.DetailListBean bean : data.getDetailList()) {
            totalPrice += Double.parseDouble(bean.getQty()) * Double.parseDouble(bean.getPrice());
        }
        txtMaterialBidAmount.setText(df.format(totalPrice));

        //如果是查看详情的情况，显示投标中的收货地址
        if (intentType != 0) {
            txtMaterialAddressName.setText(data.getContactMan());
            txtMaterialAddressPhone.setText(data.getContactPhone());
            // Province, city, area and street are joined with no separator.
            txtMaterialAddressDelivery.setText(data.getContactProvinceName() + data.getContactCityName() + data.getContactAreaName() + data.getContactAddress());
        }
    }

    /**
     * 设置默认联系地址数据
     */
    private void setMaterialAddressData(MaterialAddressBean.DataBean bean) {
        txtMaterialAddressName.setText(bean.getContactMan());
        txtMaterialAddressPhone.setText(bean.getContactPhone());
        txtMaterialAddressDelivery.setText(bean.getContactProvinceName() +
                bean.getContactCityName() + bean.getContactAreaName() + bean.getContactAddress());
    }

    @OnClick({R.id.txt_add_contact, R.id.btn_material_bid_confirm, R.id.txt_material_address_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_add_contact: //添加联系地址
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class), 1);
                break;
            case R.id.btn_material_bid_confirm: //提交报价
                // Only the contact name is checked. Read-only mode never reaches this branch
                // because the button is hidden there.
                if (!TextUtils.isEmpty(myAddressBean.getContactMan())) { //没有设置联系地址时不能提交
                    //是否购买过套餐
                    if (dataBean.getUserModuleFunctionBean().isBuy() || dataBean.isSinglePay()) {
                        // Reached when either the function package is bought or a single charge
                        // for this bid is paid. If the deposit is already paid as well, the tap
                        // does nothing.
                        if (!dataBean.isPayDeposit()) {//是否支付保证金
                            // The address travels to the next screen as JSON so it can be rebuilt
                            // there.
                            String addressJson = new Gson().toJson(myAddressBean);
                            startActivity(new Intent(this, MaterialConfirmSupplierBidActivity.class)
                                    .putExtra("bidId", bidId)
                                    .putExtra("intentType", 1)
                                    .putExtra("addressJson", addressJson));
                        }
                    } else {
                        // The dialog gets the bid detail and calls back buyFunction or buySingle
                        // on this activity.
                        BidDialogFragment dialog = new BidDialogFragment();
                        dialog.setDetailData(dataBean);
                        dialog.setOnFunctionListener(this);
                        dialog.show(getSupportFragmentManager(), "showDetail");
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "请添加联系地址");
                }
                break;
            case R.id.txt_material_address_update: //修改收货地址
                // Passes the current address, which is empty when none was loaded, so the edit
                // screen starts from it.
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
        // The add and edit screens both use request code 1. Instead of reading the returned data,
        // the contact is fetched again from the server.
        if (resultCode == RESULT_OK && requestCode == 1) {//如果是添加地址并返回，刷新获取联系人数据
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }
}
