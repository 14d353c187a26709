/*
 * Second step of the payment password flow: it reads the new password and its repeat from the form
 * and passes them to the PayPwdImpl presenter to save. When the presenter reports success through
 * finishPage, the screen shows a toast, sets RESULT_OK and closes. That result lets PayPwdActivity
 * close as well. newInstance starts the screen with an int type that initData reads into mType.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.PayPwdTwoModel;
import com.midanor.jadewrench.presenter.impl.PayPwdTwoImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IPayPwdTwoView;
import com.pts80.framework.utils.ToastUtils;

public class PayPwdActivityTwo extends BaseActivity2<IPayPwdTwoView, PayPwdTwoImpl> implements IPayPwdTwoView {

    @BindView(R.id.edt_old_pwd)
    EditText mEdtOldPwd;
    @BindView(R.id.edt_new_pwd)
    EditText mEdtNewPwd;
    @BindView(R.id.edt_new_pwd_again)
    EditText mEdtNewPwdAgain;
    private static final String DATA_KEY = "PayPwdActivityTwo_Key";
    private int mType = 0;
    private boolean isSetPwd;

    @Override
    protected PayPwdTwoImpl createPresenter() {
        return new PayPwdTwoImpl(this, this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_pay_password2;
    }


    /**
     * Starts the screen without asking for a result, so the RESULT_OK set in finishPage reaches no
     * caller on this path.
     */
    public static void newInstance(Context context, int type) {
        Intent intent = new Intent(context, PayPwdActivityTwo.class);
        intent.putExtra(DATA_KEY, type);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

        setTitle("支付密码");

        // Defaults to 0 when the screen was opened without the extra, as PayPwdActivity opens it.
        mType = getIntent().getIntExtra(DATA_KEY, 0);

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // The presenter receives all form values at once; the toast and closing happen
                // only through its finishPage callback.
                getPresenter().savePwd(getPageData());
                break;
        }

    }

    /**
     * Both new-password entries are trimmed, so leading or trailing spaces never become part of
     * what is sent to the presenter.
     */
    private PayPwdTwoModel.Param getPageData() {

        //旧密码
        String oldPassWord = "";
        //新密码

        String newPassWord = mEdtNewPwd.getText().toString().trim();

        String newPassWordAgain = mEdtNewPwdAgain.getText().toString().trim();

        return new PayPwdTwoModel.Param(oldPassWord, newPassWord, newPassWordAgain);
    }


    @Override
    public void finishPage() {
        ToastUtils.show(this, "修改成功");
        // Must be set before finish so PayPwdActivity's onActivityResult sees RESULT_OK and closes
        // as well.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
