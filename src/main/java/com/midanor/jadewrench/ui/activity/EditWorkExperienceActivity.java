/*
 * Edits one work-experience entry received in the intent extra "EditWorkType". It prefills the
 * project name, date range, work-type text, description and the entry's server images, and on save
 * returns an edited copy as a one-element list under "editTypeData" with RESULT_OK. Images live in
 * a five-column grid backed by beanList, with parallel lists holding server names, local paths and
 * the names to save. Adding photos runs through a camera permission request, the GalleryFinal
 * picker and a multipart upload whose response updates the saved names. Dates come from two
 * chained dialogs checked against today, and the work type comes back from AddCategoryActivityTwo.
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
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditWorkExperienceActivity extends BaseActivity implements Tab2DeviceSaleAdapter.OnImgClickListen, Tab2DeviceSaleAdapter.OnButtonClickListen {

    @BindView(R.id.iv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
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

    private static final int REQUEST_PHOTO = 100;
    private Tab2DeviceSaleAdapter adapter;
    /**
     * Grid data: image beans, followed on each rebuild by one trailing empty NetworkImageBean.
     */
    private List<NetworkImageBean> beanList;
    /**
     * Server-side image names written into the saved entry's images when saving.
     */
    private List<String> mUploadImage;
    /**
     * Paths kept position-aligned with beanList's images; server images are first seeded as ""
     * entries, and in later rebuilds as their names.
     */
    private ArrayList<String> listImage;
    /**
     * Names of images that came with the edited entry; deleting one in the grid removes it here
     * too.
     */
    private List<String> networkImgList;
    /**
     * Beans with full URLs for the same server images, index-aligned with networkImgList, used to
     * restore them whenever beanList is rebuilt.
     */
    private List<NetworkImageBean> networkBeanList;

    /**
     * 选择工种的请求码
     */
    private static final int WORK_TYPE_CODE = 0;
    /**
     * Last category list returned by AddCategoryActivityTwo, sent back to it on the next launch;
     * null before the first result.
     */
    private ArrayList<CategoryListBean> mCategoryData;
    /**
     * Entry being edited; initData and initRecycleView dereference it, so the launching intent
     * must carry "EditWorkType".
     */
    private WorkExperienceBean.DataBean.ResultListBean editWorkTypeBean;
    private ProgressDialog mDialog;

    /**
     * year1 through day2 hold the start and end picks; they stay null until both dialogs pass
     * their checks, and saving then keeps the original dates.
     */
    private String year1;
    private String month1;
    private String day1;
    private String year2;
    private String month2;
    private String day2;
    private String curTimeString;
    /**
     * Today is formatted and reparsed with DEFAULT_SDF2, so it compares at the same precision as
     * the picked dates parsed with that format.
     */
    private Date currTimeDate;

    /**
     * Picker limit: five minus the server image count, e.g. 2 server images leave 3 picks.
     */
    private int mMaxImgNum;
    /**
     * beginInputDate is set by the start dialog and read by the end dialog to reject a start later
     * than the end.
     */
    private Date beginInputDate, endInputDate;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvLeft.setText("取消");
        mTvTitleRelease.setText("添加工作经历");
        mTvRight.setText("保存");
        editWorkTypeBean = (WorkExperienceBean.DataBean.ResultListBean) getIntent().getSerializableExtra("EditWorkType");
        curTimeString = TimeUtils.getCurTimeString(TimeUtils.DEFAULT_SDF2);
        currTimeDate = TimeUtils.string2Date(curTimeString, TimeUtils.DEFAULT_SDF2);
    }

    @Override
    public void initData() {
        mEdtProjectName.setText(editWorkTypeBean.getProjectName());
        // Shows the original dates joined by "-"; a new pick replaces this text in the "年月" form.
        mTvTime.setText(editWorkTypeBean.getStartDate() + "-" + editWorkTypeBean.getEndDate());
        mTvWorkType.setText(editWorkTypeBean.getWorkTypeIds());
        mEdtWorkExperience.setText(editWorkTypeBean.getExperience());

        // Created before initRecycleView, which appends server names and placeholders to them.
        mUploadImage = new ArrayList<>();
        listImage = new ArrayList<>();
        initRecycleView();
    }

    /**
     * recyclerView
     */
    private void initRecycleView() {
        // Starts with only the empty bean, so an entry without images shows just that cell.
        beanList = new ArrayList<>();
        adapter = new Tab2DeviceSaleAdapter(R.layout.item_grid_img2, beanList);
        beanList.add(new NetworkImageBean());
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRvImgPhoto.setLayoutManager(manager);
        // 设置间隔
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(5, 5));
        mRvImgPhoto.setAdapter(adapter);

        // 接收服务器上传回来图片的集合
        networkImgList = new ArrayList<>();
        networkBeanList = new ArrayList<>();
        // getImages must not return null, since its size is read directly.
        List<UploadImageBean> data = editWorkTypeBean.getImages();
        if (data.size() > 0) {
            // Drops the initial empty bean; the loop rebuilds the list and re-adds it at the end.
            beanList.clear();
            for (int i = 0; i < data.size(); i++) {
                UploadImageBean uploaded = data.get(i);
                // Null entries are skipped in every list at once, keeping the parallel lists
                // aligned.
                if (uploaded != null) {
                    String uploadImage = uploaded.getImage();
                    // Two distinct beans with the same full URL, built from a fixed prefix plus
                    // the name: one for the grid and one kept in networkBeanList to survive later
                    // beanList.clear() calls.
                    NetworkImageBean bean = new NetworkImageBean();
                    NetworkImageBean networkBean1 = new NetworkImageBean();
                    bean.setUrl("https://www.app-static.example/static-web/" + uploadImage);
                    networkBean1.setUrl("https://www.app-static.example/static-web/" + uploadImage);
                    // The raw name goes into mUploadImage, so saving without touching images keeps
                    // the existing ones.
                    mUploadImage.add(uploadImage);
                    networkImgList.add(uploadImage);
                    beanList.add(bean);
                    networkBeanList.add(networkBean1);
                    // One "" per server image; showPhotoPage treats a leading "" as nothing to
                    // preselect.
                    listImage.add("");
                }
            }
            beanList.add(new NetworkImageBean());
            adapter.setNewData(beanList);
        }
    }

    @Override
    public void initEvent() {
        // 添加图片的点击事件监听
        adapter.setOnImgClickListen(this);
        // 删除按钮的点击事件监听
        adapter.setOnButtonClickListen(this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_add_work_experience;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_select_time, R.id.tv_select_work_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                // 保存
                List<WorkExperienceBean.DataBean.ResultListBean> list = new ArrayList<>();
                WorkExperienceBean.DataBean.ResultListBean addBean = new WorkExperienceBean.DataBean.ResultListBean();

                String workName = mEdtProjectName.getText().toString().trim();
                addBean.setProjectName(workName);

                // A new pick is used when present, giving "year-month-day"; otherwise the original
                // start date is kept.
                if (!TextUtils.isEmpty(year1) || !TextUtils.isEmpty(month1)) {
                    String startTime = year1 + "-" + month1 + "-" + day1;
                    addBean.setStartDate(startTime);
                } else {
                    addBean.setStartDate(editWorkTypeBean.getStartDate());
                }

                if (!TextUtils.isEmpty(year2) || !TextUtils.isEmpty(month2)) {
                    String endTime = year2 + "-" + month2 + "-" + day2;
                    addBean.setEndDate(endTime);
                } else {
                    addBean.setEndDate(editWorkTypeBean.getEndDate());
                }

                // The saved image list is rebuilt purely from mUploadImage names, so it reflects
                // completed uploads and deletions only.
                List<UploadImageBean> images = new ArrayList<>();
                if (mUploadImage != null && mUploadImage.size() > 0) {
                    for (String upload : mUploadImage) {
                        UploadImageBean imageBean = new UploadImageBean();
                        imageBean.setImage(upload);
                        images.add(imageBean);
                    }
                }

                // The displayed comma-joined work-type text is stored as the workTypeIds value.
                String typeId = mTvWorkType.getText().toString().trim();
                String workExperience = mEdtWorkExperience.getText().toString().trim();
                addBean.setWorkTypeIds(typeId);
                addBean.setExperience(workExperience);
                addBean.setImages(images);
                list.add(addBean);
                Intent intent = new Intent();
                // The ArrayList is Serializable, which the cast needs for putExtra.
                intent.putExtra("editTypeData", (Serializable) list);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_select_time:
                // 选择时间
                ToastUtils.show(this, "请输入开始日期");
                // Starts the chained flow: start dialog, then end dialog, then commit.
                showStartDateDialog();

                break;
            case R.id.tv_select_work_type:
                // 选择工种
                Intent intent1 = new Intent(this, AddCategoryActivityTwo.class).putExtra("categoryData", mCategoryData);
                startActivityForResult(intent1, WORK_TYPE_CODE);
                break;
        }
    }

    private void showStartDateDialog() {
        DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked values are stored only once the end date passes too, so a rejected
                // start or end date leaves year1, month1 and day1 as they were.
                String  dateTime = year+"-" + month + "-" + day;
                beginInputDate = TimeUtils.string2Date(dateTime, TimeUtils.DEFAULT_SDF2);
                // A result of 1 means the start is after today; a start equal to today is
                // accepted.
                if (compareDate(beginInputDate, currTimeDate) == 1) {
                    ToastUtils.show(EditWorkExperienceActivity.this, "经验的开始时间不能大于今天 , 请校正");
                    return;
                } else {
                    ToastUtils.show(EditWorkExperienceActivity.this, "请输入结束日期");
                    // Passes the start picks along so they are committed together with the end
                    // picks.
                    showEndDateDialog(year, month, day);
                }
            }
        });
    }

    /**
     * The start parts arrive as parameters and are stored only after the end date passes both
     * checks.
     */
    private void showEndDateDialog(String startYear, String startMonth, String startDay) {
        DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String dateTime = year+"-" + month + "-" + day;
                endInputDate = TimeUtils.string2Date(dateTime, TimeUtils.DEFAULT_SDF2);
                // An end after today is rejected first, before the ordering check.
                if (compareDate(endInputDate, currTimeDate) == 1) {
                    ToastUtils.show(EditWorkExperienceActivity.this, "经验的结束时间不能大于今天 , 请校正");
                    return;
                } else if (compareDate(beginInputDate, endInputDate) == 1) {
                    ToastUtils.show(EditWorkExperienceActivity.this, "开始时间不能大于结束时间, 请校正");
                    return;
                }
                getDate1(startYear, startMonth, startDay);
                getDate2(year, month,  day);
                // Only year and month are displayed, e.g. "2020年3月-2021年5月"; the day is kept only
                // for saving.
                mTvTime.setText(year1+"年"+month1+"月-" + year2+"年"+month2+"月");
                ToastUtils.show(EditWorkExperienceActivity.this, year1+"年"+month1+"月-" + year2+"年"+month2+"月");
            }
        });
    }

    // 比较两个时间
    public int compareDate(Date date1, Date date2) {
        // Compares millisecond values, returning 1, -1 or 0 for after, before or equal.
        if (date1.getTime() > date2.getTime()) {
            return 1;
        } else if (date1.getTime() < date2.getTime()) {
            return -1;
        } else {
            return 0;
        }
    }

    private void getDate2(String year, String month, String day) {
        // Stores the end date parts used when saving.
        this.year2 = year;
        this.month2 = month;
        this.day2 = day;
    }

    private void getDate1(String year, String month, String day) {
        // Stores the start date parts used when saving.
        this.year1 = year;
        this.month1 = month;
        this.day1 = day;
    }

    /**
     * 在 AddCategoryActivityTwo 界面中选择完工种后, 获取checkData, 在界面上显示 check 出来的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only work-type results that came back with RESULT_OK and data; every other
        // result is passed through to super unchanged.
        if (requestCode == WORK_TYPE_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<CategoryListBean> categoryData = data.getParcelableArrayListExtra("categoryData");
            // Without categoryData the previous selection and text stay as they are.
            if (categoryData == null)
                return;
            mCategoryData = categoryData;
            List<String> stringListExtra = (List<String>) data.getSerializableExtra("checkData");
            // Names are joined with a trailing comma that is then cut, e.g. ["A","B"] gives "A,B,"
            // and then "A,B".
            StringBuffer sb = new StringBuffer();
            if (stringListExtra != null && stringListExtra.size() > 0) {
                for (int i = 0; i < stringListExtra.size(); i++) {
                    sb.append(stringListExtra.get(i) + ",");
                    // Each chosen name is also shown as a toast.
                    ToastUtils.show(this, stringListExtra.get(i));
                }
                String workType = sb.substring(0, sb.length() - 1);
                mTvWorkType.setText(workType);
            } else {
                // An empty selection clears the work-type text.
                mTvWorkType.setText(null);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void ImgClick(ImageView v, int position) {
        // 选择照片
        mMaxImgNum = 5;
        // Subtracts the server images still present, e.g. 5 - 2 leaves 3 new picks.
        if (networkImgList.size() > 0) {
            mMaxImgNum = mMaxImgNum - networkImgList.size();
        }
        // The gallery opens only after the camera permission is granted, through showPhotoPage.
        requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
    }

    @PermissionYes(REQUEST_PHOTO)
    private void showPhotoPage(List<String> grantedPermission) {
        // GalleryFinal
        ArrayList<String> selectList = new ArrayList<>();
        // A leading "" means the list still holds only server placeholders, so the picker opens
        // with no preselection.
        if (listImage != null  && listImage.size() > 0 && listImage.get(0).equals("")) {
            selectList = null;
        } else if (networkImgList.size() > 0) {
            // Skips the leading server entries to preselect only local paths, e.g. [n1, n2, p1]
            // with two server images gives [p1].
            selectList = new ArrayList<>(listImage.subList(networkImgList.size(), listImage.size()));
        } else {
            selectList = listImage;
        }
        GalleryFinal.openGalleryMuti(1, GlideLoaderConfig.getInstance(this, selectList, mMaxImgNum), new GalleryFinal.OnHanlderResultCallback(){

            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // The picker result is the full new selection, so the grid is rebuilt from the
                // server images plus these photos.
                listImage.clear();
                beanList.clear();
                List<NetworkImageBean> list = new ArrayList<>();
                if (networkImgList.size() > 0) {
                    beanList.addAll(networkBeanList);
                    listImage.addAll(networkImgList);

                }
                beanList.add(new NetworkImageBean());
                for (int i = 0; i < resultList.size(); i++) {
                    String photoPath = resultList.get(i).getPhotoPath();
                    NetworkImageBean networkImageBean = new NetworkImageBean();
                    networkImageBean.setUrl(photoPath);
                    // Each photo is inserted before the last element, which keeps the empty bean
                    // at the end.
                    beanList.add(beanList.size() - 1, networkImageBean);
                    listImage.add(photoPath);
                    // With server images present only the new photos are uploaded; otherwise the
                    // whole beanList is passed, and its empty bean is filtered out in uploadImage.
                    if (networkImgList.size() > 0) {
                        list.add(networkImageBean);
                    }
                }
                if (networkImgList.size() > 0) {
                    showProcessDialog();
                    uploadImage(list);
                } else if (beanList != null && beanList.size() > 0){
                    showProcessDialog();
                    uploadImage(beanList);
                }

            }

            public void uploadImage(List<NetworkImageBean> beanList) {
                // 收集本地图片文件并上传
                List<File> faceFile = new ArrayList<>();
                for (NetworkImageBean networkImageBean : beanList) {
                    if (networkImageBean != null) {
                        // Beans with an empty URL, such as the trailing empty bean, produce no
                        // file.
                        if (!TextUtils.isEmpty(networkImageBean.getUrl())) {
                            faceFile.add(new File(networkImageBean.getUrl()));
                        }
                    }
                }
                Map<String, String> params = new ArrayMap<>();
                params.put("uploadType", "equipmentImage");
                // Sends every file in one multipart request tagged with the uploadType parameter.
                NetworkUtils.getUploadFileApi().upload(NetworkUtils.filesToMultipartBody(faceFile, params)).enqueue(new Callback<ImageBean>() {
                    @Override
                    public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                        ImageBean body = response.body();
                        // A missing body or an empty name list counts as failure, just like a
                        // network error.
                        List<String> uploadImage = body != null ? body.getImage() : null;
                        if (uploadImage != null && uploadImage.size() > 0) {
                            dismissProcessDialog();
                            setUploadImageView(uploadImage);
                        } else {
                            dismissProcessDialog();
                            // Rolls the grid and lists back to the server images alone.
                            clearImageList();
                            ToastUtils.show(EditWorkExperienceActivity.this, "服务器出错");
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageBean> call, Throwable t) {
                        dismissProcessDialog();
                        clearImageList();
                        ToastUtils.show(EditWorkExperienceActivity.this, "上传失败");
                    }
                });
            }
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(EditWorkExperienceActivity.this, errorMsg);
            }
        });
    }

    public void showProcessDialog() {
        // Each call creates a new dialog and keeps only the latest in mDialog for dismissal.
        mDialog = new ProgressDialog(this);
        mDialog.show();
    }

    public void dismissProcessDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    public void setUploadImageView(List<String> imgList) {
        // When server images exist, mUploadImage is rebuilt from the server names with the returned
        // names appended without duplicates; otherwise mUploadImage is replaced by the returned
        // list, so it then holds only the names from this upload.
        if (networkImgList.size() > 0) {
            // Example: server names [a, b] and returned [c, a] give [a, b, c].
            mUploadImage = new ArrayList<>(networkImgList);
            for (String upload : imgList) {
                if (!mUploadImage.contains(upload)) {
                    mUploadImage.add(upload);
                }
            }
        }  else {
            mUploadImage = imgList;
        }
        // 显示到界面上，进行点击删除或者重新上传
        adapter.setNewData(beanList);
    }

    public void clearImageList() {
        // Resets the grid, paths and names to the server images, dropping every local pick.
        beanList.clear();
        beanList.addAll(networkBeanList);
        beanList.add(new NetworkImageBean());
        listImage.clear();
        listImage.addAll(networkImgList);
        mUploadImage = new ArrayList<>(networkImgList);
        adapter.setNewData(beanList);
    }

    @PermissionNo(REQUEST_PHOTO)
    private void showPhotoNo(List<String> deniedPermission) {
        // The settings dialog appears only for a permanent denial; 300 is the request code passed
        // for the settings screen.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermission)) {
            AndPermission.defaultSettingDialog(this, 300)
                    .setMessage("没有拍照权限，请开启拍照权限")
                    .show();
        }
    }

    @Override
    public void ButtonClick(ImageButton imgBtn, int position) {
        // position indexes beanList and listImage alike, since both hold images in the same order.
        beanList.remove(position);
        listImage.remove(position);
        adapter.setNewData(beanList);
        // Example: three images plus the empty bean make 4 entries and mUploadImage has 3; after
        // one removal beanList has 3, the sizes match and the name at position is dropped.
        if (beanList.size() == mUploadImage.size()) {
            mUploadImage.remove(position);
        }
        if (networkImgList != null && networkBeanList != null) {
            // Positions below the server count are server images, so they are removed from both
            // server lists and later rebuilds do not restore them.
            if (position < networkImgList.size()) {
                networkBeanList.remove(position);
                networkImgList.remove(position);
            }
        }
    }
}
