/*
 * Schedule page. initViews finds the order-number and date labels and puts the personal schedule
 * fragment into fl_content_scheduled. initData asks the Tab4GroupPresenter for page data, and the
 * presenter answers through showPageData, which fills the two labels. The ITab4GroupView callback
 * toNextStepPage does nothing on this screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ScheduledBean;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.presenter.Tab4GroupPresenter;
import com.midanor.jadewrench.presenter.impl.Tab4GroupPresenterImpl;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab4GroupView;
import com.midanor.jadewrench.utils.FragmentFactory;

/**
 * 档期: 订单号和可选的出发日期, and below them the booking (FragmentFactory.createForScheduled)
 */
public class ScheduledActivity extends BaseActivity implements ITab4GroupView {

    private TextView mTvOrderNum;
    private TextView mTvStartDate;
    private Tab4GroupPresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_scheduled;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("档期");
        // These labels are found here because showPageData writes into them later.
        mTvOrderNum = findViewById(R.id.tv_order_num);
        mTvStartDate = findViewById(R.id.tv_start_date);
        // replace, rather than add, swaps out any fragment already in fl_content_scheduled, so a
        // second run does not stack two.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_scheduled,
                FragmentFactory.createForScheduled(FragmentFactory.TYPE_SCHEDULED_PERSONAL)).commit();
    }

    @Override
    public void initData() {
        // The activity is passed twice: presumably as the Context and as the ITab4GroupView that
        // receives the callbacks.
        presenter = new Tab4GroupPresenterImpl(this, this);
        // The reply goes to showPageData, which depends on the labels that initViews found.
        presenter.showPageData();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void showPageData(ScheduledBean data) {
        mTvOrderNum.setText("订单号：" + data.getOrderId());
        // TextUtils.join puts two spaces between dates: for example, dates a and b show as 出发日期：a
        // b, and an empty collection leaves only the label.
        mTvStartDate.setText("出发日期：" + TextUtils.join("  ", data.getStartDate()));
    }

    /**
     * This page has no next step, so the callback is left empty.
     */
    @Override
    public void toNextStepPage(ScheduledSubmitBean submitBean) {
    }
}
