/*
 * Signs in with a phone number and password to link an account from another login provider, using
 * the openId, IMEI and type passed in the starting intent. The login button trims both inputs and
 * passes them with the three extras to the presenter. toMainPage, from the view interface, opens
 * MainActivity.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.presenter.impl.BindOtherLoginPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IBindOtherLoginView;
import com.midanor.jadewrench.utils.CommonUtils;

public class BindOtherLoginActivity extends BaseActivity2<IBindOtherLoginView,BindOtherLoginPresenterImpl> implements IBindOtherLoginView {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_pass)
    EditText mEtPass;

    /**
     * Each stays null when its extra is missing and is then sent to the presenter as null.
     */
    private String mOpenId;
    private String mIMEI;
    private String mType;

    @Override
    protected BindOtherLoginPresenterImpl createPresenter() {
        return new BindOtherLoginPresenterImpl(this,this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_bind_other_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("绑定第三方登录");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Each extra is read only when present, so a missing key keeps the field's earlier value.
        if (intent != null) {
            if (intent.hasExtra("openId")){
                mOpenId = intent.getStringExtra("openId");
            }
            if (intent.hasExtra("IMEI")){
                mIMEI = intent.getStringExtra("IMEI");
            }
            if (intent.hasExtra("type")){
                mType = intent.getStringExtra("type");
            }
        }
    }


    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        String phone = mEtPhone.getText().toString().trim();
        String pass = mEtPass.getText().toString().trim();
        getPresenter().bindOtherAccount(phone, pass, mOpenId, mIMEI, mType);
    }

    @Override
    public void toMainPage() {
        CommonUtils.toOtherPage(this, MainActivity.class);
    }
}
