/*
 * Serves the device release tabs: pages and page count come from FragmentFactory, titles from a
 * fixed array.
 */
package com.midanor.jadewrench.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midanor.jadewrench.utils.FragmentFactory;

/**
 * 设备发布: tabs sale, purchase, rent and find-rent, in FragmentFactory's order.
 */
public class ReleaseDeviceAdapter extends FragmentPagerAdapter {
    private final String[] title = {"出售", "求购", "出租", "求租"};

    public ReleaseDeviceAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.createForDeviceData(position);
    }

    @Override
    public int getCount() {
        return FragmentFactory.getDeviveCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles cover positions 0 to 3 only, so the factory count must not go above four.
        return title[position];
    }
}
