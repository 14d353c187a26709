/*
 * Hosts the waste-to-treasure section as a bottom-tab screen, where a BottomBar picks which
 * fragment fills the fl_content FrameLayout. initData runs the one-time novice guide check and
 * then registers the tab listener, so the content area is filled only through that listener. Each
 * tab selection logs an analytics event through MobclickAgent and replaces the current fragment
 * with a new one from FragmentFactory, tagged by tab name. Network replies arrive through
 * onResponse but are ignored here.
 */
package com.midanor.jadewrench.ui.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.ui.dialog.NoviceGuideDialogFragment;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.json.JSONObject;

/**
 * 变废为宝
 */
public class RecoveryHomeActivity extends BaseCommonActivity {

    @BindView(R.id.bb_view)
    BottomBar mBbView;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @Override
    public void initData() {
        //新手引导是否第一次显示
        if (PreferencesUtils.getBoolean(getApplicationContext(), "isFirstBb", true)) {
            // The isFirstBb flag defaults to true when absent, so the guide shows on first entry.
            // It is written as false right after show() is called, so the guide does not appear
            // again even if the user dismisses it early.
            NoviceGuideDialogFragment fragment = new NoviceGuideDialogFragment();
            fragment.setResDrawIds(R.mipmap.bb_home1, R.mipmap.bb_home2, R.mipmap.bb_home3, 0, 3);
            fragment.show(getSupportFragmentManager(), "newGuide");
            //存入sp
            PreferencesUtils.putBoolean(getApplicationContext(), "isFirstBb", false);
        }
        // Tab handling is registered here, after the guide check, whether or not the guide was
        // shown.
        initEvent();
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recovery_home;
    }

    public void initEvent() {
        mBbView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                // A fresh transaction is made for each selection. replace removes whatever
                // fragment is in fl_content, so switching tabs builds a new fragment instead of
                // restoring the old one.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                switch (tabId) {
                    case R.id.tab_home:
                        MobclickAgent.onEvent(RecoveryHomeActivity.this, "um_index_btnClick", "变废为宝_首页");
                        // The numeric argument is what the factory uses to choose the page. The
                        // home, release and mine tabs each pass their own code.
                        transaction.replace(R.id.fl_content, FragmentFactory.newInstanceForRecovery(208), "home").commit();
                        break;
                    case R.id.tab_release:
                        MobclickAgent.onEvent(RecoveryHomeActivity.this, "um_pubLish_btnClick", "变废为宝_发布");
                        transaction.replace(R.id.fl_content, FragmentFactory.newInstanceForRecovery(209), "release").commit();
                        break;
                    case R.id.tab_mine:
                        // Only the mine tab calls checkLogin before its event is logged and its
                        // fragment is shown.
                        CommonUtils.checkLogin(RecoveryHomeActivity.this);
                        MobclickAgent.onEvent(RecoveryHomeActivity.this, "um_myHome_btnClick", "变废为宝_我的");
                        transaction.replace(R.id.fl_content, FragmentFactory.newInstanceForRecovery(210), "mine").commit();
                        break;
                }
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
