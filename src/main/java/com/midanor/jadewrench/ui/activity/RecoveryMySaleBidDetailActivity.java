package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialAddressBean;
import com.midanor.jadewrench.model.bean.RecoverySaleBidDetailBean;
import com.midanor.jadewrench.ui.dialog.RcShowContactDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 投标详情
 */
public class RecoveryMySaleBidDetailActivity extends BaseCommonActivity {


    @BindView(R.id.txt_tender_detail_no)
    TextView mTxtTenderDetailNo;
    @BindView(R.id.txt_tender_detail_date)
    TextView mTxtTenderDetailDate;
    @BindView(R.id.txt_tender_detail_status)
    TextView mTxtTenderDetailStatus;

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
    @BindView(R.id.txt_recovery_product_name)
    TextView mTxtRecoveryProductName;
    @BindView(R.id.rl_recovery_contact)
    RelativeLayout mRlRecoveryContact;
    // 联系人信息
    @BindView(R.id.txt_contact_name)
    TextView mTxtContactName;
    @BindView(R.id.txt_contact_phone)
    TextView mTxtContactPhone;
    @BindView(R.id.txt_contact_address)
    TextView mTxtContactAddress;
    @BindView(R.id.txt_reBuy_bid_sale_price)
    TextView mTxtReBuyBidSalePrice;
    @BindView(R.id.txt_reBuy_buy_num)
    TextView mTxtReBuyBuyNum;
    @BindView(R.id.txt_reBuy_bid_sale_tran)
    TextView mTxtReBuyBidSaleTran;


    @BindView(R.id.txt_recovery_bid_cancel)
    TextView mTxtRecoveryBidCancel;
    @BindView(R.id.txt_recovery_bid_delete)
    TextView mTxtRecoveryBidDelete;
    @BindView(R.id.txt_recovery_bid_go)
    TextView mTxtRecoveryBidGo;

    @BindView(R.id.txt_recovery_bid_check)
    TextView mTxtRecoveryBidCheck;
    @BindView(R.id.txt_recovery_bid_sign)
    TextView mTxtRecoveryBidSign;


    @BindView(R.id.txt_recovery_bid_appeal)
    TextView mTxtRecoveryBidAppeal;
    @BindView(R.id.txt_recovery_bid_check_appeal)
    TextView mTxtRecoveryBidCheckAppeal;

    @BindView(R.id.txt_recovery_bid_bond)
    TextView mTxtRecoveryBidBond;

    @BindView(R.id.txt_recovery_tender_confirm)
    TextView mTxtRecoveryTenderConfirm;
    @BindView(R.id.txt_recovery_tender_refuse)
    TextView mTxtRecoveryTenderRefuse;
    @BindView(R.id.txt_recovery_tender_delivery)
    TextView mTxtRecoveryTenderDelivery;
    @BindView(R.id.txt_recovery_tender_check)
    TextView mTxtRecoveryTenderCheck;
    @BindView(R.id.txt_recovery_tender_explain)
    TextView mTxtRecoveryTenderExplain;
    @BindView(R.id.txt_recovery_tender_checkExplain)
    TextView mTxtRecoveryTenderCheckExplain;


    @BindView(R.id.ll_show_status1)
    LinearLayout mLlShowStatus1;
    @BindView(R.id.ll_show_status2)
    LinearLayout mLlShowStatus2;



    public static final int GET_UN_SALE_USED_MATERIAL_BID_DETAIL = 1;//投标详情
    public static final int GET_UN_SALE_USED_MATERIAL_DELETE_BID = 2;//删除投标
    public static final int GET_UN_SALE_USED_MATERIAL_CANCEL_BID = 3;//取消投标
    public static final int GET_UN_SALE_USED_MATERIAL_CONFIRM_RECEIVE = 4;//确定收货
    public static final int GET_UN_SALE_USED_MATERIAL_REFUSE_BID = 5;//拒绝报价
    public static final int GET_UN_SALE_USED_MATERIAL_CONFIRM_PAY = 6;//用户确定收款

