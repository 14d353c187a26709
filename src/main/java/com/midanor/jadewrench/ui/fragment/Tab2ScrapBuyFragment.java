/*
 * Collects a scrap-buy listing form (title, category, condition, quantity, region, contact,
 * expiry, description, agreement and photos) and hands it to the presenter as an ordered list of
 * strings. When the host activity supplies a non-empty project id, the fragment works in edit
 * mode. It asks the presenter for the saved record, which comes back through showScrapBuyData and
 * fills the form, the image grid and the lists of already-uploaded paths. Picked photos appear in
 * a five-column grid with an empty add-photo cell at the end. They are uploaded through the
 * presenter, whose setUploadImageView callback fills mUploadImage, the image list that is sent
 * with the form. The presenter reports addresses, progress, image refreshes and success back
 * through the ITab2ScrapBuyView methods.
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
import com.midanor.jadewrench.adapter.Tab2ScrapBuyAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.model.bean.UploadImageBean;
import com.midanor.jadewrench.presenter.Tab2ScrapBuyPresenter;
import com.midanor.jadewrench.presenter.impl.Tab2ScrapBuyPresenterImpl;
import com.midanor.jadewrench.ui.activity.ReleaseScarpActivity;
import com.midanor.jadewrench.ui.activity.SelectClassifyActivity;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab2ScrapBuyView;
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
 * 功能描述：发布废料购买 && 编辑废料购买
 */
