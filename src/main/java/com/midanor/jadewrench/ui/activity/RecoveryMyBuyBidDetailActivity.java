package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtShowImgAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialAddressBean;
import com.midanor.jadewrench.model.bean.RecoveryBuyBidDetailBean;
import com.midanor.jadewrench.ui.dialog.RcShowContactDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemRightDecoration;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.DisplayUtil;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RecoveryMyBuyBidDetailActivity extends BaseCommonActivity {

    @BindView(R.id.txt_recovery_bid_cancel)
    TextView mTxtRecoveryBidCancel;
    @BindView(R.id.txt_recovery_bid_check_appeal)
    TextView mTxtRecoveryBidCheckAppeal;
    @BindView(R.id.txt_recovery_bid_check)
    TextView mTxtRecoveryBidCheck;
    @BindView(R.id.txt_recovery_bid_appeal)
    TextView mTxtRecoveryBidAppeal;
    @BindView(R.id.txt_recovery_bid_bond)
    TextView mTxtRecoveryBidBond;
    @BindView(R.id.txt_recovery_bid_go)
    TextView mTxtRecoveryBidGo;
    @BindView(R.id.txt_recovery_bid_delete)
    TextView mTxtRecoveryBidDelete;
    @BindView(R.id.txt_recovery_bid_sign)
    TextView mTxtRecoveryBidSign;
    @BindView(R.id.ll_show_status1)
    LinearLayout mLlShowStatus1;
    @BindView(R.id.txt_recovery_tender_confirm)
    TextView mTxtRecoveryTenderConfirm;
    @BindView(R.id.txt_recovery_tender_refuse)
    TextView mTxtRecoveryTenderRefuse;
    @BindView(R.id.txt_recovery_tender_check)
    TextView mTxtRecoveryTenderCheck;
    @BindView(R.id.txt_recovery_tender_delivery)
    TextView mTxtRecoveryTenderDelivery;
    @BindView(R.id.txt_recovery_tender_explain)
    TextView mTxtRecoveryTenderExplain;
    @BindView(R.id.txt_recovery_tender_checkExplain)
    TextView mTxtRecoveryTenderCheckExplain;
    @BindView(R.id.ll_show_status2)
    LinearLayout mLlShowStatus2;
    @BindView(R.id.txt_tender_detail_date)
    TextView mTxtTenderDetailDate;
    @BindView(R.id.txt_tender_detail_status)
    TextView mTxtTenderDetailStatus;
    @BindView(R.id.txt_tender_detail_no)
    TextView mTxtTenderDetailNo;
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
    @BindView(R.id.txt_contact_name)
    TextView mTxtContactName;
    @BindView(R.id.txt_contact_phone)
    TextView mTxtContactPhone;
    @BindView(R.id.txt_contact_address)
    TextView mTxtContactAddress;
    @BindView(R.id.rl_recovery_contact)
    RelativeLayout mRlRecoveryContact;
    @BindView(R.id.txt_reBuy_bid_sale_price)
    TextView mTxtReBuyBidSalePrice;
    @BindView(R.id.txt_reBuy_sale_num)
    TextView mTxtReBuySaleNum;
    @BindView(R.id.txt_reBuy_low_num)
    TextView mTxtReBuyLowNum;
    @BindView(R.id.txt_reBuy_bid_sale_new)
    TextView mTxtReBuyBidSaleNew;
    @BindView(R.id.txt_reBuy_bid_tax)
    TextView mTxtReBuyBidTax;
    @BindView(R.id.txt_reBuy_bid_sale_tran)
    TextView mTxtReBuyBidSaleTran;
    @BindView(R.id.rv_img_show)
    RecyclerView mRvImgShow;
    private MtShowImgAdapter mShowAdapter;
    private String bidId = "";
    private static final int GET_UN_PURCHASE_USED_MATERIAL_BID_DETAIL = 1;
    public static final int GET_UN_BUY_USED_MATERIAL_DELETE_BID = 2;
    public static final int GET_UN_BUY_USED_MATERIAL_CANCEL_BID = 3;
    public static final int GET_UN_BUY_USED_MATERIAL_CONFIRM_PAY = 4;
    public static final int GET_UN_BUY_USED_MATERIAL_REFUSE_BID = 5;
    public static final int GET_UN_BUY_USED_MATERIAL_CONFIRM_RECEIVE = 6;
    List<String> imagePaths = new ArrayList<>();
    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean();
    private int intentType = 1;
    private String usedId = "";
    private boolean isRefund = false;
    private boolean isBidderComplain = false;
    private boolean isPublisherComplain = false;

    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_my_recovery_buy_bid_detail;
    }

    @Override
    public void initData() {
        bidId = getIntent().getStringExtra("bidId");
        intentType = getIntent().getIntExtra("intentType", 1);
        setTitle("投标详情");
        if (intentType == 1) {
            mLlShowStatus1.setVisibility(View.VISIBLE);
            mLlShowStatus2.setVisibility(View.GONE);
        } else {
            mRlRecoveryContact.setVisibility(View.GONE);
            mLlShowStatus1.setVisibility(View.GONE);
            mLlShowStatus2.setVisibility(View.VISIBLE);
        }
        initImgShowRecycleView();
        getBidDetailData();
    }

    private void initImgShowRecycleView() {
        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths, DisplayUtil.dip2px(BaseApplication.getContext(), 63), getFragmentManager());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvImgShow.setLayoutManager(layoutManager);
        mRvImgShow.addItemDecoration(new SpaceItemRightDecoration(10));
        mRvImgShow.setAdapter(mShowAdapter);
    }

    private void getBidDetailData() {
        Map<String, String> param = new HashMap<>();
        param.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://api.bidmarket.example/app-web/um/purchaseUsedMaterial/bidDetail", GET_UN_PURCHASE_USED_MATERIAL_BID_DETAIL, param, this, true);
    }

    @Override
    public void onResponse(JSONObject result, int code) {
        switch (code) {
            case GET_UN_PURCHASE_USED_MATERIAL_BID_DETAIL:
                if (result.optInt("httpCode") == 200) {
                    RecoveryBuyBidDetailBean detailBean = new Gson().fromJson(result.toString(), RecoveryBuyBidDetailBean.class);
                    setMaterialBidListData(detailBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), result.optString("msg"));
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_CANCEL_BID:
            case GET_UN_BUY_USED_MATERIAL_CONFIRM_PAY:
            case GET_UN_BUY_USED_MATERIAL_DELETE_BID:
                if (result.optInt("httpCode") == 200) {
                    getBidDetailData();
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_CONFIRM_RECEIVE:
            case GET_UN_BUY_USED_MATERIAL_REFUSE_BID:
                if (result.optInt("httpCode") == 200) {
                    getBidDetailData();
                }
                break;
        }
    }

    private void setMaterialBidListData(RecoveryBuyBidDetailBean.DataBean dataBean) {
        usedId = dataBean.getUsedId();
        isRefund = "1".equals(dataBean.getIsRefund());
        isBidderComplain = dataBean.isBidderComplain();
        isPublisherComplain = dataBean.isPublisherComplain();
        mTxtTenderDetailNo.setText("投标编号：" + dataBean.getBidNumber());
        mTxtTenderDetailDate.setText(dataBean.getCreateDate());
        String recoveryTitle = "<font color=\"#002c9d3a\">【求购】</font><font color=\"#00000000\">" + dataBean.getTitle() + "</font>";
        mTxtRecoveryInfoTitle.setText(Html.fromHtml(recoveryTitle));
        mTxtRecoveryType.setText(dataBean.getCategoryName());
        String weight = "<font color=\"#00666666\">数量：</font>" + "<font color=\"#002c9d3a\">" + dataBean.gettQty() + "</font>" + "<font color=\"#00666666\">" + dataBean.getUnit() + "</font>";

        mTxtRecoveryWeight.setText(Html.fromHtml(weight));

        if (TextUtils.isEmpty(dataBean.getLimitPrice())) {
            mTxtRecoveryLimitPrice.setVisibility(View.GONE);
        } else {
            mTxtRecoveryLimitPrice.setVisibility(View.VISIBLE);
            String limitPrice = "<font color=\"#00888888\">最高单价：</font>" + "<font color=\"#002c9d3a\">" + dataBean.getLimitPrice() + "</font>" + "<font color=\"#00666666\">元/" + dataBean.getUnit() + "</font>";

            mTxtRecoveryLimitPrice.setText(Html.fromHtml(limitPrice));
        }
        mTxtRecoveryProductName.setText("物品名称：" + dataBean.getProductName());
        MaterialAddressBean.DataBean dataBean1 = new MaterialAddressBean.DataBean(
                dataBean.getContactMan(),
                dataBean.getContactPhone(),
                dataBean.getProvince(),
                dataBean.getCity(),
                dataBean.getArea(),
                dataBean.getAddress(),
                dataBean.getProvinceName(),
                dataBean.getCityName(),
                dataBean.getAreaName());
        myAddressBean = dataBean1;
        setContactData(dataBean1);

        mTxtReBuyBidSalePrice.setText(dataBean.getPrice() + "元/" + dataBean.getUnit());
        mTxtReBuySaleNum.setText(dataBean.getQty() + dataBean.getUnit());
        mTxtReBuyLowNum.setText(dataBean.getLimitQty() + dataBean.getUnit());
        switch (dataBean.getHowOld()) {
            case 1:
                mTxtReBuyBidSaleNew.setText("全新");
                break;
            case 2:
                mTxtReBuyBidSaleNew.setText("八成新以上");
                break;
            case 3:
                mTxtReBuyBidSaleNew.setText("六成新以上");
                break;
            case 4:
                mTxtReBuyBidSaleNew.setText("四成新以上");
                break;
            case 5:
                mTxtReBuyBidSaleNew.setText("废材");
                break;
        }

        switch (dataBean.getInvoiceType()) {
            case 0:
                mTxtReBuyBidTax.setText("无");
                break;
            case 1:
                mTxtReBuyBidTax.setText("无");
                break;
            case 2:
                mTxtReBuyBidTax.setText("增值税普通发票");
                break;
            case 3:
                mTxtReBuyBidTax.setText("增值税专用发票");
                break;
            case 4:
                mTxtReBuyBidTax.setText("收款收据");
                break;
            default:
                mTxtReBuyBidTax.setText("无");
        }

        switch (dataBean.getTransport()) {
            case "0":
                mTxtReBuyBidSaleTran.setText("否");
                break;
            case "1":
                mTxtReBuyBidSaleTran.setText("是(运费供方负责)");
                break;
            case "2":
                mTxtReBuyBidSaleTran.setText("是(运费购方负责)");
                break;
        }
        if (!TextUtils.isEmpty(dataBean.getImagePaths())) {
            imagePaths.clear();
            Gson gson = new Gson();
            List<String> imgList = gson.fromJson(dataBean.getImagePaths(), new TypeToken<List<String>>() {
            }.getType());
            imagePaths.addAll(imgList);
            mShowAdapter.notifyDataSetChanged();
        }

        setBottomStatus(dataBean.getStatus());

    }

    private void setBottomStatus(String type) {
        switch (type) {
            case "0"://待支付保证金
                if (intentType == 1) {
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
            case "1"://等待同意报价
                if (intentType == 1) {
                    mTxtTenderDetailStatus.setText("等待同意报价");

                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCancel.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.GONE);
                    mTxtRecoveryBidAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ? View.VISIBLE : View.GONE);
                } else {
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
            case "2"://等待收款
                if (intentType == 1) {
                    mTxtTenderDetailStatus.setText("等待收款");

                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ? View.VISIBLE : View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ? View.VISIBLE : View.GONE);
                } else {
                    mTxtTenderDetailStatus.setText("等待收货");

                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ? View.VISIBLE : View.GONE);
                }
                break;
            case "3"://拒绝报价
                if (intentType == 1) {
                    mTxtTenderDetailStatus.setText("拒绝报价");
                    if (isRefund) {
                        mLlShowStatus1.setVisibility(View.VISIBLE);
                        mTxtRecoveryBidCancel.setVisibility(View.GONE);
                        mTxtRecoveryBidGo.setVisibility(View.GONE);
                        mTxtRecoveryBidDelete.setVisibility(View.GONE);
                        mTxtRecoveryBidSign.setVisibility(View.GONE);
                        mTxtRecoveryBidCheck.setVisibility(View.GONE);
                        mTxtRecoveryBidAppeal.setVisibility(View.GONE);
                        mTxtRecoveryBidCheckAppeal.setVisibility(View.GONE);
                        mTxtRecoveryBidBond.setVisibility(View.VISIBLE);
                    } else {
                        mLlShowStatus1.setVisibility(View.GONE);
                    }
                } else {
                    mTxtTenderDetailStatus.setText("交易失败");

                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.GONE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.GONE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ? View.VISIBLE : View.GONE);
                }
                break;
            case "4"://等待对方确认收货
                if (intentType == 1) {
                    mTxtTenderDetailStatus.setText("等待对方确认收货");

                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ? View.VISIBLE : View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ? View.VISIBLE : View.GONE);
                } else {
                    //等待收货
                    mTxtTenderDetailStatus.setText("等待收货");

                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ? View.VISIBLE : View.GONE);
                }
                break;
            case "5"://等待收款
                if (intentType == 1) {
                    mTxtTenderDetailStatus.setText("等待收款");

                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ? View.VISIBLE : View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ? View.VISIBLE : View.GONE);
                } else {
                    mTxtTenderDetailStatus.setText("等待对方确认收款");

                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.GONE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ? View.VISIBLE : View.GONE);
                }
                break;
            case "6"://交易成功
                if (intentType == 1) {
                    mTxtTenderDetailStatus.setText("交易成功");

                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ? View.VISIBLE : View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ? View.VISIBLE : View.GONE);
                } else {
                    mTxtTenderDetailStatus.setText("交易成功");

                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.GONE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ? View.VISIBLE : View.GONE);
                }
                break;
            case "7"://申诉中
                if (intentType == 1) {
                    mTxtTenderDetailStatus.setText("申诉中");

                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ? View.VISIBLE : View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ? View.VISIBLE : View.GONE);
                } else {
                    //申诉中
                    mTxtTenderDetailStatus.setText("申诉中");

                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.GONE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ? View.VISIBLE : View.GONE);
                }
                break;
            case "8"://交易失败
                if (intentType == 1) {
                    mTxtTenderDetailStatus.setText("交易失败");

                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidAppeal.setVisibility(isBidderComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(isBidderComplain ? View.VISIBLE : View.GONE);
                    mTxtRecoveryBidBond.setVisibility(isRefund ? View.VISIBLE : View.GONE);
                } else {
                    mTxtTenderDetailStatus.setText("交易失败");

                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderConfirm.setVisibility(View.GONE);
                    mTxtRecoveryTenderRefuse.setVisibility(View.GONE);
                    mTxtRecoveryTenderCheck.setVisibility(View.VISIBLE);
                    mTxtRecoveryTenderDelivery.setVisibility(View.GONE);
                    mTxtRecoveryTenderExplain.setVisibility(isPublisherComplain ? View.GONE : View.VISIBLE);
                    mTxtRecoveryTenderCheckExplain.setVisibility(isPublisherComplain ? View.VISIBLE : View.GONE);
                }
                break;
            case "9"://审核中
                if (intentType == 1) {
                    mTxtTenderDetailStatus.setText("审核中");

                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCancel.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.GONE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.GONE);
                    mTxtRecoveryBidAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidBond.setVisibility(View.GONE);
                }
                break;
            case "-1"://已取消
                if (intentType == 1) {
                    mTxtTenderDetailStatus.setText("已取消");
                    if (isRefund) {
                        mLlShowStatus1.setVisibility(View.VISIBLE);
                        mTxtRecoveryBidCancel.setVisibility(View.GONE);
                        mTxtRecoveryBidGo.setVisibility(View.GONE);
                        mTxtRecoveryBidDelete.setVisibility(View.GONE);
                        mTxtRecoveryBidSign.setVisibility(View.GONE);
                        mTxtRecoveryBidCheck.setVisibility(View.GONE);
                        mTxtRecoveryBidAppeal.setVisibility(View.GONE);
                        mTxtRecoveryBidCheckAppeal.setVisibility(View.GONE);
                        mTxtRecoveryBidBond.setVisibility(View.VISIBLE);
                    } else {
                        mLlShowStatus1.setVisibility(View.GONE);
                    }
                }
                break;
            case "10"://审核失败
                if (intentType == 1) {
                    mTxtTenderDetailStatus.setText("审核失败");

                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidCancel.setVisibility(View.GONE);
                    mTxtRecoveryBidGo.setVisibility(View.GONE);
                    mTxtRecoveryBidDelete.setVisibility(View.VISIBLE);
                    mTxtRecoveryBidSign.setVisibility(View.GONE);
                    mTxtRecoveryBidCheck.setVisibility(View.GONE);
                    mTxtRecoveryBidAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidCheckAppeal.setVisibility(View.GONE);
                    mTxtRecoveryBidBond.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void setContactData(MaterialAddressBean.DataBean myAddressBean) {
        mTxtContactName.setText(myAddressBean.getContactMan());
        mTxtContactPhone.setText(myAddressBean.getContactPhone());
        mTxtContactAddress.setText(myAddressBean.getContactProvinceName() + myAddressBean.getContactCityName() + myAddressBean.getContactAreaName() + myAddressBean.getContactAddress());

    }


    @OnClick({R.id.rl_recovery_buy,
            R.id.txt_recovery_bid_check_appeal,
            R.id.txt_recovery_bid_delete,
            R.id.txt_recovery_bid_go,
            R.id.txt_recovery_bid_sign,
            R.id.txt_recovery_bid_appeal,
            R.id.txt_recovery_bid_bond,
            R.id.txt_recovery_bid_cancel,
            R.id.txt_recovery_bid_check,
            R.id.txt_recovery_tender_check,
            R.id.txt_recovery_tender_checkExplain,
            R.id.txt_recovery_tender_confirm,
            R.id.txt_recovery_tender_delivery,
            R.id.txt_recovery_tender_explain,
            R.id.txt_recovery_tender_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_recovery_buy:
                startActivity(new Intent(this, RecoveryBuyDetailActivity.class).putExtra("id", usedId).putExtra("intentType", intentType == 1 ? 0 : 1));
                break;
            case R.id.txt_recovery_bid_appeal:
                bidAppeal(bidId);
                break;
            case R.id.txt_recovery_bid_check_appeal:
                bidCheckAppeal(bidId);
                break;
            case R.id.txt_recovery_bid_bond:
                bidCheckBond(bidId);
                break;
            case R.id.txt_recovery_bid_cancel:
                bidCancel(bidId);
                break;
            case R.id.txt_recovery_bid_check:
                bidCheck(bidId);
                break;
            case R.id.txt_recovery_bid_go:
                bidGo(bidId);
                break;
            case R.id.txt_recovery_bid_delete:
                bidDelete(bidId);
                break;
            case R.id.txt_recovery_bid_sign:
                bidSign(bidId);
                break;
            case R.id.txt_recovery_tender_confirm:
                bidConfirm(bidId);
                break;
            case R.id.txt_recovery_tender_refuse:
                bidRefuse(bidId);
                break;
            case R.id.txt_recovery_tender_check:
                bidTenderCheck(bidId);
                break;
            case R.id.txt_recovery_tender_delivery:
                bidTenderDelivery(bidId);
                break;
            case R.id.txt_recovery_tender_explain:
                bidExplain(bidId);
                break;
            case R.id.txt_recovery_tender_checkExplain:
                bidCheckExplain(bidId);
                break;
        }
    }

    public void bidConfirm(String bidId) {
        startActivityForResult(new Intent(this, RecoveryBuyBidBondActivity.class).putExtra("bidId", bidId).putExtra("intentType", 2), 1);
    }

    public void bidRefuse(String bidId) {
        DialogUtils.showTipDialog("您确定要拒绝报价？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getRefuseData(bidId);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getRefuseData(String bidId) {
        Map<String, String> param = new HashMap<>();
        param.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://api.bidmarket.example/app-web/um/purchaseUsedMaterial/refuseBid", GET_UN_BUY_USED_MATERIAL_REFUSE_BID, param, this, true);
    }

    public void bidTenderDelivery(String bidId) {
        DialogUtils.showTipDialog("您确定要收货？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getTenderDeliveryData(bidId);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getTenderDeliveryData(String bidId) {
        Map<String, String> param = new HashMap<>();
        param.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://api.bidmarket.example/app-web/um/purchaseUsedMaterial/confirmReceive", GET_UN_BUY_USED_MATERIAL_CONFIRM_RECEIVE, param, this, true);
    }

    public void bidTenderCheck(String bidId) {
        RcShowContactDialogFragment rcShowContactDialogFragment = new RcShowContactDialogFragment();
        rcShowContactDialogFragment.setShowContact(bidId, "https://api.bidmarket.example/app-web/um/purchaseUsedMaterial/getPublishContact");
        rcShowContactDialogFragment.show(getSupportFragmentManager(), "showContact");
    }

    public void bidExplain(String bidId) {
        startActivityForResult(new Intent(this, NewAppealActivity.class).putExtra("targetType", 6).putExtra("bidId", bidId), 1);
    }

    public void bidCheckExplain(String bidId) {
        startActivity(new Intent(this, NewAppealDetailActivity.class).putExtra("targetType", 6).putExtra("bidId", bidId));
    }

    public void bidDetail(String bidId) {
        startActivity(new Intent(this, RecoveryMyBuyBidDetailActivity.class).putExtra("bidId", bidId).putExtra("intentType", 1));
    }

    public void bidCancel(String bidId) {
        DialogUtils.showTipDialog("您确定要取消投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getCancelData(bidId);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getCancelData(String bidId) {
        Map<String, String> param = new HashMap<>();
        param.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://api.bidmarket.example/app-web/um/purchaseUsedMaterial/cancelBid", GET_UN_BUY_USED_MATERIAL_CANCEL_BID, param, this, true);
    }

    public void bidGo(String bidId) {
        startActivityForResult(new Intent(this, RecoveryBuyBidActivity.class).putExtra("bidId", bidId), 1);
    }

    public void bidDelete(String bidId) {
        DialogUtils.showTipDialog("您确定要刪除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeleteData(bidId);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getDeleteData(String bidId) {
        Map<String, String> param = new HashMap<>();
        param.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://api.bidmarket.example/app-web/um/purchaseUsedMaterial/deleteBid", GET_UN_BUY_USED_MATERIAL_DELETE_BID, param, this, true);
    }

    public void bidSign(String bidId) {
        DialogUtils.showTipDialog("您确定已收款？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeliveryData(bidId);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getDeliveryData(String bidId) {
        Map<String, String> param = new HashMap<>();
        param.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://api.bidmarket.example/app-web/um/purchaseUsedMaterial/confirmPay", GET_UN_BUY_USED_MATERIAL_CONFIRM_PAY, param, this, true);
    }

    public void bidCheck(String bidId) {
        RcShowContactDialogFragment rcShowContactDialogFragment = new RcShowContactDialogFragment();
        rcShowContactDialogFragment.setShowContact(bidId, "https://api.bidmarket.example/app-web/um/purchaseUsedMaterial/getPublishContact");
        rcShowContactDialogFragment.show(getSupportFragmentManager(), "showContact");
    }

    public void bidAppeal(String bidId) {
        startActivityForResult(new Intent(this, NewAppealActivity.class).putExtra("targetType", 6).putExtra("bidId", bidId), 1);
    }

    public void bidCheckAppeal(String bidId) {
        startActivity(new Intent(this, NewAppealDetailActivity.class).putExtra("targetType", 6).putExtra("bidId", bidId));
    }

    public void bidCheckBond(String bidId) {
        startActivity(new Intent(this, RcBondDetailActivity.class).putExtra("targetId", bidId).putExtra("url", "https://api.bidmarket.example/app-web/um/base/getBidBondRefundDetail"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            getBidDetailData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
