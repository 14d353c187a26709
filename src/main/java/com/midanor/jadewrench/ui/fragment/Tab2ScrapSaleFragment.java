/*
 * Drives a form for listing scrap or surplus material for sale, both for a new listing and for
 * editing an existing one when the hosting ReleaseScarpActivity supplies a non-empty id. Edit data
 * comes back through showScrapSaleData, which fills the fields and seeds the image lists. New
 * photos come from the GalleryFinal picker after the camera permission is granted, and the
 * presenter uploads them and hands the stored names back through setUploadImageView. beanList
 * drives the image grid and always ends with an empty entry that serves as the add slot;
 * listImage, networkImgList and networkBeanList are kept index-aligned with its leading images. On
 * submit, getReleaseScrapInfo flattens every field into an ordered string list for
 * presenter.releaseScrapInfo.
 */
package com.midanor.jadewrench.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.Tab2ScrapSaleAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.model.bean.UploadImageBean;
import com.midanor.jadewrench.presenter.Tab2ScrapSalePresenter;
import com.midanor.jadewrench.presenter.impl.Tab2ScrapSalePresenterImpl;
import com.midanor.jadewrench.ui.activity.ReleaseScarpActivity;
import com.midanor.jadewrench.ui.activity.SelectClassifyActivity;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab2ScrapSaleView;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.Permission;
import com.pts80.framework.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 废料出售
 */

public class Tab2ScrapSaleFragment extends BaseFragment implements Tab2ScrapSaleAdapter.OnImgClickListen, Tab2ScrapSaleAdapter.OnButtonClickListen, ITab2ScrapSaleView {