public class Tab2ScrapBuyFragment extends BaseFragment implements Tab2ScrapBuyAdapter.OnImgClickListen, Tab2ScrapBuyAdapter.OnButtonClickListen,
        ITab2ScrapBuyView {

    private static final int REQUEST_PHOTO = 100;
    /**
     * Request code for the category picker, checked in onActivityResult.
     */
    private static final int REQUEST_CLASSIFY = 110;
    @BindView(R.id.tv_how_old)
    TextView mTvHowOld;

    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;

    @BindView(R.id.discount_price)
    TextView mBiscountPrice;

    @BindView(R.id.tv_select_how_old)
    TextView mTvSelectHowOld;

    @BindView(R.id.tv_scrap_num)
    EditText mTvScrapNum;

    @BindView(R.id.tv_corn_number)
    TextView mTvCornNumber;

    @BindView(R.id.tv_contact_name)
    EditText mTvContactName;

    @BindView(R.id.edt_contact_number)
    EditText mEdtContactNumber;

    @BindView(R.id.edt_simple_introduction)
    EditText mEdtSimpleIntroduction;

    @BindView(R.id.chk_agree)
    CheckBox mChkAgree;


    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @BindView(R.id.edt_good_name)
    EditText mEdtGoodName;

    @BindView(R.id.tv_category)
    TextView mTvCategory;


    @BindView(R.id.txt_select_category)
    TextView mTvSelectCategory;

    @BindView(R.id.edt_scrap_title)
    EditText mEdtScrapTitle;

    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;

    @BindView(R.id.img_select_day)
    ImageView mImgSelectDay;

    @BindView(R.id.tv_top_day)
    TextView mTvTopDay;

    @BindView(R.id.cb1)
    CheckBox mCb1;

    @BindView(R.id.cb2)
    CheckBox mCb2;

    @BindView(R.id.tv_select_address)
    TextView mTvSelectAddress;

    @BindView(R.id.edt_detail_address)
    EditText mEdtDetailAddress;

    @BindView(R.id.tv_address)
    TextView mTvAddress;


    private Tab2ScrapBuyAdapter adapter;
    /**
     * Grid data for the adapter; its last entry is an empty bean that acts as the add-photo cell,
     * and its positions line up with listImage so ButtonClick can remove the same index from both.
     */
    private List<NetworkImageBean> beanList;
    /**
     * Set in ImgClick just before the gallery opens: 5 minus the saved server images in edit mode,
     * e.g. 2 saved images leave 3 more to pick.
     */
    private int mMaxImgNum;
    private Tab2ScrapBuyPresenter presenter;
    /**
     * Edit mode only: the saved images as beans, put back at the front of beanList each time new
     * photos are picked.
     */
    private List<NetworkImageBean> networkBeanList;
    /**
     * Paths passed to the gallery config as the current selection; rebuilt on each gallery result.
     */
    private ArrayList<String> listImage;
    /**
     * Image paths serialized into the request; holds saved paths in edit mode plus whatever the
     * upload callback returns.
     */
    private List<String> mUploadImage;
    /**
     * Region names sent with the listing; in create mode they stay null until an address is
     * picked.
     */
    private String cityName;
    private String areaName;
    private String provinceName;
    private ArrayList<SelectClassifyBean.DataBean.CategoryListBean> mCategoryData;
    private ProgressDialog mDialog;
    /**
     * Relative paths of the saved images; its size lowers the photo limit in ImgClick.
     */
    private List<String> networkImgList;
    /**
     * Replaced in initDatas by the activity's id; an empty value means a new listing and a
     * non-empty one means edit mode.
     */
    private String projectId = "-1";
    /**
     * Category label shown to the user; checkId is the category id that is sent.
     */
    private String checkData;
    private String checkId;


    @Override
    public int setLayoutResID() {
        return R.layout.fragment_scrap_buy;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void initDatas() {
        // The presenter and the shared lists are created before the early return so they exist in
        // create mode as well; the edit-only lists below stay null in create mode, which
        // ButtonClick checks for.
        presenter = new Tab2ScrapBuyPresenterImpl(getActivity(), this);
        mUploadImage = new ArrayList<>();
        listImage = new ArrayList<>();
        initRecycleView();

        projectId = ((ReleaseScarpActivity) getActivity()).getId();
        if (TextUtils.isEmpty(projectId)) return;

        networkImgList = new ArrayList<>();
        networkBeanList = new ArrayList<>();
        // The saved record is only loaded if this tab is visible when data is initialised.
        if (getUserVisibleHint()) {
            //显示编辑废料详情
            ((ReleaseScarpActivity) getActivity()).setTabVisible(true);
            presenter.getScrapBuyData(projectId);
        }
    }

    private void initRecycleView() {
        beanList = new ArrayList<>();
        adapter = new Tab2ScrapBuyAdapter(R.layout.item_grid_img2, beanList);
        // The single empty bean is the add-photo cell that the user taps to pick images.
        beanList.add(new NetworkImageBean());
        // Five columns, matching the limit of five images used in ImgClick.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        mRvImgPhoto.setLayoutManager(gridLayoutManager);
        mRvImgPhoto.setAdapter(adapter);
    }


    @Override
    public void initEvent() {
        adapter.setOnImgClickListen(this);
        adapter.setOnButtonClickListen(this);
    }


    @OnClick({R.id.btn_submit//提交发布
            , R.id.cb1//按条件
            , R.id.cb2//按数量
            , 2131297216, 2131297218//选择日期图标（含置顶时间）
            , R.id.tv_select_address//选择收货城市
            , R.id.tv_select_how_old//选择新旧程度
            , R.id.txt_select_category//选择分类
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Submission continues only on HAS_PERMISSION; any other result does nothing.
                Permission.PermissionResult result = CommonUtils.checkPermission(2);
                switch (result) {
                    case NO_PERMISSION:
                        ToastUtils.show(getContext(), "你不是项目会员");
                        break;
                    case HAS_PERMISSION:
                        // The 2000 ms gate keeps repeated taps from each sending a release request
                        // when it returns false.
                        if (CommonUtils.avoidRapidAction(2000L)) {
                            List<String> req = getReleaseScrapInfo();
                            presenter.releaseScrapInfo(req);
                        }
                        break;
                    default:
                        break;
                }
                break;
            // cb1 and cb2 behave as exclusive choices: checking one clears the other, and
            // unchecking either leaves both cleared.
            case R.id.cb1:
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
            case R.id.img_select_star_day:
                DialogUtils.showDateDialog(getActivity(), new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked parts are joined with hyphens exactly as the picker delivers
                        // them; this text replaces the fallback date in getReleaseScrapInfo.
                        mTvStartTime.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            case R.id.tv_select_address:
                // The address list arrives later, through showAddressData.
                presenter.getAddress();
                break;
            case R.id.tv_select_how_old:
                showHowOldDialog();
                break;
            case R.id.txt_select_category:
                // The chosen category comes back in onActivityResult under REQUEST_CLASSIFY.
                startActivityForResult(new Intent(getActivity(), SelectClassifyActivity.class).putExtra("598", 598), REQUEST_CLASSIFY);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CLASSIFY && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<SelectClassifyBean.DataBean.CategoryListBean> categoryData =
                    data.getParcelableArrayListExtra("categoryData");

            // With no category list in the result, the earlier selection is kept, including
            // checkData and checkId.
            if (categoryData == null) return;
            mCategoryData = categoryData;

            checkData = data.getStringExtra("checkData");

            checkId = data.getStringExtra("checkId");

            mTvCategory.setText(checkData);

        }
        // super is called for every result so that other request codes still reach the base
        // handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Entries are positional, so inserting or reordering a field shifts every later one; the image
     * JSON is appended last and only when images exist, so the list is one entry shorter without
     * photos.
     */
    private List<String> getReleaseScrapInfo() {
        List<String> req = new ArrayList<>();
        req.add("1");//商品代码
        req.add(mEdtScrapTitle.getText().toString().trim());//标题（摘要）
        req.add(checkId);//三级分类代码
        req.add(PreferencesUtils.getString(getActivity(), "userId"));//会员代码
        req.add(mEdtGoodName.getText().toString().trim());//商品名称
        //旧新程度 0 余料，1 废料，2 二手料
        if (mTvHowOld.getText().toString().trim().equals("余料")) {
            req.add("0");
        } else if (mTvHowOld.getText().toString().trim().equals("废料")) {
            req.add("1");
        } else {
            req.add("2");
        }

        req.add(mTvScrapNum.getText().toString().trim());//数量

        req.add(provinceName);//省份
        req.add(cityName);//城市
        req.add(areaName);//区县

        req.add(mTvContactName.getText().toString().trim());//联系人
        req.add(mEdtContactNumber.getText().toString().trim());//联系电话
        // Until a date is picked the earlier fixed date is still sent.
        req.add(mTvStartTime.length() > 0 ? mTvStartTime.getText().toString().trim() : "2016-10-1");//有效截至日期
        req.add(mEdtDetailAddress.getText().toString().trim());//详细地址
        req.add(mEdtSimpleIntroduction.getText().toString().trim());//描述
        req.add(mChkAgree.isChecked() ? "1" : "0");//是否同意条款和条件
        req.add(projectId);//项目代码
        if (mUploadImage != null && mUploadImage.size() > 0) {
            List<UploadImageBean> imageBeanList = new ArrayList<>();
            for (String path : mUploadImage) {
                UploadImageBean bean = new UploadImageBean();
                bean.setImage(path);
                imageBeanList.add(bean);
            }
            Gson gson = new Gson();
            // The TypeToken supplies the generic list type, so Gson writes the beans out as a JSON
            // array.
            String image = gson.toJson(imageBeanList, new TypeToken<List<UploadImageBean>>() {
            }.getType());
            req.add(image);
        }
        return req;
    }

    /**
     * The chosen label is written to mTvHowOld and turned into a code only at submit time in
     * getReleaseScrapInfo.
     */
    private void showHowOldDialog() {
        SelectBean youliao = new SelectBean();
        SelectBean ershouliao = new SelectBean();
        List<SelectBean> beanList = new ArrayList<>();
        youliao.setDec("余料");
        ershouliao.setDec("二手料");
        beanList.add(youliao);
        beanList.add(ershouliao);
        DialogUtils.showSingleDialog(this, beanList, new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View view, SelectBean selectBean) {
                String dec = selectBean.getDec();
                mTvHowOld.setText(dec);
            }
        });

    }

    @Override
    public void ImgClick(ImageView imageView, int position) {
        // The tapped position is not used; any tap opens the gallery with a limit recomputed from
        // the current saved images.
        mMaxImgNum = 5;
        if (!TextUtils.isEmpty(projectId)) {
            mMaxImgNum = mMaxImgNum - networkImgList.size();
        }
        // The permission result is routed by REQUEST_PHOTO to showPhotoPage when granted, or to
        // showPhotoNo when denied.
        requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
    }

    @PermissionYes(REQUEST_PHOTO)
    private void showPhotoPage(List<String> grantedPermissions) {
        GalleryFinal.openGalleryMuti(
                2, GlideLoaderConfig.getInstance(getContext(), listImage, mMaxImgNum), new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                        // Both lists are rebuilt from scratch on each result rather than appended
                        // to, so listImage matches the grid again.
                        listImage.clear();
                        beanList.clear();

                        List<NetworkImageBean> networkImageList = new ArrayList<>();

                        if (!TextUtils.isEmpty(projectId)) {
                            // In edit mode the saved images come first, keeping them at the low
                            // indexes that ButtonClick relies on.
                            beanList.addAll(networkBeanList);
                            listImage.addAll(networkImgList);
                        }
                        beanList.add(new NetworkImageBean());

                        for (int i = 0; i < resultList.size(); i++) {
                            String PhotoPath = resultList.get(i).getPhotoPath();
                            NetworkImageBean bean = new NetworkImageBean();
                            bean.setUrl(PhotoPath);
                            // Each photo goes just before the trailing add cell, e.g. [s1, s2,
                            // add] becomes [s1, s2, p1, add].
                            beanList.add(beanList.size() - 1, bean);
                            listImage.add(PhotoPath);

                            // Edit mode collects only the new photos for upload, because the saved
                            // paths are already in mUploadImage.
                            if (!TextUtils.isEmpty(projectId)) {
                                networkImageList.add(bean);
                            }
                        }
                        if (!TextUtils.isEmpty(projectId)) {
                            presenter.uploadImage(networkImageList);
                        } else {
                            if (beanList != null && beanList.size() > 0) {
                                // Create mode passes the whole rebuilt beanList, and
                                // setUploadImageView then replaces mUploadImage with the result.
                                presenter.uploadImage(beanList);
                            }
                        }
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                        ToastUtils.show(getActivity(), errorMsg);
                    }
                });
    }

    @PermissionNo(REQUEST_PHOTO)
    private void showPhotoNo(List<String> deniedPermissions) {

        // The settings dialog appears only when the denial is permanent; an ordinary denial is
        // dropped silently.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, 300)
                    .setMessage("没有拍照权限，请开启拍照权限")
                    .show();
        }
    }

    @Override
    public void ButtonClick(ImageButton imageButton, int position) {
        // beanList and listImage were built in the same order, so one position removes the same
        // image from both.
        beanList.remove(position);
        listImage.remove(position);
        adapter.setNewData(beanList);

        //截取没有详细界面的图片
        if (beanList.size() == mUploadImage.size()) {
            mUploadImage.remove(position);
        }
        //截取网络路径
        if (networkImgList != null && networkBeanList != null
                && position < networkImgList.size()) {
            networkBeanList.remove(position);
            networkImgList.remove(position);
        }
    }

    @Override
    public void showAddressData(List<AddressBean> addressBeans) {
        DialogUtils.showAddressDialog(this, addressBeans, true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String provinceCode, String provinceName, String cityCode, String cityName) {
                // A city-level pick goes to the two-argument overload, which also clears any
                // earlier district.
                setAddressText(provinceName, cityName);

            }

            @Override
            public void onGetArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                setAddressText(provinceName, cityName, areaName);
            }
        });
    }

    @Override
    public void showReleaseSuccess() {
        ToastUtils.show(getActivity(), "发布成功");
        // Closes the host activity once the listing is published.
        getActivity().finish();
    }

    /**
     * A city-only selection clears areaName, so no district from an earlier pick or from the
     * loaded record is sent.
     */
    private void setAddressText(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = "";
        mTvAddress.setText(provinceName + "," + cityName);
    }

    /**
     * Overwrites all three region fields, so a district pick always replaces the values loaded
     * from the record.
     */
    private void setAddressText(String provinceName, String cityName, String areaName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = areaName;
        mTvAddress.setText(provinceName + "," + cityName + "," + areaName);
    }

    @Override
    public void setUploadImageView(List<String> imageData) {
        // Edit mode merges without duplicates because mUploadImage already holds the saved paths;
        // create mode replaces the list because every image is re-uploaded on each pick.
        if (!TextUtils.isEmpty(projectId)) {
            for (String s : imageData) {
                if (!mUploadImage.contains(s))
                    mUploadImage.add(s);
            }
        } else {
            mUploadImage = imageData;
        }
        // beanList was already rebuilt in the gallery callback, so this only pushes that list to
        // the adapter.
        adapter.setNewData(beanList);
    }

    @Override
    public void clearImageList() {
        // Resets the grid to just the add cell; the adapter is not notified here, and
        // refreshImageView does that.
        beanList.clear();
        listImage.clear();
        beanList.add(new NetworkImageBean());
    }

    @Override
    public void showScrapBuyData(ProjectScrapDetailBean.DataBean bean) {
        if (bean == null) {
            ToastUtils.show(getContext(), "数据为空");
            return;
        }
        //保存参数
        provinceName = bean.getProvince();
        cityName = bean.getCity();
        areaName = bean.getRegionCounty();
        checkId = bean.getCategoryId();

        mEdtScrapTitle.setText(bean.getTopic());
        mEdtGoodName.setText(bean.getTitle());
        String howOld = bean.getHowOld();
        if (!TextUtils.isEmpty(howOld)) {
            // Codes 0, 1 and 2 are the reverse of the mapping in getReleaseScrapInfo; any other
            // value leaves the label as it was.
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
        mTvCategory.setText(bean.getCategoryName());

        mTvScrapNum.setText(bean.getTotalQuantity());
        // The display joins parts with spaces, while setAddressText uses commas once the user
        // picks a new address.
        mTvAddress.setText(bean.getProvince() + " "
                + bean.getCity() + " "
                + CommonUtils.getText(bean.getRegionCounty()));

        mEdtDetailAddress.setText(bean.getAddress());
        mTvContactName.setText(bean.getContactName());
        mEdtContactNumber.setText(bean.getContactPhone());

        mEdtSimpleIntroduction.setText(bean.getDescription());

        try {
            //json中取出image字段拼接路径请求网络
            String result = bean.getImage();
            // Without an image field the form stays filled, but the grid keeps only its add cell.
            if (result == null) return;
            JSONArray jsonArray = new JSONArray(result);
            // An empty array also leaves the default add cell from initRecycleView in place.
            if (jsonArray.length() > 0) {
                beanList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject == null) continue;
                    String image = jsonObject.optString("image");

                    NetworkImageBean netBean = new NetworkImageBean();
                    // Two separate beans per image, so the grid list and the detail list never
                    // share an object.
                    NetworkImageBean netBean1 = new NetworkImageBean();

                    netBean.setUrl("https://www.assets.example/static-web/" + image);
                    netBean1.setUrl("https://www.assets.example/static-web/" + image);

                    //已经上传过的图片路径 为了不重复调用 uploadImage()接口 能在下载网络图片的时候 把他们存进去 以免上传出错
                    mUploadImage.add(image);

                    //后台返回的图片路径的集合
                    networkImgList.add(image);

                    //作为图片展示adapter的数据
                    beanList.add(netBean);
                    //图片详情的图片数据源
                    networkBeanList.add(netBean1);
                    listImage.add("https://www.assets.example/static-web/" + image);
                }
                // The add cell is added again after the saved images, because beanList was cleared
                // above.
                beanList.add(new NetworkImageBean());
                adapter.setNewData(beanList);
            }
        } catch (JSONException e) {
            // Only the array parse can throw here; the form fields set before it keep their
            // values.
            e.printStackTrace();
        }
    }

    @Override
    public void refreshImageView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProcessDialog() {
        // A new dialog is made on each call, and mDialog keeps only the latest one for
        // dismissProcessDialog.
        mDialog = new ProgressDialog(getContext());
        mDialog.show();
    }

    @Override
    public void dismissProcessDialog() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any dialog left open by an unfinished request together with the fragment.
        dismissProcessDialog();
    }
}
