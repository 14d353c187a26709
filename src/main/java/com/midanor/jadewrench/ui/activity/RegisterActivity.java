/*
 * Collects the registration form and hands the trimmed text, the checkbox state and the chosen
 * province and city to a RegisterPresenter, doing no checks of its own. initViews binds the views
 * and initData creates the presenter, and onClick needs that presenter to dispatch each tapped id.
 * The presenter answers through IRegisterView: startCountDown starts the code button's timer, and
 * finishPager shows a toast, opens NewLoginActivity and closes this screen. mProvinceName and
 * mCityName stay null until the address dialog reports a city.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.presenter.RegisterPresenter;
import com.midanor.jadewrench.presenter.impl.RegisterPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IRegisterView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.widget.CountDownButton;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

public class RegisterActivity extends BaseActivity implements IRegisterView
{
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.txt_code_register)
    CountDownButton mTxtCode;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTick;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_phone_register)
    EditText mEtPhone;
    @BindView(R.id.et_vCode_register)
    EditText mEtVCode;
    @BindView(R.id.et_userName_register)
    EditText mEtUserName;
    @BindView(R.id.et_password_register)
    EditText mEtPassword;
    @BindView(R.id.et_confimPassword_register)
    EditText mEtConfimPassword;
    @BindView(R.id.et_rCode_register)
    EditText mEtRCode;
    @BindView(R.id.tv_area_register)
    TextView mTvArea;
    private RegisterPresenter mPresenter;
    /**
     * Public and null until onGetCity runs, so register receives null for both when no area was
     * picked.
     */
    public String mProvinceName;
    public String mCityName;

    @Override
    public void initEvent()
    {

    }

    @Override
    public int setLayoutResID()
    {
        return R.layout.activity_register;
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        // Fills the annotated fields and click handlers; it has to run before mTxtCode and
        // mTvTitle are used below, since they are null until bound.
        ButterKnife.bind(this);
        mTxtCode.setBtnText("获取验证码");
        mTvTitle.setText("注册");
    }

    @Override
    public void initData()
    {
        // The activity is passed for both constructor parameters, so the presenter can report back
        // through this IRegisterView.
        mPresenter = new RegisterPresenterImpl(this, this);
    }

    @OnClick({R.id.iv_left, R.id.txt_code_register,
            R.id.btn_register_register, R.id.tv_chArea_register, R.id.tv_agree_dec, R.id.tv_protocol})
    public void onClick(View v)
    {
        // Each bound id maps to one action; an id not listed here falls to default and does
        // nothing.
        switch (v.getId())
        {
            case R.id.iv_left:
                finish();
                break;
            case R.id.txt_code_register:

                // The trimmed text goes on as it is, so an empty field arrives as an empty string,
                // not null.
                String phone = mEtPhone.getText().toString().trim();
                mPresenter.getValidCode(phone);
                break;
            case R.id.btn_register_register:
                String password = mEtPassword.getText().toString().trim();
                String confirmPassword = mEtConfimPassword.getText().toString().trim();
                String vCode = mEtVCode.getText().toString().trim();
                String rCode = mEtRCode.getText().toString().trim();
                String userName = mEtUserName.getText().toString().trim();
                String phoneNum = mEtPhone.getText().toString().trim();
                // Acceptance is passed on rather than checked here, so refusing an unticked box is
                // left to the presenter.
                boolean termsAccepted = mCbTick.isChecked();
                mPresenter.register(phoneNum, vCode, userName, password, confirmPassword, rCode, termsAccepted, mProvinceName, mCityName);
                break;
            case R.id.tv_chArea_register:
                showAddressDialog();
                break;
            case R.id.tv_agree_dec:
                // Tapping the agreement text flips the checkbox, so the label acts like the box
                // itself.
                mCbTick.setChecked(!mCbTick.isChecked());
                break;
            case R.id.tv_protocol:
                Intent intent = new Intent(this, ProtocolActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void showAddressDialog()
    {
        // Only onGetCity acts; onGetArea is empty, so an area-level pick changes nothing on this
        // screen.
        DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener()
        {
            @Override
            public void onGetCity(String provinceId, String provinceName, String cityId, String cityName)
            {
                // Only the province and city names are kept; the ids are not used.
                mProvinceName = provinceName;
                mCityName = cityName;
                // Shows both names joined by one space, e.g. province "A" and city "B" display as
                // "A B".
                mTvArea.setText(provinceName + " " + cityName);
            }

            @Override
            public void onGetArea(String provinceId, String provinceName, String cityId, String cityName, String areaCode, String areaName)
            {

            }
        });
    }

    @Override
    public void startCountDown()
    {
        // Reached through IRegisterView rather than from onClick, so tapping the button alone
        // never starts the timer.
        mTxtCode.startTimer();
    }

    @Override
    public void finishPager()
    {
        ToastUtils.show(this, "注册成功");
        startActivity(new Intent(this, NewLoginActivity.class));
        // Finishing after starting login keeps Back from returning to the filled-in form.
        finish();
    }
}
