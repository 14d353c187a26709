package com.midanor.jadewrench.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.Tab1TrainingDetailAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;

import org.json.JSONObject;

/**
 * 培训详情: the three course tabs (Tab1Trainingfragment1..3) of the inspection of the "id" extra;
 * the tabs read that id from this activity.
 */
public class Tab1TrainingDetailActivity extends BaseCommonActivity {

    /**
     * Read by the tab fragments.
     */
    public String id;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_tab1_training_detail;
    }

    @Override
    public void initData() {
        setTitle("培训详情");
        id = getIntent().getStringExtra("id");
        ViewPager viewPager = findViewById(R.id.vp_training_detail);
        TabLayout tabLayout = findViewById(R.id.tl_training_detail);
        viewPager.setAdapter(new Tab1TrainingDetailAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onResponse(JSONObject response, int which) {
    }
}
