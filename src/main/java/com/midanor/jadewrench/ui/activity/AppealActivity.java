/*
 * Lets the user file or withdraw an appeal with a reason and attached photos. The "type" extra
 * chooses which one, and the "id" and "status" extras pass unchanged into the submit request.
 * Photos are picked through GalleryFinal and handed to the presenter for upload, and the returned
 * paths come back through showImageData, which rebuilds the grid and the list of paths to submit.
 * Submitting packs the trimmed reason, the stored extras and the uploaded paths into an
 * AppealModel.ParamBean for the presenter.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.AppealAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.AppealModel;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.presenter.impl.AppealPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IAppealView;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申诉/撤诉页面
 */
public class AppealActivity extends BaseActivity2<IAppealView, AppealPresenterImpl> implements
        IAppealView, AppealAdapter.OnImageClickListener {

    public static final String TYPE_APPEAL = "appeal";//申诉
    public static final String TYPE_CANCEL_APPEAL = "cancelAppeal";//撤诉

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_reason_appeal)
    EditText mEtReason;//原因
    @BindView(R.id.rv_list_appeal)
    RecyclerView mRvList;

    /**
     * Compared with TYPE_APPEAL; any other value, TYPE_CANCEL_APPEAL included, gives the
     * withdrawal title and hint.
     */
    private String mType;//申诉/撤诉
    private String mId;
    private String mReason;
    private String mStatus;
    private AppealAdapter mAdapter;
    /**
     * Grid items: uploaded images first, then one empty NetworkImageBean that always stays as the
     * last item.
     */
    private List<NetworkImageBean> mImgData;
    /**
     * Local paths of the latest gallery pick, also passed to the gallery loader config as the
     * current selection.
     */
    private ArrayList<String> mSelectImg;

    private ProgressDialog mProgressDialog;
    /**
     * Bare paths returned by the upload, in grid order. These, not the display URLs, go into the
     * submit request.
     */
    private List<String> mUploadImages;//上传的图片
    private AppealModel.ParamBean mParamBean;

    @Override
    protected AppealPresenterImpl createPresenter() {
        return new AppealPresenterImpl(this, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_appeal;
    }

    @Override
    public void initData() {
        mUploadImages = new ArrayList<>();
        getPageType();

        if (mType.equals(TYPE_APPEAL)) {
            mTvTitle.setText("申诉");
        } else {
            mTvTitle.setText("撤诉");
            mEtReason.setHint("请输入撤诉原因");
        }

        setupRecyclerView();
    }

    private void getPageType() {
        Intent intent = getIntent();
        // Any extra missing from the intent leaves its field null.
        if (intent != null) {
            if (intent.hasExtra("id")) {
                mId = intent.getStringExtra("id");
            }
            if (intent.hasExtra("type")) {
                mType = intent.getStringExtra("type");
            }
            if (intent.hasExtra("status")) {
                mStatus = intent.getStringExtra("status");
            }
        } else {
            ToastUtils.show(this, "投诉不存在");
        }
    }


    private void setupRecyclerView() {
        mSelectImg = new ArrayList<>();
        mImgData = new ArrayList<>();
        // The grid starts with only the empty bean, so its single cell is at position 0.
        NetworkImageBean networkImageBean = new NetworkImageBean();
        mImgData.add(networkImageBean);
        mAdapter = new AppealAdapter(R.layout.item_grid_img, mImgData);
        // Five columns, matching the column count of 5 passed to the spacing decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        mRvList.setLayoutManager(layoutManager);
        mRvList.addItemDecoration(new GridSpaceItemDecoration(5.0F, 5));
        mRvList.setAdapter(mAdapter);
    }


    @Override
    public void initEvent() {
        // Uses the adapter created in initData's setupRecyclerView, so initData has to have run
        // first.
        mAdapter.setOnImageClickListener(this);
    }


    @OnClick({R.id.iv_left, R.id.btn_submit_appeal})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit_appeal:
                // getPageData must run first, because it builds mParamBean from the reason as
                // currently typed; without it the presenter would get null or an earlier request.
                getPageData();
                getPresenter().submit(mParamBean);
                break;
        }
    }

    /**
     * 拿到数据
     */
    private void getPageData() {
        mReason = mEtReason.getText().toString().trim();
        mParamBean = new AppealModel.ParamBean(mId, mType, mReason, mStatus, mUploadImages);
    }

    @Override
    public void selectImage(View v, int postion) {
        // Multi-select with request code 100. A successful pick replaces the whole selection
        // rather than adding to it, and the full new list is uploaded.
        GalleryFinal.openGalleryMuti(100, GlideLoaderConfig.getInstance(this, mSelectImg),
                new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                        mSelectImg.clear();
                        for (int j = 0; j < list.size(); j++) {
                            PhotoInfo photoInfo = list.get(j);
                            String photoPath = photoInfo.getPhotoPath();
                            mSelectImg.add(photoPath);
                        }
                        getPresenter().uploadImages(mSelectImg);
                    }

                    @Override
                    public void onHanlderFailure(int i, String s) {
                        ToastUtils.show(AppealActivity.this, s);
                    }
                });
    }

    @Override
    public void deleteImage(View v, int postion) {
        // The same position is removed from each list. The size checks keep a position that is
        // valid in only one list from throwing.
        if (postion > -1) {
            if (mImgData.size() > postion) {
                mImgData.remove(postion);
            }
            if (mSelectImg.size() > postion) {
                mSelectImg.remove(postion);
            }
            if (mUploadImages.size() > postion) {
                mUploadImages.remove(postion);
            }
            mAdapter.notifyItemRemoved(postion);
        }

    }

    @Override
    public void showImageData(List<String> imgData) {
        // Rebuilds from scratch: both lists are cleared and the empty bean is re-added first. Each
        // image is inserted at size - 1, just before that bean, so paths a and b give [empty],
        // then [a, empty], then [a, b, empty]. Display URLs get a fixed server prefix, while
        // mUploadImages keeps the bare paths in the same order.
        mImgData.clear();
        mUploadImages.clear();
        NetworkImageBean networkImageBean = new NetworkImageBean();
        mImgData.add(networkImageBean);
        for (String s : imgData) {
            NetworkImageBean imageBean = new NetworkImageBean();
            mUploadImages.add(s);
            imageBean.setUrl("https://www.appsite.example/static-web/" + s);
            mImgData.add(mImgData.size() - 1, imageBean);
            // Runs once per image; with an empty imgData the loop body never runs, so the adapter
            // is not given the rebuilt list.
            mAdapter.setNewData(mImgData);
        }
    }

    @Override
    public void showProgressDialog() {
        // A new dialog is built on every call, and only the most recent one stays reachable for
        // dismissal.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在上传");
        mProgressDialog.show();

    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing when no dialog exists or it is already closed, so it can also be called
        // from onDestroy.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void clearSelectImage() {
        mSelectImg.clear();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        dismissProgressDialog();
    }
}
