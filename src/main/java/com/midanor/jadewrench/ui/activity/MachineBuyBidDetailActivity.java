/*
 * Shows one equipment purchase bid, fetched by the bid id passed in the intent, and lets the user
 * act on it. initData builds the image grid and posts the detail request. onResponse picks a
 * branch by request code: a successful detail is rendered through setMachineBuyData, and a
 * successful delete, cancel or confirm-sign post triggers a fresh detail fetch so the status and
 * buttons refresh. setMachineBuyData maps the numeric status to a label and to the set of visible
 * action texts, then rebuilds the image list. Delete, cancel and receipt first ask for
 * confirmation in a dialog; the check action opens a contact screen instead of posting.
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
import com.midanor.jadewrench.model.bean.MachineBuyCheckBidBean;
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

public class MachineBuyBidDetailActivity extends BaseCommonActivity {


    @BindView(R.id.txt_mb_bid_detail_title)
    TextView mTxtMbBidDetailTitle;
    @BindView(R.id.txt_mb_bid_detail_name)
    TextView mTxtMbBidDetailName;
    @BindView(R.id.txt_mb_bid_detail_model)
    TextView mTxtMbBidDetailModel;
    @BindView(R.id.txt_mb_bid_detail_brand)
    TextView mTxtMbBidDetailBrand;
    @BindView(R.id.txt_mb_bid_detail_saleNum)
    TextView mTxtMbBidDetailSaleNum;
    @BindView(R.id.txt_mb_bid_detail_price)
    TextView mTxtMbBidDetailPrice;
    @BindView(R.id.txt_mb_bid_detail_payMethod)
    TextView mTxtMbBidDetailPayMethod;
    @BindView(R.id.txt_mb_bid_detail_trans)
    TextView mTxtMbBidDetailTrans;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    @BindView(R.id.txt_mb_bid_detail_area)
    TextView mTxtMbBidDetailArea;
    @BindView(R.id.txt_mb_bid_detail_address)
    TextView mTxtMbBidDetailAddress;
    @BindView(R.id.txt_mb_bid_detail_contact)
    TextView mTxtMbBidDetailContact;
    @BindView(R.id.txt_mb_bid_detail_contactPhone)
    TextView mTxtMbBidDetailContactPhone;

    @BindView(R.id.txt_mb_bid_detail_status)
    TextView mTxtMbBidDetailStatus;
    @BindView(R.id.txt_mb_bid_detail_delete)
    TextView mTxtMbBidDetailDelete;
    @BindView(R.id.txt_mb_bid_detail_cancel)
    TextView mTxtMbBidDetailCancel;
    @BindView(R.id.txt_mb_bid_detail_delivery)
    TextView mTxtMbBidDetailDelivery;
    @BindView(R.id.txt_mb_bid_detail_check)
    TextView mTxtMbBidDetailCheck;
    @BindView(R.id.txt_mb_bid_detail_explain)
    TextView mTxtMbBidDetailExplain;

    private CommonShowImgAdapter mAdapter;
    /**
     * setMachineBuyData refills this list in place and then notifies mAdapter, which was built
     * from this same list.
     */
    private List<NetworkImageBean> mImgData = new ArrayList<>();


    /**
     * 机械（设备）求购-投标-详情
     */
    public static final int GET_CP_EQUIPMENT_BUY_BID_DETAIL = 1;
    /**
     * 机械（设备）求购-投标-删除
     */
    public static final int GET_CP_EQUIPMENT_BUY_DELETE_BID = 2;
    /**
     * 机械（设备）求购-投标-取消
     */
    public static final int GET_CP_EQUIPMENT_BUY_CANCEL_BID = 3;
    /**
     * 机械（设备）求购-投标-确认签约
     */
    public static final int GET_CP_EQUIPMENT_BUY_CONFIRM_BID_SIGN = 4;
    /**
     * The empty default is overwritten in initData by getStringExtra, which yields null when the
     * launching intent has no "bidId" extra. Whatever value is stored here is sent with every
     * request from this screen.
     */
    private String bidId = "";
    /**
     * Starts as an empty bean so it is non-null before the first response, and is replaced with
     * the data object of each successful detail reply.
     */
    MachineBuyCheckBidBean.DataBean dataBean = new MachineBuyCheckBidBean.DataBean();

    @Override
    public void initData() {
        bidId = getIntent().getStringExtra("bidId");
        setTitle("机械（设备）求购投标详情");
        // The adapter must exist before the detail reply reaches setMachineBuyData, which calls
        // mAdapter.notifyDataSetChanged.
        initImgRecycleView();
        getData();
    }


    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        // GET_CP_EQUIPMENT_BUY_BID_DETAIL tags the reply so onResponse renders it. This same
        // method also serves as the refresh after every successful action.
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/cp/equipmentPurchase/bidDetail",
                GET_CP_EQUIPMENT_BUY_BID_DETAIL, params, this, true);
    }


    private void initImgRecycleView() {
        mAdapter = new CommonShowImgAdapter(R.layout.item_grid_img_show, mImgData, getFragmentManager());
        // Five images per row.
        mRvImgPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(5, 5));
        mRvImgPhoto.setAdapter(mAdapter);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_CP_EQUIPMENT_BUY_BID_DETAIL:
                // Success is judged by the httpCode field inside the JSON body. Any other value
                // shows the server's msg text as a toast and leaves the screen as it was.
                if (jsonObject.optInt("httpCode") == 200) {
                    // The whole response object is parsed with Gson; its data part is both kept in
                    // dataBean and rendered.
                    MachineBuyCheckBidBean result = new Gson().fromJson(jsonObject.toString(), MachineBuyCheckBidBean.class);
                    dataBean = result.getData();
                    setMachineBuyData(result.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_CP_EQUIPMENT_BUY_DELETE_BID:
            // Delete, cancel and confirm-sign share one handling. On success the detail is fetched
            // again, so the screen shows the bid's new status and buttons as the server reports
            // them, not as patched locally.
            case GET_CP_EQUIPMENT_BUY_CANCEL_BID:
            case GET_CP_EQUIPMENT_BUY_CONFIRM_BID_SIGN:
                if (jsonObject.optInt("httpCode") == 200) {
                   getData();
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
        }
    }

    private void setMachineBuyData(MachineBuyCheckBidBean.DataBean result) {
        mTxtMbBidDetailTitle.setText(result.getTitle());
        mTxtMbBidDetailName.setText(result.getProductName());
        mTxtMbBidDetailModel.setText(result.getModel());
        mTxtMbBidDetailBrand.setText(result.getBrand());
        // Quantity and unit are joined with no separator, so qty 3 with unit 台 reads 3台. The price
        // line puts 元/ between them, so price 1200 with unit 台 reads 1200元/台.
        mTxtMbBidDetailSaleNum.setText(result.getQty() + result.getUnit());
        mTxtMbBidDetailPrice.setText(result.getPrice() + "元/" + result.getUnit());
        mTxtMbBidDetailPayMethod.setText(result.getPaymentRemark());
        // The boolean transport flag is shown as 是 when true and 否 when false.
        mTxtMbBidDetailTrans.setText(result.isTransport() ? "是" : "否");
        // Province, city and area names are joined with no separator.
        mTxtMbBidDetailArea.setText(result.getContactProvinceName() + result.getContactCityName() +
                result.getContactAreaName());
        mTxtMbBidDetailAddress.setText(result.getContactAddress());
        mTxtMbBidDetailContact.setText(result.getContactMan());
        mTxtMbBidDetailContactPhone.setText(result.getContactPhone());

        // Every case sets the label and the visibility of all five action texts, so a re-render
        // after an action never keeps a button from the previous status. Statuses 2 and 4 share
        // one layout, as do 3 and 8. A status not listed here changes neither the label nor any
        // visibility, so whatever the previous render set remains.
        switch (result.getStatus()) {
            case -1://已取消
                mTxtMbBidDetailStatus.setText("已取消");
                mTxtMbBidDetailDelete.setVisibility(View.GONE);
                mTxtMbBidDetailCancel.setVisibility(View.GONE);
                mTxtMbBidDetailDelivery.setVisibility(View.GONE);
                mTxtMbBidDetailCheck.setVisibility(View.GONE);
                mTxtMbBidDetailExplain.setVisibility(View.GONE);
                break;
            // Delete is offered only in this status.
            case 0://编辑中
                mTxtMbBidDetailStatus.setText("编辑中");
                mTxtMbBidDetailDelete.setVisibility(View.VISIBLE);
                mTxtMbBidDetailCancel.setVisibility(View.GONE);
                mTxtMbBidDetailDelivery.setVisibility(View.GONE);
                mTxtMbBidDetailCheck.setVisibility(View.GONE);
                mTxtMbBidDetailExplain.setVisibility(View.GONE);
                break;
            // Cancel is offered only in this status.
            case 1://等待同意报价
                mTxtMbBidDetailStatus.setText("等待同意报价");
                mTxtMbBidDetailDelete.setVisibility(View.GONE);
                mTxtMbBidDetailCancel.setVisibility(View.VISIBLE);
                mTxtMbBidDetailDelivery.setVisibility(View.GONE);
                mTxtMbBidDetailCheck.setVisibility(View.GONE);
                mTxtMbBidDetailExplain.setVisibility(View.GONE);
                break;
            // The receipt action, which posts confirm-sign, is visible only for statuses 2 and 4,
            // alongside check and explain.
            case 2://等待确认签约
            case 4:
                mTxtMbBidDetailStatus.setText("等待确认签约");
                mTxtMbBidDetailDelete.setVisibility(View.GONE);
                mTxtMbBidDetailCancel.setVisibility(View.GONE);
                mTxtMbBidDetailDelivery.setVisibility(View.VISIBLE);
                mTxtMbBidDetailCheck.setVisibility(View.VISIBLE);
                mTxtMbBidDetailExplain.setVisibility(View.VISIBLE);
                break;
            case 3://交易失败
            case 8:
                mTxtMbBidDetailStatus.setText("交易失败");
                mTxtMbBidDetailDelete.setVisibility(View.GONE);
                mTxtMbBidDetailCancel.setVisibility(View.GONE);
                mTxtMbBidDetailDelivery.setVisibility(View.GONE);
                mTxtMbBidDetailCheck.setVisibility(View.GONE);
                mTxtMbBidDetailExplain.setVisibility(View.GONE);
                break;
            // Check and explain stay available, but receipt is hidden.
            case 5://等待对方确认签约
                mTxtMbBidDetailStatus.setText("等待对方确认签约");
                mTxtMbBidDetailDelete.setVisibility(View.GONE);
                mTxtMbBidDetailCancel.setVisibility(View.GONE);
                mTxtMbBidDetailDelivery.setVisibility(View.GONE);
                mTxtMbBidDetailCheck.setVisibility(View.VISIBLE);
                mTxtMbBidDetailExplain.setVisibility(View.VISIBLE);
                break;
            case 6://交易成功
                mTxtMbBidDetailStatus.setText("交易成功");
                mTxtMbBidDetailDelete.setVisibility(View.GONE);
                mTxtMbBidDetailCancel.setVisibility(View.GONE);
                mTxtMbBidDetailDelivery.setVisibility(View.GONE);
                mTxtMbBidDetailCheck.setVisibility(View.VISIBLE);
                mTxtMbBidDetailExplain.setVisibility(View.VISIBLE);
                break;
            // Only the contact check remains visible; explain is hidden.
            case 7://申诉中
                mTxtMbBidDetailStatus.setText("申诉中");
                mTxtMbBidDetailDelete.setVisibility(View.GONE);
                mTxtMbBidDetailCancel.setVisibility(View.GONE);
                mTxtMbBidDetailDelivery.setVisibility(View.GONE);
                mTxtMbBidDetailCheck.setVisibility(View.VISIBLE);
                mTxtMbBidDetailExplain.setVisibility(View.GONE);
                break;
        }
        mImgData.clear();
        // An empty or null imagePaths leaves the grid empty. Otherwise the value must be a JSON
        // array of strings, and each entry is prefixed with the static-file host to form its image
        // URL; for example, an entry a.jpg becomes that host path followed by a.jpg.
        if (!TextUtils.isEmpty(result.getImagePaths())) {
            List<String> list = new Gson().fromJson(result.getImagePaths(), new TypeToken<List<String>>() {
            }.getType());
            for (String item : list) {
                NetworkImageBean networkImageBean = new NetworkImageBean();
                networkImageBean.setUrl("https://www.service-host.example/static-web/" + item);
                // mImgData is cleared before each render, so a reload after an action replaces
                // the images in the grid.
                mImgData.add(networkImageBean);
            }
        }
        // Runs even when the list was left empty, so images from an earlier render disappear.
        mAdapter.notifyDataSetChanged();
    }


    @OnClick({2131299087, 2131299082, 2131299088, 2131299083, 2131299089})
    public void onViewClicked(View view) {
        // Every case acts on the stored bidId rather than on data read from the clicked view; an
        // id matching no case is ignored.
        switch (view.getId()) {
            case R.id.txt_mb_bid_detail_check://查看对方联系方式
                bidCheck(bidId);
                break;
            case R.id.txt_mb_bid_detail_explain://申诉
                bidExplain(bidId);
                break;
            case R.id.txt_mb_bid_detail_delete://删除
                bidDelete(bidId);
                break;
            case R.id.txt_mb_bid_detail_cancel://取消
                bidCancel(bidId);
                break;
            case R.id.txt_mb_bid_detail_delivery://收货
                bidDelivery(bidId);
                break;
        }
    }


    /**
     * 机械求购-投标-删除
     */
    public void bidDelete(String id) {
        // The request is posted only from onConfirm; dismissing through onCancel sends nothing.
        DialogUtils.showTipDialog("您确定要刪除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeleteData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });

    }

    private void getDeleteData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/cp/equipmentPurchase/deleteBid",
                GET_CP_EQUIPMENT_BUY_DELETE_BID, params, this, true);
    }


    /**
     * 机械求购-投标-取消
     */
    public void bidCancel(String id) {
        // Same confirm-then-post pattern as bidDelete, but the dialog leads to the cancel request.
        DialogUtils.showTipDialog("您确定要取消投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getCancelData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });

    }

    private void getCancelData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/cp/equipmentPurchase/cancelBid",
                GET_CP_EQUIPMENT_BUY_CANCEL_BID, params, this, true);
    }

    /**
     * 机械求购-投标-确认签约
     */
    public void bidDelivery(String id) {
        // On confirm this posts the confirm-sign request, whose success path in onResponse is the
        // shared re-fetch.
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
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        // GET_CP_EQUIPMENT_BUY_CONFIRM_BID_SIGN routes the reply into the shared re-fetch branch
        // of onResponse.
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/cp/equipmentPurchase/confirmBidSign",
                GET_CP_EQUIPMENT_BUY_CONFIRM_BID_SIGN, params, this, true);
    }

    /**
     * 机械求购-投标-查看联系方式
     */
    public void bidCheck(String id) {
        // The bid id is passed under the key "id", not "bidId", together with an intentType of 1.
        startActivity(new Intent(this, MachineBidCheckContactActivity.class).putExtra("id", id).putExtra("intentType", 1));

    }

    /**
     * 投标申诉
     */

    public void bidExplain(String id) {
        ToastUtils.show(getApplication(), "申诉");
    }


    @Override
    public int setLayoutResID() {
        // This layout supplies the views that the @BindView fields above refer to.
        return R.layout.activity_machine_buy_bid_detail;
    }
}
