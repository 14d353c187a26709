/*
 * Drives the screen where a user enters, or only views, a bid to sell against a used-material
 * listing. initData reads the intent extras. With a bidId it requests the saved bid, and a
 * non-zero intentType makes the inputs read-only. With recoverySaleDetail JSON it fills the header
 * from that JSON and requests the user's contact. Every request goes through JsonRequest.doPost
 * with a request code, and the response comes back to onResponse, which switches on that code. A
 * submit runs isTrueData and then getPageData, and a successful submit opens
 * RecoverySaleBidBondActivity with the bid id the server returns. myAddressBean is shared state:
 * the contact response or the bid detail fills it, getPageData sends it, and the address editor
 * receives it.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.model.bean.MaterialAddressBean;
import com.midanor.jadewrench.model.bean.RecoverySaleBidDetailBean;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 出售投标页面
 */
public class RecoverySaleBidActivity extends BaseCommonActivity {
    /**
     * These request codes are passed to doPost and come back as the id argument of onResponse, so
     * they must stay distinct from each other.
     */
    public static final int GET_USER_CONTACT_INFO = 1;
    public static final int GET_UN_SALE_USED_MATERIAL_NEW_BID = 2;
    public static final int GET_UN_SALE_USED_MATERIAL_BID_DETAIL = 3;

    @BindView(R.id.edit_reBuy_buy_num)
    EditText mEditReBuyBuyNum;
    @BindView(R.id.edit_reBuy_bid_sale_price)
    EditText mEditReBuyBidSalePrice;
    @BindView(R.id.edit_reBuy_bid_sale_tran)
    EditText mEditReBuyBidSaleTran;
    @BindView(R.id.btn_reBuy_bid_commit)
    Button mBtnReBuyBidCommit;
    @BindView(R.id.edit_reSale_unit)
    TextView mEditReSaleUnit;
    @BindView(R.id.txt_reBuy_bid_sale_unit)
    TextView mTxtReBuyBidSaleUnit;
    @BindView(R.id.img_recovery_info)
    ImageView mImgRecoveryInfo;
    @BindView(R.id.txt_recovery_info_title)
    TextView mTxtRecoveryInfoTitle;
    @BindView(R.id.txt_recovery_type)
    TextView mTxtRecoveryType;
    @BindView(R.id.txt_recovery_weight)
    TextView mTxtRecoveryWeight;
    @BindView(R.id.txt_recovery_limit_price)
    TextView mTxtRecoveryLimitPrice;
    @BindView(R.id.txt_recovery_info_address)
    TextView mTxtRecoveryInfoAddress;
    @BindView(R.id.txt_recovery_info_date)
    TextView mTxtRecoveryInfoDate;
    @BindView(R.id.txt_add_contact)
    TextView mTxtAddContact;
    @BindView(R.id.txt_contact_name)
    TextView mTxtContactName;
    @BindView(R.id.txt_contact_phone)
    TextView mTxtContactPhone;
    @BindView(R.id.txt_contact_address)
    TextView mTxtContactAddress;
    @BindView(R.id.rl_recovery_contact)
    RelativeLayout mRlRecoveryContact;
    //付款方式
    private int payMethod = 3;
    /**
     * Listing id, sent as "id" on submit. It comes from the intent and is overwritten by getUsedId
     * when a saved bid loads.
     */
    private String id = "";
    /**
     * When this is non-empty, the saved bid is loaded and submit includes it. After a successful
     * submit it is replaced with the server's returned data.
     */
    private String bidId = "";
    //废料单位
    private String unit = "";
    //限价（最低投标价）
    private String minBidPrice = "";
    //出售详情
    private String recoverySaleDetail = "";
    private int intentType = 0;//非0时只查看投标信息，不可修改

    /**
     * 地址数据
     */
    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean();

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager while the layout is chosen. onDestroy removes it
        // again through finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_recovery_sale_bid;
    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing extra. bidId and recoverySaleDetail are
        // guarded with isEmpty, but minBidPrice goes straight into the hint and later into
        // parseDouble.
        id = getIntent().getStringExtra("id");
        bidId = getIntent().getStringExtra("bidId");
        minBidPrice = getIntent().getStringExtra("minBidPrice");
        recoverySaleDetail = getIntent().getStringExtra("recoverySaleDetail");
        intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("出售投标");
        mEditReBuyBidSalePrice.setHint("报价不得低于" + CommonUtils.strToDecimal(minBidPrice) + "元");
        // If both extras are present, both requests run asynchronously and both write
        // myAddressBean. The contact that appears is then whichever response arrives last.
        if (!TextUtils.isEmpty(bidId)) {
            //获取旧材料竞价详情
            getBidDetailData();
            // Read-only mode applies only together with a bidId. It hides submit and disables all
            // three inputs, so none of the fields can change.
            if (intentType != 0) {
                setTitle("投标详情");
                mBtnReBuyBidCommit.setVisibility(View.GONE);
                mEditReBuyBuyNum.setEnabled(false);
                mEditReBuyBidSalePrice.setEnabled(false);
                mEditReBuyBidSaleTran.setEnabled(false);
            }
        }

