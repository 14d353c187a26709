package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.RecoveryBuyBidListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.RecoveryBuyBidListBean;
import com.midanor.jadewrench.ui.dialog.RcShowContactDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 回收-求购投标列表页
 */
public class RecoveryBuyBidListActivity extends BaseCommonActivity implements RecoveryBuyBidListAdapter.OnCallbackListener {
    @BindView(R.id.rv_list_material_bid)
    RecyclerView rvListMaterialBid;
    /**
     * 获取投标列表
     */
    public static final int GET_UN_BUY_USED_MATERIAL_BID_LIST = 1;
    /**
     * 拒绝投标
     */
    public static final int GET_UN_BUY_USED_MATERIAL_REFUSE_BID = 2;
    /**
     * 确认收款
     */
    public static final int GET_UN_BUY_USED_MATERIAL_CONFIRM_PAY = 3;
    /**
     * 申请撤销发布
     */
    public static final int GET_UN_BUY_USED_MATERIAL_APPLY_CANCEL = 4;
    RecoveryBuyBidListAdapter mAdapter;
    RecoveryBuyBidListBean.DataBean dataBean = new RecoveryBuyBidListBean.DataBean();
    List<RecoveryBuyBidListBean.DataBean.BidListBean> beans = new ArrayList<>();
    @BindView(R.id.txt_recovery_release_update)
    TextView mTxtRecoveryReleaseUpdate;
    @BindView(R.id.txt_recovery_release_again)
    TextView mTxtRecoveryReleaseAgain;
    @BindView(R.id.txt_recovery_release_cancel)
    TextView mTxtRecoveryReleaseCancel;
    @BindView(R.id.txt_recovery_release_bond)
    TextView mTxtRecoveryReleaseBond;
    @BindView(R.id.txt_recovery_buy_bid_num)
    TextView mTxtRecoveryBuyBidNum;
    TextView mTxtTenderDetailNo;
    TextView mTxtTenderDetailStatus;
    ImageView mImgRecoveryInfo;
    TextView mTxtRecoveryInfoTitle;
    TextView mTxtRecoveryType;
    TextView mTxtRecoveryWeight;
    TextView mTxtRecoveryLimitPrice;
    TextView mTxtRecoveryProductName;
    TextView mTxtTenderDetailDate;
    RelativeLayout mRlRecoverySale;


