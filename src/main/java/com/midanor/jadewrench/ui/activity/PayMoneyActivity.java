/*
 * Payment screen that only supplies its layout to BaseActivity; its view, data and event hooks do
 * nothing.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;

//支付
public class PayMoneyActivity extends BaseActivity {

    @Override
    public int setLayoutResID() {
        return R.layout.activity_pay_money;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
