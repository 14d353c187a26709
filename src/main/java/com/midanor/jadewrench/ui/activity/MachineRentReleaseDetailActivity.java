/*
 * Shows one machine-rental request publication fetched from the server and lets its owner delete
 * it, cancel it, or open its list of applications. initData reads the publication id from the
 * launching Intent and calls getData. The detail reply reaches onResponse, which fills the banner
 * and text fields through setDetailData. The delete and cancel buttons first ask for confirmation,
 * then post their own request, and a successful reply triggers getData again so the page redraws.
 * All three requests share the id field and are told apart by their request-code constants.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.MachineRentDetailBean;
import com.midanor.jadewrench.ui.dialog.ImageShowDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MachineRentReleaseDetailActivity extends BaseCommonActivity {
    @BindView(R.id.cb_view_home)
    ConvenientBanner mCbViewHome;
    @BindView(R.id.txt_mr_rent_detail_title)
    TextView mTxtMrRentDetailTitle;
    @BindView(R.id.txt_mr_rent_detail_retreat_price)
    TextView mTxtMrRentDetailRetreatPrice;
    @BindView(R.id.txt_mr_rent_detail_name)
    TextView mTxtMrRentDetailName;
    @BindView(R.id.txt_mr_rent_detail_type)
    TextView mTxtMrRentDetailType;
    @BindView(R.id.txt_mr_rent_detail_model)
    TextView mTxtMrRentDetailModel;
    @BindView(R.id.txt_mr_rent_detail_brand)
    TextView mTxtMrRentDetailBrand;
    @BindView(R.id.txt_mr_rent_detail_hours)
    TextView mTxtMrRentDetailHours;
    @BindView(R.id.txt_mr_rent_detail_accommodation)
    TextView mTxtMrRentDetailAccommodation;
    @BindView(R.id.txt_mr_rent_detail_invoice)
    TextView mTxtMrRentDetailInvoice;
    @BindView(R.id.txt_mr_rent_detail_driver)
    TextView mTxtMrRentDetailDriver;
    @BindView(R.id.txt_mr_rent_detail_price)
    TextView mTxtMrRentDetailPrice;
    @BindView(R.id.txt_mr_rent_detail_address)
    TextView mTxtMrRentDetailAddress;
    @BindView(R.id.txt_mr_rent_detail)
    TextView mTxtMrRentDetail;
    @BindView(R.id.txt_mr_rent_detail_payMethod)
    TextView mTxtMrRentDetailPayMethod;
    @BindView(R.id.txt_recovery_release_delete)
    TextView mTxtRecoveryReleaseDelete;
    @BindView(R.id.txt_recovery_release_cancel)
    TextView mTxtRecoveryReleaseCancel;
    @BindView(R.id.txt_recovery_release_check)
    TextView mTxtRecoveryReleaseCheck;
    @BindView(R.id.txt_mr_rent_detail_status)
    TextView mTxtMrRentDetailStatus;

    /**
     * Request codes passed to JsonRequest.doPost; onResponse switches on the same value to tell
     * which reply arrived, so each code must stay distinct.
     */
    public static final int GET_CP_EQUIPMENT_RENT_DETAIL = 1;//获取发布详情
    public static final int GET_CP_EQUIPMENT_RENT_APPLY_CANCEL = 2;//取消
    public static final int GET_CP_EQUIPMENT_RENT_DELETE_PUBLISH = 3;//删除
    /**
     * Publication id shared by every request and by the applications screen; initData overwrites
     * this default before any request is sent.
     */
    private String id="";


    @Override
    public int setLayoutResID() {
        // Registers this screen with AppManager each time the base class asks for the layout id.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_machine_rent_release_detail;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the launcher supplied no "id" extra, so the "" default
        // does not survive a missing extra.
        id=getIntent().getStringExtra("id");
        setTitle("机械（设备）求租发布详情");
        mCbViewHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        getData();
    }

    /**
     * Posts the id to the detail endpoint; it is called on start and again after a successful
     * cancel or delete, so each call redraws the whole page.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.rental-app.example/app-web/cp/equipmentRent/detail", GET_CP_EQUIPMENT_RENT_DETAIL, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_CP_EQUIPMENT_RENT_DETAIL:
                // The server's status sits in the "httpCode" JSON field rather than the transport
                // status; optInt gives 0 when the field is absent, which falls to the toast
                // branch.
                if (response.optInt("httpCode") == 200) {
                   // Parses the whole reply into MachineRentDetailBean and passes only its data
                   // part on to be rendered.
                   setDetailData( new Gson().fromJson(response.toString(), MachineRentDetailBean.class).getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_CP_EQUIPMENT_RENT_APPLY_CANCEL:
            // Cancel and delete share one handler: on success the detail is fetched again, so the
            // status text and button visibility reflect the new server state.
            case GET_CP_EQUIPMENT_RENT_DELETE_PUBLISH:
                if (response.optInt("httpCode") == 200) {
                    getData();
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            default:
                break;
        }


    }

    /**
     * One handler serves all three buttons; the binding class attaches it to each of them.
     */
    @OnClick({R.id.txt_recovery_release_delete, R.id.txt_recovery_release_cancel, R.id.txt_recovery_release_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.txt_recovery_release_delete://删除
                purchaseDelete(id);
                break;
            case R.id.txt_recovery_release_cancel://取消
                purchaseCancel(id);
                break;
            // The applications list is opened with the same publication id under the "id" extra.
            case R.id.txt_recovery_release_check://查看报名

                startActivity(new Intent(this, MachineRentCheckBidListActivity.class).putExtra("id",id));
                break;
            default:
                break;


        }
    }

    /**
     * Shows a confirmation dialog; only onConfirm sends the delete request, and dismissing it with
     * cancel does nothing.
     */
    public void purchaseDelete(final String id) {

        DialogUtils.showTipDialog("您确定要删除？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getDeleteData(id);
            }

            @Override
            public void onCancel(View v) {
            }
        });

    }

    /**
     * Same confirm-then-post flow as purchaseDelete, but it sends the cancel-publication request.
     */
    public void purchaseCancel(final String id) {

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
     * Posts the id to the apply-cancel endpoint; its reply is routed by
     * GET_CP_EQUIPMENT_RENT_APPLY_CANCEL.
     */
    private void getCancelData(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.rental-app.example/app-web/cp/equipmentRent/applyCancel", GET_CP_EQUIPMENT_RENT_APPLY_CANCEL, params, this, true);
    }

    /**
     * Posts the id to the delete-publish endpoint; its reply is routed by
     * GET_CP_EQUIPMENT_RENT_DELETE_PUBLISH.
     */
    private void getDeleteData(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.rental-app.example/app-web/cp/equipmentRent/deletePublish", GET_CP_EQUIPMENT_RENT_DELETE_PUBLISH, params, this, true);
    }

    /**
     * One viewer instance per activity, reused for every banner tap.
     */
    ImageShowDialogFragment imageShowDialogFragment = new ImageShowDialogFragment();

    /**
     * Renders one detail record: builds the banner from the image paths, fills each text field,
     * then picks the status label and which action buttons to show.
     */
    private void setDetailData(MachineRentDetailBean.DataBean data) {

        List<AdvertBean> mAdvertBeanList = new ArrayList<>();
        // imagePaths holds a JSON array of relative paths inside a string, so it is parsed a
        // second time with Gson; a null string gives a null list.
        List<String> pathList = new Gson().fromJson(data.getImagePaths(), new TypeToken<List<String>>() {
        }.getType());
        // The null check in the loop condition turns a missing image list into an empty banner
        // instead of a crash.
        for (int i = 0; pathList != null && i < pathList.size(); i++) {
            String imgPath = pathList.get(i);
            if (!TextUtils.isEmpty(imgPath)) {
                AdvertBean advertBean = new AdvertBean();
                // Each non-empty relative path gets the static-file base prefix, so ["a.jpg", ""]
                // yields one banner item ending in "a.jpg".
                advertBean.setAdv_img("https://www.rental-app.example/static-web/" + imgPath);
                mAdvertBeanList.add(advertBean);
            }
        }
        showCbView(mAdvertBeanList);

        mTxtMrRentDetailTitle.setText(data.getTitle());
        mTxtMrRentDetailRetreatPrice.setText("￥" + data.getInOutFee() + "元");
        mTxtMrRentDetailName.setText(data.getProductName());
        mTxtMrRentDetailType.setText(data.getCategoryName());
        mTxtMrRentDetailModel.setText(data.getModel());
        mTxtMrRentDetailBrand.setText(data.getBrand());
        // Rent time and unit are joined with no separator, for example 3 and "天" give "3天".
        mTxtMrRentDetailHours.setText(data.getRentTime() + data.getUnit());
        mTxtMrRentDetailAccommodation.setText(data.getAccommodation());
        mTxtMrRentDetailPayMethod.setText(data.getPaymentRemark());
        // Maps the invoice type code to its label; any code without a case, including an unknown
        // one, shows the same "none" text as 0.
        switch (data.getInvoiceType()) {
            case 0:
                mTxtMrRentDetailInvoice.setText("无");
                break;
            case 2:
                mTxtMrRentDetailInvoice.setText("增值税普通发票");
                break;
            case 3:
                mTxtMrRentDetailInvoice.setText("增值税专用发票");
                break;
            case 4:
                mTxtMrRentDetailInvoice.setText("收款收据");
                break;
            default:
                mTxtMrRentDetailInvoice.setText("无");
                break;

        }
        mTxtMrRentDetailDriver.setText(data.getDriverAsk());
        // Builds the price as amount per unit, for example 500 and "天" give "500元/天".
        mTxtMrRentDetailPrice.setText(data.getLimitPrice() + "元/" + data.getUnit());
        // Province, city and area names are joined directly with no separator.
        mTxtMrRentDetailAddress.setText(data.getProvinceName() + data.getCityName() + data.getAreaName());
        // An empty or null remark shows "无" after the "详情：" prefix.
        mTxtMrRentDetail.setText("详情：" + (TextUtils.isEmpty(data.getRemark()) ? "无" : data.getRemark()));

        // The status decides which actions are offered; for example status 1 shows cancel and
        // view-applications, while 0 shows only delete. An unlisted status leaves the status text
        // and buttons as they were.
        switch (data.getStatus()) {
            case -1://已取消
                mTxtMrRentDetailStatus.setText("已取消");
                mTxtRecoveryReleaseDelete.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseCheck.setVisibility(View.VISIBLE);
                break;
            case 0://编辑中
                mTxtMrRentDetailStatus.setText("编辑中");
                mTxtRecoveryReleaseDelete.setVisibility(View.VISIBLE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseCheck.setVisibility(View.GONE);
                break;
            case 1://进行中
                mTxtMrRentDetailStatus.setText("进行中");
                mTxtRecoveryReleaseDelete.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.VISIBLE);
                mTxtRecoveryReleaseCheck.setVisibility(View.VISIBLE);
                break;
            case 2://已完成
                mTxtMrRentDetailStatus.setText("已完成");
                mTxtRecoveryReleaseDelete.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseCheck.setVisibility(View.VISIBLE);
                break;
            case 3://审核中
                mTxtMrRentDetailStatus.setText("审核中");
                mTxtRecoveryReleaseDelete.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseCheck.setVisibility(View.VISIBLE);
                break;
            case 4://同意报价
                mTxtMrRentDetailStatus.setText("已同意报价");
                mTxtRecoveryReleaseDelete.setVisibility(View.GONE);
                mTxtRecoveryReleaseCancel.setVisibility(View.GONE);
                mTxtRecoveryReleaseCheck.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


    }


    private void showCbView(final List<AdvertBean> mAdvertBeanList) {
        mCbViewHome.setcurrentitem(0);
        // Looping is enabled only with two or more images; with zero or one image the banner does
        // not loop.
        if (mAdvertBeanList.size() > 1) {
            mCbViewHome.setCanLoop(true);
        } else {
            mCbViewHome.setCanLoop(false);
        }

        mCbViewHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        mCbViewHome.setPointViewVisible(true);
        // 4000 ms is passed both as the page-scroll duration here and as the auto-turn interval at
        // the end.
        mCbViewHome.setScrollDuration(4000);
        // Each page is drawn by an IndexNetworkImageHolderView built with argument 1, and the
        // banner takes the list of AdvertBean items built in setDetailData.
        mCbViewHome.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new IndexNetworkImageHolderView(1);
                    }
                }, mAdvertBeanList);
        mCbViewHome.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The viewer opens on the page the banner currently shows, taken from
                // getCurrentItem, with the full image list.
                imageShowDialogFragment.setShowDetail(mAdvertBeanList, mCbViewHome.getCurrentItem());
                imageShowDialogFragment.show(getFragmentManager(), "showImage");
            }
        });
        // Auto-turning starts after pages and listeners are set, so the first turn already has
        // content.
        mCbViewHome.startTurning(4000);

    }








}
