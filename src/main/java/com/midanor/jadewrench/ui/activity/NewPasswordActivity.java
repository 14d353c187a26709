/*
 * Screen for setting a new password. initData reads the reset identifiers from the launching
 * Intent and creates the presenter. On submit, the two trimmed password entries go to one of two
 * presenter commit overloads, chosen by which identifiers arrived. When the presenter reports
 * success through finishMotify, the screen closes and the login screen opens. Views must be bound
 * in initViews before any click reaches onClick.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.presenter.NewPasswordPresenter;
import com.midanor.jadewrench.presenter.impl.NewPasswordPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.INewPasswordView;
import com.pts80.framework.utils.ToastUtils;

public class NewPasswordActivity extends BaseActivity implements INewPasswordView {


    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_password1)
    EditText mEdtPassword1;
    @BindView(R.id.edt_password2)
    EditText mEdtPassword2;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * The next four fields are set only when the matching extra is present. Otherwise they stay
     * null, or 0 for mType.
     */
    private String mUserId;
    private String mValidCodeKeyResetPwd;
    private String mToken;
    private int mType;
    /**
     * Refreshed from the edit texts on each submit by getPageData.
     */
    private String mPassword1;
    private String mPassword2;
    private NewPasswordPresenter presenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Fixed title shown in the shared title bar.
        mTvTitle.setText("找回密码");
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_new_password;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        presenter = new NewPasswordPresenterImpl(this, this);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("userId")) {
                mUserId = intent.getStringExtra("userId");
            }
            if (intent.hasExtra("validCodeKeyResetPwd")) {
                mValidCodeKeyResetPwd = intent.getStringExtra("validCodeKeyResetPwd");
            }
            if (intent.hasExtra("token")) {
                mToken = intent.getStringExtra("token");
            }
            if (intent.hasExtra("type")) {
                // The default 0 is never used here because hasExtra was checked. When the extra is
                // absent, mType still stays 0.
                mType = intent.getIntExtra("type", 0);
            }

        }
    }

    @Override
    public void finishMotify() {
        // finish only marks the activity to close, so starting the login screen afterwards still
        // takes effect.
        finish();
        Intent intent = new Intent(this, NewLoginActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.iv_left, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit:
                // Read first, so the presenter gets the current text rather than values from an
                // earlier tap.
                getPageData();
                // The userId and key pair wins over the token. An Intent carrying all three uses
                // the four-argument commit. A token alone uses the three-argument one.
                if (mUserId != null && mValidCodeKeyResetPwd != null) {
                    presenter.commit(mUserId, mValidCodeKeyResetPwd, mPassword1, mPassword2);
                } else if (mToken != null) {
                    presenter.commit(mToken, mPassword1, mPassword2);
                } else {
                    // With no usable identifiers, the error toast shows only when type is 0,
                    // whether absent or explicit. Any other type makes the tap do nothing.
                    if (mType == 0) {
                        ToastUtils.show(this, "服务器数据有误");
                    }
                }
                break;
        }
    }

    private void getPageData() {
        // Whitespace is trimmed, so " abc " becomes "abc" and blank input becomes "". No length or
        // match check is made here.
        mPassword1 = mEdtPassword1.getText().toString().trim();
        mPassword2 = mEdtPassword2.getText().toString().trim();
    }
}
