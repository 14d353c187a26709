/*
 * Sets up the refund application screen: setLayoutResID supplies activity_refund and initViews
 * sets the title, while the initData and initEvent hooks are left empty, so the screen makes no
 * request and sets no listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;

/**
 * 申请退款（培训报名）：the training list opens it with no extras, and no request of its own is
 * known, so it only shows its title; the refunds themselves are listed in RefundRecordActivity.
 */
public class RefundActivity extends BaseActivity {

    @Override
    public int setLayoutResID() {
        return R.layout.activity_refund;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("申请退款");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
