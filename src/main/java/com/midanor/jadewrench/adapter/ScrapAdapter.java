/*
 * Supplies the pages of a two-tab pager. Each page's fragment and the page count come from
 * FragmentFactory, and the tab titles come from a fixed array.
 */
package com.midanor.jadewrench.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midanor.jadewrench.utils.FragmentFactory;

/**
 * 废旧物资发布: tab 0 sale (出售), tab 1 purchase (求购).
 */
public class ScrapAdapter extends FragmentPagerAdapter {
    private final String[] title = {"出售", "求购"};

    public ScrapAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only when it has none for this position, so
        // this is not called on every page switch.
        return FragmentFactory.createForScrapData(position);
    }

    @Override
    public int getCount() {
        return FragmentFactory.getScrapCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // title has two entries, so a getScrapCount above 2 would make this throw for the third
        // tab.
        return title[position];
    }
}
