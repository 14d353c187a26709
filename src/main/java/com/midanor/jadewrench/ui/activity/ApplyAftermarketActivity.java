/*
 * Lets the user file an after-sale request for one ordered product: the product arrives as a
 * parcelable extra, the presenter supplies the lists of after-sale types and product states, and
 * the user picks from both, enters a reason and optionally a refund amount, and attaches photos.
 * Picked photos go to the presenter for upload, and the uploaded paths come back through
 * showImageData into images, which getPageData joins into the submit request. imgData, images and
 * mSelectImages are kept index-aligned so one grid position can be deleted from all three, and the
 * activity finishes with RESULT_OK through toLastPage.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ApplyAftermarketImageAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.ApplyAftermarketModel;
import com.midanor.jadewrench.model.bean.MyOrderDetailBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.TypeListBean;
import com.midanor.jadewrench.presenter.impl.ApplyAftermarketPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IApplyAftermarketView;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyAftermarketActivity extends BaseActivity2<IApplyAftermarketView,
        ApplyAftermarketPresenterImpl> implements ApplyAftermarketImageAdapter.OnImageClickListener,
        IApplyAftermarketView {

    @BindView(R.id.tv_userName_aftermarket)
    TextView mTvUserName;
    @BindView(R.id.tv_tradingInfo_aftermarket)
    TextView mTvTradingInfo;
    @BindView(R.id.tv_orderNum_aftermarket)
    TextView mTvOrderNum;
    @BindView(R.id.et_refundAmount_aftermarket)
    EditText mEtRefundAmount;
    @BindView(R.id.tv_type_aftermarket)
    TextView mTvType;
    @BindView(R.id.tv_state_aftermarket)
    TextView mTvState;
    @BindView(R.id.et_reason_aftermarket)
    EditText mEtReason;
    @BindView(R.id.rv_list_aftermarket)
    RecyclerView mRvList;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;

    private static final int GET_IMAGE_DATA = 100;

    /**
     * Photos from the most recent gallery pick; showImageData rebuilds the grid from this list,
     * not from the upload results.
     */
    private List<PhotoInfo> mResultList;
    /**
     * Local paths of the shown photos, handed back to the gallery config so the picker starts from
     * the current selection.
     */
    private ArrayList<String> mSelectImages;
    /**
     * Backing list of the adapter, holding one bean per photo plus a bean with no URL that is
     * always kept last.
     */
    private List<NetworkImageBean> imgData;
    /**
     * Paths returned by the upload, sent with the request as one string built by
     * CommonUtils.list2Str.
     */
    private ArrayList<String> images;
    private ApplyAftermarketImageAdapter imageAdapter;
    private MyOrderDetailBean.DataBean.PlistBean mProductBean;
    /**
     * Type lists from the presenter, told apart by their type code in saveDialogData; each dialog
     * does nothing until its list has arrived.
     */
    private TypeListBean mAftermaketType, mAftermaketStatus;
    /**
     * Ids of the chosen type and state, kept as the SelectBean string ids and turned back into
     * ints only on submit.
     */
    private String mTypeId, mStatusId;
    /**
     * Set by the type dialog from the chosen type's isFill flag; decides whether the refund amount
     * is read and sent.
     */
    private boolean mIsNeedRefundAmount;

    @Override
    protected ApplyAftermarketPresenterImpl createPresenter() {
        return new ApplyAftermarketPresenterImpl(this, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_apply_aftermarket;
    }

    @Override
    public void initData() {
        mTvTitle.setText(getString(R.string.txt_title1_applyAftermarket));
        mIvRight.setImageResource(R.drawable.ic_shopcar_white);
        Intent intent = getIntent();
        // The dialog data is only requested when a product is passed in, so without the extra both
        // pickers stay inert.
        if (intent != null && intent.hasExtra("productBean")) {
            mProductBean = intent.getParcelableExtra("productBean");
            mTvTradingInfo.setText(mProductBean.getProductName());
            getPresenter().getDialogData();
        }
        // Must run before initEvent, which sets the click listener on the adapter created here.
        setupRecycleView();
    }

    @Override
    public void initEvent() {
        imageAdapter.setOnImageClickListener(this);
    }

    @OnClick({R.id.tv_type_aftermarket, R.id.tv_state_aftermarket, R.id.iv_left,
            R.id.iv_right, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_state_aftermarket: // 商品状态
                showProductStatusDialog();
                break;
            case R.id.tv_type_aftermarket: // 售后类型
                showAftermarketTypeDialog();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit:
                // Builds the request from the current selections; the presenter does any checks on
                // it.
                ApplyAftermarketModel.ParamBean params = getPageData();
                getPresenter().submit(params);
                break;
        }
    }

    /**
     * 获取页面数据
     */
    private ApplyAftermarketModel.ParamBean getPageData() {
        ApplyAftermarketModel.ParamBean params = new ApplyAftermarketModel.ParamBean();
        params.setProductStatus(CommonUtils.str2Int(mStatusId));
        params.setRefundType(CommonUtils.str2Int(mTypeId));
        params.setOrderProductId(mProductBean.getOrderProductId());
        // The refund amount is left out of the request unless the chosen type needs one, even if
        // the field has text from an earlier type.
        if (mIsNeedRefundAmount) {
            params.setRefundAmount(mEtRefundAmount.getText().toString().trim());
            params.setNeedRefundAmount(mIsNeedRefundAmount);
        }
        // Without uploaded images the upload field stays unset rather than being an empty string.
        if (images != null && images.size() > 0) {
            params.setUploadImg(CommonUtils.list2Str(images));
        }
        params.setReason(mEtReason.getText().toString().trim());
        params.setProductId(mProductBean.getProductId());
        return params;
    }

    /**
     * 商品状态选择框
     */
    private void showProductStatusDialog() {
        if (mAftermaketStatus != null) {
            List<TypeListBean.DataBean> data = mAftermaketStatus.getData();
            ArrayList<SelectBean> arrayList = new ArrayList<>();
            for (TypeListBean.DataBean dataBean : data) {
                SelectBean selectBean = new SelectBean();
                selectBean.setDec(dataBean.getTypeName());
                // The numeric type id is turned into a string for SelectBean and turned back with
                // str2Int in getPageData.
                selectBean.setId("" + dataBean.getTypeId());
                arrayList.add(selectBean);
            }
            DialogUtils.showSingleDialog(this, arrayList, new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View view, SelectBean bean) {
                    mTvState.setText(bean.getDec());
                    mStatusId = bean.getId();
                }
            });
        }
    }

    /**
     * 售后类型选择框
     */
    private void showAftermarketTypeDialog() {
        if (mAftermaketType != null) {
            List<TypeListBean.DataBean> data = mAftermaketType.getData();
            ArrayList<SelectBean> arrayList = new ArrayList<>();
            for (TypeListBean.DataBean dataBean : data) {
                SelectBean selectBean = new SelectBean();
                selectBean.setDec(dataBean.getTypeName());
                selectBean.setId("" + dataBean.getTypeId());
                // The selected flag is reused to carry the isFill == 1 marker, which the callback
                // reads to decide if a refund amount is needed.
                selectBean.setSelected(dataBean.getIsFill() == 1);
                arrayList.add(selectBean);
            }
            DialogUtils.showSingleDialog(this, arrayList, new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View view, SelectBean bean) {
                    mTvType.setText(bean.getDec());
                    mTypeId = bean.getId();
                    // Choosing a type without the marker disables the amount field and also drops
                    // the amount from the next request.
                    if (bean.isSelected()) {
                        mEtRefundAmount.setEnabled(true);
                        mIsNeedRefundAmount = true;
                    } else {
                        mEtRefundAmount.setEnabled(false);
                        mIsNeedRefundAmount = false;
                    }
                }
            });
        }
    }

    /**
     * 设置 RecyclerView
     */
    private void setupRecycleView() {
        images = new ArrayList<>();
        mSelectImages = new ArrayList<>();
        imgData = new ArrayList<>();
        mResultList = new ArrayList<>();
        // Seed entry with no URL so the grid holds one item before any photo is picked.
        NetworkImageBean bean = new NetworkImageBean();
        imgData.add(bean);
        imageAdapter = new ApplyAftermarketImageAdapter(R.layout.item_grid_img, imgData);
        // Five columns with 5.0F spacing between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRvList.setLayoutManager(gridLayoutManager);
        mRvList.addItemDecoration(new GridSpaceItemDecoration(5.0F, 5));
        mRvList.setAdapter(imageAdapter);
    }

    @Override
    public void selectImage(View v, int position) {
        // Multi-select picker; on success the previous pick is replaced wholesale and the new list
        // is handed to the presenter for upload.
        GalleryFinal.openGalleryMuti(GET_IMAGE_DATA, GlideLoaderConfig.getInstance(this, mSelectImages),
                new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        mResultList.clear();
                        mResultList.addAll(resultList);
                        getPresenter().uploadImage(resultList);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                        ToastUtils.show(ApplyAftermarketActivity.this, errorMsg);
                    }
                });
    }

    @Override
    public void deleteImage(View v, int position) {
        // The same index is removed from all three lists because photo positions line up across
        // them; each removal is guarded by size, so the no-URL entry that is last in imgData
        // exists only there.
        if (position > -1) {
            if (imgData.size() > position) {
                imgData.remove(position);
            }
            if (images.size() > position) {
                images.remove(position);
            }
            if (mSelectImages.size() > position) {
                mSelectImages.remove(position);
            }
            imageAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void saveDialogData(TypeListBean bean) {
        // Type 1 is the after-sale type list and type 2 the product state list; any other code is
        // ignored.
        if (bean.getType() == 1) {
            mAftermaketType = bean;
        } else if (bean.getType() == 2) {
            mAftermaketStatus = bean;
        }
    }

    @Override
    public void showImageData(List<String> imageList) {
        if (mResultList == null) {
            return;
        }
        // The grid is rebuilt from mResultList rather than patched, so photos deleted earlier and
        // not re-picked do not come back.
        imgData.clear();
        images.clear();
        mSelectImages.clear();
        NetworkImageBean imgBean = new NetworkImageBean();
        imgData.add(imgBean);
        for (int i = 0; i < mResultList.size(); i++) {
            PhotoInfo photoInfo = mResultList.get(i);
            String imgPath = photoInfo.getPhotoPath();
            NetworkImageBean bean = new NetworkImageBean();
            bean.setUrl(imgPath);
            // Inserting at size - 1 keeps the no-URL bean last: with [empty], the first photo goes
            // to index 0 giving [p0, empty], the second to index 1 giving [p0, p1, empty].
            imgData.add(imgData.size() - 1, bean);
            mSelectImages.add(imgPath);
        }
        imageAdapter.notifyDataSetChanged();
        // Uploaded paths are stored only after the grid is refreshed, in the same order as the
        // picked photos.
        images.addAll(imageList);
    }

    @Override
    public void toLastPage() {
        // RESULT_OK tells the caller that a request was submitted.
        setResult(RESULT_OK);
        finish();
    }
}
