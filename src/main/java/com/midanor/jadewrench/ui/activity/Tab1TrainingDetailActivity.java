/*
 * Training detail page. initData reads the id extra into the public id field, finds the banner,
 * connects a ViewPager using Tab1TrainingDetailAdapter to its TabLayout, and then asks the
 * presenter for banner adverts and for the detail of that id. Replies come back through
 * showCbView, which fills the banner, and showDetailData, which writes ten values into their
 * labels. The banner turns pages from onResume and stops in onStop.
 */
package com.midanor.jadewrench.ui.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.Tab1TrainingDetailAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean;
import com.midanor.jadewrench.presenter.Tab1TrainingDetailPresenter;
import com.midanor.jadewrench.presenter.impl.Tab1TrainingDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ITab1TrainingDetailView;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;

import org.json.JSONObject;

import java.util.List;

/**
 * 培训详情: the banner and the trip's details (travel/travel/detail of the "id" extra) above the three
 * course tabs (Tab1Trainingfragment1..3); the tabs read that id from this activity.
 */
public class Tab1TrainingDetailActivity extends BaseCommonActivity implements ITab1TrainingDetailView {

    /**
     * Read by the tab fragments.
     */
    public String id;

    /**
     * Set in initData and used by onResume and onStop, so initData must have run before the first
     * onResume.
     */
    private ConvenientBanner<AdvertBean> mBanner;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_tab1_training_detail;
    }

    @Override
    public void initData() {
        // The title is set inside initData, because this activity has no initViews.
        setTitle("培训详情");
        // id is set before the pager adapter is made, so the tab fragments can read it from this
        // activity when they start. A missing extra leaves it null.
        id = getIntent().getStringExtra("id");
        mBanner = findViewById(R.id.cb_training_detail);
        ViewPager viewPager = findViewById(R.id.vp_training_detail);
        TabLayout tabLayout = findViewById(R.id.tl_training_detail);
        viewPager.setAdapter(new Tab1TrainingDetailAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates one tab per pager page and takes the tab titles from the
        // pager adapter.
        tabLayout.setupWithViewPager(viewPager);

        // The presenter is a local variable because nothing else on this page calls it.
        Tab1TrainingDetailPresenter presenter = new Tab1TrainingDetailPresenterImpl(this, this);
        // Each request has its own callback: showCbView for the adverts and showDetailData for the
        // detail. The two callbacks touch different views.
        presenter.getAvd();
        presenter.getDetailData(id);
    }

    @Override
    public void showCbView(List<AdvertBean> advertBeans) {
        // The first drawable marks the pages not shown and the second marks the current page.
        mBanner.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        mBanner.setCanLoop(true);
        // The creator makes one IndexNetworkImageHolderView per page to show the adverts list.
        mBanner.setPages(new CBViewHolderCreator<IndexNetworkImageHolderView>() {
            @Override
            public IndexNetworkImageHolderView createHolder() {
                return new IndexNetworkImageHolderView();
            }
        }, advertBeans);
    }

    @Override
    public void showDetailData(Tab1TrainingDetailBean.DataBean dataBean) {
        // Each value goes to its own label by id. Price, fee and the day counts are shown as the
        // raw strings from the bean, with no unit added.
        show(R.id.tv_name_training_detail, dataBean.getName());
        show(R.id.tv_price_training_detail, dataBean.getPrice());
        show(R.id.tv_training_fee_training_detail, dataBean.getTrainingFee());
        show(R.id.tv_insurance_training_detail, dataBean.getInsurance());
        show(R.id.tv_province_training_detail, dataBean.getProvince());
        show(R.id.tv_hotel_star_training_detail, dataBean.getHotelStar());
        show(R.id.tv_min_team_training_detail, dataBean.getMinTeam());
        show(R.id.tv_min_individual_training_detail, dataBean.getMinIndividual());
        show(R.id.tv_days_team_training_detail, dataBean.getDaysBeforeStartTeam());
        show(R.id.tv_days_person_training_detail, dataBean.getDaysBeforeStartPerson());
    }

    /**
     * The label is looked up by id on each call. A null value shows as empty text, because
     * TextView treats null text as empty.
     */
    private void show(int viewId, String value) {
        ((TextView) findViewById(viewId)).setText(value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turning restarts, every 4000 ms, each time the page returns to the foreground.
        mBanner.startTurning(4000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping in onStop means the banner does not turn while the page is hidden.
        mBanner.stopTurning();
    }

    /**
     * This page gets its data through the presenter callbacks, so this JSON callback does nothing.
     */
    @Override
    public void onResponse(JSONObject response, int which) {
    }
}
