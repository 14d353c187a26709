/*
 * Edits one existing work-experience record passed in the intent as "EditWorkType". The screen is
 * prefilled with the record's project name, dates, work types, experience text and images. Dates
 * come from two chained date dialogs, work types from a category screen that returns a result, and
 * photos from a gallery that uploads each pick immediately. The grid list beanList, listImage,
 * mUploadImage and the kept-originals pair networkImgList/networkBeanList are index-aligned,
 * originals first. Saving builds a new bean from the fields and mUploadImage and sends a
 * one-element list to the presenter. showSaveSuccess then closes the screen with RESULT_OK.
 */
package com.midanor.jadewrench.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.blankj.utilcode.utils.TimeUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.Tab2DeviceSaleAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.UploadImageBean;
import com.midanor.jadewrench.model.bean.WorkExperienceBean;
import com.midanor.jadewrench.presenter.EditWorkExperiencePresenterTwo;
import com.midanor.jadewrench.presenter.impl.EditWorkExperiencePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IEditWorkExperienceView;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the presenter's view and as the image adapter's listener for two callbacks: tapping a
 * grid cell (ImgClick) and tapping a delete button (ButtonClick).
 */
public class EditWorkExperienceActivityTwo extends BaseActivity implements IEditWorkExperienceView
,Tab2DeviceSaleAdapter.OnImgClickListen,Tab2DeviceSaleAdapter.OnButtonClickListen {
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.iv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edt_project_name)
    EditText mEdtProjectName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_work_type)
    TextView mTvWorkType;
    @BindView(R.id.edt_work_experience)
    EditText mEdtWorkExperience;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    private ArrayList<CategoryListBean> mCategoryData;
    private static final int WORK_TYPE_CODE = 0;
    /**
     * The accepted start-date parts, set together by getDate1 only after both dialogs pass their
     * checks. They stay null otherwise, and saving then falls back to the record's own dates.
     */
    private String year1, month1, day1;
    private String year2, month2, day2;
    private String curTimeString;
    private String id;
    private String commonId;

    /**
     * Number of photos the gallery may return. ImgClick sets it to 5 minus the kept originals, so
     * 2 originals leave 3 picks.
     */
    private int mMaxImgNum;
    private static final int REQUEST_PHOTO = 100;
    private Tab2DeviceSaleAdapter adapter;
    /**
     * Backing list of the grid, built with an empty NetworkImageBean as its final entry after the
     * image beans.
     */
    private List<NetworkImageBean> beanList;
    /**
     * Server-relative paths of the record's original images that are still kept, in the same order
     * as networkBeanList.
     */
    private List<String> networkImgList;
    private List<NetworkImageBean> networkBeanList;
    /**
     * One entry per grid image: an empty string for each original at load, or the original paths
     * followed by local file paths after a pick.
     */
    private ArrayList<String> listImage;
    private ProgressDialog mDialog;
    /**
     * Server paths written into the saved bean's images on save.
     */
    private List<String> mUploadImage;
    private EditWorkExperiencePresenterTwo presenter;
    private WorkExperienceBean.DataBean.ResultListBean editWorkTypeBean;
    private List<WorkExperienceBean.DataBean.ResultListBean> reBeanList;

    private Date beginInputDate;
    private Date endInputDate;
    private Date currTimeDate;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_add_work_experience2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvLeft.setText("取消");
        mTvTitleRelease.setText("添加工作经历");
        mTvRight.setText("保存");

        // This value is read without a null check in initRecycleView and initData, so the caller
        // has to supply this extra.
        editWorkTypeBean = (WorkExperienceBean.DataBean.ResultListBean) getIntent().getSerializableExtra("EditWorkType");
        // An empty commonId or Id only triggers a toast. Execution continues and the value is
        // still passed to saveWorkExperience.
        if (getIntent().hasExtra("commonId")) {
            commonId =  getIntent().getStringExtra("commonId");
            if (TextUtils.isEmpty(commonId)) {
                ToastUtils.show(this, "commonId为空");
            }
        }
        if (getIntent().hasExtra("Id")) {
            id =  getIntent().getStringExtra("Id");
            if (TextUtils.isEmpty(id)) {
                ToastUtils.show(this, "id为空");
            }
        }

        // These lists must exist before initRecycleView fills them from the record's images.
        mUploadImage = new ArrayList<>();
        listImage = new ArrayList<>();

        initRecycleView();
    }

    private void initRecycleView() {
        beanList = new ArrayList<>();
        adapter = new Tab2DeviceSaleAdapter(R.layout.item_grid_img2, beanList);
        // With no stored images, this placeholder is the only grid entry.
        beanList.add(new NetworkImageBean());
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRvImgPhoto.setLayoutManager(manager);
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(5.0F, 5));
        mRvImgPhoto.setAdapter(adapter);

        networkImgList = new ArrayList<>();
        networkBeanList =new ArrayList<>();
        List<UploadImageBean> images = editWorkTypeBean.getImages();
        // Each non-null image gets two separate beans with the same full URL, so the grid and the
        // kept-originals list hold different objects. For example, images [a, null, b] give
        // beanList [a, b, placeholder], networkImgList [a, b] and listImage ["", ""].
        if(images != null && images.size() > 0) {
            beanList.clear();
                for (int i = 0; i < images.size(); i++) {
                    UploadImageBean uploadImageBean = images.get(i);
                    if(uploadImageBean != null) {
                        String imagePath = uploadImageBean.getImage();
                        NetworkImageBean networkImageBean1 = new NetworkImageBean();
                        NetworkImageBean networkImageBean2 = new NetworkImageBean();
                        networkImageBean1.setUrl("https://static.example/static-web/"+imagePath);
                        networkImageBean2.setUrl("https://static.example/static-web/"+imagePath);
                        mUploadImage.add(imagePath);
                        networkImgList.add(imagePath);
                        beanList.add(networkImageBean1);
                        networkBeanList.add(networkImageBean2);
                        // The empty string marks "original, not a gallery pick". showPhotoPage
                        // checks for it.
                        listImage.add("");
                    }

                }

            // beanList was cleared above, so the placeholder is added again after the images.
            beanList.add(new NetworkImageBean());
            adapter.setNewData(beanList);
        }
    }

    @Override
    public void initData() {

        // The current time is formatted and parsed back with DEFAULT_SDF2. The picked dates are
        // parsed with the same format, so both sides of compareDate pass through one format.
        curTimeString = TimeUtils.getCurTimeString(TimeUtils.DEFAULT_SDF2);
        currTimeDate = TimeUtils.string2Date(curTimeString, TimeUtils.DEFAULT_SDF2);

        mEdtProjectName.setText(editWorkTypeBean.getProjectName());
        String startDate = editWorkTypeBean.getStartDate();
        String endDate = editWorkTypeBean.getEndDate();
        // Shows the stored dates joined by "-". After a new pick, mTvTime switches to a year/month
        // display.
        mTvTime.setText(startDate + "-" + endDate);
        mTvWorkType.setText(editWorkTypeBean.getWorkTypeIds());
        mEdtWorkExperience.setText(editWorkTypeBean.getExperience());

        // The presenter exists only after this runs. The save branch of onClick calls it.
        presenter = new EditWorkExperiencePresenterImpl(this, this);


    }

    @Override
    public void initEvent() {
        adapter.setOnImgClickListen(this);
        adapter.setOnButtonClickListen(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onClick through the generated _ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left,R.id.tv_right, R.id.tv_select_time, R.id.tv_select_work_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_select_work_type:
                //选择工种
                startActivityForResult(new Intent(this, AddCategoryActivityTwo.class).putExtra("categoryData", mCategoryData), WORK_TYPE_CODE);
                break;
            case R.id.tv_select_time:
                //选择工作时间
                ToastUtils.show(this, "请输入开始日期");
                showStartDateDialog();
                break;
            case R.id.tv_right:
                reBeanList = new ArrayList<>();
                WorkExperienceBean.DataBean.ResultListBean bean = new WorkExperienceBean.DataBean.ResultListBean();
                bean.setProjectName(mEdtProjectName.getText().toString().trim());
                // getDate1 sets year, month and day together, so empty year1 and month1 means no
                // new range was accepted and the original start date is kept.
                if(TextUtils.isEmpty(year1) && TextUtils.isEmpty(month1)){
                    bean.setStartDate(editWorkTypeBean.getStartDate());
                }else{
                    bean.setStartDate(year1 + "-" + month1 + "-" + day1);
                }
                if(TextUtils.isEmpty(year2) && TextUtils.isEmpty(month2)){
                    bean.setEndDate(editWorkTypeBean.getEndDate());
                }else{
                    bean.setEndDate(year2 + "-" + month2 + "-" + day2);
                }

                // Takes work types from the displayed text. That text is either the record's
                // workTypeIds or the comma-joined picks from onActivityResult.
                bean.setWorkTypeIds(mTvWorkType.getText().toString().trim());
                bean.setExperience(mEdtWorkExperience.getText().toString().trim());

                List<UploadImageBean> list = new ArrayList<>();
                // Each server path becomes one UploadImageBean. If mUploadImage is empty, the
                // saved images list is empty rather than null.
                if(mUploadImage != null && mUploadImage.size() >0) {
                    for (String path : mUploadImage) {
                        UploadImageBean bean1 = new UploadImageBean();
                        bean1.setImage(path);
                        list.add(bean1);
                    }
                }

                bean.setImages(list);

                reBeanList.add(bean);

                // On success the presenter calls back showSaveSuccess.
                presenter.saveWorkExperience(id,commonId, reBeanList);

                break;

        }
    }

    private void showStartDateDialog() {
        // Start and end are picked in a chain: the end dialog opens only if the start is not later
        // than today. The picked parts are stored only once the end date passes its checks too.
        DialogUtils.showDateDialog(this, (year, month, day) -> {
            String beginDate = year + "-" + month + "-" + day;
            beginInputDate = TimeUtils.string2Date(beginDate, TimeUtils.DEFAULT_SDF2);
            // compareDate returns 1 only for a strictly later date, so today itself is accepted.
            if (compareDate(beginInputDate, currTimeDate) == 1) {
                ToastUtils.show(EditWorkExperienceActivityTwo.this, "经验的开始时间不能大于今天 , 请校正");
            } else {
                ToastUtils.show(this, "请输入结束日期");
                // The start parts are passed along instead of being stored. An end date that fails
                // its checks leaves the last accepted range untouched.
                showEndDateDialog(year, month, day);
            }
        });
    }

    private void showEndDateDialog(String startYear, String startMonth, String startDay) {
        DialogUtils.showDateDialog(this, (year, month, day) -> {
            String endDate = year + "-" + month + "-" + day;
            endInputDate = TimeUtils.string2Date(endDate, TimeUtils.DEFAULT_SDF2);
            if (compareDate(endInputDate, currTimeDate) == 1) {
                ToastUtils.show(EditWorkExperienceActivityTwo.this, "经验的结束时间不能大于今天 , 请校正");
            } else {
                // beginInputDate was set by the start dialog. Equal start and end dates pass.
                if (compareDate(beginInputDate, endInputDate) == 1) {
                    ToastUtils.show(EditWorkExperienceActivityTwo.this, "开始时间不能大于结束时间, 请校正");
                } else {
                    getDate1(startYear, startMonth, startDay);
                    getDate2(year, month, day);
                    // Only year and month are displayed, though the day is stored and saved.
                    mTvTime.setText(year1 + "年" + month1 + "月-" + year2 + "年" + month2 + "月");
                }
            }

        });
    }

    /**
     * Compares the two instants' getTime() values. Equal instants give 0, which every caller here
     * accepts.
     */
    public int compareDate(Date beginInputDate, Date endInputDate) {
        if (beginInputDate.getTime() > endInputDate.getTime()) {//第一个日期晚于第二个日期返回1 表示不合法
            return 1;
        } else if (beginInputDate.getTime() < endInputDate.getTime()) {//第一个日期早于第二个日期返回-1 表示合法
            return -1;
        } else {
            return 0;
        }

    }

    /**
     * Called only after the end date passes both checks, right after getDate1.
     */
    private void getDate2(String year, String month, String day) {
        year2 = year;
        month2 = month;
        day2 = day;
    }

    private void getDate1(String year, String month, String day) {
        year1 = year;
        month1 = month;
        day1 = day;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // WORK_TYPE_CODE is 0. Any other request code, a cancel or a null intent skips straight to
        // super.
        if (requestCode == WORK_TYPE_CODE && resultCode == Activity.RESULT_OK && data != null) {
            //工种数据集合
            ArrayList<CategoryListBean> mCategoryListData = data.getParcelableArrayListExtra("categoryData");
            // A missing category list returns early, before super.onActivityResult, and keeps the
            // previous mCategoryData.
            if (mCategoryListData == null) {
                return;
            }
            mCategoryData = mCategoryListData;

            //工种数据回显
            List<String> list = (List<String>) data.getSerializableExtra("checkData");
            // Joins the picks with commas and cuts the trailing one, e.g. ["A","B"] → "A,B," →
            // "A,B".
            StringBuffer sb = new StringBuffer();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i) + ",");
                }
                String select = sb.toString();
                String selectOk = select.substring(0, select.length() - 1);
                mTvWorkType.setText(selectOk);
            } else {
                // An empty or missing checkData clears the work-type text, so saving sends an
                // empty workTypeIds.
                mTvWorkType.setText(null);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存成功
     */
    @Override
    public void showSaveSuccess() {
        ToastUtils.show(this, "修改成功");
        // Reports success to the starting activity before closing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 照相
     * @param img
     * @param position
     */
    @Override
    public void ImgClick(ImageView img, int position) {
        // The gallery opens only from showPhotoPage, once the camera permission is granted.
        mMaxImgNum = 5;
        if (networkImgList.size() > 0) {
            mMaxImgNum = 5 - networkImgList.size();

        }

        // The outcome is routed to the @PermissionYes/@PermissionNo methods tagged REQUEST_PHOTO.
        requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
    }

    @PermissionYes(REQUEST_PHOTO)
    private void showPhotoPage(List<String> path) {
        List<String> list = new ArrayList<>();
        ArrayList<String> listImages = null;
        // A leading "" means listImage holds only untouched originals and no local picks, so
        // nothing is preselected.
        if (null != listImage && listImage.size() > 0 && listImage.get(0).equals("")) {
            listImages = null;
        } else if (networkImgList.size() > 0) {
            // After a pick listImage starts with the existing images' server paths; only the
            // local picks after them are preselected.
            listImages = new ArrayList<>(listImage.subList(networkImgList.size(), listImage.size()));
        } else {
            // With no originals, listImage holds only previous local picks, and all of them are
            // preselected.
            listImages = listImage;
        }
        FunctionConfig galleryConfig = GlideLoaderConfig.getInstance(this, listImages, mMaxImgNum);
        GalleryFinal.openGalleryMuti(1, galleryConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Each pick rebuilds the grid from scratch: kept originals, then the new picks,
                // then the placeholder. Earlier local picks not chosen again are dropped.
                listImage.clear();
                beanList.clear();
                List<NetworkImageBean> beanLists = new ArrayList<>();
                if(networkImgList.size()>0){
                    beanList.addAll(networkBeanList);
                    listImage.addAll(networkImgList);
                }

                beanList.add(new NetworkImageBean());
                for (int i = 0; i < resultList.size(); i++) {
                    PhotoInfo info = resultList.get(i);
                    String path = info.getPhotoPath();
                    NetworkImageBean newbean = new NetworkImageBean();
                    newbean.setUrl(path);
                    // Inserting before the last element keeps the placeholder at the end. For
                    // example, originals [a] and picks [x, y] give beanList [a, x, y, placeholder]
                    // and listImage [a, x, y].
                    beanList.add(beanList.size() - 1, newbean);
                    listImage.add(path);

                    // When originals exist, only the new picks are collected for upload, because
                    // the originals already have server paths.
                    if(networkImgList.size()>0){
                        beanLists.add(newbean);
                    }

                }

                if(networkImgList.size()>0){
                    showProcessDialog();
                    uploadImage(beanLists);  //上传图片
                }else{
                    // Without originals the whole beanList is uploaded. uploadImage drops beans
                    // whose URL is null or empty.
                    if (null != beanList && beanList.size() > 0) {
                        showProcessDialog();
                        uploadImage(beanList);  //上传图片
                    }
                }

            }

            // Wraps each local path in a File and sends all of them in one multipart request with
            // the text field uploadType. The response arrives asynchronously.
            public void uploadImage(List<NetworkImageBean> path) {

                List<File> files = new ArrayList<>();
                for (NetworkImageBean bean : path) {
                    if(bean != null && !TextUtils.isEmpty(bean.getUrl())){
                        files.add(new File(bean.getUrl()));
                    }
                }

                Map<String, String> map = new ArrayMap<>();
                map.put("uploadType", "equipmentImage");//文本参数

                List<MultipartBody.Part> requestBody = NetworkUtils.filesToMultipartBody(files, map);
                Call<ImageBean> call = NetworkUtils.getUploadFileApi().upload(requestBody);
                call.enqueue(new Callback<ImageBean>() {
                    @Override
                    public void onResponse(Call<ImageBean> call, Response<ImageBean> r) {
                        // Retrofit gives a null body for unsuccessful HTTP responses. That case is
                        // treated like an empty image list.
                        ImageBean imageBean = r.body();
                        List<String> beans = imageBean != null ? imageBean.getImage() : null;
                        if (null != beans && beans.size() > 0) {
                            dismissProcessDialog();
                            setUploadImageView(beans);
                        } else {
                            dismissProcessDialog();
                            // An empty result or a failed call rolls the grid and paths back to
                            // the kept originals. The new picks are dropped.
                            clearImageList();
                            ToastUtils.show(EditWorkExperienceActivityTwo.this, "服务器出错");
                        }

                    }

                    @Override
                    public void onFailure(Call<ImageBean> call, Throwable t) {
                        dismissProcessDialog();
                        clearImageList();
                        ToastUtils.show(EditWorkExperienceActivityTwo.this, "上传失败");
                    }
                });

            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                // Gallery errors only raise a toast. The lists are left as they were.
                ToastUtils.show(EditWorkExperienceActivityTwo.this, errorMsg);
            }
        });
    }

    public void showProcessDialog() {
        // A new dialog is made on each call, and only the latest one is kept for
        // dismissProcessDialog.
        mDialog = new ProgressDialog(this);
        mDialog.show();
    }

    public void dismissProcessDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setUploadImageView(List<String> beans) {
        // For example, originals [a, b] and a server reply [c] give [a, b, c].
        if(networkImgList.size()>0){
            mUploadImage = new ArrayList<>(networkImgList);
            for (String path : beans) {
                // When existing images are present, returned paths are added after the existing
                // images' paths without duplicates.
                // Otherwise the server's list replaces mUploadImage.
                if(!mUploadImage.contains(path)) {
                    mUploadImage.add(path);
                }

            }
        }else{
            // With no originals, the server's returned list is used directly as mUploadImage.
            mUploadImage = beans;
        }
        // The grid shows the beanList built in onHanlderSuccess, with local file paths for new
        // picks.
        adapter.setNewData(beanList);
    }

    public void clearImageList() {
        // The grid, listImage and mUploadImage are reset to the kept original images.
        beanList.clear();
        beanList.addAll(networkBeanList);
        beanList.add(new NetworkImageBean());
        listImage.clear();
        // Empty strings match the initial state, so the next gallery open preselects nothing.
        for (int i = 0; i < networkImgList.size(); i++) {
            listImage.add("");
        }
        // A copy, so removals in mUploadImage leave networkImgList unchanged.
        mUploadImage = new ArrayList<>(networkImgList);
        adapter.setNewData(beanList);
    }

    @PermissionNo(REQUEST_PHOTO)
    private void showPhotoNo(List<String> path) {

        // 申请失败的同时，判断是否有某个权限访问失败，再次进入到没有访问权限的界面
        if (AndPermission.hasAlwaysDeniedPermission(EditWorkExperienceActivityTwo.this, path)) {
            // 弹出去设置权限的对话框
            AndPermission.defaultSettingDialog(EditWorkExperienceActivityTwo.this, 300)
                    // 自定义提示信息
                    .setMessage("没有拍照权限，请开启拍照权限")
                    .show();
        }

    }

    /**
     * 删除图片
     * @param img
     * @param position
     */
    @Override
    public void ButtonClick(ImageButton img, int position) {
        // One position indexes every list, which relies on all of them being aligned with
        // originals first.
        beanList.remove(position);
        listImage.remove(position);
        adapter.setNewData(beanList);
        // beanList has already lost one entry here. The sizes match when mUploadImage held exactly
        // one path per grid image, e.g. 3 images plus the placeholder drop to 3 entries against 3
        // paths.
        if(beanList.size() == mUploadImage.size()){
            mUploadImage.remove(position);
        }

        if(networkImgList != null){
            if(networkBeanList != null) {
                // Only positions inside the originals also shrink the kept-originals lists. With 2
                // originals, position 1 removes from both lists and position 2 (a local pick) does
                // not.
                if(position < networkImgList.size()) {
                    networkBeanList.remove(position);
                    networkImgList.remove(position);
                }
            }

        }

    }
}
