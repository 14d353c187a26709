/*
 * Shows the password-recovery screen: a tab strip over a pager of three verification pages, each a
 * fragment built by FragmentFactory from its index. initViews binds the views with ButterKnife and
 * sets the title. initViewPager, called from initData, uses the bound pager and tab fields, so
 * binding must happen first. The back arrow closes the activity.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.utils.FragmentFactory;

public class PassRecoveryActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tab_view_passRecovery)
    TabLayout mTabView;
    @BindView(R.id.vp_pager_passRecovery)
    ViewPager mVpPager;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before initViewPager touches mVpPager and mTabView, which stay null until
        // bound.
        ButterKnife.bind(this);
        mTvTitle.setText("忘记密码");
    }

    @Override
    public void initData() {
        initViewPager();
    }

    @Override
    public void initEvent() {

    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {

        //初始化适配器
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // The page count and the tab labels both come from this array, so adding a page needs
            // a new title and a matching case in getItem.
            String[] title = {"手机验证", "密保问题验证", "邮箱验证"};

            @Override
            public Fragment getItem(int position) {
                // Each position maps to the fragment with the same index; an index outside 0 to 2
                // falls back to the first page's fragment.
                switch (position) {
                    case 0:
                        return FragmentFactory.newInstance(0);

                    case 1:
                        return FragmentFactory.newInstance(1);

                    case 2:
                        return FragmentFactory.newInstance(2);

                    default:
                        return FragmentFactory.newInstance(0);
                }

            }

            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Positions stay within the array because getCount returns its length.
                return title[position];
            }
        };

        mVpPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, labelled from getPageTitle, and
        // keeps tab selection and page swipes in step.
        mTabView.setupWithViewPager(mVpPager);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_pass_recovery;
    }


    @OnClick(R.id.iv_left)
    public void onClick(View v) {
        // iv_left is the only view routed here by the binding; tapping it closes the screen.
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
}