        // The header is filled synchronously from the passed JSON. A later bid-detail response
        // overwrites the same views.
        if (!TextUtils.isEmpty(recoverySaleDetail)) {
            getContactData();
            setHeaderDetail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the price input to a plain decimal with at most two fractional digits. Each
        // setText fires onTextChanged again, and the rewritten text passes every check, so the
        // re-entry stops after one round.
        mEditReBuyBidSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //如果包含小数点 并且小数点后的位数超过两位 则删除
                if (s.toString().contains(".")) {
                    // Counts the digits after the point. For "12.345", length 6 minus 1 minus
                    // index 2 gives 3, which is more than 2, so the text is cut to index+3 = 5
                    // characters, giving "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        mEditReBuyBidSalePrice.setText(s);
                        mEditReBuyBidSalePrice.setSelection(s.length());
                    }
                }
                //如果第一个字符为小数点 则补充为0.
                if (s.toString().trim().substring(0).equals(".")) {
                    // This matches only when the whole trimmed text is ".". It becomes "0." with
                    // the cursor after the point.
                    s = "0" + s;
                    mEditReBuyBidSalePrice.setText(s);
                    mEditReBuyBidSalePrice.setSelection(2);
                }
                //如果第一个字符为0 且第二个字符不为小数点 则只保留0
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // "05" is cut back to "0", while "0.5" is kept because its second character is
                    // the point.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEditReBuyBidSalePrice.setText(s.subSequence(0, 1));
                        mEditReBuyBidSalePrice.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Parses the passed JSON with Gson. The package form becomes unit, which getPageData sends as
     * "unit" and which is shown after "元/" in the price labels. The quantity line shows
     * getProjectType, and the price line shows getPriceLimit.
     */
    private void setHeaderDetail() {
        ChatZbDetailBean chatZbDetailBean = new Gson().fromJson(recoverySaleDetail, ChatZbDetailBean.class);
        unit = chatZbDetailBean.getPackageForm();
        GlideImageLoader.loadImage(this, mImgRecoveryInfo, "https://www.recycling-app.example/static-web/" + chatZbDetailBean.getProjectPiture());
        String info = "<font color=\"#002c9d3a\">【出售】</font><font color=\"#00000000\">" + chatZbDetailBean.getProjectName() + "</font>";
        mTxtRecoveryInfoTitle.setText(Html.fromHtml(info));
        mTxtRecoveryType.setText(chatZbDetailBean.getPackageContent());
        info = "<font color=\"#00666666\">数量：</font>" +
                "<font color=\"#002c9d3a\">" + chatZbDetailBean.getProjectType() + "</font>" +
                "<font color=\"#00666666\">" + chatZbDetailBean.getPackageForm() + "</font>";
        mTxtRecoveryWeight.setText(Html.fromHtml(info));
        info = "<font color=\"#00888888\">预售单价：</font>" +
                "<font color=\"#002c9d3a\">" + chatZbDetailBean.getPriceLimit() + "</font>" +
                "<font color=\"#00666666\">元/" + chatZbDetailBean.getPackageForm() + "</font>";
        mTxtRecoveryLimitPrice.setText(Html.fromHtml(info));
        mTxtRecoveryInfoAddress.setText(chatZbDetailBean.getContactProvince() + chatZbDetailBean.getContactCity());
        mTxtRecoveryInfoDate.setText(chatZbDetailBean.getPushDate());
        mTxtReBuyBidSaleUnit.setText("元/" + chatZbDetailBean.getPackageForm());
        mEditReSaleUnit.setText(chatZbDetailBean.getPackageForm());
    }

    /**
     * 获取旧材料竞价详情
     */
    private void getBidDetailData() {
        Map<String, String> params = new HashMap<>();
        // The answer arrives as GET_UN_SALE_USED_MATERIAL_BID_DETAIL and is rendered by
        // setMaterialBidListData.
        params.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.recycling-app.example/app-web/um/saleUsedMaterial/bidDetail", GET_UN_SALE_USED_MATERIAL_BID_DETAIL, params, this, true);
    }

    /**
     * 服务联系 地址信息
     */
    private void getContactData() {
        HashMap<String, String> params = new HashMap<>();
        // Sends no parameters. It runs again from onActivityResult after the address editor
        // returns RESULT_OK.
        JsonRequest.doPost(getClass(), "https://www.recycling-app.example/app-web/cp/userContactInfo/detail", GET_USER_CONTACT_INFO, params, this, true);
    }

