/*
 * Runs a form screen for a fixed-quantity purchase: a name, brand and unit, a grid of uploaded
 * photos, and a list of model/quantity rows shown as the header, footer and items of one
 * RecyclerView. A JSON string passed in the launching Intent can pre-fill the form. Rows edited in
 * the adapter come back through saveInputData, and picked photos go to the presenter for upload,
 * with results arriving in showImageData. Leaving the screen serialises the form back to JSON and
 * returns it as the activity result. setupRecyclerView must run before any code that touches the
 * header or footer views or the image lists, because it creates them.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CommonImgAdapter;
import com.midanor.jadewrench.adapter.MaterialInputAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.MaterialInputModel;
import com.midanor.jadewrench.model.bean.MaterialInputBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.presenter.impl.MaterialInputPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMaterialInputView;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialInputActivity extends BaseActivity2<IMaterialInputView, MaterialInputPresenterImpl> implements
        IMaterialInputView, CommonImgAdapter.OnImageClickListener, MaterialInputAdapter.SaveDataListener {


    /**
     * Header and footer widgets are looked up by hand in initRvView, not bound, because they live
     * in inflated header/footer layouts.
     */
    RecyclerView mRvList; /*显示的图片*/
    TextView mMaterialAdd;
    TextView mMaterialNum;
    EditText mMaterialName;
    EditText mMaterialBrand;
    EditText mMaterialUnit;

    /**
     * Display items for the photo grid; an empty NetworkImageBean is kept as the last entry and
     * acts as the add-photo cell.
     */
    private List<NetworkImageBean> mImgData;
    /**
     * Paths handed to the gallery as the current selection; after a pick it holds the picked local
     * photo paths.
     */
    private ArrayList<String> mSelectImg;
    private CommonImgAdapter mAdapter;
    @BindView(R.id.rv_material)
    RecyclerView rvMaterial;
    /**
     * mListData backs the adapter's rows, while tempData is the copy that is validated and saved;
     * they can differ, for example when the adapter shows one blank row and tempData is still
     * empty.
     */
    private MaterialInputAdapter mMaterialAdapter;
    private List<MaterialInputBean> tempData = new ArrayList<>();
    private List<MaterialInputBean> mListData = new ArrayList<>();
    /**
     * Server-side image paths returned by the upload; these, not the local paths, are written into
     * the result.
     */
    private List<String> mUploadImages = new ArrayList<>();
    private String inputJson = "";
    private ProgressDialog mProgressDialog;

    @Override
    protected MaterialInputPresenterImpl createPresenter() {
        return new MaterialInputPresenterImpl(this, this, 1);
    }

    @Override
    public void initViews(Bundle state) {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_input;
    }

    @Override
    public void initData() {
        // A missing extra gives null, which TextUtils.isEmpty treats like an empty string, so the
        // screen starts blank.
        inputJson = getIntent().getStringExtra("inputJson");
        setTitle("固定量采购编辑");
        // Must come before setInfoData, which writes to the adapters, lists and EditTexts created
        // here.
        setupRecyclerView();
        if (!TextUtils.isEmpty(inputJson)) {
            setInfoData(inputJson);
        }
    }

    /**
     * Fills both row lists from the parsed detail list. When that list is empty, one blank row is
     * added to mListData only, so a row is shown but validation still fails until the adapter
     * reports data. Each stored image path goes into all three image lists at the same index, and
     * the add-photo placeholder is appended after them: two paths give an mImgData of size 3.
     */
    private void setInfoData(String json) {
        MaterialInputModel.ParamBean paramBean = new Gson().fromJson(json, MaterialInputModel.ParamBean.class);
        tempData.addAll(paramBean.getDetailList());
        mListData.addAll(paramBean.getDetailList());
        if (mListData.size() == 0) {
            mListData.add(new MaterialInputBean("", ""));
        }
        if (paramBean.getImagePaths().size() > 0) {
            for (String path : paramBean.getImagePaths()) {
                NetworkImageBean bean = new NetworkImageBean();
                bean.setUrl("https://www.app.example/static-web/" + path);
                mSelectImg.add(path);
                mImgData.add(bean);
                mUploadImages.add(path);
            }
        }

        // initImgRecycleView skips the placeholder when JSON is present, so it is added here,
        // after the loaded images, to stay last.
        mImgData.add(new NetworkImageBean());
        mAdapter.notifyDataSetChanged();

        mMaterialAdapter.notifyDataSetChanged();

        mMaterialName.setText(paramBean.getFixedProductName());
        // Counts mListData, so a lone blank row shows as one type.
        mMaterialNum.setText("共" + mListData.size() + "种型号规格");
        mMaterialBrand.setText(paramBean.getBrand());
        mMaterialUnit.setText(paramBean.getUnit());
    }

    @Override
    public void initEvent() {
        mAdapter.setOnImageClickListener(this);
    }

    @OnClick({R.id.iv_left, R.id.btn_material_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_material_next:
                if (isTrueData()) {
                    getPageData(true);
                }
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false: empty trimmed
     * name, then no saved rows, then any row missing a model or quantity.
     */
    public boolean isTrueData() {
        if (TextUtils.isEmpty(mMaterialName.getText().toString().trim())) {
            ToastUtils.show(BaseApplication.getContext(), "请输入产品名称");
            return false;
        }
        if (tempData.size() < 1) {
            ToastUtils.show(BaseApplication.getContext(), "请输入规格数量");
            return false;
        }

        if (!isInputData()) {
            ToastUtils.show(BaseApplication.getContext(), "请按要求输入规格型号");
            return false;
        }
        return true;
    }

    /**
     * Every row needs both a non-empty model and a non-empty quantity; the loop stops at the first
     * bad row. An empty list passes here, but isTrueData rejects it earlier.
     */
    private boolean isInputData() {
        boolean saveISOK = true;
        for (MaterialInputBean tempDatum : tempData) {
            if (TextUtils.isEmpty(tempDatum.getModel()) || TextUtils.isEmpty(tempDatum.getQty())) {
                saveISOK = false;
                break;
            }
        }
        return saveISOK;
    }

    /**
     * Collects the header fields, the uploaded server paths and the saved rows into a ParamBean,
     * sends it back as JSON under "inputJson" with RESULT_OK, and closes the screen. The Next
     * button passes true and the back path passes false, which lets the caller tell the two apart.
     */
    public void getPageData(boolean isInputEdit) {
        MaterialInputModel.ParamBean paramBean = new MaterialInputModel.ParamBean();
        paramBean.setFixedProductName(mMaterialName.getText().toString().trim());
        paramBean.setBrand(mMaterialBrand.getText().toString().trim());
        paramBean.setUnit(mMaterialUnit.getText().toString().trim());
        paramBean.setImagePaths(mUploadImages);
        paramBean.setDetailList(tempData);

        Gson gson = new Gson();
        String json = gson.toJson(paramBean);
        setResult(RESULT_OK, new Intent().putExtra("inputJson", json).putExtra("isInputEdit", isInputEdit));
        finish();
    }


    private void setupRecyclerView() {
        // With JSON present, the blank starter row is added in setInfoData only if the loaded list
        // is empty.
        if (TextUtils.isEmpty(inputJson)) {
            mListData.add(new MaterialInputBean("", ""));
        }

        mMaterialAdapter = new MaterialInputAdapter(R.layout.item_material_input, mListData,this);
        View headView = View.inflate(this, R.layout.activity_material_input_header, null);
        View footView = View.inflate(this, R.layout.activity_material_input_footer, null);
        // Looks up the header and footer widgets before they are attached, so the fields are set
        // before initData continues.
        initRvView(headView, footView);
        mMaterialAdapter.addHeaderView(headView);
        mMaterialAdapter.addFooterView(footView);

        rvMaterial.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL));
        rvMaterial.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvMaterial.setAdapter(mMaterialAdapter);
        rvMaterial.setItemAnimator(new DefaultItemAnimator());
    }

    private void initRvView(View header, View footer) {
        mMaterialName = header.findViewById(R.id.edit_material_name);
        mMaterialBrand = header.findViewById(R.id.edit_material_brand);
        mMaterialUnit = header.findViewById(R.id.edit_material_unit);

        mRvList = header.findViewById(R.id.rv_img_photo);
        initImgRecycleView();

        mMaterialNum = footer.findViewById(R.id.txt_material_num);
        mMaterialAdd = footer.findViewById(R.id.txt_material_add);

        mMaterialAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current row count to the adapter's addData.
                mMaterialAdapter.addData(mListData.size());
            }
        });
    }

    private void initImgRecycleView() {
        mSelectImg = new ArrayList<>();
        mImgData = new ArrayList<>();
        // Only a blank screen gets the placeholder now; with JSON it is appended after the loaded
        // images in setInfoData.
        if (TextUtils.isEmpty(inputJson)) {
            mImgData.add(new NetworkImageBean());
        }

        mAdapter = new CommonImgAdapter(R.layout.item_grid_img, mImgData);
        // Five-column grid for the photo thumbnails.
        mRvList.setLayoutManager(new GridLayoutManager(this, 5));
        mRvList.addItemDecoration(new GridSpaceItemDecoration(5f, 5));
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void selectImage(View view, int position) {
        // Opens multi-select with request code 100 and the current mSelectImg as the preselection.
        // On success the selection is replaced by the picked local paths and handed to the
        // presenter to upload; the uploaded paths later arrive in showImageData.
        GalleryFinal.openGalleryMuti(100, GlideLoaderConfig.getInstance(this, mSelectImg), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                mSelectImg.clear();
                for (int i = 0; i < resultList.size(); i++) {
                    String path = resultList.get(i).getPhotoPath();
                    mSelectImg.add(path);
                }
                getPresenter().uploadImages(mSelectImg);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(MaterialInputActivity.this, errorMsg);
            }
        });
    }

    /**
     * Removes the same index from all three image lists, each guarded by its own size check, which
     * relies on the lists staying index-aligned. A negative position does nothing.
     */
    @Override
    public void deleteImage(View view, int position) {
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

    /**
     * Rebuilds the grid from the uploaded server paths. The placeholder goes in first, and each
     * image is inserted at size-1, just before it, so the placeholder stays last: for [a, b] the
     * list goes [P], then [A, P], then [A, B, P]. mUploadImages is replaced with the same paths in
     * the same order.
     */
    @Override
    public void showImageData(List<String> data) {
        mImgData.clear();
        mUploadImages.clear();
        mImgData.add(new NetworkImageBean());
        for (String result : data) {
            NetworkImageBean bean = new NetworkImageBean();
            mUploadImages.add(result);
            bean.setUrl("https://www.app.example/static-web/" + result);
            mImgData.add(mImgData.size() - 1, bean);
            mAdapter.setNewData(mImgData);
        }
    }

    @Override
    public void showProgressDialog() {
        // A new dialog is created on each call, and only the latest one is kept in
        // mProgressDialog.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在上传");
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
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
        // Closes the dialog if it is still showing so it does not outlive the activity's window.
        dismissProgressDialog();
    }

    /**
     * Callback from MaterialInputAdapter: replaces the saved rows with the adapter's list and
     * updates the footer count to match.
     */
    @Override
    public void saveInputData(List<MaterialInputBean> listData) {
        tempData.clear();
        tempData.addAll(listData);
        mMaterialNum.setText("共" + tempData.size() + "种型号规格");
    }

    @Override
    public void onBackPressed() {
        // When the caller passed isEdited as true, the screen closes without setting a result
        // here.
        boolean isEdited = getIntent().getBooleanExtra("isEdited", false);
        if (!isEdited) {
            getPageData(false);
        }
        finish();
    }
}
