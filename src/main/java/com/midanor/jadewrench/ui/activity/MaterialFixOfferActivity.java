/*
 * Lets the user enter a bid on a fixed-quantity purchase. initData reads fixedPurchaseId from the
 * launching intent and posts a request; the response fills mListData with one row per model and
 * sets the header and footer labels. The row adapter reports the user's prices through
 * saveInputData into tempData. Gallery picks go to the presenter for upload, and the results come
 * back through showImageData into mUploadImages. On submit, isTrueData checks images and prices,
 * getPageData serializes them with Gson, and getBidData posts them; MyOnCompleteListener tells the
 * two responses apart by request code and, on a successful bid, opens MaterialFixFirmBidActivity
 * with the returned id.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CommonImgAdapter;
import com.midanor.jadewrench.adapter.MaterialFixOfferAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialFixOfferBean;
import com.midanor.jadewrench.model.bean.MaterialFixOfferDetailBean;
import com.midanor.jadewrench.model.bean.MaterialFixedOrderDetailBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.presenter.impl.MaterialFixOfferPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMaterialFixOfferView;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @desc: 固定量报价
 */
public class MaterialFixOfferActivity extends BaseActivity2<IMaterialFixOfferView, MaterialFixOfferPresenterImpl>
        implements IMaterialFixOfferView, CommonImgAdapter.OnImageClickListener, MaterialFixOfferAdapter.SaveDataListener {

    /**
     * Filled by MaterialFixOfferActivity_ViewBinding; it must be set before initViews reaches
     * setupRecyclerView, which configures it.
     */
    @BindView(R.id.rv_material)
    RecyclerView rvMaterial;
    private MaterialFixOfferAdapter mMaterialAdapter;
    /**
     * Latest prices reported by the row adapter through saveInputData; submission reads prices
     * only from here, not from mListData.
     */
    private List<MaterialFixOfferDetailBean> tempData = new ArrayList<>();
    /**
     * Rows shown by mMaterialAdapter, filled from the detail-list response; isTrueData expects
     * tempData to have the same size.
     */
    private List<MaterialFixOfferDetailBean> mListData = new ArrayList<>();
    /**
     * Items for the image grid; the last entry is an empty NetworkImageBean that stays at the end
     * when showImageData rebuilds the list.
     */
    private List<NetworkImageBean> mImgData;
    private CommonImgAdapter mAdapter;
    /**
     * Local file paths of the latest gallery pick, handed to the presenter for upload.
     */
    private ArrayList<String> mSelectImg;
    /**
     * Names returned by the upload, in grid order; they are joined into the bid payload, and at
     * least one is needed to submit.
     */
    private List<String> mUploadImages = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    /**
     * Set from the intent in initData and sent with both the detail request and the bid.
     */
    private String fixedPurchaseId = "";
    TextView mMaterialName;
    TextView mMaterialNum;
    TextView mMaterialBrand;
    TextView mMaterialUnit;
    RecyclerView mRvList;

    @Override
    protected MaterialFixOfferPresenterImpl createPresenter() {
        return new MaterialFixOfferPresenterImpl(this, this, 1);
    }

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager when the layout id is requested; onDestroy pairs
        // this with finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_material_fix_offer;
    }

    @Override
    public void initViews(Bundle bundle) {
        setTitle("固定量报价");
        setupRecyclerView();
    }

    @Override
    public void initData() {

        // getStringExtra returns null when the extra is absent, and that null then replaces the
        // empty default.
        fixedPurchaseId = getIntent().getStringExtra("fixedPurchaseId");
        getData();
    }

    /**
     * Request codes passed to JsonRequest.doPost and switched on in
     * MyOnCompleteListener.onResponse to tell the two responses apart.
     */
    public static final int GET_FIXED_PURCHASE_DETAIL_LIST = 0x01;
    public static final int GET_FIX_PURCHASE_BID = 0x02;

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("fixedPurchaseId", fixedPurchaseId);
        JsonRequest.doPost(getClass(), "https://www.repair-app.example/app-web/cp/fixedPurchase/detail/list",
                GET_FIXED_PURCHASE_DETAIL_LIST, params, new MyOnCompleteListener(), true);
    }

    @Override
    public void initEvent() {
        // mAdapter is created inside initViews, so initViews must run before this call or it
        // throws NullPointerException.
        mAdapter.setOnImageClickListener(this);
    }

    @OnClick(R.id.btn_material_next)
    public void onViewClicked() {
        // The analytics event is sent on every tap, before validation, so rejected attempts are
        // counted too.
        MobclickAgent.onEvent(this, "cp_fixed_detail_price_btnClick", "工程集采详情页_固定量采购信息_投标_提交报价");

        if (isTrueData()) {
            getPageData();
        }
    }

    /**
     * 校验数据
     */
    public boolean isTrueData() {
        // At least one image must have come back from the upload; having picked one is not enough.
        if (mUploadImages.size() < 1) {
            ToastUtils.show(BaseApplication.getContext(), "请上传图片");
            return false;
        }
        // Example: with three rows loaded and prices reported for only two, the image check
        // passes, then 2 != 3 here shows the price prompt.
        if (tempData.size() != mListData.size()) {
            ToastUtils.show(BaseApplication.getContext(), "请输入报价");
            return false;
        }
        for (MaterialFixOfferDetailBean materialDetailBean : tempData) {
            // Rows with a null or empty price also fail, since TextUtils.isEmpty covers both.
            if (TextUtils.isEmpty(materialDetailBean.getPrice())) {
                ToastUtils.show(BaseApplication.getContext(), "请输入报价");
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the bid payload, one entry per row of tempData. Prices are parsed as doubles here; a
     * non-numeric entry shows a prompt and nothing is sent.
     */
    public void getPageData() {

        List<MaterialFixOfferBean.DetailList> detailList = new ArrayList<>();
        for (MaterialFixOfferDetailBean materialDetailBean : tempData) {
            double price;
            try {
                price = Double.parseDouble(materialDetailBean.getPrice());
            } catch (NumberFormatException e) {
                ToastUtils.show(BaseApplication.getContext(), "请输入报价");
                return;
            }
            // Each bid row pairs the detail id of the loaded row with the parsed price, for
            // example a price of "12.5" becomes 12.5.
            detailList.add(new MaterialFixOfferBean.DetailList(materialDetailBean.getId(),
                    price));

        }

        // The image names are joined into one string by CommonUtils.list2Str, then the whole bean
        // is serialized to JSON.
        MaterialFixOfferBean data = new MaterialFixOfferBean(fixedPurchaseId, CommonUtils.list2Str(mUploadImages), detailList);
        Gson gson = new Gson();
        getBidData(gson.toJson(data));
    }

    private void getBidData(String json) {
        Map<String, String> params = new HashMap<>();
        // The whole JSON text goes under the single key paramJson.
        params.put("paramJson", json);
        JsonRequest.doPost(getClass(), "https://www.repair-app.example/app-web/cp/fixedPurchase/bid",
                GET_FIX_PURCHASE_BID, params, new MyOnCompleteListener(), true);
    }


    private void setupRecyclerView() {
        // The adapter is given mListData itself, so the detail response shows rows by adding to
        // that list and calling notifyDataSetChanged.
        mMaterialAdapter = new MaterialFixOfferAdapter(R.layout.item_material_fix_offer, mListData, this);
        View headerView = View.inflate(this, R.layout.activity_material_fix_offer_header, null);
        View footerView = View.inflate(this, R.layout.activity_material_fix_offer_footer, null);
        // The header and footer are searched for their labels and image grid before they are
        // attached, so those fields are ready before any response arrives.
        initRvView(headerView, footerView);
        mMaterialAdapter.addHeaderView(headerView);
        mMaterialAdapter.addFooterView(footerView);
        rvMaterial.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL));
        rvMaterial.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvMaterial.setAdapter(mMaterialAdapter);
        rvMaterial.setItemAnimator(new DefaultItemAnimator());
    }

    private void initRvView(View headerView, View footerView) {
        mMaterialName = headerView.findViewById(R.id.edit_material_name);
        mMaterialBrand = headerView.findViewById(R.id.edit_material_brand);
        mMaterialUnit = headerView.findViewById(R.id.txt_material_unit);
        // The image grid lives inside the list header, so it scrolls with the material rows.
        this.mRvList = headerView.findViewById(R.id.rv_img_photo);
        initImgRecycleView();
        mMaterialNum = footerView.findViewById(R.id.txt_material_num);
    }

    private void initImgRecycleView() {
        mSelectImg = new ArrayList<>();
        mImgData = new ArrayList<>();
        // The list starts with only the empty placeholder entry.
        mImgData.add(new NetworkImageBean());
        mAdapter = new CommonImgAdapter(R.layout.item_grid_img, mImgData);
        // Five images per row.
        mRvList.setLayoutManager(new GridLayoutManager(this, 5));
        mRvList.addItemDecoration(new GridSpaceItemDecoration(5.0F, 5));
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void selectImage(View view, int position) {
        GalleryFinal.openGalleryMuti(100, GlideLoaderConfig.getInstance(this, mSelectImg), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Each successful pick replaces the previous selection instead of adding to it,
                // and the whole new selection is uploaded.
                mSelectImg.clear();
                // 获取所选图片的路径
                final int size = resultList.size();
                for (int i = 0; i < size; i++) {
                    PhotoInfo photoInfo = resultList.get(i);
                    String path = photoInfo.getPhotoPath();
                    mSelectImg.add(path);
                }
                // Upload is handed to the presenter with the freshly picked paths.
                getPresenter().uploadImages(mSelectImg);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(MaterialFixOfferActivity.this, errorMsg);
            }
        });

    }

    @Override
    public void deleteImage(View view, int position) {
        // position is the grid index. Uploaded names sit in the grid in the same order, ahead of
        // the trailing placeholder, so the same index is removed from each list. Each removal is
        // bounds-checked, so a list shorter than the index is left as it is.
        if (position > -1) {
            if (mImgData.size() > position) {
                mImgData.remove(position);
            }
            if (mSelectImg.size() > position) {
                mSelectImg.remove(position);
            }
            if (mUploadImages.size() > position) {
                mUploadImages.remove(position);
            }
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void showImageData(List<String> imgs) {
        // Both lists are rebuilt from imgs alone, so images shown earlier are dropped.
        mImgData.clear();
        mUploadImages.clear();
        mImgData.add(new NetworkImageBean());
        for (String item : imgs) {
            NetworkImageBean imageBean = new NetworkImageBean();
            mUploadImages.add(item);//上传图片的list
            // Grid items get a full URL by adding a static-file prefix, while mUploadImages keeps
            // the bare name for the bid.
            imageBean.setUrl("https://www.repair-app.example/static-web/" + item);
            // Example: for imgs ["a", "b"] the list goes [placeholder], then [a, placeholder],
            // then [a, b, placeholder]; inserting at size - 1 keeps the placeholder last and keeps
            // the order of imgs.
            mImgData.add(mImgData.size() - 1, imageBean);
            mAdapter.setNewData(mImgData);
        }
    }

    @Override
    public void showProgressDialog() {
        // A new dialog is created on each call, and mProgressDialog then refers only to the latest
        // one.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在上传");
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing when no dialog was ever shown or it is already closed; onDestroy relies on
        // this.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void clearSelectImage() {
        mSelectImg.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
        dismissProgressDialog();
    }

    @Override
    public void saveInputData(List<MaterialFixOfferDetailBean> data) {
        // Replaces the whole list on each report, so tempData holds the adapter's latest snapshot;
        // addAll copies the element references into this activity's own list.
        tempData.clear();
        tempData.addAll(data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported under the same name so the analytics library can pair
        // them.
        MobclickAgent.onPageStart("工程集采详情页" + "-" + "填写固定量报价页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工程集采详情页" + "-" + "填写固定量报价页面");
    }

    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {

        @Override
        public void onResponse(JSONObject result, int requestCode) {

            switch (requestCode) {
                case GET_FIXED_PURCHASE_DETAIL_LIST:

                    // Only httpCode 200 is handled; any other code leaves the list and the labels
                    // unchanged.
                    if (result.optInt("httpCode") == 200) {

                        Gson gson = new Gson();
                        MaterialFixedOrderDetailBean materialFixedOrderDetailBean = gson.fromJson(result.toString(), MaterialFixedOrderDetailBean.class);
                        MaterialFixedOrderDetailBean.DataBean data = materialFixedOrderDetailBean.getData();
                        List<MaterialFixedOrderDetailBean.DataBean.DetailListBean> detailList = data.getDetailList();
                        for (MaterialFixedOrderDetailBean.DataBean.DetailListBean detailListBean : detailList) {
                            // Each server row keeps its id and model, and the quantity is turned
                            // into text by string concatenation.
                            MaterialFixOfferDetailBean materialFixOfferDetailBean = new MaterialFixOfferDetailBean(detailListBean.getId(),
                                    detailListBean.getModel(), detailListBean.getQty() + "");
                            mListData.add(materialFixOfferDetailBean);
                        }
                        mMaterialAdapter.notifyDataSetChanged();

                        mMaterialName.setText(data.getFixedProductName());
                        // The footer shows the number of model specifications; for example, four
                        // detail rows show a count of 4.
                        int materialNum = detailList.size();
                        mMaterialNum.setText("共" + materialNum + "种型号规格");
                        mMaterialBrand.setText(data.getBrand());
                        mMaterialUnit.setText(data.getUnit());

                    }

                    break;
                case GET_FIX_PURCHASE_BID:

                    if (result.optInt("httpCode") == 200) {

                        // On success the data field holds the new bid id, which is passed on as
                        // the bidId extra.
                        String bidId = result.optString("data");
                        startActivity(new Intent(MaterialFixOfferActivity.this, MaterialFixFirmBidActivity.class)
                                .putExtra("bidId", bidId));

                    } else {
                        // On failure the server's msg text is shown.
                        ToastUtils.show(getApplicationContext(), result.optString("msg"));
                    }

                    break;

                default:
                    break;
            }
        }

        /**
         * Transport errors and the start and stop events cause no UI change here.
         */
        @Override
        public void onErrorResponse(VolleyError error, int requestCode) {
        }

        @Override
        public void onGetDataStart(boolean isFirst) {
        }

        @Override
        public void onGetDataStop(boolean isLast) {
        }
    }
}
