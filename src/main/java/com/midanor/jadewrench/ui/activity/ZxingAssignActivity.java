/*
 * Shows the scan-login confirmation screen: it binds the title view, reads the scanned data passed
 * in the intent, and sends it through the presenter when the user confirms, reacting to the
 * presenter's success or failure callback.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ZxingBean;
import com.midanor.jadewrench.presenter.ZxingAssignInPresenter;
import com.midanor.jadewrench.presenter.impl.ZxingAssignInPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IZxingAssignInView;
import com.pts80.framework.utils.ToastUtils;

// 手机登录确认页面
public class ZxingAssignActivity extends BaseActivity implements IZxingAssignInView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private ZxingBean zxing;
    private ZxingAssignInPresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zxing;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding must come first; mTvTitle is null until ButterKnife fills it, so the setText
        // below depends on this order.
        ButterKnife.bind(this);
        mTvTitle.setText("扫码登陆");
        presenter = new ZxingAssignInPresenterImpl(this,this);
    }

    @Override
    public void initData() {
        // Reads the parcelable extra "zxing"; if the intent lacks it, the field stays null and
        // that null is what the confirm click passes on.
        zxing = getIntent().getParcelableExtra("zxing");
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.cancle_request_login,R.id.iv_left,R.id.tv_request_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_request_login:
                finish();
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_request_login:
                // Result comes back asynchronously through showAssginSuccess or showAssginFailed
                // rather than from this call.
                presenter.assingLogin(zxing);
                break;
        }
    }

    @Override
    public void showAssginSuccess(String msg) {
        ToastUtils.show(this,msg);
        // Only a successful confirmation closes the screen; on failure the screen stays open so
        // the user can tap confirm again.
        finish();
    }

    @Override
    public void showAssginFailed(String msg) {
        ToastUtils.show(this,msg);
    }
}
