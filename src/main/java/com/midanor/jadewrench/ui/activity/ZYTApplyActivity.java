/*
 * Runs a loan application form that either starts blank or, when launched with a
 * ZYTDetailBean.DataBean under the "data" extra, is pre-filled for editing. initData sets the
 * default choices and copies any passed record into the widgets and into a ZYTApplyModel.Parameter
 * that keeps the record id. initEvent wires the area picker, the pledge toggle, the agreement
 * checkbox and the submit button. On submit, getPageData reads every widget into the shared
 * Parameter and hands it to the presenter, which reports back through showTipDialog. Province,
 * city and area names are kept in fields because only the picker dialog or the edit record ever
 * sets them.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.ZYTApplyModel;
import com.midanor.jadewrench.model.bean.ZYTDetailBean;
import com.midanor.jadewrench.presenter.impl.ZYTApplyPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IZYTApplyView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;

public class ZYTApplyActivity extends BaseActivity2<IZYTApplyView, ZYTApplyPresenterImpl> implements IZYTApplyView {
    @BindView(R.id.rb_type1)
    RadioButton mRbType1;
    @BindView(R.id.rb_type2)
    RadioButton mRbType2;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.rb_type1_loan)
    RadioButton mRbType1Loan;
    @BindView(R.id.rb_type2_loan)
    RadioButton mRbType2Loan;
    @BindView(R.id.rb_have_mortgage)
    RadioButton mRbHaveMortgage;
    @BindView(R.id.rb_nonHave_mortgage)
    RadioButton mRbNonHaveMortgage;
    @BindView(R.id.et_mortgageGood)
    EditText mEtMortgageGood;
    @BindView(R.id.et_loanUsage)
    EditText mEtLoanUsage;
    @BindView(R.id.et_projectName)
    EditText mEtProjectName;
    @BindView(R.id.rg_type)
    RadioGroup mRgType;
    @BindView(R.id.rg_loanType)
    RadioGroup mRgLoanType;
    @BindView(R.id.rg_isMortgage)
    RadioGroup mRgIsMortgage;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_importFlag)
    TextView mImportFlag;
    @BindView(R.id.mortgageGood)
    TextView mMortgageGoodDec;
    @BindView(R.id.cb_tick_register)
    CheckBox mCheckBox;

    /**
     * Last area picker shown, kept so that a picker still on screen can be dismissed before a new
     * one opens.
     */
    private AddressDialog mAddressDialog;
    /**
     * Created on first use in initData (edit mode) or getPageData; reusing one instance carries
     * the edited record's id into every submission.
     */
    private  ZYTApplyModel.Parameter mParameter;

    /**
     * Set only by the edit record or by the picker's onGetArea callback; if neither happens they
     * stay null and reach the Parameter as null.
     */
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;


    /**
     * Form values as strings: type and loan type use "1" or "2", and the pledge flag uses "1" for
     * yes and "0" for no; getPageData overwrites all of these before each submit.
     */
    private String mType;
    private String mLoanType;
    private String mIsMortgage;
    private String mName;
    private String mPhone;
    private String mAddress;
    private String mLoanUsage;
    private String mMoney;
    private String mMortgageGood;
    private String mProjectName;


    @Override
    protected ZYTApplyPresenterImpl createPresenter() {
        return new ZYTApplyPresenterImpl(this,this);
    }

    @Override
    public void initData() {
        setTitle("筑融通");
        // Defaults for a blank form; the edit branch below replaces them from the record.
        mType = "1";
        mLoanType = "1";
        mIsMortgage = "1";
        Intent intent = getIntent();
        if (intent != null ){
            // Edit mode: only this branch sets mParameter.id, so a form opened without "data"
            // builds a Parameter whose id this class never assigns.
            if (intent.hasExtra("data")){
                setTitle("编辑");
                if (mParameter == null ){
                    mParameter = new ZYTApplyModel.Parameter();
                }
                ZYTDetailBean.DataBean bean = intent.getParcelableExtra("data");
                mParameter.id = bean.getId();
                mType = bean.getType()+"";
                mRbType1.setChecked(bean.getType() == 1);
                mRbType2.setChecked(bean.getType() == 2);
                mLoanType = bean.getLoansType()+"";
                mRbType1Loan.setChecked(bean.getLoansType() == 1);
                mRbType2Loan.setChecked(bean.getLoansType() == 2);
                // The boolean pledge flag becomes "1" or "0"; for an unpledged record, the greyed
                // and disabled styling that the "no" listener applies is also set here directly.
                mIsMortgage = bean.isPledge()?"1":"0";
                if (mIsMortgage.equals("0")){
                    mImportFlag.setTextColor(ContextCompat.getColor(MyApplication.getContext(),R.color.color_999999));
                    mMortgageGoodDec.setTextColor(ContextCompat.getColor(MyApplication.getContext(),R.color.color_999999));
                    mEtMortgageGood.setEnabled(false);
                }
                mRbHaveMortgage.setChecked(bean.isPledge());
                mRbNonHaveMortgage.setChecked(!bean.isPledge());
                mEtName.setText(bean.getLoansName());
                mEtPhone.setText(bean.getContactPhone());
                mEtAddress.setText(bean.getAddress());
                mEtProjectName.setText(bean.getProjectName());
                // The area line is plain concatenation, so a record with province "A", city "B"
                // and area "C" shows "ABC"; the three parts are also kept separately for the
                // Parameter.
                mTvArea.setText(bean.getProvince()+bean.getCity()+bean.getArea());
                mEtMortgageGood.setText(bean.getPledgeGoods());
                mEtLoanUsage.setText(bean.getLoansPurpose());
                // The amount is turned into text by string concatenation; the detail screen shows
                // the same value followed by a unit.
                mEtMoney.setText(bean.getLoansAmount()+"");
                mProvinceName = bean.getProvince();
                mCityName = bean.getCity();
                mAreaName = bean.getArea();
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zytapply;
    }

    @Override
    public void initEvent() {
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission is gated on CommonUtils.avoidRapidAction returning true; when it
                // does, the Parameter is refreshed from the widgets first so the presenter
                // receives the current values.
                if (CommonUtils.avoidRapidAction(1000)){
                    getPageData();
                    getPresenter().submitData(mParameter);
                }
            }
        });
        mTvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss a picker that is still showing, so that mAddressDialog always refers to
                // the one just opened.
                if (mAddressDialog != null && mAddressDialog.isVisible()){
                    mAddressDialog.dismiss();
                }
                mAddressDialog = DialogUtils.showAddressDialog(ZYTApplyActivity.this,
                        null,
                        true,
                        new AddressDialog.OnSelectedListener() {
                            // A city-level choice is ignored; the form is updated only once an
                            // area is picked.
                            @Override
                            public void onGetCity(String provinceCode, String provinceName, String cityCode, String cityName) {

                            }

                            @Override
                            public void onGetArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                                // Saves the names for getPageData and shows them joined with no
                                // separator.
                                mProvinceName = provinceName;
                                mCityName = cityName;
                                mAreaName = areaName;
                                mTvArea.setText(provinceName+cityName+areaName);
                            }
                        });
            }
        });

        // Only the "no" button has a listener. In a RadioGroup, checking "have" unchecks "no",
        // which fires this with isChecked=false and re-enables the mortgage-goods field.
        mRbNonHaveMortgage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    mImportFlag.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_999999));
                    mMortgageGoodDec.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_999999));
                    mEtMortgageGood.setEnabled(false);
                }else{
                    mImportFlag.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.red));
                    mMortgageGoodDec.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_444444));
                    mEtMortgageGood.setEnabled(true);
                }
            }
        });

        // The submit button follows the agreement checkbox: checking it enables the button with
        // the green background, and unchecking it disables the button with the grey one.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    mBtnSubmit.setEnabled(true);
                    mBtnSubmit.setBackgroundResource(R.drawable.bg_radio_green2);
                }else{
                    mBtnSubmit.setEnabled(false);
                    mBtnSubmit.setBackgroundResource(R.drawable.bg_radio6_grey1);
                }
            }
        });
    }

    /**
     * Copies every widget into mParameter, creating it if no edit record did; the radio groups and
     * text fields are read fresh, while the area names come from the fields.
     */
    private void getPageData() {
        if (mParameter == null ){
            mParameter = new ZYTApplyModel.Parameter();
        }
        // getCheckedRadioButtonId returns -1 when nothing is checked, which falls to the else
        // branch, so an unchecked type group yields "2" rather than an error; the two groups below
        // work the same way, with the pledge group yielding "0".
        int typeId = mRgType.getCheckedRadioButtonId();
        if (typeId == R.id.rb_type1){
            mType = "1";
        }else{
            mType = "2";
        }

        int loanTypeId = mRgLoanType.getCheckedRadioButtonId();
        if (loanTypeId == R.id.rb_type1_loan){
           mLoanType = "1";
        }else{
            mLoanType = "2";
        }

        int mortgageId = mRgIsMortgage.getCheckedRadioButtonId();
        if (mortgageId == R.id.rb_have_mortgage){
           mIsMortgage = "1";
        }else{
            mIsMortgage = "0";
        }

        // Text is trimmed, so "  12 " is sent as "12" and a field of spaces as an empty string;
        // this method does no validation.
        mName = mEtName.getText().toString().trim();
        mPhone = mEtPhone.getText().toString().trim();
        mAddress = mEtAddress.getText().toString().trim();
        mLoanUsage = mEtLoanUsage.getText().toString().trim();
        mMoney = mEtMoney.getText().toString().trim();
        mMortgageGood = mEtMortgageGood.getText().toString().trim();
        mProjectName = mEtProjectName.getText().toString().trim();

        mParameter.mName = mName;
        mParameter.mPhone = mPhone;
        mParameter.mAddress = mAddress;
        mParameter.mLoanUsage = mLoanUsage;
        mParameter.mMoney = mMoney;
        mParameter.mMortgageGood = mMortgageGood;
        mParameter.mProjectName = mProjectName;
        mParameter.mProjectName = mProjectName;
        mParameter.mProjectName = mProjectName;
        mParameter.mProjectName = mProjectName;
        mParameter.mType = mType;
        mParameter.mLoanType = mLoanType;
        mParameter.mIsMortgage = mIsMortgage;
        // The area names may still be null if the picker was never used and no edit record was
        // loaded.
        mParameter.mProvinceName = mProvinceName;
        mParameter.mCityName = mCityName;
        mParameter.mAreaName = mAreaName;
    }

    /**
     * View callback from IZYTApplyView; both dialog buttons close this screen, and the confirm
     * button first opens ZYTListActivity.
     */
    @Override
    public void showTipDialog() {
        DialogUtils.showTipDialog("提交成功",
                getSupportFragmentManager(),
                "查看",
                "返回",
                false,
                new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onCancel(View view) {
                        finish();
                    }

                    @Override
                    public void onConfirm(View view) {
                        // 查看
                        Intent intent = new Intent(ZYTApplyActivity.this,ZYTListActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }
}
