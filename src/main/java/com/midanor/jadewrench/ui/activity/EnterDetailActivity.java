/*
 * Shows the 报名详情 layout under its title and loads nothing. initData and initEvent are empty, so
 * everything on screen comes from the layout itself.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;

/**
 * 考察培训--报名详情, opened from a row of "我的报名" (no extras).
 */
public class EnterDetailActivity extends BaseActivity {

    @Override
    public int setLayoutResID() {
        return R.layout.activity_enter_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("报名详情");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
