/*
 * Shows the user's signup list in a RecyclerView and turns the adapter's per-row callbacks into
 * screen launches or a pay dialog. A presenter built in initViews loads the rows after initData
 * installs an empty adapter. It hands them back through showListData, which replaces the adapter's
 * contents. The right title text opens the refund record screen, and the back icon acts like the
 * system back key.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.InspectionTrainingAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.InspectionTrainingListBean;
import com.midanor.jadewrench.presenter.InspectionTrainingPresenter;
import com.midanor.jadewrench.presenter.impl.InspectionTrainingPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IInspectionTrainingsView;
import com.midanor.jadewrench.ui.dialog.PayDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 考察培训--我的报名列表
 */

public class InspectionTrainingActivitys extends BaseActivity implements IInspectionTrainingsView, InspectionTrainingAdapter.onViewClick, PayDialog.onPayClick {
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private InspectionTrainingPresenter presenter;
    private InspectionTrainingAdapter adapter;
    private PayDialog dialog;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitleRelease.setText("我的报名");
        mTvRight.setText("退款记录");
        // initData calls getListData on this presenter, so it has to be created first.
        presenter = new InspectionTrainingPresenterImpl(this, this);
    }

    @Override
    public void initData() {
        List<InspectionTrainingListBean> list = new ArrayList<>();
        // Starts with an empty list so the RecyclerView has an adapter at once; rows appear only
        // when showListData swaps in the loaded list.
        adapter = new InspectionTrainingAdapter(R.layout.item_list_inspection_trainings, list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        presenter.getListData();
    }

    @Override
    public void initEvent() {
          // Only after this registration do the row edit, pay, refund and detail taps reach the
          // callback methods below.
          adapter.setOnViewClick(this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_inspection_trainings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three bound fields and attaches the click listeners for the back icon and the
        // right text.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this,RefundRecordActivity.class));
                break;
        }
    }


    @Override
    public void showListData(List<InspectionTrainingListBean> list) {
        // Replaces the whole data set rather than appending to it.
        adapter.setNewData(list);
    }

    @Override
    public void onEditClick(TextView textView) {
        startActivity(new Intent(this, ScheduledActivity.class));
    }

    @Override
    public void onPayClick(TextView textView) {
        // A new dialog is created and shown on every tap and replaces the stored reference; this
        // activity is then registered to receive its pay results.
        dialog = PayDialog.newInstance("");
        dialog.show(getSupportFragmentManager(), "Pay");
        dialog.setOnPayClick(this);
    }

    @Override
    public void onRefundClick(TextView textView) {
        startActivity(new Intent(this, RefundActivity.class));
    }

    @Override
    public void onEnteredDetail(String stringExtra) {
        startActivity(new Intent(this, EnterDetailActivity.class));
    }

    @Override
    public void PaySuccess(String payOrderId, String type) {

    }

    @Override
    public void PayFailed(String error) {

    }
}
