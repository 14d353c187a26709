/*
 * Shows the user's orders as swipeable tabbed pages. A FragmentPagerAdapter creates one fragment
 * per entry in titles. The TabLayout takes its labels from getPageTitle. The "type" extra chooses
 * the first page shown.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.utils.FragmentFactory;

/**
 * 我的订单：按订单类型分页（全部、待付款、待发货、待收货、已完成），最后一页是售后。
 * The "type" extra picks the page to open on (ShopConfirmOrderActivity passes 2 after a payment and
 * 1 when it failed); the tab positions follow FragmentFactory's TYPE_*_MY_ORDER codes.
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tl_tabView_myOrder)
    TabLayout mTlTabView;
    @BindView(R.id.vp_pager_myOrder)
    ViewPager mVpPager;

    /**
     * The order of titles sets both the page count and the positions. Index 5 is after-sale, and
     * indexes 0 to 4 are passed on as order types.
     */
    private final String[] titles = {"全部", "待付款", "待发货", "待收货", "已完成", "售后"};

    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("我的订单");
    }

    @Override
    public void initData() {
        mVpPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The last page is the after-sale list; the others are order lists whose type
                // equals their position.
                if (position == titles.length - 1) {
                    return FragmentFactory.newInstanceForAftermarket();
                }
                // For example, position 2 returns newInstanceForMyOrder(2), the page titled "待发货".
                return FragmentFactory.newInstanceForMyOrder(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Builds the tabs from the pager's adapter, so it has to come after setAdapter.
        mTlTabView.setupWithViewPager(mVpPager);
        // When no extra is given, the default TYPE_ALL_MY_ORDER is used.
        int type = getIntent().getIntExtra("type", FragmentFactory.TYPE_ALL_MY_ORDER);
        // Only types 0 to 4 move the pager. A type of 5 or -1 leaves it on page 0, so the
        // after-sale page cannot be chosen this way.
        if (type >= 0 && type < titles.length - 1) {
            mVpPager.setCurrentItem(type);
        }
    }

    @Override
    public void initEvent() {

    }
}
