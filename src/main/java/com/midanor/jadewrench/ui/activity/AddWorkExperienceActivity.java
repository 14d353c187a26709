/*
 * Collects one work-experience entry (project name, a start and end date, work types, a
 * description and up to five photos) and returns it to the caller as the activity result. The
 * dates come from two chained picker dialogs, the work types from a category screen started for a
 * result, and the photos from a gallery picker whose picks are uploaded at once. beanList,
 * listImage and mUploadImage are shared between the image-grid callbacks and the save handler, and
 * beanList always ends with one empty item. Saving checks the fields in a fixed order and builds
 * the result only when all of them pass.
 */
package com.midanor.jadewrench.ui.activity;

import android.Manifest;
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

public class AddWorkExperienceActivity extends BaseActivity implements Tab2DeviceSaleAdapter.OnImgClickListen ,Tab2DeviceSaleAdapter.OnButtonClickListen{
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.iv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    @BindView(R.id.edt_project_name)
    EditText mEdtProjectName;
    @BindView(R.id.edt_work_experience)
    EditText mEdtWorkExperience;
    @BindView(R.id.tv_work_type)
    TextView mTvWorkType;
    /**
     * Grid items: one NetworkImageBean per picked photo path, then one empty bean that stays last,
     * so photo index i here is also index i in listImage.
     */
    private List<NetworkImageBean> beanList;
    private ProgressDialog mDialog;
    /**
     * currTimeDate is today as parsed in initViews; beginInputDate and endInputDate hold the last
     * parsed picks and are used only for comparisons.
     */
    private Date currTimeDate,beginInputDate,endInputDate;
    private String curTimeString;
    /**
     * Date parts are written only as a set, once a range passes every check, so they stay null
     * until then, and the save handler reads null as a missing date.
     */
    private String year1, month1,day1,year2,month2,day2;
    private Tab2DeviceSaleAdapter adapter;
    /**
     * Local paths of the picked photos, passed to the gallery config so the picker knows the
     * current selection.
     */
    private ArrayList<String> listImage;
    /**
     * Image URLs returned by the upload; these, not the local paths, go into the saved entry.
     */
    private List<String> mUploadImage;
    /**
     * Last category list returned by the work-type screen, sent back to it on the next launch so
     * earlier choices carry over.
     */
    private ArrayList<CategoryListBean> mCategoryData;
    private int mMaxImgNum;
    private static final int WORK_TYPE_CODE = 0x00;
    /**
     * The permission request and the PermissionYes and PermissionNo handlers all use this code, so
     * it must match in all three places.
     */
    private static final int REQUEST_PHOTO = 100;