    private String bidId = "";
    private int intentType = 1;//1：我是投标者，其他：我是发布者

    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean();

    private String unit = "";//基本计量单位
    private String usedId = "";//单品id

    private boolean isRefund = false;//是否有退款保证金
    private boolean isBidderComplain = false;//是否可发起申诉（我是投标者）
    private boolean isPublisherComplain = false;//是否可发起申诉(我是发布者)

    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_my_recovery_sale_bid_detail;
    }

    @Override
    public void initData() {
        bidId = getIntent().getStringExtra("bidId");
        intentType = getIntent().getIntExtra("intentType", 1);
        setTitle("投标详情");

        if (intentType==1){
            mLlShowStatus1.setVisibility(View.VISIBLE);
            mLlShowStatus2.setVisibility(View.GONE);

        }else {
            mRlRecoveryContact.setVisibility(View.GONE);
            mLlShowStatus1.setVisibility(View.GONE);
            mLlShowStatus2.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bidId)) {
            getBidDetailData();
        }
    }


    private void getBidDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId); //投标id
        JsonRequest.doPost(getClass(), "https://www.market.example/app-web/um/saleUsedMaterial/bidDetail", GET_UN_SALE_USED_MATERIAL_BID_DETAIL, params, this, true);
    }

    @Override
    public void onResponse(JSONObject object, int requestTag) {
        switch (requestTag) {

            case GET_UN_SALE_USED_MATERIAL_BID_DETAIL:
                // 投标详情
                if (object.optInt("httpCode") == 200) {
                    String body = object.toString();
                    RecoverySaleBidDetailBean bean = new Gson().fromJson(body, RecoverySaleBidDetailBean.class);
                    setMaterialBidListData(bean.getData());

                } else {
                    ToastUtils.show(getApplicationContext(), object.optString("msg"));
                }
                break;

            case GET_UN_SALE_USED_MATERIAL_DELETE_BID:
                // 删除投标
                if (object.optInt("httpCode") == 200) {

                    getBidDetailData();

                }
                break;

            case GET_UN_SALE_USED_MATERIAL_CANCEL_BID:
                // 取消投标
                if (object.optInt("httpCode") == 200) {

                    getBidDetailData();

                }
                break;

            case GET_UN_SALE_USED_MATERIAL_CONFIRM_RECEIVE:
                // 确定收货
                if (object.optInt("httpCode") == 200) {

                    getBidDetailData();

                }
                break;

            case GET_UN_SALE_USED_MATERIAL_REFUSE_BID:
                // 拒绝报价
            case GET_UN_SALE_USED_MATERIAL_CONFIRM_PAY:
                // 用户确定收款
                if (object.optInt("httpCode") == 200) {

                    getBidDetailData();

                }
                break;

        }

    }

    private void setContactData(MaterialAddressBean.DataBean contact) {
        mTxtContactName.setText(contact.getContactMan());
        mTxtContactPhone.setText(contact.getContactPhone());
        String address = contact.getContactProvinceName() + contact.getContactCityName()
                + contact.getContactAreaName() + contact.getContactAddress();
        mTxtContactAddress.setText(address);
    }


    private void setMaterialBidListData(RecoverySaleBidDetailBean.DataBean mBean) {

        usedId = mBean.getUsedId();
        unit = mBean.getUnit();
        isRefund = "1".equals(mBean.getIsRefund()) ? true : false;
        isBidderComplain = mBean.isBidderComplain();
        isPublisherComplain = mBean.isPublisherComplain();

        mTxtTenderDetailNo.setText("投标编号：" + mBean.getBidNumber());
        mTxtTenderDetailDate.setText(mBean.getCreateDate());

        GlideImageLoader.loadImage(this, mImgRecoveryInfo, "https://www.market.example/static-web/" + mBean.getImagePaths());

        String tittle_html ="<font color=\"#002c9d3a\">【出售】</font><font color=\"#00000000\">"+ mBean.getTitle() +"</font>";
        mTxtRecoveryInfoTitle.setText(Html.fromHtml(tittle_html));


        mTxtRecoveryType.setText(mBean.getCategoryName());
        String weight_html="<font color=\"#00666666\">数量："+"</font><font color=\"#002c9d3a\">"+mBean.gettQty()+"</font><font color=\"#00666666\">"+ unit+"</font>";
        mTxtRecoveryWeight.setText(Html.fromHtml(weight_html));
        String limit_price_html="<font color=\"#00888888\">预售单价：</font><font color=\"#002c9d3a\">"+mBean.gettPrice()+"</font><font color=\"#00666666\">元/"+unit+"</font>";
        mTxtRecoveryLimitPrice.setText(Html.fromHtml(limit_price_html));
        mTxtRecoveryProductName.setText("物品名称：" + mBean.getProductName());


        // 联系人信息
        myAddressBean = new MaterialAddressBean.DataBean(mBean.getContactMan(), mBean.getContactPhone()
                , mBean.getProvince(), mBean.getCity(), mBean.getArea(), mBean.getAddress()
                , mBean.getProvinceName(), mBean.getCityName(), mBean.getAreaName());

        setContactData(myAddressBean);

        //投标信息
        mTxtReBuyBidSalePrice.setText(mBean.getPrice()+"元/"+ unit);
        mTxtReBuyBuyNum.setText(mBean.getQty()+unit);
        mTxtReBuyBidSaleTran.setText(mBean.getPaymentRemark());

        setBottomStatus(mBean.getStatus());

    }

    private void setBottomStatus(String status) {

        switch (status) {
            case "0"://待支付保证金
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("待支付保证金");

                    mLlShowStatus1.setVisibility(View.VISIBLE);

                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidDelete.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.GONE);
                    mTxtRecoveryBidAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidBond.setVisibility(View.GONE);
                }

                break;
            case "10"://审核失败
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("审核失败");

                    mLlShowStatus1.setVisibility(View.VISIBLE);

                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidBond.setVisibility(View.GONE);

                }

                break;
            case "9"://审核中
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("审核中");

                    mLlShowStatus1.setVisibility(View.VISIBLE);

                    mTxtRecoveryBidCancel.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidBond.setVisibility(View.GONE);

                }

                break;

            case "1"://等待同意报价
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("等待同意报价");

                    mLlShowStatus1.setVisibility(View.VISIBLE);

                    mTxtRecoveryBidCancel.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.GONE);
                    mTxtRecoveryBidAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ?View.VISIBLE:View.GONE);
                }else {
                    mTxtTenderDetailStatus.setText("等待同意报价");
                    mLlShowStatus2.setVisibility(View.VISIBLE);

                    mTxtRecoveryTenderConfirm.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderCheck.setVisibility(View.GONE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.GONE);
                    mTxtRecoveryTenderExplain.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(View.GONE);

                }

                break;

            case "2"://等待收货（投标方申诉）
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("等待收货");

                    mLlShowStatus1.setVisibility(View.VISIBLE);

                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ?View.VISIBLE:View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ?View.VISIBLE:View.GONE);

                }else {
                    mTxtTenderDetailStatus.setText("等待收款");
                    mLlShowStatus2.setVisibility(View.VISIBLE);

                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ?View.VISIBLE:View.GONE);

                }

                break;
            case "4"://等待对方确认收货
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("等待收货");

                    mLlShowStatus1.setVisibility(View.VISIBLE);

                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ?View.VISIBLE:View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ?View.VISIBLE:View.GONE);

                }else {
                    mTxtTenderDetailStatus.setText("等待对方确认收货");
                    mLlShowStatus2.setVisibility(View.VISIBLE);

                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.GONE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ?View.VISIBLE:View.GONE);

                }

                break;
            case "5"://等待对方确认收款
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("等待对方确认收款");

                    mLlShowStatus1.setVisibility(View.VISIBLE);

                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ?View.VISIBLE:View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ?View.VISIBLE:View.GONE);

                }else {
                    mTxtTenderDetailStatus.setText("等待收款");
                    mLlShowStatus2.setVisibility(View.VISIBLE);

                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ?View.VISIBLE:View.GONE);
                }

                break;
            case "6"://交易成功
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("交易成功");

                    mLlShowStatus1.setVisibility(View.VISIBLE);

                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ?View.VISIBLE:View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ?View.VISIBLE:View.GONE);

                }else {
                    mTxtTenderDetailStatus.setText("交易成功");
                    mLlShowStatus2.setVisibility(View.VISIBLE);

                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.GONE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ?View.VISIBLE:View.GONE);
                }

                break;
            case "7"://申诉中
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("申诉中");

                    mLlShowStatus1.setVisibility(View.VISIBLE);

                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ?View.VISIBLE:View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ?View.VISIBLE:View.GONE);

                }else {
                    mTxtTenderDetailStatus.setText("申诉中");
                    mLlShowStatus2.setVisibility(View.VISIBLE);

                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.GONE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ?View.VISIBLE:View.GONE);
                }

                break;
            case "8"://交易失败
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("交易失败");

                    mLlShowStatus1.setVisibility(View.VISIBLE);

                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ?View.VISIBLE:View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ?View.VISIBLE:View.GONE);

                }else {
                    mTxtTenderDetailStatus.setText("交易失败");
                    mLlShowStatus2.setVisibility(View.VISIBLE);

                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.GONE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ?View.GONE:View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ?View.VISIBLE:View.GONE);
                }

                break;

            case "3"://拒绝报价
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("拒绝报价");

                    if (isRefund){
                        mLlShowStatus1.setVisibility(View.VISIBLE);

                        mTxtRecoveryBidCancel.setVisibility(View.GONE);
                        mTxtRecoveryBidGo.setVisibility(View.GONE);
                        mTxtRecoveryBidDelete.setVisibility(View.GONE);
                        mTxtRecoveryBidSign.setVisibility(View.GONE);
                        mTxtRecoveryBidCheck.setVisibility(View.GONE);
                        mTxtRecoveryBidAppeal.setVisibility(View.GONE);
                        mTxtRecoveryBidCheckAppeal.setVisibility(View.GONE);
                        mTxtRecoveryBidBond.setVisibility(View.VISIBLE);
                    }else {
                        mLlShowStatus1.setVisibility(View.GONE);
                    }


                }else {
                    mTxtTenderDetailStatus.setText("交易失败");
                    mLlShowStatus2.setVisibility(View.GONE);
                }

                break;
            case "-1"://取消
                if (intentType==1){
                    mTxtTenderDetailStatus.setText("已取消");

                    if (isRefund){
                        mLlShowStatus1.setVisibility(View.VISIBLE);

                        mTxtRecoveryBidCancel.setVisibility(View.GONE);
                        mTxtRecoveryBidGo.setVisibility(View.GONE);
                        mTxtRecoveryBidDelete.setVisibility(View.GONE);
                        mTxtRecoveryBidSign.setVisibility(View.GONE);
                        mTxtRecoveryBidCheck.setVisibility(View.GONE);
                        mTxtRecoveryBidAppeal.setVisibility(View.GONE);
                        mTxtRecoveryBidCheckAppeal.setVisibility(View.GONE);
                        mTxtRecoveryBidBond.setVisibility(View.VISIBLE);
                    }else {
                        mLlShowStatus1.setVisibility(View.GONE);
                    }

                }

                break;
        }

    }

    @OnClick({R.id.rl_recovery_sale, R.id.txt_recovery_bid_cancel, R.id.txt_recovery_bid_delete, R.id.txt_recovery_bid_go, R.id.txt_recovery_bid_sign, R.id.txt_recovery_bid_check, R.id.txt_recovery_bid_bond, R.id.txt_recovery_tender_confirm, R.id.txt_recovery_tender_refuse, R.id.txt_recovery_tender_delivery, R.id.txt_recovery_tender_check, R.id.txt_recovery_tender_explain, R.id.txt_recovery_tender_checkExplain, R.id.txt_recovery_bid_appeal, R.id.txt_recovery_bid_check_appeal})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.txt_recovery_bid_cancel:
                /**
                 * 取消投标
                 */
                bidCancel(bidId);

                break;
            case R.id.txt_recovery_bid_delete:
                /**
                 * 删除投标
                 */
                bidDelete(bidId);

                break;
            case R.id.txt_recovery_bid_go:
                /**
                 * 去投标
                 */
                bidGo(bidId);

                break;
            case R.id.txt_recovery_bid_sign:
                /**
                 * 确定收货
                 */
                bidSign(bidId);

                break;
            case R.id.txt_recovery_bid_check:
                /**
                 * 查看联系人
                 */
                bidCheck(bidId);

                break;
            case R.id.txt_recovery_bid_bond:
                /**
                 * 查看保证金
                 */
                bidCheckBond(bidId);

                break;
            case R.id.txt_recovery_tender_confirm:
                /**
                 * 同意报价
                 */
                bidConfirm(bidId);

                break;
            case R.id.txt_recovery_tender_refuse:
                /**
                 * 拒绝报价
                 */
                bidRefuse(bidId);

                break;
            case R.id.txt_recovery_tender_delivery:
                /**
                 * 确认收款
                 */
                bidTenderDelivery(bidId);

                break;
            case R.id.txt_recovery_tender_check:
                /**
                 * 查看交易联系人
                 */
                bidTenderCheck(bidId);

                break;
            case R.id.txt_recovery_tender_explain:
                /**
                 * 申诉
                 */
                bidExplain(bidId);

                break;
            case R.id.txt_recovery_tender_checkExplain:
                /**
                 * 申诉详情
                 */
                bidCheckExplain(bidId);

                break;
            case R.id.txt_recovery_bid_appeal:
                /**
                 * 申诉
                 */
                bidAppeal(bidId);

                break;
            case R.id.txt_recovery_bid_check_appeal:
                /**
                 * 申诉详情
                 */
                bidCheckAppeal(bidId);

                break;

            case R.id.rl_recovery_sale:
                /**
                 * 出售详情
                 */
                startActivity(new Intent(RecoveryMySaleBidDetailActivity.this, RecoverySaleDetailActivity.class)
                        .putExtra("id",usedId).putExtra("intentType",intentType==1?0:1));

                break;
        }
    }

    public void bidConfirm(String bidId) {
        /**
         * 同意报价
         */
        startActivityForResult(new Intent(RecoveryMySaleBidDetailActivity.this, RecoverySaleBidBondActivity.class).putExtra("bidId",bidId)
                .putExtra("intentType",2),1);
    }

    public void bidRefuse(String bidId) {
        /**
         * 拒绝报价
         */
        DialogUtils.showTipDialog("您确定要拒绝报价？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                /**
                 * 确定
                 */
                getRefuseData(bidId);
            }

            @Override
            public void onCancel(View v) {
                /**
                 * 取消
                 */

            }
        });

    }
    private void getRefuseData(String bidId) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId); //投标id
        JsonRequest.doPost(getClass(), "https://www.market.example/app-web/um/saleUsedMaterial/refuseBid", GET_UN_SALE_USED_MATERIAL_REFUSE_BID, params, this, true);
    }

    public void bidTenderDelivery(String bidId) {
        /**
         * 确认收款
         */
        DialogUtils.showTipDialog("您确定要确认收款？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                /**
                 * 确定
                 */
                getTenderDeliveryData(bidId);
            }

            @Override
            public void onCancel(View v) {
                /**
                 * 取消
                 */

            }
        });

    }

    private void getTenderDeliveryData(String bidId) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId); //投标id
        JsonRequest.doPost(getClass(), "https://www.market.example/app-web/um/saleUsedMaterial/confirmPay", GET_UN_SALE_USED_MATERIAL_CONFIRM_PAY, params, this, true);
    }


    public void bidTenderCheck(String bidId) {
        /**
         * 查看交易联系人
         */
        RcShowContactDialogFragment contactDialogFragment = new RcShowContactDialogFragment();
        contactDialogFragment.setShowContact(bidId, "https://www.market.example/app-web/um/saleUsedMaterial/getBidContact");
        contactDialogFragment.show(getSupportFragmentManager(), "showContact");
    }

    public void bidExplain(String bidId) {
        /**
         * 申诉
         */
        startActivityForResult(new Intent(RecoveryMySaleBidDetailActivity.this, NewAppealActivity.class).putExtra("targetType",5)
                .putExtra("bidId",bidId),1);
    }

    public void bidCheckExplain(String bidId) {
        /**
         * 申诉详情
         */
        startActivity(new Intent(RecoveryMySaleBidDetailActivity.this, NewAppealDetailActivity.class).putExtra("targetType",5)
                .putExtra("bidId",bidId));
    }

    /**
     * 取消
     *
     * @param bidId
     */
    public void bidCancel(String bidId) {
        DialogUtils.showTipDialog("您确定要取消投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                /**
                 * 确定
                 */
                getCancelData(bidId);
            }

            @Override
            public void onCancel(View v) {
                /**
                 * 取消
                 */

            }
        });

    }

    private void getCancelData(String bidId) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId); //投标id
        JsonRequest.doPost(getClass(), "https://www.market.example/app-web/um/saleUsedMaterial/cancelBid", GET_UN_SALE_USED_MATERIAL_CANCEL_BID, params, this, true);
    }

    /**
     * 去投标
     *
     * @param bidId
     */
    public void bidGo(String bidId) {

        startActivityForResult(new Intent(RecoveryMySaleBidDetailActivity.this, RecoverySaleBidActivity.class).putExtra("bidId", bidId),1);

    }

    /**
     * 删除
     *
     * @param bidId
     */
    public void bidDelete(String bidId) {

        DialogUtils.showTipDialog("您确定要刪除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                /**
                 * 确定
                 */
                getDeleteData(bidId);
            }

            @Override
            public void onCancel(View v) {
                /**
                 * 取消
                 */

            }
        });

    }

    private void getDeleteData(String bidId) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId); //投标id
        JsonRequest.doPost(getClass(), "https://www.market.example/app-web/um/saleUsedMaterial/deleteBid", GET_UN_SALE_USED_MATERIAL_DELETE_BID, params, this, true);
    }

    /**
     * 确认收货
     *
     * @param bidId
     */
    public void bidSign(String bidId) {

        DialogUtils.showTipDialog("您确定要收货？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                /**
                 * 确定
                 */
                getDeliveryData(bidId);
            }

            @Override
            public void onCancel(View v) {
                /**
                 * 取消
                 */

            }
        });

    }

    private void getDeliveryData(String bidId) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId); //投标id
        JsonRequest.doPost(getClass(), "https://www.market.example/app-web/um/saleUsedMaterial/confirmReceive", GET_UN_SALE_USED_MATERIAL_CONFIRM_RECEIVE, params, this, true);
    }

    /**
     * 查看联系人
     *
     * @param bidId
     */
    public void bidCheck(String bidId) {

        RcShowContactDialogFragment contactDialogFragment = new RcShowContactDialogFragment();
        contactDialogFragment.setShowContact(bidId, "https://www.market.example/app-web/um/saleUsedMaterial/getBidContact");
        contactDialogFragment.show(getSupportFragmentManager(), "showContact");

    }

    /**
     * 投标 申诉
     * @param bidId
     */
    public void bidAppeal(String bidId) {

        startActivityForResult(new Intent(RecoveryMySaleBidDetailActivity.this, NewAppealActivity.class).putExtra("targetType",5)
                .putExtra("bidId",bidId),1);


    }

    /**
     * 投标 申诉详情
     * @param bidId
     */
    public void bidCheckAppeal(String bidId) {

        startActivity(new Intent(RecoveryMySaleBidDetailActivity.this, NewAppealDetailActivity.class).putExtra("targetType",5)
                .putExtra("bidId",bidId));


    }

    /**
     * 查看保证金
     * @param bidId
     */
    public void bidCheckBond(String bidId) {

        startActivity(new Intent(this, RcBondDetailActivity.class)
                .putExtra("targetId",bidId)
                .putExtra("url","https://www.market.example/app-web/um/base/getBidBondRefundDetail"));


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode==RESULT_OK && requestCode == 1){
            getBidDetailData();
        }
    }
}
