/*
 * Builds the form for publishing a construction-team listing, or editing an existing one, and
 * hands it to ReleaseConstructionPresenter. initViews binds the views and creates the presenter.
 * initData then asks the presenter for an existing record when an "id" extra is present. The
 * presenter answers through showPageData, showAddressData and ReleaseSuccess. Province, city,
 * county, record id and the chosen categories are held in fields between these callbacks, and
 * getConstructionInfo copies them with the field texts into a new ParamBean just before submit.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.ReleaseConstructionModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.model.bean.ConstructionDetailBean;
import com.midanor.jadewrench.presenter.ReleaseConstructionPresenter;
import com.midanor.jadewrench.presenter.impl.ReleaseConstructionPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IReleaseConstructionView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.Permission;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IReleaseConstructionView so the presenter created in initViews can push loaded data,
 * address lists and the success result back into this screen.
 */
public class ReleaseConstructionActivity extends BaseActivity implements IReleaseConstructionView {
    /**
     * The view fields below are filled by ReleaseConstructionActivity_ViewBinding when
     * ButterKnife.bind runs in initViews, so none may be read before that call.
     */
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edt_info_title)
    EditText mEdtInfoTitle;
    @BindView(R.id.edt_can_construction)
    EditText mEdtCanConstruction;
    @BindView(R.id.edt_team_num)
    EditText mEdtTeamNum;
    @BindView(R.id.edt_mechanical_conditions)
    EditText mEdtMechanicalConditions;
    @BindView(R.id.edt_work_type)
    TextView mEdtWorkType;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.edt_contact_name)
    TextView mEdtContactName;
    @BindView(R.id.edt_contact_number)
    EditText mEdtContactNumber;
    @BindView(R.id.tv_work_area)
    TextView mTvWorkArea;
    @BindView(R.id.txt_select_work_area)
    TextView mTxtSelectWorkArea;
    @BindView(R.id.edt_detail_address)
    EditText mEdtDetailAddress;
    @BindView(R.id.edt_use_own_device)
    EditText mEdtUseOwnDevice;
    @BindView(R.id.edt_simple_introduction)
    EditText mEdtSimpleIntroduction;
    @BindView(R.id.chk_agree)
    CheckBox mChkAgree;
    @BindView(R.id.tv_top_day)
    TextView mTvTopDay;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.img_select_day)
    ImageView mImgSelectDay;
    @BindView(R.id.tv_discount_price)
    TextView mTvDiscountPrice;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.cb1)
    CheckBox mCb1;
    @BindView(R.id.tv_corn_number)
    TextView mTvCornNumber;
    @BindView(R.id.cb2)
    CheckBox mCb2;
    @BindView(R.id.tv_push_number)
    TextView mTvPushNumber;

    /**
     * Request code for the category picker; onActivityResult only reads results tagged with it.
     */
    private static final int REQUEST_CATEGORY = 110;
    private String projectId = "-1";  //区分修改还是发布
    /**
     * Id of the record being edited, sent as the ParamBean id; it stays "-1" unless showPageData
     * loads a record.
     */
    private String mId = "-1";
    /**
     * Work area parts, null until set by showPageData or by either setAddressText overload; copied
     * into the ParamBean on submit.
     */
    private String province;
    private String city;
    private String regionCounty;
    /**
     * Categories returned by the picker, passed back to it on the next open so the earlier choice
     * can be shown; null before the first pick.
     */
    private ArrayList<CategoryListBean> mCategoryData;
    /**
     * Rebuilt by getConstructionInfo on each submit that passes the permission check; null until
     * then.
     */
    private ReleaseConstructionModel.ParamBean mParamBean;
    private ReleaseConstructionPresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_release_construction;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // initData calls this presenter, so it relies on initViews having run first.
        presenter = new ReleaseConstructionPresenterImpl(this, this);
    }

    @Override
    public void initData() {
        mTvRight.setVisibility(View.INVISIBLE);
        mTvTitleRelease.setText(getResources().getString(R.string.release_construction_team));
        // projectId is assigned inside the condition only when the extra exists, so an extra that
        // is present but empty still overwrites the "-1" default before the early return.
        if (!getIntent().hasExtra("id") || TextUtils.isEmpty((projectId = getIntent().getStringExtra("id")))) {
            return;
        }
        // Loads the existing record; the result arrives later in showPageData.
        presenter.getConstructionData(projectId);

    }

    /**
     * Reads every form field, trimmed, plus the stored address parts and ids into a fresh
     * ParamBean; it must run before presenter.releaseConstruction, which receives mParamBean.
     */
    private void getConstructionInfo() {
        String title = mEdtInfoTitle.getText().toString().trim();
        String mechanicalCondition = mEdtCanConstruction.getText().toString().trim();
        String teamNumber = mEdtTeamNum.getText().toString().trim();
        String machineList = mEdtMechanicalConditions.getText().toString().trim();
        String require = mEdtWorkType.getText().toString().trim();
        String contactName = mEdtContactName.getText().toString().trim();
        String contactPhone = mEdtContactNumber.getText().toString().trim();
        String address = mEdtDetailAddress.getText().toString().trim();
        mParamBean = new ReleaseConstructionModel.ParamBean();
        mParamBean.setId(mId);
        mParamBean.setTitle(title);
        mParamBean.setAddress(address);
        // The category id is sent as the fixed value "1" whatever was picked; the picked category
        // names go out only as the work demand text read from mEdtWorkType.
        mParamBean.setCategoryId("1");
        mParamBean.setConstructionContent(mechanicalCondition);
        mParamBean.setTeamSize(teamNumber);
        mParamBean.setContactName(contactName);
        mParamBean.setContactPhone(contactPhone);
        mParamBean.setWorkDemand(require);
        // projectId comes from the launching intent, while mId comes from the loaded record.
        mParamBean.setProjectId(projectId);
        mParamBean.setProvince(province);
        mParamBean.setCity(city);
        mParamBean.setRegionCounty(regionCounty);
        mParamBean.setHasMachine(machineList);
        mParamBean.setDescription(mEdtSimpleIntroduction.getText().toString().trim());
    }

    @Override
    public void initEvent() {
        // Clamps the team size to the range 1..500 and rewrites the text as the parsed integer.
        mEdtTeamNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is left alone so the user can clear it and type again.
                if (TextUtils.isEmpty(editable)) {
                    return;
                }
                // The listener is detached before each setText and re-attached after it, because
                // setText would otherwise fire afterTextChanged again and recurse.
                mEdtTeamNum.removeTextChangedListener(this);
                // Typing "0" gives 0 and becomes "1", "650" becomes "500", and "42" is written
                // back as "42"; in each case the cursor moves to the end.
                int number = CommonUtils.str2Int(editable.toString());
                if (number < 1) {
                    mEdtTeamNum.setText("1");
                    mEdtTeamNum.setSelection(mEdtTeamNum.length());
                    mEdtTeamNum.addTextChangedListener(this);
                    return;
                }
                if (number > 500) {
                    mEdtTeamNum.setText("500");
                    mEdtTeamNum.setSelection(mEdtTeamNum.length());
                    mEdtTeamNum.addTextChangedListener(this);

                    return;
                }
                // An in-range value is also rewritten from the int, so the field holds the
                // number's plain decimal form.
                mEdtTeamNum.setText(number + "");
                mEdtTeamNum.setSelection(mEdtTeamNum.length());
                mEdtTeamNum.addTextChangedListener(this);


            }
        });
    }

    @OnClick({R.id.img_select_star_day, R.id.btn_submit, R.id.img_add, R.id.txt_select_work_area, R.id.img_select_day, R.id.iv_left,
            R.id.rb1, R.id.rb2, R.id.cb1, R.id.cb2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.img_add:
                // Opens the category picker with the current selection and module "1"; the result
                // comes back under REQUEST_CATEGORY.
                Intent intent = new Intent(this, AddCategoryActivityTwo.class);
                intent.putExtra("categoryData", mCategoryData);
                intent.putExtra("module", "1");
                startActivityForResult(intent, REQUEST_CATEGORY);
                break;
            case R.id.txt_select_work_area:
                showAreaDialog();
                break;
            case R.id.img_select_star_day:
                // The picked date is shown as year, month and day joined by dashes, exactly as the
                // picker supplies them; getConstructionInfo does not read this text.
                DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mTvStartTime.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            case R.id.img_select_day:
                break;
            case R.id.btn_submit:
                // Submission proceeds only when avoidRapidAction(1000) returns true, on top of the
                // debouncing already done by the binding listener.
                if (CommonUtils.avoidRapidAction(1000)) {
                    // Only HAS_PERMISSION submits; NO_PERMISSION shows a toast, and any other
                    // result does nothing.
                    Permission.PermissionResult result = CommonUtils.checkPermission(8);
                    switch (result) {
                        case HAS_PERMISSION:
                            // Order matters: mParamBean is built here from the current form state
                            // and then handed to the presenter.
                            getConstructionInfo();
                            presenter.releaseConstruction(mParamBean);
                            break;
                        case NO_PERMISSION:
                            ToastUtils.show(MyApplication.getContext(), "你不是个人会员");
                            break;
                        default:
                            break;
                    }
                }

                break;
            case R.id.rb1:
                // Choosing rb1 disables and empties the own-device field; rb2 only enables it
                // again, so text cleared by rb1 is not restored.
                mEdtUseOwnDevice.setEnabled(false);
                mEdtUseOwnDevice.setText("");
                break;
            case R.id.rb2:
                mEdtUseOwnDevice.setEnabled(true);
                break;
            case R.id.cb1:
                // A CheckBox toggles itself before the click handler runs, so isChecked is already
                // the new state. Checking one box unchecks the other, which keeps at most one
                // checked, and unchecking leaves both off.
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
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful category-picker result that carries data is handled here.
        if (requestCode == REQUEST_CATEGORY && resultCode == RESULT_OK && data != null) {
            ArrayList<CategoryListBean> categoryData = data.getParcelableArrayListExtra("categoryData");
            if (categoryData == null) {
                return;
            }
            // Stored before checkData is read, so the next picker launch shows this selection.
            mCategoryData = categoryData;

            // The checkData names are joined with commas: ["A", "B"] builds "A,B," and the last
            // character is cut to give "A,B". A null or empty list clears the work type text.
            List<String> stringList = (List<String>) data.getSerializableExtra("checkData");
            StringBuffer strBuffer = new StringBuffer();
            if (stringList != null && stringList.size() > 0) {
                for (int i = 0; i < stringList.size(); i++) {
                    strBuffer.append(stringList.get(i) + ",");
                }
                String cbString = strBuffer.substring(0, strBuffer.length() - 1);
                mEdtWorkType.setText(cbString);
            } else {
                mEdtWorkType.setText(null);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only asks the presenter for address data; the dialog opens when the presenter calls
     * showAddressData.
     */
    private void showAreaDialog() {
        presenter.getAddress();
    }

    /**
     * Shows the area picker: a pick that stops at city goes to the two-part setAddressText, and a
     * pick down to county goes to the three-part one.
     */
    @Override
    public void showAddressData(List<AddressBean> addressData) {

        // Picking only a city clears regionCounty, so the earlier county is not sent on submit;
        // the county then goes out as it does when none was ever picked.
        DialogUtils.showAddressDialog(this, addressData, true, new AddressDialog.OnSelectedListener() {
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
     * Called by the presenter after a successful submit; it shows a toast and closes the screen.
     */
    @Override
    public void ReleaseSuccess() {
        ToastUtils.show(this, getResources().getString(R.string.release_success));

        finish();

    }

    /**
     * Fills the form from a loaded record and keeps its id and address parts, so a later submit
     * carries them.
     */
    @Override
    public void showPageData(ConstructionDetailBean.DataBean dataBean) {
        if (dataBean != null) {
            province = dataBean.getProvince();
            city = dataBean.getCity();
            regionCounty = dataBean.getRegionCounty();
            // Setting mId here makes the next submit carry the loaded record's id instead of "-1".
            mId = dataBean.getId();

            mEdtInfoTitle.setText(dataBean.getTitle());
            mEdtTeamNum.setText(dataBean.getTeamSize());
            mEdtWorkType.setText(dataBean.getWorkDemand());
            mEdtContactName.setText(dataBean.getContactName());
            mEdtContactNumber.setText(dataBean.getContactPhone());
            mEdtCanConstruction.setText(dataBean.getConstructionContent());
            mEdtMechanicalConditions.setText(dataBean.getHasMachine());
            // The work area text shows province and city, and adds the county only when one is
            // present.
            if (TextUtils.isEmpty(dataBean.getRegionCounty())) {
                mTvWorkArea.setText(dataBean.getProvince() + "," + dataBean.getCity());
            } else {
                mTvWorkArea.setText(dataBean.getProvince() + "," + dataBean.getCity() + "," + dataBean.getRegionCounty());

            }


            mEdtUseOwnDevice.setText(dataBean.getWorkScope());
            mEdtSimpleIntroduction.setText(dataBean.getDescription());

        } else {
            // A null record leaves the form and the stored fields unchanged and only shows a
            // toast.
            ToastUtils.show(this, "数据为空");
        }

    }

    /**
     * City-level pick: stores province and city, clears regionCounty and shows "province,city".
     */
    private void setAddressText(String provinceName, String cityName) {
        province = provinceName;
        city = cityName;
        regionCounty = null;
        mTvWorkArea.setText(provinceName + "," + cityName);
    }

    /**
     * County-level pick: stores all three parts and shows them comma-joined, e.g. "P,C,A".
     */
    private void setAddressText(String provinceName, String cityName, String areaName) {
        province = provinceName;
        city = cityName;
        regionCounty = areaName;
        mTvWorkArea.setText(provinceName + "," + cityName + "," + areaName);
    }
}
