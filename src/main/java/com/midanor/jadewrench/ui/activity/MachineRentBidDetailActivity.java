/*
 * Shows the detail of one bid on a machine-rent request and offers actions that depend on the
 * bid's status. initData reads the bid id from the intent, sets up a five-column image grid and
 * posts a detail request. onResponse is keyed by request code: a detail response is parsed with
 * Gson and drawn onto the views, while successful delete, cancel and confirm-sign responses
 * trigger a new detail request so the status and buttons are redrawn from server data. Delete,
 * cancel and delivery first show a confirm dialog and post only on confirm. Every request sends
 * the single bidId field.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CommonShowImgAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MachineRentCheckBidBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MachineRentBidDetailActivity extends BaseCommonActivity {

    //获得 机械/设备租赁——竞标租赁_求租详情
    public static final int GET_CP_EQUIPMENT_RENT_BID_DETAIL = 1;
    //删除 机械/设备租赁——竞标租赁_求租详情
    public static final int GET_CP_EQUIPMENT_RENT_DELETE_BID = 2;
    //取消 机械/设备租赁——竞标租赁_求租详情
    public static final int GET_CP_EQUIPMENT_RENT_CANCEL_BID = 3;
    //确认签约 机械/设备租赁——竞标租赁_求租详情
    public static final int GET_CP_EQUIPMENT_RENT_CONFIRM_BID_SIGN = 4;
    @BindView(R.id.txt_mr_bid_detail_status)
    TextView mTxtMrBidDetailStatus;
    @BindView(R.id.txt_mr_bid_detail_title)
    TextView mTxtMrBidDetailTitle;
    @BindView(R.id.txt_mr_bid_detail_name)
    TextView mTxtMrBidDetailName;
    @BindView(R.id.txt_mr_bid_detail_model)
    TextView mTxtMrBidDetailModel;
    @BindView(R.id.txt_mr_bid_detail_brand)
    TextView mTxtMrBidDetailBrand;
    @BindView(R.id.txt_mr_bid_detail_qty)
    TextView mTxtMrBidDetailQty;
    @BindView(R.id.txt_mr_bid_detail_unit)
    TextView mTxtMrBidDetailUnit;
    @BindView(R.id.txt_mr_bid_detail_timeUnit)
    TextView mTxtMrBidDetailTimeUnit;
    @BindView(R.id.txt_mr_bid_detail_price)
    TextView mTxtMrBidDetailPrice;
    @BindView(R.id.txt_mr_bid_detail_inoutFree)
    TextView mTxtMrBidDetailInoutFree;
    @BindView(R.id.txt_mr_bid_detail_payMethod)
    TextView mTxtMrBidDetailPayMethod;
    @BindView(R.id.txt_mr_bid_detail_accommodation)
    TextView mTxtMrBidDetailAccommodation;
    @BindView(R.id.txt_mr_bid_detail_invoice)
    TextView mTxtMrBidDetailInvoice;
    @BindView(R.id.txt_mr_bid_detail_contact)
    TextView mTxtMrBidDetailContact;
    @BindView(R.id.txt_mr_bid_detail_contactPhone)
    TextView mTxtMrBidDetailContactPhone;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    @BindView(R.id.txt_mr_bid_detail_delete)
    TextView mTxtMrBidDetailDelete;
    @BindView(R.id.txt_mr_bid_detail_cancel)
    TextView mTxtMrBidDetailCancel;
    @BindView(R.id.txt_mr_bid_detail_delivery)
    TextView mTxtMrBidDetailDelivery;
    @BindView(R.id.txt_mr_bid_detail_check)
    TextView mTxtMrBidDetailCheck;
    @BindView(R.id.txt_mr_bid_detail_explain)
    TextView mTxtMrBidDetailExplain;
    /**
     * The adapter is given this same list instance, so images are updated by changing the list in
     * place and then notifying the adapter; replacing the reference would disconnect the grid.
     */
    private List<NetworkImageBean> mImgData = new ArrayList<>();
    private CommonShowImgAdapter mAdapter;
    /**
     * initData overwrites this starting value with the intent extra, and getStringExtra returns
     * null when the "bidId" extra is absent.
     */
    private String bidId = "";    //竞标后的id
    /**
     * Starts as an empty bean and is replaced by the parsed data on each successful detail
     * response.
     */
    MachineRentCheckBidBean.DataBean dataBean = new MachineRentCheckBidBean.DataBean();

    @Override
    public int setLayoutResID() {
        return R.layout.activity_machine_rent_bid_detail;
    }

    @Override
    public void initData() {
        // The launching intent must carry the bid id under "bidId"; the detail request and every
        // action request send this value.
        bidId = getIntent().getStringExtra("bidId");

        //设置标题栏
        setTitle("机械（设备）求租投标详情");

        //设置图片
        initImgRecycleView();

        // Called after the grid is set up, so mAdapter exists before a response can fill the image
        // list and notify the adapter.
        getData();


    }

    /**
     * 获得数据
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        // The reply comes back through onResponse with request code
        // GET_CP_EQUIPMENT_RENT_BID_DETAIL.
        JsonRequest.doPost(getClass(), "https://www.machinery.example/app-web/cp/equipmentRent/bidDetail", GET_CP_EQUIPMENT_RENT_BID_DETAIL, map, this, true);
    }

    /**
     * 设置图片
     */
    private void initImgRecycleView() {
        // Built on the shared mImgData list, so the grid starts empty until a detail response
        // fills that list.
        mAdapter = new CommonShowImgAdapter(R.layout.item_grid_img_show, mImgData, getFragmentManager());
        mRvImgPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration((float) 5, 5));
        mRvImgPhoto.setAdapter(mAdapter);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        // Codes 1 to 4 match the constants declared above; any other code is ignored.
        switch (requestCode) {
            case GET_CP_EQUIPMENT_RENT_BID_DETAIL:
                // Success is judged by the httpCode field inside the JSON body. Any other value
                // only shows the body's msg as a toast and leaves the views unchanged.
                if (jsonObject.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    // The whole response object is serialized back to a string so Gson can map it
                    // onto the bean, with the detail nested under data.
                    MachineRentCheckBidBean machineRentCheckBidBean = gson.fromJson(jsonObject.toString(), MachineRentCheckBidBean.class);
                    dataBean = machineRentCheckBidBean.getData();
                    //设置显示
                    setMachineRentData(machineRentCheckBidBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }

                break;
            // All three actions handle their responses the same way: nothing on screen is changed
            // locally, and a successful reply refetches the detail so the new status drives the
            // label and buttons.
            case GET_CP_EQUIPMENT_RENT_DELETE_BID:
            case GET_CP_EQUIPMENT_RENT_CANCEL_BID:
            case GET_CP_EQUIPMENT_RENT_CONFIRM_BID_SIGN:
                if (jsonObject.optInt("httpCode") == 200) {
                    getData();
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }

                break;
            default:
                break;
        }
    }

    //设置显示
    private void setMachineRentData(MachineRentCheckBidBean.DataBean data) {
        // Each status sets the label and the visibility of the five action views. For example, 0
        // shows only delete, 1 shows only cancel, 2 and 4 share a label and show delivery, check
        // and explain, 5 and 6 show check and explain, and -1 and 3 hide all five. Any other value
        // leaves the label and visibility as they were.
        switch (data.getStatus()) {
            case -1:
                mTxtMrBidDetailStatus.setText("已取消");
                mTxtMrBidDetailDelete.setVisibility(View.GONE);
                mTxtMrBidDetailCancel.setVisibility(View.GONE);
                mTxtMrBidDetailDelivery.setVisibility(View.GONE);
                mTxtMrBidDetailCheck.setVisibility(View.GONE);
                mTxtMrBidDetailExplain.setVisibility(View.GONE);
                break;
            case 0:
                mTxtMrBidDetailStatus.setText("编辑中");
                mTxtMrBidDetailDelete.setVisibility(View.VISIBLE);
                mTxtMrBidDetailCancel.setVisibility(View.GONE);
                mTxtMrBidDetailDelivery.setVisibility(View.GONE);
                mTxtMrBidDetailCheck.setVisibility(View.GONE);
                mTxtMrBidDetailExplain.setVisibility(View.GONE);
                break;
            case 1:
                mTxtMrBidDetailStatus.setText("等待同意报价");
                mTxtMrBidDetailDelete.setVisibility(View.GONE);
                mTxtMrBidDetailCancel.setVisibility(View.VISIBLE);
                mTxtMrBidDetailDelivery.setVisibility(View.GONE);
                mTxtMrBidDetailCheck.setVisibility(View.GONE);
                mTxtMrBidDetailExplain.setVisibility(View.GONE);
                break;
            case 2:
            case 4:
                mTxtMrBidDetailStatus.setText("等待确认签约");
                mTxtMrBidDetailDelete.setVisibility(View.GONE);
                mTxtMrBidDetailCancel.setVisibility(View.GONE);
                mTxtMrBidDetailDelivery.setVisibility(View.VISIBLE);
                mTxtMrBidDetailCheck.setVisibility(View.VISIBLE);
                mTxtMrBidDetailExplain.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTxtMrBidDetailStatus.setText("交易失败");
                mTxtMrBidDetailDelete.setVisibility(View.GONE);
                mTxtMrBidDetailCancel.setVisibility(View.GONE);
                mTxtMrBidDetailDelivery.setVisibility(View.GONE);
                mTxtMrBidDetailCheck.setVisibility(View.GONE);
                mTxtMrBidDetailExplain.setVisibility(View.GONE);
                break;
            case 5:
                mTxtMrBidDetailStatus.setText("等待对方确认签约");
                mTxtMrBidDetailDelete.setVisibility(View.GONE);
                mTxtMrBidDetailCancel.setVisibility(View.GONE);
                mTxtMrBidDetailDelivery.setVisibility(View.GONE);
                mTxtMrBidDetailCheck.setVisibility(View.VISIBLE);
                mTxtMrBidDetailExplain.setVisibility(View.VISIBLE);
                break;
            case 6:
                mTxtMrBidDetailStatus.setText("交易成功");
                mTxtMrBidDetailDelete.setVisibility(View.GONE);
                mTxtMrBidDetailCancel.setVisibility(View.GONE);
                mTxtMrBidDetailDelivery.setVisibility(View.GONE);
                mTxtMrBidDetailCheck.setVisibility(View.VISIBLE);
                mTxtMrBidDetailExplain.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        mTxtMrBidDetailTitle.setText(data.getTitle());
        mTxtMrBidDetailName.setText(data.getProductName());
        mTxtMrBidDetailModel.setText(data.getModel());
        mTxtMrBidDetailBrand.setText(data.getBrand());
        // Plain string concatenation: a quantity of 3 with unit2 "x" displays as "3x". The lines
        // below build their labels the same way.
        mTxtMrBidDetailQty.setText(data.getQty()+data.getUnit2());
        mTxtMrBidDetailUnit.setText("租金每"+data.getUnit2());
        mTxtMrBidDetailTimeUnit.setText(data.getRentTime() + data.getUnit());
        // Price, then the currency sign and a slash, then the time unit. For example, price 200
        // gives "200元/" followed by the unit text.
        mTxtMrBidDetailPrice.setText(data.getPrice() + "元/" + data.getUnit());
        mTxtMrBidDetailInoutFree.setText(data.getInOutFee()+"元");
        mTxtMrBidDetailPayMethod.setText(data.getPaymentRemark());
        mTxtMrBidDetailAccommodation.setText(data.getAccommodation());
        // Type 1 has no case here, so it falls to default and, like any other unlisted value,
        // shows the same "none" label as type 0.
        switch (data.getInvoiceType()) {
            case 0:
                mTxtMrBidDetailInvoice.setText("无");
                break;
            case 2:
                mTxtMrBidDetailInvoice.setText("增值税普通发票");
                break;
            case 3:
                mTxtMrBidDetailInvoice.setText("增值税专用发票");
                break;
            case 4:
                mTxtMrBidDetailInvoice.setText("收款收据");
                break;
            default:
                mTxtMrBidDetailInvoice.setText("无");
                break;
        }
        mTxtMrBidDetailContact.setText(data.getContactMan());
        mTxtMrBidDetailContactPhone.setText(data.getContactPhone());

        //分布显示图片
        if (!TextUtils.isEmpty(data.getImagePaths())) {
            Gson json = new Gson();
            List<String> imgUrlData = json.fromJson(data.getImagePaths(),
                    new TypeToken<List<String>>() {
                    }.getType());
            //重新加载时先清空旧图片
            mImgData.clear();
            NetworkImageBean networkImageBean;
            for (String s : imgUrlData) {
                networkImageBean = new NetworkImageBean();
                networkImageBean.setUrl("https://www.machinery.example/static-web/" + s);
                mImgData.add(networkImageBean);
            }

            // Notifies the adapter only after the list has been completely refilled, because the
            // adapter reads the same list object.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One handler serves five views. It switches on the view id and passes the current bidId to
     * the matching action.
     */
    @OnClick({R.id.txt_mr_bid_detail_delete, R.id.txt_mr_bid_detail_cancel, R.id.txt_mr_bid_detail_delivery, R.id.txt_mr_bid_detail_check, R.id.txt_mr_bid_detail_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_mr_bid_detail_delete:
                bidDelete(bidId);
                break;
            case R.id.txt_mr_bid_detail_cancel:
                bidCancel(bidId);
                break;
            case R.id.txt_mr_bid_detail_delivery:
                bidDelivery(bidId);
                break;
            case R.id.txt_mr_bid_detail_check:
                bidCheck(bidId);
                break;
            case R.id.txt_mr_bid_detail_explain:
                bidExplain(bidId);
                break;
            default:
                break;
        }
    }

    /**
     * 竞标删除
     */
    public void bidDelete(String id) {

        // onCancel does nothing, so the delete request is posted only after the user confirms.
        DialogUtils.showTipDialog("您确定要刪除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getDeleteData(id);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    private void getDeleteData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        // The response reaches onResponse under the delete code and, on success, triggers a
        // refetch of the detail.
        JsonRequest.doPost(getClass(), "https://www.machinery.example/app-web/cp/equipmentRent/deleteBid", GET_CP_EQUIPMENT_RENT_DELETE_BID, map, this, true);

    }

    /**
     * 竞标取消
     */
    public void bidCancel(String id) {
        // Same confirm-then-post pattern as delete: onCancel does nothing and only onConfirm sends
        // the request.
        DialogUtils.showTipDialog("您确定要取消投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getCancelData(id);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    private void getCancelData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        // A successful reply refetches the detail, which is how the status label and the visible
        // buttons change after a cancel.
        JsonRequest.doPost(getClass(), "https://www.machinery.example/app-web/cp/equipmentRent/cancelBid", GET_CP_EQUIPMENT_RENT_CANCEL_BID, map, this, true);
    }

    /**
     * 竞标收货
     */
    public void bidDelivery(String id) {
        // Confirming here posts the confirm-sign request, so its response takes the same refetch
        // path as delete and cancel.
        DialogUtils.showTipDialog("您确定要收货？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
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
        // Uses request code GET_CP_EQUIPMENT_RENT_CONFIRM_BID_SIGN, which onResponse groups with
        // the delete and cancel codes.
        JsonRequest.doPost(getClass(), "https://www.machinery.example/app-web/cp/equipmentRent/confirmBidSign", GET_CP_EQUIPMENT_RENT_CONFIRM_BID_SIGN, map, this, true);

    }

    /**
     * 跳转查看页面
     */
    public void bidCheck(String id) {
        // Opens MachineBidCheckContactActivity without a confirm dialog, passing the bid id under
        // "id" and the value 2 under "intentType".
        startActivity(new Intent(this,MachineBidCheckContactActivity.class).putExtra("id",id).putExtra("intentType",2));
    }

    /**
     * 申诉
     */
    public void bidExplain(String id) {
        ToastUtils.show(getApplication(), "申诉");
    }



}