    @OnClick({R.id.btn_reBuy_bid_commit, R.id.txt_add_contact, R.id.txt_contact_update})
    public void onViewClicked(View view) {
        // Add and update both open the address editor with request code 1. onActivityResult
        // reloads the contact on either.
        switch (view.getId()) {
            case R.id.btn_reBuy_bid_commit:
                //提交出售投标
                if (isTrueData()) {
                    MobclickAgent.onEvent(this, "um_sell_detail_bid_btnClick", "变废为宝详情页_出售信息_我的出售_提交报价");
                    getPageData();
                }
                break;
            case R.id.txt_add_contact:
                //添加联系信息
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class), 1);
                break;
            case R.id.txt_contact_update:
                //修改联系信息
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class)
                        .putExtra("addressJson", new Gson().toJson(myAddressBean)), 1);
                break;
        }
    }

    /**
     * 判断是否可以提交
     */
    private boolean isTrueData() {
        // Checks run in this order, and the first failure shows its toast and returns false. A
        // price that does not parse shows the same message as an empty one.
        if (TextUtils.isEmpty(mEditReBuyBidSalePrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入预购单价");
            return false;
        }
        double price;
        try {
            price = Double.parseDouble(mEditReBuyBidSalePrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.show(getApplicationContext(), "请输入预购单价");
            return false;
        }
        // Compares directly against minBidPrice parsed as a double. With a minBidPrice of "100",
        // "99.99" is rejected and "100" passes.
        if (price < Double.parseDouble(minBidPrice)) {
            ToastUtils.show(getApplicationContext(), "您的报价低于限价的60%，属于不合理报价，请重新报价！");
            return false;
        }
        // A contact counts as present only when contactMan is non-empty. The phone and address are
        // not checked.
        if (TextUtils.isEmpty(myAddressBean.getContactMan())) {
            ToastUtils.show(getApplicationContext(), "请添加联系地址");
            return false;
        }
        if (TextUtils.isEmpty(mEditReBuyBuyNum.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入所需数量");
            return false;
        }
        if (TextUtils.isEmpty(mEditReBuyBidSaleTran.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入付款方式");
            return false;
        }

        return true;
    }

    /**
     * 提交出售投标
     */
    private void getPageData() {
        // bidId is added only when editing an existing bid. payMethod stays 3 unless a loaded bid
        // replaced it. Address fields use the getContactProvince/City/Area values, not the display
        // names.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(bidId))
            params.put("bidId", bidId);
        params.put("id", id);
        params.put("qty", mEditReBuyBuyNum.getText().toString().trim());
        params.put("price", mEditReBuyBidSalePrice.getText().toString().trim());
        params.put("payMethod", payMethod + "");
        params.put("paymentRemark", mEditReBuyBidSaleTran.getText().toString().trim());
        params.put("unit", unit);//单位
        params.put("contactMan", myAddressBean.getContactMan());
        params.put("contactPhone", myAddressBean.getContactPhone());
        params.put("province", myAddressBean.getContactProvince());
        params.put("city", myAddressBean.getContactCity());
        params.put("area", myAddressBean.getContactArea());
        params.put("address", myAddressBean.getContactAddress());

        JsonRequest.doPost(getClass(), "https://www.recycling-app.example/app-web/um/saleUsedMaterial/newBid", GET_UN_SALE_USED_MATERIAL_NEW_BID, params, this, true);
    }

    /**
     * id here is the request code, not the listing id field. A non-200 contact response is ignored
     * silently, while the other two show the server's msg.
     */
    @Override
    public void onResponse(JSONObject response, int id) {
        switch (id) {
            case GET_USER_CONTACT_INFO:
                //获取用户联系信息
                if (response.optInt("httpCode") == 200) {
                    //暂无联系信息
                    if (null == response.optJSONObject("data")) {
                        mTxtAddContact.setVisibility(View.VISIBLE);
                        mRlRecoveryContact.setVisibility(View.GONE);
                    } else {
                        mTxtAddContact.setVisibility(View.GONE);
                        mRlRecoveryContact.setVisibility(View.VISIBLE);
                        // Parses the whole response and keeps its data part as the shared contact.
                        myAddressBean = new Gson().fromJson(response.toString(), MaterialAddressBean.class).getData();
                        setContactData(myAddressBean);
                    }
                }
                break;
            case GET_UN_SALE_USED_MATERIAL_NEW_BID:
                //提交出售投标
                if (response.optInt("httpCode") == 200) {
                    // The result is set before the bond screen opens. This activity is not
                    // finished, so it stays on the back stack.
                    setResult(RESULT_OK);
                    // The returned data becomes bidId, so a second submit from this screen
                    // includes it.
                    bidId = response.optString("data");
                    startActivity(new Intent(this, RecoverySaleBidBondActivity.class).putExtra("bidId", bidId));
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_UN_SALE_USED_MATERIAL_BID_DETAIL:
                //获取旧材料竞价详情
                if (response.optInt("httpCode") == 200) {
                    RecoverySaleBidDetailBean recoverySaleBidDetailBean = new Gson().fromJson(response.toString(), RecoverySaleBidDetailBean.class);
                    setMaterialBidListData(recoverySaleBidDetailBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Shows the contact using the province, city and area display names plus the street address.
     */
    private void setContactData(MaterialAddressBean.DataBean bean) {
        mTxtContactName.setText(bean.getContactMan());
        mTxtContactPhone.setText(bean.getContactPhone());
        mTxtContactAddress.setText(bean.getContactProvinceName() + bean.getContactCityName() + bean.getContactAreaName() + bean.getContactAddress());
    }

    /**
     * Fills the screen from a saved bid. It overwrites id, minBidPrice and unit, so validation and
     * submit then use the server's values. The header quantity uses gettQty, and the editable
     * quantity uses getQty.
     */
    private void setMaterialBidListData(RecoverySaleBidDetailBean.DataBean recoverySaleBidDetailBean) {
        id = recoverySaleBidDetailBean.getUsedId();
        minBidPrice = recoverySaleBidDetailBean.getMinBidPrice();
        unit = recoverySaleBidDetailBean.getUnit();

        GlideImageLoader.loadImage(this, mImgRecoveryInfo, "https://www.recycling-app.example/static-web/" + recoverySaleBidDetailBean.getImagePaths());
        String info = "<font color=\"#002c9d3a\">【出售】</font><font color=\"#00000000\">" + recoverySaleBidDetailBean.getTitle() + "</font>";
        mTxtRecoveryInfoTitle.setText(Html.fromHtml(info));
        mTxtRecoveryType.setText(recoverySaleBidDetailBean.getCategoryName());
        info = "<font color=\"#00666666\">数量：</font>" +
                "<font color=\"#002c9d3a\">" + recoverySaleBidDetailBean.gettQty() + "</font>" +
                "<font color=\"#00666666\">" + unit + "</font>";
        mTxtRecoveryWeight.setText(Html.fromHtml(info));
        info = "<font color=\"#00888888\">预售单价：</font>" +
                "<font color=\"#002c9d3a\">" + recoverySaleBidDetailBean.getPrice() + "</font>" +
                "<font color=\"#00666666\">元/" + unit + "</font>";
        mTxtRecoveryLimitPrice.setText(Html.fromHtml(info));
        mTxtRecoveryInfoAddress.setText(recoverySaleBidDetailBean.gettProvinceName() + recoverySaleBidDetailBean.gettCityName());
        mTxtRecoveryInfoDate.setText(recoverySaleBidDetailBean.getCreateTime());

        // Rebuilds the shared contact from the bid's fields, so both the update editor and a
        // resubmit reuse the bid's contact.
        myAddressBean = new MaterialAddressBean.DataBean(recoverySaleBidDetailBean.getContactMan(), recoverySaleBidDetailBean.getContactPhone(), recoverySaleBidDetailBean.getProvince(),
                recoverySaleBidDetailBean.getCity(), recoverySaleBidDetailBean.getArea(), recoverySaleBidDetailBean.getAddress(), recoverySaleBidDetailBean.getProvinceName(),
                recoverySaleBidDetailBean.getCityName(), recoverySaleBidDetailBean.getAreaName());
        setContactData(myAddressBean);

        // Concatenation with "" turns the numeric values into text.
        mEditReBuyBuyNum.setText(recoverySaleBidDetailBean.getQty() + "");
        mTxtReBuyBidSaleUnit.setText("元/" + recoverySaleBidDetailBean.getUnit());
        mEditReSaleUnit.setText(recoverySaleBidDetailBean.getUnit());
        mEditReBuyBidSalePrice.setText(recoverySaleBidDetailBean.getPrice() + "");
        // The bid's payMethod is kept and sent back unchanged on a resubmit.
        payMethod = recoverySaleBidDetailBean.getPayMethod();
        mEditReBuyBidSaleTran.setText(recoverySaleBidDetailBean.getPaymentRemark());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from AppManager after the base teardown.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor leaves the shown contact unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                getContactData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the page time is measured
        // per visible span.
        MobclickAgent.onPageStart("变废为宝详情页-出售信息-填写出售投标页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("变废为宝详情页-出售信息-填写出售投标页面");
    }
}