    private String id = "";
    private int bidNumber = 0;

    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_recovery_sale_bid_list;
    }

    @Override
    public void initData() {
        bidNumber = getIntent().getIntExtra("bidNumber",0);
        id = getIntent().getStringExtra("id");
        setTitle("已有" + bidNumber + "人投标");
        mTxtRecoveryBuyBidNum.setText("投标人数：" + bidNumber);
        setupRecyclerView();
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/um/purchaseUsedMaterial/bidList", GET_UN_BUY_USED_MATERIAL_BID_LIST, map, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new RecoveryBuyBidListAdapter(R.layout.item_recovery_buy_bid_list, beans, this);
        rvListMaterialBid.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvListMaterialBid.addItemDecoration(new SpaceItemDecoration(10.0F));
        View heardView = LayoutInflater.from(this).inflate(R.layout.include_sale_bid_list_header, rvListMaterialBid, false);
        initHeadView(heardView);
        mAdapter.addHeaderView(heardView);
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListMaterialBid, false);
        mAdapter.setEmptyView(emptyView);
        rvListMaterialBid.setAdapter(mAdapter);
    }

    private void initHeadView(View heardView) {
        mRlRecoverySale = heardView.findViewById(R.id.rl_recovery_sale);
        mTxtTenderDetailNo = heardView.findViewById(R.id.txt_tender_detail_no);
        mTxtTenderDetailStatus = heardView.findViewById(R.id.txt_tender_detail_status);
        mTxtTenderDetailDate = heardView.findViewById(R.id.txt_tender_detail_date);
        mImgRecoveryInfo = heardView.findViewById(R.id.img_recovery_info);
        mTxtRecoveryInfoTitle = heardView.findViewById(R.id.txt_recovery_info_title);
        mTxtRecoveryType = heardView.findViewById(R.id.txt_recovery_type);
        mTxtRecoveryWeight = heardView.findViewById(R.id.txt_recovery_weight);
        mTxtRecoveryLimitPrice = heardView.findViewById(R.id.txt_recovery_limit_price);
        mTxtRecoveryProductName = heardView.findViewById(R.id.txt_recovery_product_name);
        mRlRecoverySale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RecoveryBuyBidListActivity.this, RecoveryBuyDetailActivity.class)
                        .putExtra("id",id)
                        .putExtra("intentType",0)
                );
            }
        });
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestId) {
        switch (requestId) {
            case GET_UN_BUY_USED_MATERIAL_BID_LIST:
                if (jsonObject.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    RecoveryBuyBidListBean bean = gson.fromJson(jsonObject.toString(), RecoveryBuyBidListBean.class);
                    setBuyBidData(bean.getData());
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_REFUSE_BID:
                if (jsonObject.optInt("httpCode") == 200) {
                    getData();
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_CONFIRM_PAY:
                if (jsonObject.optInt("httpCode") == 200) {
                    getData();
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_APPLY_CANCEL:
                if (jsonObject.optInt("httpCode") == 200) {
                    getData();
                }
                break;
        }
    }

    private void setBuyBidData(RecoveryBuyBidListBean.DataBean data) {
        mTxtTenderDetailNo.setText("发布编号：" + data.getPublishNo());
        mTxtTenderDetailStatus.setText(data.getStatusName());
        mTxtTenderDetailDate.setText(data.getCreateDate());
        GlideImageLoader.loadImage(getApplicationContext(), mImgRecoveryInfo, "https://www.shop.example/static-web/" + data.getImagePaths());
        mTxtRecoveryInfoTitle.setText(Html.fromHtml("<font color=\"#002c9d3a\">【求购】</font><font color=\"#00000000\">" + data.getTitle() + "</font>"));
        mTxtRecoveryType.setText(data.getCategoryName());
        mTxtRecoveryWeight.setText(Html.fromHtml("<font color=\"#00666666\">数量：</font><font color=\"#002c9d3a\">" + data.getQty() + "</font><font color=\"#00666666\">" + data.getUnit() + "</font>"));
        mTxtRecoveryLimitPrice.setText(Html.fromHtml("<font color=\"#00888888\">预售单价：</font><font color=\"#002c9d3a\">" + data.getUmPrice() + "</font><font color=\"#00666666\">元/" + data.getUnit() + "</font>"));
        mTxtRecoveryProductName.setText("物品名称：" + data.getProductName());

        beans.clear();
        beans.addAll(data.getBidList());
        mAdapter.notifyDataSetChanged();
        if (bidNumber == 0) {
            bidNumber = beans.size();
            setTitle("已有" + bidNumber + "人投标");
            mTxtRecoveryBuyBidNum.setText("投标人数：" + bidNumber);
        }
        upStatusData(data.getStatus(), data.getIsRefund(), data.getBidNumber());

    }

    @Override
    public void bidConfirm(String id) {
        startActivityForResult(new Intent(this, RecoveryBuyBidBondActivity.class)
                        .putExtra("bidId", id)
                        .putExtra("intentType", 1)
                , 1);
    }


    /**
     * 根据不同状态改变功能按钮显示
     *
     * @param status    发布状态
     * @param isRefund  为"1"时显示保证金按钮
     * @param bidNumber 投标数
     */
    private void upStatusData(String status, String isRefund, String bidNumber) {
        switch (status) {
            case "-1":
            case "2":
            case "3":
            case "4":
            case "5":
                mTxtRecoveryReleaseUpdate.setVisibility(View.GONE);
                mTxtRecoveryReleaseAgain.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseBond.setVisibility("1".equals(isRefund) ? View.VISIBLE : View.GONE);
                break;
            case "0":
                mTxtRecoveryReleaseUpdate.setVisibility(View.VISIBLE);
                mTxtRecoveryReleaseAgain.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseBond.setVisibility("1".equals(isRefund) ? View.VISIBLE : View.GONE);
                break;
            case "1":
                if (!TextUtils.isEmpty(bidNumber)) {
                    mTxtRecoveryReleaseUpdate.setVisibility("0".equals(bidNumber) ? View.VISIBLE : View.GONE);//投标数为0时才显示编辑
                }
                mTxtRecoveryReleaseAgain.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.VISIBLE);
                mTxtRecoveryReleaseBond.setVisibility("1".equals(isRefund) ? View.VISIBLE : View.GONE);
                break;
            case "6":
                mTxtRecoveryReleaseUpdate.setVisibility(View.VISIBLE);
                mTxtRecoveryReleaseAgain.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.VISIBLE);
                mTxtRecoveryReleaseBond.setVisibility("1".equals(isRefund) ? View.VISIBLE : View.GONE);
                break;
            case "7":
                mTxtRecoveryReleaseUpdate.setVisibility(View.VISIBLE);
                mTxtRecoveryReleaseAgain.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseBond.setVisibility("1".equals(isRefund) ? View.VISIBLE : View.GONE);
                break;
            case "8":
                mTxtRecoveryReleaseUpdate.setVisibility(View.GONE);
                mTxtRecoveryReleaseAgain.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseBond.setVisibility("1".equals(isRefund) ? View.VISIBLE : View.GONE);
                break;
            case "9":
                mTxtRecoveryReleaseUpdate.setVisibility(View.GONE);
                mTxtRecoveryReleaseAgain.setVisibility(View.VISIBLE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseBond.setVisibility("1".equals(isRefund) ? View.VISIBLE : View.GONE);
                break;
        }
    }


    @Override
    public void bidRefuse(String id) {
        DialogUtils.showTipDialog("您确定要拒绝报价？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getRefuseData(id);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }


    private void getRefuseData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/um/purchaseUsedMaterial/refuseBid", GET_UN_BUY_USED_MATERIAL_REFUSE_BID, map, this, true);
    }

    @Override
    public void bidDelivery(String id) {
        DialogUtils.showTipDialog("您确定要确认收款？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getDeliveryData(id);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    private void getDeliveryData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/um/purchaseUsedMaterial/confirmPay", GET_UN_BUY_USED_MATERIAL_CONFIRM_PAY, map, this, true);
    }

    @Override
    public void bidCheck(String id) {
        RcShowContactDialogFragment dialog = new RcShowContactDialogFragment();
        dialog.setShowContact(id, "https://www.shop.example/app-web/um/purchaseUsedMaterial/getBidContact");
        dialog.show(getSupportFragmentManager(), "showContact");
    }

    @Override
    public void bidExplain(String id) {
        startActivityForResult(new Intent(this, NewAppealActivity.class)
                        .putExtra("targetType", 5)
                        .putExtra("bidId", id)
                , 1
        );
    }

    @Override
    public void bidCheckExplain(String id) {
        startActivity(new Intent(this, NewAppealDetailActivity.class)
                .putExtra("targetType", 5)
                .putExtra("bidId", id));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    @OnClick({R.id.txt_recovery_release_update, R.id.txt_recovery_release_again,
            R.id.txt_recovery_release_cancel, R.id.txt_recovery_release_bond})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_recovery_release_update://重新编辑
                purchaseUpdate(id);
                break;
            case R.id.txt_recovery_release_again://再次回收
                purchaseAgain(id);
                break;
            case R.id.txt_recovery_release_cancel://取消发布
                purchaseCancel(id);
                break;
            case R.id.txt_recovery_release_bond://退款
                purchaseBond(id);
                break;
        }
    }

    /**
     * 编辑发布详情
     *
     * @param id 数据id
     */
    public void purchaseUpdate(String id) {
        startActivity(new Intent(this, RecoveryReleaseActivity.class)
                .putExtra("id", id)
                .putExtra("isRepublish", 2)
                .putExtra("intentType", 1)
        );
    }

    /**
     * 再次发布详情
     *
     * @param id 数据id
     */
    public void purchaseAgain(String id) {
        startActivity(new Intent(this, RecoveryReleaseActivity.class)
                .putExtra("id", id)
                .putExtra("isRepublish", 1)
                .putExtra("intentType", 1)
        );

    }

    /**
     * 取消发布
     *
     * @param id 数据id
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
     * 退款
     *
     * @param id 数据id
     */
    public void purchaseBond(String id) {
        startActivity(new Intent(this, RcBondDetailActivity.class)
                .putExtra("targetId", id)
                .putExtra("url", "https://www.shop.example/app-web/um/base/getTenderingBondRefundDetail")
        );

    }

    private void getCancelData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/um/purchaseUsedMaterial/applyCancel", GET_UN_BUY_USED_MATERIAL_APPLY_CANCEL, map, this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
