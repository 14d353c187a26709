/*
 * Supplies a pager whose pages and page count both come from FragmentFactory, with three fixed tab
 * titles.
 */
package com.midanor.jadewrench.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midanor.jadewrench.utils.FragmentFactory;

public class Tab1TrainingDetailAdapter extends FragmentPagerAdapter {

    /**
     * getPageTitle indexes this array directly, so FragmentFactory.getTrainingCount must stay at
     * most 3.
     */
    String[] title = new String[]{"考察内容","行程安排", "预订须知"};
    public Tab1TrainingDetailAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is requested for each position that the pager asks for.
        return FragmentFactory.createForTrainingData(position);
    }

    @Override
    public int getCount() {
        return FragmentFactory.getTrainingCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return title[position];
    }
}
