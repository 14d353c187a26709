/*
 * Supplies the two tabs of the release screen, purchase request and sale, to a ViewPager through
 * FragmentPagerAdapter. The second constructor stores an intentType, id and republish flag. When
 * the matching tab's fragment is created, those values are handed to it so that it opens with an
 * existing listing.
 */
package com.midanor.jadewrench.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midanor.jadewrench.ui.fragment.RecoveryReleaseFragment1;
import com.midanor.jadewrench.ui.fragment.RecoveryReleaseFragment2;
import com.midanor.jadewrench.utils.FragmentFactory;

public class RecoveryReleaseAdapter extends FragmentPagerAdapter {
    /**
     * Tab titles by position; with only two entries, getPageTitle would throw
     * ArrayIndexOutOfBoundsException for any position above 1.
     */
    String title[] = {"求购", "出售"};
    int intentType = 0;
    String id = "";
    int isRepublish = 0;

    public RecoveryReleaseAdapter(FragmentManager fm) {
        super(fm);
    }

    public RecoveryReleaseAdapter(FragmentManager fm, int intentType, String id, int isRepublish) {
        super(fm);
        this.intentType = intentType;
        this.id = id;
        this.isRepublish = isRepublish;
    }

    @Override
    public Fragment getItem(int position) {
        return createForScrapData(position);
    }

    @Override
    public int getCount() {
        // The page count comes from FragmentFactory while createForScrapData and title handle only
        // positions 0 and 1, so the two must agree.
        return FragmentFactory.getScrapCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

    public Fragment createForScrapData(int position) {

        Fragment fragment = null;
        // Position 0 is RecoveryReleaseFragment2 and gets the stored data only when intentType is
        // 1; position 1 is RecoveryReleaseFragment1 and gets it only when intentType is 2.
        // intentType 0 from the first constructor leaves both fresh, and any other position
        // returns null.
        switch (position) {
            case 0:
                fragment = new RecoveryReleaseFragment2();
                if (intentType == 1) {
                    ((RecoveryReleaseFragment2) fragment).setIntentData(id, isRepublish);
                }
                break;
            case 1:
                fragment = new RecoveryReleaseFragment1();
                if (intentType == 2) {
                    ((RecoveryReleaseFragment1) fragment).setIntentData(id, isRepublish);
                }
                break;
        }
        return fragment;
    }
}