    /**
     * Today is formatted and then parsed back with DEFAULT_SDF2, so currTimeDate is cut to that
     * pattern's precision, the same precision the picked dates get when the pickers parse them.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvLeft.setText("取消");
        mTvTitleRelease.setText("添加工作经历");
        mTvRight.setText("保存");
        //设置一个当前时间的字符串
        curTimeString = TimeUtils.getCurTimeString(TimeUtils.DEFAULT_SDF2);
        //设置一个当前的时间对象
        currTimeDate = TimeUtils.string2Date(curTimeString, TimeUtils.DEFAULT_SDF2);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_add_work_experience;
    }

    @Override
    public void initData() {
        mUploadImage = new ArrayList<>();
        listImage = new ArrayList<>();
        initRecycleView();
    }

    private void initRecycleView() {
        beanList = new ArrayList<>();
        // The adapter is given beanList itself, so later changes to that list appear once
        // setNewData or notifyDataSetChanged runs.
        adapter = new Tab2DeviceSaleAdapter(R.layout.item_grid_img2,beanList);
        NetworkImageBean networkImageBean = new NetworkImageBean();
        // Seeds the empty item that the photo callbacks keep at the end of the list.
        beanList.add(networkImageBean);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRvImgPhoto.setLayoutManager(gridLayoutManager);
        //给recycleview添加分割线
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(5, 5));
        mRvImgPhoto.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        // Routes grid taps to ImgClick and ButtonClick; this needs the adapter built in
        // initRecycleView to exist first.
        adapter.setOnImgClickListen(this);
        adapter.setOnButtonClickListen(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_select_time, R.id.tv_select_work_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                List<WorkExperienceBean.DataBean.ResultListBean> resultListBeans = new ArrayList<>();
                WorkExperienceBean.DataBean.ResultListBean resultListBean = new WorkExperienceBean.DataBean.ResultListBean();
                String edt1 = mEdtProjectName.getText().toString().trim();
                // If no range was chosen these strings read "null-null-null", but the day1 and
                // day2 checks below stop the save before the strings are used.
                String edt2 = year1 + "-" + month1 + "-" + day1;
                String edt3 = year2 + "-" + month2 + "-" + day2;
                String edt5 = mTvWorkType.getText().toString().trim();
                String edt6 = mEdtWorkExperience.getText().toString().trim();
                List<UploadImageBean> uploadImageBeans = new ArrayList<>();
                // Server URLs from the last upload become UploadImageBeans; with no photos, or
                // after a failed upload, the list is empty and saving still goes ahead.
                if (mUploadImage != null && mUploadImage.size() > 0) {
                    for (String s : mUploadImage) {
                        UploadImageBean uploadImageBean = new UploadImageBean();
                        uploadImageBean.setImage(s);
                        uploadImageBeans.add(uploadImageBean);
                    }
                }
                // Only the first failed check is shown. For example, a 4-character trimmed
                // description fails the length check even when every other field is filled.
                if (TextUtils.isEmpty(edt1)) {
                    ToastUtils.show(this, "项目名称为空");
                } else if (TextUtils.isEmpty(day1)) {
                    ToastUtils.show(this, "开始时间为空");
                } else if (TextUtils.isEmpty(day2)) {
                    ToastUtils.show(this, "结束时间为空");
                } else if (TextUtils.isEmpty(edt5)) {
                    ToastUtils.show(this, "工种为空");
                } else if (TextUtils.isEmpty(edt6)) {
                    ToastUtils.show(this, "经验为空");
                } else if(edt6.length() < 5) {
                    ToastUtils.show(this, "工作经历不少于5个字");
                } else {
                    resultListBean.setProjectName(edt1);
                    resultListBean.setStartDate(edt2);
                    resultListBean.setEndDate(edt3);
                    // The work-type field receives the comma-joined text shown in mTvWorkType.
                    resultListBean.setWorkTypeIds(edt5);
                    resultListBean.setExperience(edt6);
                    resultListBean.setImages(uploadImageBeans);
                    resultListBeans.add(resultListBean);
                    Intent intentResult = new Intent();
                    intentResult.putExtra("workTypeData2", (Serializable) resultListBeans);
                    setResult(RESULT_OK, intentResult);
                    finish();
                }
                break;
            case R.id.tv_select_time:
                ToastUtils.show(this, "请输入开始日期");
                showStartDateDialog();
                break;
            case R.id.tv_select_work_type:
                Intent intent = new Intent(this, AddCategoryActivityTwo.class);
                // Sends the previous selection so the screen can restore it; this is null on the
                // first open.
                intent.putExtra("categoryData", mCategoryData);
                intent.putExtra("module","2");
                startActivityForResult(intent, WORK_TYPE_CODE);
                break;
        }
    }

    /**
     * A picked start later than today is refused and the chain stops; a start equal to today
     * passes, because compareDate returns 0.
     */
    private void showStartDateDialog() {
        DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String date = year + "-" + month + "-" + day;
                //点击完成按钮的时候，这个时间就拿到了
                 beginInputDate = TimeUtils.string2Date(date, TimeUtils.DEFAULT_SDF2);
                //判断输入进来的日期是不是大于今天,是，请输入一个小于或者等于今天的日期
                int s = compareDate(beginInputDate, currTimeDate);
                if (s == 1) {
                    ToastUtils.show(AddWorkExperienceActivity.this, "经验的开始时间不能大于今天 , 请校正");
                } else {
                    ToastUtils.show(AddWorkExperienceActivity.this, "请输入结束日期");
                    // The end date is asked only after a valid start date, so beginInputDate is
                    // set when the end picker's callback compares against it. The start is stored
                    // only once the end passes too, so a rejected pick keeps the range as it was.
                    showEndDateDialog(year, month, day);
                }
            }
        });
    }

    /**
     * The end must not be after today and must not be before beginInputDate; a same-day range
     * compares as 0 and passes. On any rejection only a toast appears, and the user has to tap the
     * time row again to restart from the start picker.
     */
    private void showEndDateDialog(String startYear, String startMonth, String startDay) {
        DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String date = year + "-" + month + "-" + day;
                //点击完成按钮的时候，这个时间就拿到了
                endInputDate = TimeUtils.string2Date(date, TimeUtils.DEFAULT_SDF2);
                //判断输入进来的日期是不是大于今天,是，请输入一个小于或者等于今天的日期
                //s == 1 结束的时间大于今天的时间   -1小于今天
                int s = compareDate(endInputDate, currTimeDate);
                if (s == 1) {
                    ToastUtils.show(AddWorkExperienceActivity.this, "经验的结束时间不能大于今天 , 请校正");
                } else if (compareDate(beginInputDate, endInputDate) == 1) {
                    ToastUtils.show(AddWorkExperienceActivity.this, "开始时间不能大于结束时间, 请校正");
                } else {
                    getDate1(startYear, startMonth, startDay);
                    getDate2(year, month, day);
                    // The label shows only years and months; the day parts are kept in the fields
                    // for saving.
                    mTvTime.setText(year1 + "年" + month1 + "月-" + year2 + "年" + month2 + "月");
                }
            }
        });
    }
    /**
     * Returns 1 when the first date is later, -1 when it is earlier and 0 for the same
     * millisecond; both arguments must be non-null because getTime is called on each.
     */
    public int compareDate(Date startDate, Date endDate) {

        if (startDate.getTime() > endDate.getTime()) {
            return 1;
        } else if (startDate.getTime() < endDate.getTime()) {
            return -1;
        } else {
            return 0;
        }
    }

    private void getDate2(String year, String month, String day) {
        year2 = year;
        month2 = month;
        day2 = day;
    }

    /**
     * getDate1 and getDate2 are called only together, from the end picker, after both dates pass
     * their checks.
     */
    private void getDate1(String year, String month, String day) {
        year1 = year;
        month1 = month;
        day1 = day;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, a cancelled result and null data go only to super.
        if (requestCode == WORK_TYPE_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<CategoryListBean> categoryBeans = data.getParcelableArrayListExtra("categoryData");
            // A result without a category list leaves the stored selection and the label
            // unchanged.
            if (categoryBeans == null) return;
            mCategoryData = categoryBeans;

            List<String> checkData = (List<String>) data.getSerializableExtra("checkData");
            StringBuffer stringBuffer = new StringBuffer();
            if (checkData != null && checkData.size() > 0) {
                for (int i = 0; i < checkData.size(); i++) {
                    String s = checkData.get(i);
                    stringBuffer.append(s + ",");
                }
                // For checkData ["A","B"] the buffer holds "A,B,", and this substring drops the
                // trailing comma, giving "A,B".
                String substring = stringBuffer.substring(0, stringBuffer.length() - 1);
                mTvWorkType.setText(substring);
            } else {
                // An empty selection clears the label, so a later save reports the missing work
                // type.
                mTvWorkType.setText(null);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void ImgClick(ImageView iv_shop_img, int pos) {
        // The limit is reset on every tap, and pos is not used, so tapping any image cell opens
        // the picker.
        mMaxImgNum = 5;
        requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
    }

    /**
     * @param grantedPermissions 授予的权限
     */
    @PermissionYes(REQUEST_PHOTO)
    private void showPhotoPage(List<String> grantedPermissions) {
        //选择图片
        GalleryFinal.openGalleryMuti(1, GlideLoaderConfig.getInstance(this, listImage, mMaxImgNum), new GalleryFinal.OnHanlderResultCallback() {
            // Each successful pick replaces the whole previous selection and both lists are
            // rebuilt from scratch; the grid refreshes only when the upload answers.
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                listImage.clear();
                beanList.clear();
                new ArrayList<>();
                NetworkImageBean networkImageBean1 = new NetworkImageBean();
                beanList.add(networkImageBean1);
                for (int i = 0; i < resultList.size(); i++) {
                    String imagePath = resultList.get(i).getPhotoPath();
                    NetworkImageBean networkImageBean = new NetworkImageBean();
                    networkImageBean.setUrl(imagePath);
                    // Inserting at size()-1 puts each photo before the trailing empty bean, as in
                    // [E] → [A,E] → [A,B,E], keeping the same order as listImage.
                    beanList.add(beanList.size() - 1, networkImageBean);
                    listImage.add(imagePath);
                }
                // The trailing empty bean keeps this test true, so every successful pick starts an
                // upload, even an empty one.
                if (beanList != null && beanList.size() > 0) {
                    // 多张上传
                    showProcessDialog();
                    uploadImage(beanList);
                }
            }

            /**
             * 上传图片
             *
             * @param list
             */
            public void uploadImage(List<NetworkImageBean> list) {
                List<File> files = new ArrayList<>();
                for (NetworkImageBean networkImageBean : list) {
                    // The trailing empty bean has no URL and is skipped, so only real photo files
                    // go into the request.
                    if (networkImageBean != null && !TextUtils.isEmpty(networkImageBean.getUrl())) {
                        File file = new File(networkImageBean.getUrl());
                        files.add(file);
                    }
                }
                Map<String, String> map = new ArrayMap<>();
                map.put("uploadType", "equipmentImage");
                NetworkUtils.getUploadFileApi().upload(NetworkUtils.filesToMultipartBody(files, map)).enqueue(new Callback<ImageBean>() {
                    @Override
                    public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                        ImageBean url = response.body();
                        List<String> image = url != null ? url.getImage() : null;
                        // The upload counts as a success only when the body has at least one URL;
                        // a null body or an empty list takes the failure path.
                        if (image != null && image.size() > 0) {
                            dismissProcessDialog();
                            setUploadImageView(image);
                        } else {
                            dismissProcessDialog();
                            // The grid resets to the single empty item and mUploadImage to an
                            // empty list, so the local picks are dropped and nothing from this
                            // upload is saved.
                            clearImageList();
                            adapter.notifyDataSetChanged();
                            ToastUtils.show(AddWorkExperienceActivity.this, "服务器出错");
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageBean> call, Throwable t) {
                        dismissProcessDialog();
                        clearImageList();
                        adapter.notifyDataSetChanged();
                        ToastUtils.show(AddWorkExperienceActivity.this, "上传失败");
                    }
                });
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                // Picker errors only show a toast; the lists keep their previous contents.
                ToastUtils.show(AddWorkExperienceActivity.this, errorMsg);
            }
        });
    }

    /**
     * Each call creates a new dialog and overwrites mDialog, so dismissProcessDialog can close
     * only the most recent one.
     */
    public void showProcessDialog() {
        mDialog = new ProgressDialog(this);
        mDialog.show();
    }

    public void dismissProcessDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setUploadImageView(List<String> url) {
        // The returned URLs replace mUploadImage as a whole. beanList already holds the new local
        // photos, so setNewData is what redraws the grid.
        mUploadImage = url;
        adapter.setNewData(beanList);
    }

    /**
     * Returns the grid to its initial state of one empty item and discards all picks and URLs.
     */
    public void clearImageList() {
        beanList.clear();
        listImage.clear();
        mUploadImage = new ArrayList<>();
        beanList.add(new NetworkImageBean());
    }

    @PermissionNo(REQUEST_PHOTO)
    private void showPhotoNo(List<String> grantetPermissions) {
        // The settings dialog appears only when the permission is permanently denied; otherwise
        // nothing happens and the user can tap again.
        if (AndPermission.hasAlwaysDeniedPermission(this, grantetPermissions)) {
            AndPermission.defaultSettingDialog(this, 300)
                    //用对话框来显示没有获取到的权限.我这里显示的是拍照的权限
                    .setMessage("没有拍照权限，请开启拍照权限")
                    .show();
        }
    }

    @Override
    public void ButtonClick(ImageButton v, int pos) {
        // pos indexes beanList and listImage alike because the photos come first and the empty
        // bean is last.
        beanList.remove(pos);
        listImage.remove(pos);
        adapter.setNewData(beanList);
        // With 3 photos uploaded, beanList holds 4 items and mUploadImage 3; after one removal the
        // sizes are 3 and 3, so the same position is dropped from the URLs too. If the server
        // returned a different count, the URL list is left unchanged.
        if(beanList.size() == mUploadImage.size()){
            mUploadImage.remove(pos);
        }
    }
}
