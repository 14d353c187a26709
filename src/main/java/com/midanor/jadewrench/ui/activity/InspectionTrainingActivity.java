/*
 * Hosts a three-tab screen whose pages are an InspectCountryFragment, an InspectProvinceFragment
 * and an InspectPictureFragment, shown in a pager linked to a tab strip. initViews binds the
 * views, and initData relies on those bindings when it sets the title and right icon and builds
 * the pager. The adapter records each page fragment in a field as it is created or restored.
 * onClick uses the pager's current index to choose which stored fragment opens its filter dialog,
 * or which search screen the right icon starts. On the picture tab, a saved preference picks the
 * search type.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.ui.activity.interfaces.IInspectionTrainingView;
import com.midanor.jadewrench.ui.fragment.InspectCountryFragment;
import com.midanor.jadewrench.ui.fragment.InspectPictureFragment;
import com.midanor.jadewrench.ui.fragment.InspectProvinceFragment;
import com.midanor.jadewrench.ui.widget.MyViewPager;
import com.midanor.jadewrench.utils.CommonUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

/**
 * 考察培训界面
 */

public class InspectionTrainingActivity extends BaseActivity implements IInspectionTrainingView {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tl_view_inspection)
    TabLayout mTlView;
    @BindView(R.id.vp_pager_inspection)
    MyViewPager mVpPager;
    /**
     * Set when the adapter instantiates that page, whether built or restored; onClick sends the filter tap to the
     * fragment stored for the current tab.
     */
    InspectCountryFragment fragment1;
    InspectProvinceFragment fragment2;
    InspectPictureFragment fragment3;
    @BindView(R.id.txt_screen_inspection)
    TextView mTxtScreenInspection;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills mIvLeft, mVpPager and the other bound fields and attaches the click listeners that
        // route to onClick, so it has to run before any of those fields is touched.
        ButterKnife.bind(this);
        // The icon is only made visible here; initData gives it the search image.
        mIvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        mTvTitle.setText("考察培训");
        mIvRight.setImageResource(R.drawable.icon_search_inspect);
        setupViewPage();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_inspection_training;
    }

    private void setupViewPage() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // The titles array fixes the page count, so getCount, getPageTitle and the tab labels
            // all follow its length; with three entries the positions are 0, 1 and 2.
            String[] titles = new String[]{InspectionTrainingActivity.this.getString(R.string.txt_1_inspection), InspectionTrainingActivity.this.getString(R.string.txt_2_inspection), InspectionTrainingActivity.this.getString(R.string.txt_3_inspection)};

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int pos) {
                switch (pos) {
                    case 0:
                        fragment1 = new InspectCountryFragment();
                        return fragment1;
                    case 1:
                        fragment2 = new InspectProvinceFragment();
                        return fragment2;
                    case 2:
                        fragment3 = new InspectPictureFragment();
                        return fragment3;
                    default:
                        fragment1 = new InspectCountryFragment();
                        return fragment1;

                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                Object item = super.instantiateItem(container, pos);
                if (item instanceof InspectCountryFragment) {
                    fragment1 = (InspectCountryFragment) item;
                } else if (item instanceof InspectProvinceFragment) {
                    fragment2 = (InspectProvinceFragment) item;
                } else if (item instanceof InspectPictureFragment) {
                    fragment3 = (InspectPictureFragment) item;
                }
                return item;
            }

            /**
             * 此方法用来显示tab上的名字
             */
            @Override
            public CharSequence getPageTitle(int pos) {
                return titles[pos];
            }

        };
        // A limit of 3 keeps both other pages alive beside the visible one, so all three fragments
        // stay attached and their fields keep pointing at live instances while the user switches
        // tabs.
        mVpPager.setOffscreenPageLimit(3);
        mVpPager.setAdapter(adapter);
        // The tabs take their text from getPageTitle and stay in step with swipes and taps on the
        // pager.
        mTlView.setupWithViewPager(mVpPager);
        //设置该页面默认的
        mVpPager.setCurrentItem(0);

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.txt_screen_inspection})
    public void onClick(View view) {
        // One Intent serves every branch, but only the right-icon branches fill and start it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.txt_screen_inspection:
                if (mVpPager.getCurrentItem() == 0) {
                    // Relies on fragment1 having been set by instantiateItem, which happens once
                    // the pager has built its pages.
                    fragment1.showDialog();
                } else if (mVpPager.getCurrentItem() == 1) {
                    fragment2.showDialog();
                } else if (mVpPager.getCurrentItem() == 2) {
                    fragment3.showDialog();
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                if (mVpPager.getCurrentItem() == 0) {
                    intent.setClass(this, InspectSearchActivity.class);
                    // Pages 0 and 1 open the same search screen and differ only in the string
                    // extra typeId, "1" or "2".
                    intent.putExtra("typeId", "1");  //国考搜索
                    startActivity(intent);
                } else if (mVpPager.getCurrentItem() == 1) {
                    intent.setClass(this, InspectSearchActivity.class);
                    intent.putExtra("typeId", "2");  //省考搜索
                    startActivity(intent);
                } else if (mVpPager.getCurrentItem() == 2) {
                    // The picture tab's search type comes from a saved string preference: "1", "2"
                    // or "3" becomes int extra type 1, 2 or 3, and any other value starts nothing.
                    if (PreferencesUtils.getString(this, CommonUtils.INSPECT_PICTURE).equals("1")) {
                        intent.setClass(this, InspectSearchForPicActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else if (PreferencesUtils.getString(this, CommonUtils.INSPECT_PICTURE).equals("2")) {
                        intent.setClass(this, InspectSearchForPicActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    } else if (PreferencesUtils.getString(this, CommonUtils.INSPECT_PICTURE).equals("3")) {
                        intent.setClass(this, InspectSearchForPicActivity.class);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                    }
                }
                break;

        }
    }
}