    /**
     * Request code for the classification picker; onActivityResult only reacts to this code with
     * RESULT_OK and a non-null intent.
     */
    private static final int REQUEST_CLASSIFY = 0;
    /**
     * Tags the camera permission request so that AndPermission routes the result to showPhotoPage
     * or showPhotoNo, which carry the same code in their annotations.
     */
    private static final int REQUEST_PHOTO = 100;
    /**
     * Items shown by the image grid; the last item is an empty NetworkImageBean that stands for
     * the add button, so real images occupy indices 0 to size-2.
     */
    private List<NetworkImageBean> beanList;
    private Tab2ScrapSaleAdapter adapter;
    /**
     * Paths or URLs of the images in the grid, in the same order as beanList without its trailing
     * add item; it is passed to the picker configuration as the current selection.
     */
    private ArrayList<String> listImage;
    /**
     * onClick keeps mCb1 and mCb2 mutually exclusive: checking one unchecks the other, and
     * unchecking either leaves both cleared.
     */
    @BindView(R.id.cb1)
    CheckBox mCb1;
    @BindView(R.id.cb2)
    CheckBox mCb2;
    @BindView(R.id.edt_scrap_title)
    EditText mEdtScrapTitle;
    @BindView(R.id.tv_good_name)
    EditText mTvGoodName;
    @BindView(R.id.tv_scrap_num)
    EditText mTvScrapNum;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.rb2_free_shipping1)
    RadioButton mRb2FreeShipping1;
    @BindView(R.id.rb2_free_shipping2)
    RadioButton mRb2FreeShipping2;
    @BindView(R.id.rg2_group)
    RadioGroup mRg2Group;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.edt_detail_address)
    EditText mEdtDetailAddress;
    @BindView(R.id.edt_contact_name)
    EditText mEdtContactName;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    @BindView(R.id.edt_contact_number)
    EditText mEdtContactNumber;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.edt_simple_introduction)
    EditText mEdtSimpleIntroduction;
    @BindView(R.id.chk_agree)
    CheckBox mChkAgree;
    @BindView(R.id.tv_corn_number)
    TextView mTvCornNumber;
    @BindView(R.id.tv_push_number)
    TextView mTvPushNumber;
    @BindView(R.id.img_select_day)
    ImageView mImgSelectDay;
    @BindView(R.id.tv_top_day)
    TextView mTvTopDay;
    @BindView(R.id.discount_price)
    TextView mDiscountPrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;


    private ArrayList<SelectClassifyBean.DataBean.CategoryListBean> mCategoryData;
    /**
     * Category id chosen in the picker or loaded when editing; it stays null until then and is
     * sent in that state by getReleaseScrapInfo.
     */
    private String checkId;
    private Tab2ScrapSalePresenter presenter;
    private String checkData;
    private String cityName;
    private String provinceName;
    private String areaName;
    /**
     * Image names returned from uploads or loaded from the server; getReleaseScrapInfo turns them
     * into the image JSON, and ButtonClick removes entries from it by grid position.
     */
    private List<String> mUploadImage;
    /**
     * Replaced in initDatas by the activity's id; a non-empty value switches the image handling
     * and the submission into edit mode.
     */
    private String projectId = "-1";
    private ProgressDialog mDialog;
    @BindView(R.id.txt_select_category)
    TextView mTvSelectCategory;
    @BindView(R.id.txt_select_how_old)
    TextView mTxtSelectHowOld;
    /**
     * The text shown here is mapped back to a status code on submit, so its wording must match the
     * strings compared in getReleaseScrapInfo.
     */
    @BindView(R.id.tv_how_old)
    TextView mTvHowOld;
    private String howOld;
    @BindView(R.id.tv_select_address)
    TextView mTvSelectAddress;

    /**
     * Picker limit; imgClick recomputes it on every tap.
     */
    private int mMaxImgNum;
    /**
     * Names of images already stored on the server for the listing being edited, in the same order
     * as the first entries of beanList.
     */
    private List<String> networkImgList = new ArrayList<>();
    /**
     * Beans holding the full URLs of those server images, index-aligned with networkImgList so
     * both can be removed at the same position.
     */
    private List<NetworkImageBean> networkBeanList = new ArrayList<>();


    @Override
    public void initViews(View view) {
        // 视图由 ButterKnife 绑定

    }

    @Override
    public void initDatas() {
        // The presenter is created first because the edit-mode load below calls it; the cast that
        // follows requires the host to be ReleaseScarpActivity, otherwise a ClassCastException is
        // thrown.
        presenter = new Tab2ScrapSalePresenterImpl(getActivity(), this);

        mUploadImage = new ArrayList<>();
        listImage = new ArrayList<>();

        // Creates the adapter that initEvent attaches listeners to, so initEvent relies on this
        // call having run.
        setupRecycleView(); // 图片recyclerView

        // 接收上一个Activity的值
        projectId = ((ReleaseScarpActivity) getActivity()).getId(); // 如果此fragment是 编辑，值为项目id

        // 从编辑传值进来
        if (!TextUtils.isEmpty(projectId) && getUserVisibleHint()) {

            ((ReleaseScarpActivity) getActivity()).setTabVisible(true);

            networkImgList = new ArrayList<>(); // 网络图片url, 第二页面编辑状态下修改后，要用来做对比删除。
            networkBeanList = new ArrayList<>();// 网络图片bean，第二页面编辑状态下修改后，要用来做对比删除。
            // Loads the saved listing; showScrapSaleData is the view callback that fills the form
            // and the server-image lists reset just above.
            presenter.getScrapSaleData(projectId);
        }

    }

    private void checkIsPayUser() {
        if ("0".equals(PreferencesUtils.getString(getContext(), "ispay"))) {
        } else {
        }
    }

    /**
     * Starts the grid with a single empty bean, which the adapter shows as the add slot before any
     * image exists.
     */
    private void setupRecycleView() {
        beanList = new ArrayList<>();
        NetworkImageBean bean = new NetworkImageBean();
        beanList.add(bean);

        adapter = new Tab2ScrapSaleAdapter(R.layout.item_grid_img2, beanList);
        // Five columns per row, matching the base limit of five images set in imgClick.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(10, 10));
        mRvImgPhoto.setLayoutManager(manager);
        mRvImgPhoto.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        // adapter is only created in setupRecycleView, so this must run after initDatas or these
        // calls fail on null.
        adapter.SetOnImgClickListen(this);
        adapter.setOnButtonClickListen(this);

    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_scrap_sale;
    }


    @OnClick({R.id.btn_submit, R.id.txt_select_category, R.id.txt_select_how_old, R.id.img_select_star_day,
            R.id.tv_select_address, R.id.cb1, R.id.cb2, R.id.img_select_day
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:

                // CommonUtils decides whether the user may publish; only HAS_PERMISSION reaches
                // the submit, and NO_PERMISSION just shows a toast.
                Permission.PermissionResult result = CommonUtils.checkPermission(3);
                switch (result) {
                    case HAS_PERMISSION:
                        // Submission goes ahead only when avoidRapidAction(2000) returns true;
                        // otherwise the tap is dropped without feedback.
                        if (CommonUtils.avoidRapidAction(2000)) {
                            List<String> releaseScrapInfo = getReleaseScrapInfo();
                            presenter.releaseScrapInfo(releaseScrapInfo);
                        }


                        break;
                    case NO_PERMISSION:
                        ToastUtils.show(getContext(), "你不是项目会员");
                        break;

                }


                break;
            case R.id.txt_select_category:

                // The result comes back through onActivityResult with REQUEST_CLASSIFY, which sets
                // checkId and the category text.
                startActivityForResult(new Intent(getActivity(), SelectClassifyActivity.class)
                        .putExtra("598", 598), REQUEST_CLASSIFY);
                break;
            case R.id.txt_select_how_old:
                showHowOldDialog();
                break;
            case R.id.img_select_star_day:
                // The picked date is written into mTvStartTime as year, month and day joined by
                // hyphens, and getReleaseScrapInfo then sends it as the validity date.
                DialogUtils.showDateDialog(getActivity(), new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mTvStartTime.setText(year + "-" + month + "-" + day);
                    }
                });

                break;
            case R.id.tv_select_address:
                // The presenter fetches the region list and answers through showAddressData, which
                // opens the linked province, city and area dialog.
                presenter.getAddress();
                break;

            case R.id.cb1:
                // The click has already toggled mCb1, so isChecked reports the new state; a fresh
                // check clears mCb2, and an uncheck leaves both off.
                if (mCb1.isChecked()) {
                    mCb1.setChecked(true);
                    mCb2.setChecked(false);
                } else {
                    mCb1.setChecked(false);
                    mCb2.setChecked(false);
                }
                break;
            case R.id.cb2:
                if (mCb2.isChecked()) {
                    mCb1.setChecked(false);
                    mCb2.setChecked(true);
                } else {
                    mCb1.setChecked(false);
                    mCb2.setChecked(false);
                }
                break;
        }
    }

    /**
     * 获取所有发布信息，后面跟发布
     *
     * @return 返回所有信息
     */
    private List<String> getReleaseScrapInfo() {
        // Entries carry no keys, so their position is their meaning. The list has 19 entries
        // without images and 20 when mUploadImage is non-empty, and inserting or moving a field
        // shifts every entry after it.
        List<String> list = new ArrayList<>();
        list.add("0");//类型
        list.add(mEdtScrapTitle.getText().toString().trim());//标题
        list.add(checkId);//分类id
        list.add(PreferencesUtils.getString(getActivity(),"userId"));//操作者ID
        list.add(mTvGoodName.getText().toString().trim());//产品名称
        // Maps the shown condition to a code: "余料" gives 0, "废料" gives 1, and anything else,
        // including "二手料" or an empty field, gives 2. This is the reverse of the mapping in
        // showScrapSaleData.
        if (mTvHowOld.getText().toString().trim().equals("余料")) {
            list.add("0");//状态
        } else if (mTvHowOld.getText().toString().trim().equals("废料")) {
            list.add("1");
        } else {
            list.add("2");
        }

        list.add(mTvScrapNum.getText().toString().trim());//总数量
        list.add(mEtPrice.getText().toString().trim());//单价
        // Only the first radio button sends 1; the second button, or neither checked, sends 0.
        if (mRb2FreeShipping1.isChecked()) {//是否包邮

            list.add("1");//包邮的tag
        } else {

            list.add("0");
        }
        // These fields are null until an address is chosen or loaded, and they are added as null
        // in that case. Choosing only a province and city clears the area name.
        list.add(provinceName);//省
        list.add(cityName);//市
        list.add(areaName);//区
        list.add(mEdtContactName.getText().toString().trim());//联系人
        list.add(mEdtContactNumber.getText().toString().trim());//联系电话
        // Until a date is picked the earlier fixed date is still sent.
        list.add(mTvStartTime.length() > 0 ? mTvStartTime.getText().toString().trim() : "2016-10-1");//有效时间
        list.add(mEdtDetailAddress.getText().toString().trim());//详情
        list.add(mEdtSimpleIntroduction.getText().toString().trim());//简介
        if (mChkAgree.isChecked()) {
            list.add("1");//是否同意规定使用协议
        } else {//（0：不同意，1：同意）
            list.add("0");
        }
        list.add(projectId);//id

        // Each stored name becomes one UploadImageBean, and Gson serializes the list into a single
        // JSON array string as the last entry; with no images that entry is left out rather than
        // sent empty.
        if (mUploadImage != null && mUploadImage.size() > 0) {

            List<UploadImageBean> uploadImageBeans = new ArrayList<UploadImageBean>();
            for (String uploadImage : mUploadImage) {
                UploadImageBean bean = new UploadImageBean();
                bean.setImage(uploadImage);
                uploadImageBeans.add(bean);
            }

            String toJson = new Gson().toJson(uploadImageBeans, new TypeToken<List<UploadImageBean>>() {
            }.getType());
            list.add(toJson);//图片json 数组
        }

        return list;
    }

    /**
     * 弹出余 二手料框
     */
    private void showHowOldDialog() {
        // Offers only two choices, so the "废料" code 1 can appear only through data loaded in edit
        // mode, not through this dialog.
        SelectBean becoseBean = new SelectBean();
        SelectBean getBean = new SelectBean();
        List<SelectBean> list = new ArrayList<>();
        becoseBean.setDec("余料");
        getBean.setDec("二手料");
        list.add(becoseBean);
        list.add(getBean);
        DialogUtils.showSingleDialog(this, list, new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View view, SelectBean bean) {
                // howOld keeps the chosen text, but the submission reads mTvHowOld rather than
                // this field.
                howOld = bean.getDec();
                mTvHowOld.setText(howOld);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CLASSIFY && resultCode == Activity.RESULT_OK && data != null) {

            ArrayList<SelectClassifyBean.DataBean.CategoryListBean> parcelableArrayListExtra =
                    data.getParcelableArrayListExtra("categoryData");

            // A result without the category list leaves checkId and the shown category unchanged.
            if (parcelableArrayListExtra == null) return;

            mCategoryData = parcelableArrayListExtra;
            checkData = data.getStringExtra("checkData");
            checkId = data.getStringExtra("checkId");

            mTvCategory.setText(checkData);
        }
        // super runs for every request code, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 添加废料按钮点击初始化图片
     *
     * @param img
     * @param position
     */
    @Override
    public void imgClick(ImageView img, int position) {
        // Reset on every tap, so the limit never keeps a value from an earlier computation.
        mMaxImgNum = 5;
        if (!TextUtils.isEmpty(projectId)) {
            // In edit mode the picker limit drops by the number of images already on the server.
            // For example, with 5 slots and 2 server images, at most 3 new photos can be picked.
            // networkImgList stays empty unless initDatas started an edit load.
            mMaxImgNum -= networkImgList.size(); // 编辑状态，图片的最大数量减去 网络图片的总数
        }

        // The picker opens only from the granted-permission handler; a denial goes to showPhotoNo.
        requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
    }

    @PermissionYes(REQUEST_PHOTO)
    private void showPhotoPage(List<String> grantedPermissions) {
        // The callback rebuilds the grid from scratch instead of appending, so the selection
        // returned by the picker replaces any earlier local picks.
        GalleryFinal.openGalleryMuti(1, GlideLoaderConfig.getInstance(getActivity(), listImage, mMaxImgNum), new GalleryFinal.OnHanlderResultCallback() {

            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

                listImage.clear();
                beanList.clear();
                List<NetworkImageBean> networkImageBeanList = new ArrayList<>();

                if (!TextUtils.isEmpty(projectId)) {
                    // Server images are restored first so they keep indices 0 to
                    // networkImgList.size()-1, which ButtonClick relies on when it deletes from
                    // the server lists by position.
                    beanList.addAll(networkBeanList); // 第二页面编辑状态下修改后，重新加载之前网络是图片,
                    listImage.addAll(networkImgList);

                }
                // The add slot is appended before the loop so that each picked photo can be
                // inserted in front of it.
                beanList.add(new NetworkImageBean());

                for (int i = 0; i < resultList.size(); i++) {

                    String url = resultList.get(i).getPhotoPath();// 本地路径

                    NetworkImageBean bean = new NetworkImageBean();
                    bean.setUrl(url);

                    // For example, with two server images the list is S1, S2, add; picking A and B
                    // gives S1, S2, A, add and then S1, S2, A, B, add.
                    beanList.add(beanList.size() - 1, bean); // 插在末尾的添加按钮之前

                    listImage.add(url);

                    if (!TextUtils.isEmpty(projectId)) { // 编辑状态.
                        networkImageBeanList.add(bean);
                    }
                }

                // In edit mode only the newly picked beans go to the presenter, since the server
                // images are already stored; otherwise the whole beanList is passed, trailing add
                // entry included.
                if (!TextUtils.isEmpty(projectId)) {
                    presenter.uploadImgs(networkImageBeanList);
                } else {

                    if (beanList != null && beanList.size() > 0) {
                        presenter.uploadImgs(beanList);
                    }
                }

            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(getContext(), errorMsg);
            }
        });
    }

    @PermissionNo(REQUEST_PHOTO)
    private void showPhotoNo(List<String> deniedPermissions) {
        // Only a permanent denial opens the settings dialog with request code 300; an ordinary
        // denial does nothing.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, 300)
                    .setMessage("没有拍照权限，请开启拍照权限")
                    .show();
        }
    }

    /**
     * 删除 按钮点击  根据参数responseData下标删除
     *
     * @param imageButton
     * @param position
     */
    @Override
    public void ButtonClick(ImageButton imageButton, int position) {
        // beanList and listImage are removed at the same index, so position must be a real image
        // and not the trailing add slot, or listImage.remove throws IndexOutOfBoundsException.
        beanList.remove(position);
        listImage.remove(position);
        adapter.setNewData(beanList);

        // After removal the sizes match only when mUploadImage held one name per image. For
        // example, three images plus the add slot and three stored names leave three beans after
        // removing position 1, so the name at position 1 is removed too.
        if (beanList.size() == mUploadImage.size()) {
            mUploadImage.remove(position);
        }

        if (networkImgList != null && networkBeanList != null) { // 第二页面编辑状态处理.

            // Positions past the server images belong to local picks, which have no entry in the
            // server lists.
            if (position < networkImgList.size()) { // 下标在网络图片范围内才删除，否则会越界。

                // 不仅数据集合删除，网络url数组跟加要同时删除，否则两者对比会产生问题
                networkBeanList.remove(position);
                networkImgList.remove(position);
            }
        }
    }

    /**
     * 回调成功地址的数据，弹出两个联动的框, 再修改地址控件上的内容
     *
     * @param list
     */
    @Override
    public void showAddressData(List<AddressBean> list) {
        // A city-level pick sets the province and city and clears the area. An area-level pick
        // updates all three names.
        DialogUtils.showAddressDialog(this, list, true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String provinceId, String provinceName, String cityId, String cityName) {
                setAddressText(provinceName, cityName);
            }

            @Override
            public void onGetArea(String provinceId, String provinceName, String cityId, String cityName, String areaId, String areaName) {
                setAddressText(provinceName, cityName, areaName);
            }
        });
    }

    /**
     * 发布成功
     */
    @Override
    public void showReleaseSuccess() {
        // After a successful release the host activity is closed, leaving the form.
        ToastUtils.show(getActivity(), "发布成功");
        getActivity().finish();
    }

    /**
     * 保存上传完成的图片地址
     */
    @Override
    public void setUploadImageView(List<String> uploadString) {
        // In edit mode, names are merged into the list seeded by showScrapSaleData, and any name
        // already present is skipped so server images are not listed twice; in create mode, the
        // given list replaces mUploadImage.
        if (!TextUtils.isEmpty(projectId)) {
            for (String urlstr : uploadString) {
                if (!mUploadImage.contains(urlstr)) // 编辑状态下只添加尚未保存的图片
                    mUploadImage.add(urlstr);
            }
        } else {
            mUploadImage = uploadString;
        }

        // Redraws the grid from beanList, which the picker callback has already rebuilt.
        adapter.setNewData(beanList);

    }

    /**
     * The area is set to an empty string rather than null, so the submission carries an empty area
     * entry after a city-level pick.
     */
    private void setAddressText(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = "";

        // Shown as "province,city", the same comma format used when loading an edited listing.
        mTvAddress.setText(provinceName + "," + cityName);
    }

    private void setAddressText(String provinceName, String cityName, String areaName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = areaName;

        mTvAddress.setText(provinceName + "," + cityName + "," + areaName);
    }

    @Override
    public void showProcessDialog() {
        // Each call creates a new dialog and keeps only the latest in mDialog, which is the one
        // dismissProcessDialog closes.
        mDialog = new ProgressDialog(getContext());
        mDialog.show();
    }

    @Override
    public void dismissProcessDialog() {
        // Does nothing when no dialog was created or it is already closed, so it can be called
        // repeatedly, including from onDestroy.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    /**
     * 清空要显示得图片和集合，也就是刷新集合
     */
    @Override
    public void clearImageList() {
        // Leaves only the add slot; the adapter is not notified here, so the change shows after
        // refreshImageView or the next setNewData.
        beanList.clear();
        listImage.clear();
        beanList.add(new NetworkImageBean());

    }

    /**
     * 页面数据回显
     *
     * @param data
     */
    @Override
    public void showScrapSaleData(ProjectScrapDetailBean.DataBean data) {
        // Null data shows a toast and returns before any image parsing; otherwise the location,
        // category id and text fields are copied from the server before the images.
        if (data != null) {

            this.provinceName = data.getProvince();
            this.cityName = data.getCity();
            this.areaName = data.getRegionCounty();
            this.checkId = data.getCategoryId();

            mEdtScrapTitle.setText(data.getTopic());
            mTvGoodName.setText(data.getTitle());

            String howOld = data.getHowOld();
            if (!TextUtils.isEmpty(howOld)) {
                // Status codes 0, 1 and 2 map to the three condition texts; any other code leaves
                // mTvHowOld unchanged.
                switch (howOld) {
                    case "0":
                        mTvHowOld.setText("余料");
                        break;
                    case "1":
                        mTvHowOld.setText("废料");
                        break;
                    case "2":
                        mTvHowOld.setText("二手料");
                        break;
                }
            }

            mTvScrapNum.setText(data.getTotalQuantity());
            String unitPrice = data.getUnitPrice();
            mEtPrice.setText(data.getUnitPrice());
            mTvCategory.setText(data.getCategoryName());


            String shipByOwner = data.getShipByOwner();
            // 1 checks the first shipping option and 0 the second; any other value keeps the
            // current choice.
            if (!TextUtils.isEmpty(shipByOwner)) {
                if (shipByOwner.equals("1")) {
                    mRb2FreeShipping1.setChecked(true);
                    mRb2FreeShipping2.setChecked(false);
                } else if (shipByOwner.equals("0")) {
                    mRb2FreeShipping1.setChecked(false);
                    mRb2FreeShipping2.setChecked(true);
                }
            }

            // Without a county the address reads "province,city", matching the two-part text
            // written by setAddressText.
            if (TextUtils.isEmpty(data.getRegionCounty())) {
                mTvAddress.setText(data.getProvince() + "," + data.getCity());
            } else {
                mTvAddress.setText(data.getProvince() + "," + data.getCity() + "," + data.getRegionCounty());
            }

            mEdtDetailAddress.setText(data.getAddress());
            mEdtContactName.setText(data.getContactName());
            mEdtContactNumber.setText(data.getContactPhone());
            mEdtSimpleIntroduction.setText(data.getDescription());
        } else {
            ToastUtils.show(getContext(), "数据为空");
            return;
        }

        try {
            String image = data.getImage(); // 获取json字符串。
            // A missing image string ends the method with the form already filled; malformed JSON
            // is caught below and leaves the grid as it was.
            if (image == null) return;
            JSONArray jsonArray = new JSONArray(image); // 获取单个项目的图片数组

            // An empty array keeps the current grid unchanged.
            if (jsonArray.length() > 0) {

                beanList.clear(); // 清除以前的item。重新添加

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    // Entries that are not objects are skipped, so they add nothing to any of the
                    // lists.
                    if (object == null) continue;

                    String imageName = object.optString("image");

                    NetworkImageBean netWorkBean = new NetworkImageBean();
                    // Two separate beans with the same URL are made so that the grid list and
                    // networkBeanList hold different objects.
                    NetworkImageBean uploadImageBean = new NetworkImageBean();

                    netWorkBean.setUrl("https://www.app-static.example/static-web/" + imageName);
                    uploadImageBean.setUrl("https://www.app-static.example/static-web/" + imageName);

                    // The bare name goes into mUploadImage, so a release without changes sends the
                    // existing images again, and into networkImgList for position-based deletion.
                    mUploadImage.add(imageName); // 要删除所以用来保存，如果修改项目后，
                    networkImgList.add(imageName);

                    beanList.add(netWorkBean); // 添加网络图片， 显示在adapter

                    this.networkBeanList.add(uploadImageBean); //第二页面编辑状态下修改后，要用来做对比删除。

                    listImage.add("https://www.app-static.example/static-web/" + imageName); // 网络图片url,重新确认图片时用来做对比删除。
                }
                // The add slot goes back at the end, after the server images, restoring the layout
                // the other image methods expect.
                beanList.add(new NetworkImageBean());
                adapter.setNewData(beanList); // 重新刷新图片上传的哪个
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshImageView() {
        // Redraws after beanList has been changed in place, for example by clearImageList.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that is still showing when the fragment is destroyed.
        dismissProcessDialog();
    }
}
