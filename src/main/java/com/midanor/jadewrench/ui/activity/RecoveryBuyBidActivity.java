package com.midanor.jadewrench.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.model.bean.MaterialAddressBean;
import com.midanor.jadewrench.model.bean.RecoveryBuyBidDetailBean;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 求购投标页面: a bid on the purchase request of the "id" extra (its summary comes as the
 * "recoveryBuyDetail" JSON), or the reopened bid of the "bidId" extra. The bid gives the quantity
 * offered, the lowest quantity, the unit price, how new the goods are, transport and tax, and the
 * contact; once sent, the bid deposit page (RecoveryBuyBidBondActivity) opens.
 */
public class RecoveryBuyBidActivity extends BaseCommonActivity {
    public static final int GET_USER_CONTACT_INFO = 1;
    public static final int GET_UN_BUY_USED_MATERIAL_NEW_BID = 2;
    public static final int GET_UN_BUY_USED_MATERIAL_BID_DETAIL = 3;

    private static final String[] HOW_OLD = {"全新", "九成新", "八成新", "七成新", "六成新及以下"};
    private static final String[] TRANSPORT = {"不包运输", "包运输"};
    private static final String[] INVOICE = {"无", "增值税普通发票", "增值税专用发票", "收款收据"};

    // Bound by RecoveryBuyBidActivity_ViewBinding.
    EditText mEditReBuySaleNum;
    EditText mEditReBuyLowNum;
    TextView mTxtReBuyBidSaleNew;
    EditText mEditReBuyBidSalePrice;
    TextView mTxtReBuyBidSaleTran;
    RecyclerView mRvImgPhoto;
    Button mBtnReBuyBidCommit;
    TextView mTxtReBuyBidTax;
    TextView mTxtReBuyUnit;
    LinearLayout mLlImageEdit;
    RecyclerView mRvImgShow;
    LinearLayout mLlImageShow;
    TextView mTxtReBuyBidUnit;
    TextView mTxtAddContact;
    TextView mTxtContactName;
    TextView mTxtContactPhone;
    TextView mTxtContactAddress;
    RelativeLayout mRlRecoveryContact;
    TextView mTxtRecoveryInfoTitle;
    TextView mTxtRecoveryType;
    TextView mTxtRecoveryWeight;
    TextView mTxtRecoveryLimitPrice;
    TextView mTxtRecoveryInfoAddress;
    TextView mTxtRecoveryInfoDate;

