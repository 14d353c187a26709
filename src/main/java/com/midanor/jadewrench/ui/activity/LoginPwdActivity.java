/*
 * Change-password screen. Tapping save collects the old password, the new password and its
 * confirmation from three inputs and passes them to LoginPwdPresenterImpl.savePwd. The back arrow
 * simply finishes. toPersonCenter is the view callback that navigates to MainActivity.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.LoginPwdModel;
import com.midanor.jadewrench.presenter.impl.LoginPwdPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ILoginPwdView;
import com.midanor.jadewrench.utils.CommonUtils;

/**
 * 登录密码
 */
public class LoginPwdActivity extends BaseActivity2<ILoginPwdView,LoginPwdPresenterImpl> implements ILoginPwdView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_user_name)
    EditText mEdtUserName;
    @BindView(R.id.edt_old_pwd)
    EditText mEdtOldPwd;
    @BindView(R.id.edt_new_pwd)
    EditText mEdtNewPwd;
    @BindView(R.id.edt_new_pwd_again)
    EditText mEdtNewPwdAgain;

    @Override
    protected LoginPwdPresenterImpl createPresenter() {
        // The activity is passed twice, presumably as both view and context; BaseActivity2 returns
        // this instance from getPresenter.
        return new LoginPwdPresenterImpl(this,this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_login_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The title is set in code rather than taken from the layout.
        mTvTitle.setText("修改密码");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.iv_left, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回按钮
                finish();
                break;
            case R.id.btn_save://保存
                // Collects the inputs at tap time, so the latest text is always what gets saved.
                LoginPwdModel.ParamBean paramBean = getPageData();
                getPresenter().savePwd(paramBean);
                break;
            default:
                break;
        }
    }

    private LoginPwdModel.ParamBean getPageData() {
        // Each value is trimmed, so surrounding spaces never reach the presenter; no comparison
        // happens here, and all three go to savePwd.
        String newPwd = mEdtNewPwd.getText().toString().trim();
        String oldPwd = mEdtOldPwd.getText().toString().trim();
        String confirmPassword = mEdtNewPwdAgain.getText().toString().trim();


        LoginPwdModel.ParamBean paramBean = new LoginPwdModel.ParamBean();
        paramBean.setNewPwd(newPwd);
        paramBean.setOldPwd(oldPwd);
        paramBean.setConfirmPwd(confirmPassword);


        return paramBean;
    }

    /**
     * 去到其他页面，个人中心
     */
    @Override
    public void toPersonCenter() {
        // Called through ILoginPwdView; it navigates by way of CommonUtils.toOtherPage.
        CommonUtils.toOtherPage(this, MainActivity.class);
    }
}
