/*
 * Shows an introduction screen whose only action is the apply button, which opens
 * ZYTApplyActivity. It supplies its layout, title and presenter through the overrides that
 * BaseActivity2 declares.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.presenter.impl.ZYTIntroducedPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IZYTIntroducedView;

public class ZYTIntroducedActivity extends BaseActivity2<IZYTIntroducedView, ZYTIntroducedPresenterImpl> implements IZYTIntroducedView {

    @BindView(R.id.wv_view)
    WebView mWvView;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zytintroduced;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("筑融通");
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected ZYTIntroducedPresenterImpl createPresenter() {
        // Passes this activity for both constructor arguments, since it is both the host and the
        // IZYTIntroducedView.
        return new ZYTIntroducedPresenterImpl(this, this);
    }

    // 申请使用
    @OnClick(R.id.btn_apply)
    public void onViewClicked() {
        startActivity(new Intent(this, ZYTApplyActivity.class));
    }
}
