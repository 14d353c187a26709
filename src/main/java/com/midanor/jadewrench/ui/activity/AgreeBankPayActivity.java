/*
 * Screen that only supplies its layout to BaseActivity; its view, data and event hooks are empty,
 * so it shows the layout with no behaviour.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;

public class AgreeBankPayActivity extends BaseActivity {
    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_agree_bank_pay;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

}
