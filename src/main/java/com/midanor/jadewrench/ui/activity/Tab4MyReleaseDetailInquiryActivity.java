/*
 * Form screen for an inquiry with three attachment slots and a horizontal strip of picked images.
 * A slot button stores the slot number in mCurrentFile and offers either a single gallery image
 * (GalleryFinal) or a document (FilePickerBuilder). Image results arrive in a callback and
 * document results in onActivityResult; both store the path in filePaths at slot minus one and
 * show the file name in that slot's TextView. selectImage rebuilds imgData as the picked images
 * followed by one empty NetworkImageBean, and mirrors their paths in images. resetAdjunct clears
 * the three slots but leaves picked images alone.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.InquiryImageAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.pts80.framework.utils.ToastUtils;

import filepicker.FilePickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Tab4MyReleaseDetailInquiryActivity extends BaseActivity implements InquiryImageAdapter.OnImageClickListener {

    /**
     * Request code passed to both GalleryFinal calls.
     */
    private static final int GET_IMAGE_DATA = 100;
    /**
     * One entry per attachment slot, "" meaning empty; initData fills three entries so set(0..2)
     * stays in range.
     */
    private ArrayList<String> filePaths;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_release_inquiry2;
    }

    @BindView(R.id.rg_group_releaseInquiry)
    RadioGroup mRgGroup;
    @BindView(R.id.tv_doc1_releaseInquiry)
    TextView mTvDoc1;
    @BindView(R.id.tv_doc2_releaseInquiry)
    TextView mTvDoc2;
    @BindView(R.id.tv_doc3_releaseInquiry)
    TextView mTvDoc3;
    @BindView(R.id.et_userName_releaseInquiry)
    EditText mEtUserName;
    @BindView(R.id.et_phone_releaseInquiry)
    EditText mEtPhone;
    @BindView(R.id.et_email_releaseInquiry)
    EditText mEtEmail;
    @BindView(R.id.et_address_releaseInquiry)
    EditText mEtAddress;
    @BindView(R.id.et_title_releaseInquiry)
    EditText mEtTitle;
    @BindView(R.id.et_size_releaseInquiry)
    EditText mEtSize;
    @BindView(R.id.et_buyNum_releaseInquiry)
    EditText mEtBuyNum;
    @BindView(R.id.rb_yes_releaseInquiry)
    RadioButton mRbYesReleaseInquiry;
    @BindView(R.id.rb_no_releaseInquiry)
    RadioButton mRbNoReleaseInquiry;
    @BindView(R.id.et_name_releaseInquiry)
    EditText mEtName;
    @BindView(R.id.tv_discount_releaseInquiry)
    TextView mTvDiscount;
    @BindView(R.id.tv_endDate_releaseInquiry)
    TextView mTvEndDate;
    @BindView(R.id.btn_endDate_releaseInquiry)
    Button mBtnEndDateReleaseInquiry;
    @BindView(R.id.cb_view_releaseInquiry)
    CheckBox mCbView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_img_releaseInquiry)
    RecyclerView mRvImg;
    /**
     * Paths of the currently picked strip images, handed to GlideLoaderConfig when the
     * multi-select gallery is reopened.
     */
    private ArrayList<String> images;
    /**
     * The adapter's item list; begins with a single empty NetworkImageBean.
     */
    private List<NetworkImageBean> imgData;
    private InquiryImageAdapter imageAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        mTvTitle.setText("发布详情");

        images = new ArrayList<>();

        filePaths = new ArrayList<>();
        // Three placeholders, one per slot, so later set calls never fall outside the list.
        filePaths.add("");
        filePaths.add("");
        filePaths.add("");
        setupRecycleView();

    }

    private void setupRecycleView() {
        imgData = new ArrayList<>();
        imgData.add(new NetworkImageBean());
       imageAdapter = new InquiryImageAdapter(R.layout.item_grid_img, imgData);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvImg.setLayoutManager(layoutManager);

        mRvImg.addItemDecoration(new GridSpaceItemDecoration(5f, 5));
        mRvImg.setAdapter(imageAdapter);
    }

    @Override
    public void initEvent() {
        // Relies on imageAdapter having been created in setupRecycleView during initData.
        imageAdapter.setOnImageClickListener(this);
    }



    @OnClick({R.id.iv_left, R.id.tv_chooseDoc1_releaseInquiry, R.id.tv_chooseDoc2_releaseInquiry,
            R.id.tv_chooseDoc3_releaseInquiry, R.id.tv_reset_releaseInquiry, R.id.btn_endDate_releaseInquiry})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_endDate_releaseInquiry:
                showDateDialog();
                break;
            case R.id.tv_chooseDoc1_releaseInquiry:
                showChooseFileTypeDialog(1);
                break;
            case R.id.tv_chooseDoc2_releaseInquiry:
                showChooseFileTypeDialog(2);
                break;
            case R.id.tv_chooseDoc3_releaseInquiry:
                showChooseFileTypeDialog(3);
                break;
            case R.id.tv_reset_releaseInquiry:
                resetAdjunct();
                break;

        }
    }

    /**
     * Slot 1 to 3 whose picker is open. It is read when a result arrives, because the document
     * result comes back later through onActivityResult without the slot number.
     */
    private int mCurrentFile;

    private void showDateDialog() {
        DialogUtils.showDateDialog(Tab4MyReleaseDetailInquiryActivity.this, new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

            }
        });
    }

    private void showChooseFileTypeDialog(int type) {

        // Stored before either picker opens, so both result paths know which slot to fill.
        this.mCurrentFile = type;

        final TipDialog tipDialog = new TipDialog();
        tipDialog.setMessage("选择图片还是文档?");
        tipDialog.setConfirmTxt("文档");
        tipDialog.setCancelTxt("图片");
        tipDialog.show(getSupportFragmentManager(), "tipDialog");
        // onCancel leads to the image gallery and onConfirm to the document picker, matching the
        // texts set on the two buttons.
        tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View v) {
                tipDialog.dismiss();

                GalleryFinal.openGallerySingle(GET_IMAGE_DATA, GlideLoaderConfig.getInstance(Tab4MyReleaseDetailInquiryActivity.this), new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        // Only the first photo is used; a null or empty result leaves the slot
                        // unchanged. Example: slot 2 picking /x/a.jpg sets filePaths[1] to
                        // "/x/a.jpg" and shows "a.jpg" in mTvDoc2.
                        if (resultList != null && resultList.size() > 0) {
                            String photo = resultList.get(0).getPhotoPath();
                            switch (mCurrentFile) {
                                case 1:
                                    filePaths.set(0, photo);
                                    mTvDoc1.setText(new File(photo).getName());
                                    break;
                                case 2:
                                    filePaths.set(1, photo);
                                    mTvDoc2.setText(new File(photo).getName());
                                    break;
                                case 3:
                                    filePaths.set(2, photo);
                                    mTvDoc3.setText(new File(photo).getName());
                                    break;
                            }

                        }
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                        ToastUtils.show(Tab4MyReleaseDetailInquiryActivity.this, errorMsg);
                    }
                });

            }

            @Override
            public void onConfirm(View v) {
                tipDialog.dismiss();

                // One document with no preselection; the chosen path is delivered to
                // onActivityResult.
                FilePickerBuilder.getInstance().setMaxCount(1)
                        .setSelectedFiles(new ArrayList<String>())
                        .setActivityTheme(R.style.PickDocTheme)
                        .pickDocument(Tab4MyReleaseDetailInquiryActivity.this);
            }
        });
    }

    @Override
    public void selectImage(View v, int pos) {


        GalleryFinal.openGalleryMuti(GET_IMAGE_DATA, GlideLoaderConfig.getInstance(this, images), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // The list is rebuilt from scratch with the empty bean first; inserting each image
                // at size minus one keeps that bean last. Example: picks p1, p2 give [empty], then
                // [p1, empty], then [p1, p2, empty], with images = [p1, p2].
                imgData.clear();
                imgData.add(new NetworkImageBean());
                images.clear();
                for (int i = 0; i < resultList.size(); i++) {
                    String picImg = resultList.get(i).getPhotoPath();
                    NetworkImageBean networkImageBean = new NetworkImageBean();
                    networkImageBean.setUrl(picImg);
                    imgData.add(imgData.size() - 1, networkImageBean);
                    images.add(picImg);
                }

                imageAdapter.setNewData(imgData);

            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

                ToastUtils.show(Tab4MyReleaseDetailInquiryActivity.this, errorMsg);
            }
        });
    }

    @Override
    public void deleteImage(View v, int pos) {
        // Removes the same index from both lists when it exists there. Example: imgData [p1, p2,
        // empty] and images [p1, p2] with pos 1 leave [p1, empty] and [p1].
        if (pos > -1) {
            if (imgData.size() > pos) {
                imgData.remove(pos);
            }

            if (images.size() > pos) {
                images.remove(pos);
            }
            imageAdapter.notifyItemRemoved(pos);

        }
    }

    private void resetAdjunct() {
        // Clears only the three slot names and paths; the image strip keeps its contents.
        mTvDoc1.setText("");
        mTvDoc2.setText("");
        mTvDoc3.setText("");

        for (int i = 0; i < filePaths.size(); i++) {
            filePaths.set(i, "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 234 is the document picker's request code
        if (requestCode == 234 && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns its choices under "SELECTED_DOCS"; only the first entry is used,
            // and it goes into the slot recorded in mCurrentFile.
            ArrayList<String> docPaths = data.getStringArrayListExtra("SELECTED_DOCS");
            if (docPaths.size() > 0) {
                String doc = docPaths.get(0);

                switch (this.mCurrentFile) {
                    case 1:
                        filePaths.set(0, doc);
                        mTvDoc1.setText(new File(doc).getName());
                        break;
                    case 2:
                        filePaths.set(1, doc);
                        mTvDoc2.setText(new File(doc).getName());
                        break;
                    case 3:
                        filePaths.set(2, doc);
                        mTvDoc3.setText(new File(doc).getName());
                        break;
                }
            }
        }
    }

}