    private String id = "";
    private String bidId = "";
    private String unit = "";
    private int howOld = 0;
    private int transport = 0;
    private int invoiceType = 0;
    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean();

    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_recovery_buy_bid;
    }

    @Override
    public void initData() {
        setTitle("求购投标");
        id = getIntent().getStringExtra("id");
        bidId = getIntent().getStringExtra("bidId");
        mLlImageShow.setVisibility(View.GONE);
        mTxtReBuyBidSaleNew.setText(HOW_OLD[howOld]);
        mTxtReBuyBidSaleTran.setText(TRANSPORT[transport]);
        mTxtReBuyBidTax.setText(INVOICE[invoiceType]);
        String detail = getIntent().getStringExtra("recoveryBuyDetail");
        if (!TextUtils.isEmpty(detail)) {
            setHeaderDetail(new Gson().fromJson(detail, ChatZbDetailBean.class));
            getContactData();
        }
        if (!TextUtils.isEmpty(bidId)) {
            Map<String, String> params = new HashMap<>();
            params.put("bidId", bidId);
            JsonRequest.doPost(getClass(), "https://www.recycling-app.example/app-web/um/purchaseUsedMaterial/bidDetail", GET_UN_BUY_USED_MATERIAL_BID_DETAIL, params, this, true);
        }
    }

    private void setHeaderDetail(ChatZbDetailBean bean) {
        unit = bean.getPackageForm();
        mTxtRecoveryInfoTitle.setText(Html.fromHtml("<font color=\"#002c9d3a\">【求购】</font><font color=\"#00000000\">" + bean.getProjectName() + "</font>"));
        mTxtRecoveryType.setText(bean.getPackageContent());
        mTxtRecoveryWeight.setText("数量：" + bean.getProjectType() + unit);
        mTxtRecoveryLimitPrice.setText("限价：" + bean.getPriceLimit() + "元/" + unit);
        mTxtRecoveryInfoAddress.setText(bean.getContactProvince() + bean.getContactCity());
        mTxtRecoveryInfoDate.setText(bean.getPushDate());
        mTxtReBuyUnit.setText(unit);
        mTxtReBuyBidUnit.setText("元/" + unit);
    }

    /**
     * 服务联系 地址信息
     */
    private void getContactData() {
        JsonRequest.doPost(getClass(), "https://www.recycling-app.example/app-web/cp/userContactInfo/detail", GET_USER_CONTACT_INFO, new HashMap<String, String>(), this, true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_reBuy_bid_sale_new:
                choose("新旧程度", HOW_OLD, 0);
                break;
            case R.id.txt_reBuy_bid_sale_tran:
                choose("运输", TRANSPORT, 1);
                break;
            case R.id.txt_reBuy_bid_tax:
                choose("税票情况", INVOICE, 2);
                break;
            case R.id.txt_add_contact:
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class), 1);
                break;
            case R.id.txt_contact_update:
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class)
                        .putExtra("addressJson", new Gson().toJson(myAddressBean)), 1);
                break;
            case R.id.btn_reBuy_bid_commit:
                if (isTrueData()) {
                    commitBid();
                }
                break;
        }
    }

    private void choose(String title, final String[] items, final int which) {
        new AlertDialog.Builder(this).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                if (which == 0) {
                    howOld = position;
                    mTxtReBuyBidSaleNew.setText(items[position]);
                } else if (which == 1) {
                    transport = position;
                    mTxtReBuyBidSaleTran.setText(items[position]);
                } else {
                    invoiceType = position;
                    mTxtReBuyBidTax.setText(items[position]);
                }
            }
        }).show();
    }

    /**
     * 判断是否可以提交: quantity, price and contact are needed.
     */
    private boolean isTrueData() {
        if (TextUtils.isEmpty(mEditReBuySaleNum.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入出售数量");
            return false;
        }
        if (TextUtils.isEmpty(mEditReBuyBidSalePrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入出售单价");
            return false;
        }
        if (TextUtils.isEmpty(myAddressBean.getContactMan())) {
            ToastUtils.show(getApplicationContext(), "请添加联系地址");
            return false;
        }
        return true;
    }

    private void commitBid() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(bidId)) {
            params.put("bidId", bidId);
        }
        params.put("id", id);
        params.put("qty", mEditReBuySaleNum.getText().toString().trim());
        params.put("limitQty", mEditReBuyLowNum.getText().toString().trim());
        params.put("price", mEditReBuyBidSalePrice.getText().toString().trim());
        params.put("unit", unit);
        params.put("howOld", howOld + "");
        params.put("transport", transport + "");
        params.put("invoiceType", invoiceType + "");
        params.put("contactMan", myAddressBean.getContactMan());
        params.put("contactPhone", myAddressBean.getContactPhone());
        params.put("province", myAddressBean.getContactProvince());
        params.put("city", myAddressBean.getContactCity());
        params.put("area", myAddressBean.getContactArea());
        params.put("address", myAddressBean.getContactAddress());
        JsonRequest.doPost(getClass(), "https://www.recycling-app.example/app-web/um/purchaseUsedMaterial/newBid", GET_UN_BUY_USED_MATERIAL_NEW_BID, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        switch (what) {
            case GET_USER_CONTACT_INFO:
                if (response.optInt("httpCode") == 200) {
                    if (response.optJSONObject("data") == null) {
                        mTxtAddContact.setVisibility(View.VISIBLE);
                        mRlRecoveryContact.setVisibility(View.GONE);
                    } else {
                        mTxtAddContact.setVisibility(View.GONE);
                        mRlRecoveryContact.setVisibility(View.VISIBLE);
                        myAddressBean = new Gson().fromJson(response.toString(), MaterialAddressBean.class).getData();
                        setContactData();
                    }
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_NEW_BID:
                if (response.optInt("httpCode") == 200) {
                    setResult(RESULT_OK);
                    bidId = response.optString("data");
                    startActivity(new Intent(this, RecoveryBuyBidBondActivity.class).putExtra("bidId", bidId));
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_BID_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    setBidData(new Gson().fromJson(response.toString(), RecoveryBuyBidDetailBean.class).getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    private void setContactData() {
        mTxtContactName.setText(myAddressBean.getContactMan());
        mTxtContactPhone.setText(myAddressBean.getContactPhone());
        mTxtContactAddress.setText(myAddressBean.getContactProvinceName() + myAddressBean.getContactCityName()
                + myAddressBean.getContactAreaName() + myAddressBean.getContactAddress());
    }

    /**
     * A reopened bid: the server's purchase id, unit and the bid's values replace the form.
     */
    private void setBidData(RecoveryBuyBidDetailBean.DataBean bean) {
        id = bean.getUsedId();
        unit = bean.getUnit();
        mTxtRecoveryInfoTitle.setText(Html.fromHtml("<font color=\"#002c9d3a\">【求购】</font><font color=\"#00000000\">" + bean.getTitle() + "</font>"));
        mTxtRecoveryType.setText(bean.getCategoryName());
        mTxtRecoveryWeight.setText("数量：" + bean.gettQty() + unit);
        mTxtRecoveryLimitPrice.setText("限价：" + bean.getLimitPrice() + "元/" + unit);
        mTxtRecoveryInfoAddress.setText(bean.getProvinceName() + bean.getCityName());
        mTxtRecoveryInfoDate.setText(bean.getCreateDate());
        mTxtReBuyUnit.setText(unit);
        mTxtReBuyBidUnit.setText("元/" + unit);
        mEditReBuySaleNum.setText(bean.getQty());
        mEditReBuyLowNum.setText(bean.getLimitQty());
        mEditReBuyBidSalePrice.setText(bean.getPrice());
        if (bean.getHowOld() >= 0 && bean.getHowOld() < HOW_OLD.length) {
            howOld = bean.getHowOld();
            mTxtReBuyBidSaleNew.setText(HOW_OLD[howOld]);
        }
        transport = "1".equals(bean.getTransport()) ? 1 : 0;
        mTxtReBuyBidSaleTran.setText(TRANSPORT[transport]);
        if (bean.getInvoiceType() >= 0 && bean.getInvoiceType() < INVOICE.length) {
            invoiceType = bean.getInvoiceType();
            mTxtReBuyBidTax.setText(INVOICE[invoiceType]);
        }
        myAddressBean = new MaterialAddressBean.DataBean(bean.getContactMan(), bean.getContactPhone(), bean.getProvince(),
                bean.getCity(), bean.getArea(), bean.getAddress(), bean.getProvinceName(), bean.getCityName(), bean.getAreaName());
        mTxtAddContact.setVisibility(View.GONE);
        mRlRecoveryContact.setVisibility(View.VISIBLE);
        setContactData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            getContactData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }
}
