/*
 * Collects a work-project posting form and submits it through ReleaseEngineeringPresenter. On open
 * it either fills the project name from the intent, loads an existing posting by "id" (shown via
 * showProjectData), or asks the presenter for the user's active projects. Address and project
 * lists arrive through presenter callbacks, which store the data and re-run the method that
 * requested it. Categories come back from AddCategoryActivity and are turned into JSON. On submit,
 * getPageData builds an EngineeringSubmitBean from the views and fields before presenter.submit
 * sends it.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.CategoryBean;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.model.bean.EngineeringDetailBean;
import com.midanor.jadewrench.model.bean.EngineeringSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.ReleaseEngineeringPresenter;
import com.midanor.jadewrench.presenter.impl.ReleaseEngineeringPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IReleaseEngineeringView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布工程
 */
public class ReleaseEngineeringActivity extends BaseActivity implements IReleaseEngineeringView {

    @BindView(R.id.tv_title_releaseEngineering)
    EditText mTvTitle;
    @BindView(R.id.edit_project_releaseEngineering)
    EditText mEditEngineeringDec;
    @BindView(R.id.tv_startTime_releaseEngineering)
    TextView mTvStartTime;// 开工时间
    @BindView(R.id.tv_contractPeople_releaseEngineering)
    EditText mTvContractPeople;
    @BindView(R.id.et_address_releaseEngineering)
    EditText mEtAddress;
    @BindView(R.id.et_contractPhone_releaseEngineering)
    EditText mEtContractPhone;
    @BindView(R.id.tv_type_releaseEngineering)
    TextView mTvType;
    @BindView(R.id.tv_area_releaseEngineering)
    TextView mTvArea;
    @BindView(R.id.et_contractingWay_releaseEngineering)
    EditText mEtContractingWay;
    @BindView(R.id.et_accommodation_releaseEngineering)
    EditText mEtAccommodation;
    @BindView(R.id.et_settlement_releaseEngineering)
    EditText mEtSettlement;
    @BindView(R.id.et_introduction_releaseEngineering)
    EditText mEtIntroduction;
    @BindView(R.id.iv_topDay_releaseEngineering)
    ImageView mIvTopDay;
    @BindView(R.id.tv_topDay_releaseEngineering)
    TextView mTvTopDay;
    @BindView(R.id.tv_discount_releaseEngineering)
    TextView mTvDiscount;
    @BindView(R.id.cb_view_releaseEngineering)
    CheckBox mCbView;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_title_release)
    TextView title;
    @BindView(R.id.cb1)
    CheckBox mCb1;
    @BindView(R.id.cb2)
    CheckBox mCb2;
    @BindView(R.id.tv_push_number)
    TextView mTvPushNumber;
    @BindView(R.id.tv_corn_number)
    TextView tvCornNumber;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime2;
    @BindView(R.id.et_date_releaseEngineering)
    EditText mEtDate;
    @BindView(R.id.et_totalPrice_releaseEngineering)
    EditText mEtTotalPrice;

    private ReleaseEngineeringPresenter presenter;
    /**
     * Set from the "id" extra, from the project picker, from the first active project or from a
     * loaded posting; it is passed to presenter.submit.
     */
    private String projectId = "";// 工程ID
    /**
     * Only showDateDialog and showProjectData set this, so it stays null if the user never picks a
     * date on a new posting.
     */
    private String mStartDate;// 工程的起始时间
    /**
     * Cached address list; null until the presenter delivers it through setAddressData.
     */
    private List<AddressBean> mAddressData;
    /**
     * Province, city and area names are filled by the address dialog callbacks or by
     * showProjectData, and getPageData copies them into the bean.
     */
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    /**
     * Rebuilt from scratch by getPageData on every submit.
     */
    private EngineeringSubmitBean submitBean;
    /**
     * Null until setActiveEngineeringData stores the presenter's result.
     */
    private List<SelectBean> mProjectData;
    /**
     * Last selection returned by AddCategoryActivity; it is sent back when that screen is opened
     * again.
     */
    private ArrayList<CategoryListBean> mCategoryData;
    /**
     * JSON of the chosen categories, or the raw work-demand string when a posting was loaded.
     */
    private String mCategoryIdJson;
    private final static int REQUEST_CATEGORY = 100;
    @BindView(R.id.ib_add_releaseEngineering)
    ImageButton mIbAddCategory;
    /**
     * Stays "-1" unless showProjectData loads an existing posting, and is sent as the bean's id.
     */
    private String mId = "-1";

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        mTvRight.setVisibility(View.GONE);
        title.setText("发布工程");
        // The activity is passed both as the context and as the IReleaseEngineeringView that
        // receives results.
        presenter = new ReleaseEngineeringPresenterImpl(ReleaseEngineeringActivity.this, this);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("projectName")) {
                String projectName = intent.getStringExtra("projectName");
                mEditEngineeringDec.setText(projectName);
            }
            // This check runs even when "projectName" was also supplied; an empty id only shows a
            // toast.
            if (getIntent().hasExtra("id")) {
                projectId = getIntent().getStringExtra("id");
                if (!TextUtils.isEmpty(projectId)) {
                    presenter.getProjectData(projectId);
                } else {
                    ToastUtils.show(this, "id为空");
                }
            }
            // With neither extra, the form starts from the user's active projects.
            if (!intent.hasExtra("projectName") && !intent.hasExtra("id")) {
                getActiveEngineeringData();
            }
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_release_engineering;
    }

    @OnClick({2131297301, 2131298579, 2131297057, 2131298606, 2131298590, 2131296507, 2131297324, 2131296527,
            2131296528, 2131298182})
    public void onClick(View view) {
        // The click targets are matched here by resource id.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // This date is only shown in mTvStartTime2; getPageData reads mStartDate, not this
            // view.
            case R.id.iv_select_start_day://选择开工时间
                DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Year, month and day are joined with hyphens exactly as the picker
                        // returns them.
                        mTvStartTime2.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            case R.id.tv_select_work_day:
                showDateDialog();
                break;
            case R.id.tv_chProject_releaseEngineering:
                showProjectDialog();
                break;
            case R.id.btn_submit:// 提交数据
                // Proceeds only when CommonUtils.avoidRapidAction(2000) returns true; getPageData
                // must run first because submit reads the submitBean it rebuilds.
                if (CommonUtils.avoidRapidAction(2000)) {
                    getPageData();
                    presenter.submit(projectId, submitBean);
                }
                break;
            // Keeps cb1 and cb2 mutually exclusive: checking one unchecks the other, and
            // unchecking leaves both clear.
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
            case R.id.tv_selectArea_releaseEngineering://地区
                showAddressDialog();
                break;
            case R.id.ib_add_releaseEngineering://增加类型
                Intent intent = new Intent(ReleaseEngineeringActivity.this, AddCategoryActivity.class);
                // Passing the earlier selection lets AddCategoryActivity start from it; the result
                // is handled in onActivityResult.
                if (mCategoryData != null) {
                    intent.putExtra("categoryData", mCategoryData);
                }
                startActivityForResult(intent, REQUEST_CATEGORY);
                break;

        }
    }

    private void showProjectDialog() {
        DialogUtils.showSingleDialog(this, mProjectData, new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View view, SelectBean bean) {
                // A project picked here replaces whatever projectId was set before.
                projectId = bean.getId();
                mEditEngineeringDec.setText(bean.getDec());
            }
        });

    }

    /**
     * 获取活跃的工程数据
     */
    private void getActiveEngineeringData() {
        // The first call asks the presenter for data; setActiveEngineeringData stores the list and
        // calls back here, so the else branch selects the first project.
        if (mProjectData == null) {
            presenter.getActiveEngineeringData();
        } else {
            projectId = mProjectData.get(0).getId();
            mEditEngineeringDec.setText(mProjectData.get(0).getDec());
        }
    }

    /**
     * Text views are read trimmed at submit time, while date, region and category values come from
     * the fields that the dialogs and loaded data filled.
     */
    private void getPageData() {
        submitBean = new EngineeringSubmitBean();
        submitBean.setId(mId);
        submitBean.setTitle(mTvTitle.getText().toString().trim());
        submitBean.setProjectName(mEditEngineeringDec.getText().toString().trim());
        submitBean.setStartTime(mStartDate);
        submitBean.setDate(mEtDate.getText().toString().trim());
        submitBean.setContactPeople(mTvContractPeople.getText().toString().trim());
        submitBean.setArea(mAreaName);
        submitBean.setProvince(mProvinceName);
        submitBean.setCity(mCityName);
        submitBean.setAddress(mEtAddress.getText().toString().trim());
        submitBean.setPhone(mEtContractPhone.getText().toString().trim());
        submitBean.setDemand(mCategoryIdJson);
        submitBean.setTotalPrice(mEtTotalPrice.getText().toString().trim());
        submitBean.setContractingWay(mEtContractingWay.getText().toString().trim());
        submitBean.setAccommodation(mEtAccommodation.getText().toString().trim());
        submitBean.setSettlement(mEtSettlement.getText().toString().trim());
        submitBean.setIntroduction(mEtIntroduction.getText().toString().trim());

    }

    /**
     * 显示地址选择框
     */
    private void showAddressDialog() {
        // The first tap only requests data; setAddressData stores it and calls this method again,
        // so the dialog opens once the data arrives.
        if (mAddressData == null) {
            presenter.showAddressDialog();
        } else {
            DialogUtils.showAddressDialog(this, mAddressData, true, new AddressDialog.OnSelectedListener() {
                @Override
                public void onGetCity(String provinceId, String province, String cityId, String city) {
                    // A city-level choice clears any earlier area and shows the text as
                    // "province,city".
                    mProvinceName = province;
                    mCityName = city;
                    mAreaName = "";
                    mTvArea.setText(province + "," + city);
                }

                @Override
                public void onGetArea(String provinceId, String province, String cityId, String city, String areaId, String area) {
                    mProvinceName = province;
                    mCityName = city;
                    // Names are joined with no separator, e.g. "A", "B", "C" gives "ABC"; a null
                    // area leaves mAreaName unchanged.
                    String tvAddress = province + city;
                    if (area != null) {
                        mAreaName = area;
                        tvAddress += area;
                    }
                    mTvArea.setText(tvAddress);
                }
            });
        }
    }

    /**
     * 显示时间选择框
     */
    private void showDateDialog() {
        DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mStartDate = year + "-" + month + "-" + day;
                mTvStartTime.setText(mStartDate);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only OK results for the category request are handled; every other result goes straight
        // to super.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CATEGORY) {
            ArrayList<CategoryListBean> categoryData = intent.getParcelableArrayListExtra("categoryData");
            if (categoryData == null) return;
            mCategoryData = categoryData;
            StringBuilder sb = new StringBuilder();
            List<CategoryBean> categoryBean = new ArrayList<>();
            for (int i = 0; i < categoryData.size(); i++) {
                CategoryListBean categoryListBean = categoryData.get(i);
                // Only child categories with a non-empty num are kept, e.g. X with 3 and Y with 2
                // build "X3人,Y2人," and are added to the list.
                for (int j = 0; j < categoryListBean.getChildList().size(); j++) {
                    CategoryBean categoryBean1 = categoryListBean.getChildList().get(j);
                    if (!TextUtils.isEmpty(categoryBean1.getNum())) {
                        sb.append(categoryBean1.getCategory()).append(categoryBean1.getNum()).append("人").append(",");
                        categoryBean.add(categoryBean1);
                    }
                }
            }
            // Gson serializes the kept categories; with none kept this is an empty JSON array and
            // the type text becomes "".
            mCategoryIdJson = new Gson().toJson(categoryBean);
            String categoryDataResult = "";
            if (!TextUtils.isEmpty(sb.toString())) {
                // Cuts the single trailing comma, e.g. "X3人,Y2人," becomes "X3人,Y2人".
                categoryDataResult = sb.substring(0, sb.length() - 1);// 去掉末尾的逗号
            }
            mTvType.setText(categoryDataResult);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 获取地址数据
     *
     * @param addressData
     */
    @Override
    public void setAddressData(List<AddressBean> addressData) {
        mAddressData = addressData;
        // Re-entering showAddressDialog now takes the branch that shows the dialog.
        showAddressDialog();//获取成功立即弹窗
    }

    /**
     * 提交成功
     */
    @Override
    public void submitSuccess() {
        ToastUtils.show(this, "发布成功");
        finish();
    }

    @Override
    public void showCheckEngineeringDialog() {
        // Cancel closes this screen; confirm opens ProjectNewBuildActivity and then closes this
        // screen as well.
        DialogUtils.showTipDialog("你还没有创建项目，请问是否立刻创建项目", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
                finish();
            }

            @Override
            public void onConfirm(View view) {
                startActivity(new Intent(ReleaseEngineeringActivity.this, ProjectNewBuildActivity.class));
                finish();
            }
        });
    }

    @Override
    public void setActiveEngineeringData(List<SelectBean> chooseData) {
        mProjectData = chooseData;
        // Stores the list and reruns the selection, which now takes the first project.
        getActiveEngineeringData();
    }

    @Override
    public void showProjectData(List<EngineeringDetailBean.DataBean> data) {
        // Only the first element is used; it sets mId and projectId, so a later submit carries
        // this posting's ids.
        if (data != null && !data.isEmpty()) {
            EngineeringDetailBean.DataBean dataBean = data.get(0);
            mId = dataBean.getId();
            projectId = dataBean.getProjectId();
            mStartDate = dataBean.getStartDate();
            // Removes every "月" and "个", e.g. "3个月" becomes "3"; the period and amount below are
            // stripped the same way.
            mStartDate = mStartDate.replace("月","").replace("个","");
            mTvStartTime.setText(mStartDate);// 开工时间
            mProvinceName = dataBean.getProvince();//省
            mCityName = dataBean.getCity();//市
            mAreaName = dataBean.getRegionCounty();//县
            // Holds the server's work-demand text rather than Gson output, and mCategoryData stays
            // null, so AddCategoryActivity opens with no earlier selection.
            mCategoryIdJson = dataBean.getWorkDemand();
            mTvTitle.setText(dataBean.getTitle());// 标题
            String peroid = dataBean.getPeroid();
            peroid = peroid.replace("月", "");
            peroid = peroid.replace("个", "");
            mEtDate.setText(peroid);// 工程期限
            mTvContractPeople.setText(dataBean.getContactName());//姓名
            mEtAddress.setText(dataBean.getAddress());//地址
            mEtContractPhone.setText(dataBean.getContactPhone());//电话
            mTvType.setText(dataBean.getWorkDemand());//工种
            // Joins the names with spaces, unlike the formats the address dialog callbacks use.
            mTvArea.setText(dataBean.getProvince() + " " + dataBean.getCity() + " " + dataBean.getRegionCounty());
            mEtContractingWay.setText(dataBean.getContractMethod());
            mEtAccommodation.setText(dataBean.getRoomAndBoard());
            mEtSettlement.setText(dataBean.getPayMethod());
            mEtIntroduction.setText(dataBean.getDescription());
            mEditEngineeringDec.setText(dataBean.getProjectName());//工程描述
            String quantity = dataBean.getQuantity();
            // Strips the "万元" unit, e.g. "50万元" becomes "50".
            quantity = quantity.replace("万元", "");
            mEtTotalPrice.setText(quantity);
        } else {
            ToastUtils.show(this, "数据为空");
        }
    }
}
