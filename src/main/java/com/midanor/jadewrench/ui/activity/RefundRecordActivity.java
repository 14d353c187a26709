/*
 * Lists refund records. initData creates the presenter, an empty adapter and the list setup, then
 * asks the presenter for data. The presenter answers through showListData, which hands the whole
 * list to the adapter. mRvList is filled by RefundRecordActivity_ViewBinding, so it must be bound
 * before initData uses it.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.RefundRecordAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.RefundRecordListBean;
import com.midanor.jadewrench.presenter.RefundRecordPresenter;
import com.midanor.jadewrench.presenter.impl.RefundRecordPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IRefundRecordView;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款记录：培训报名的退款记录列表，点击一条看退款详情。
 */
public class RefundRecordActivity extends BaseActivity implements IRefundRecordView {

    @BindView(R.id.rv_list_refundRecord)
    RecyclerView mRvList;

    private RefundRecordPresenter presenter;
    private RefundRecordAdapter mAdapter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_refund_record;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("退款记录");
    }

    @Override
    public void initData() {
        presenter = new RefundRecordPresenterImpl(this, this);
        // The adapter starts with an empty list, so the RecyclerView can be attached before any
        // reply arrives.
        mAdapter = new RefundRecordAdapter(R.layout.item_list_refund_record, new ArrayList<RefundRecordListBean>());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Adds a gap of 10.0F between rows.
        mRvList.addItemDecoration(new SpaceItemDecoration(10.0F));
        mRvList.setAdapter(mAdapter);
        // This comes last, so a reply reaching showListData finds mAdapter already set.
        presenter.getListData();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void showListData(List<RefundRecordListBean> beanList) {
        // The presenter's list replaces the adapter's rows in one call, so each reply replaces the
        // previous one.
        mAdapter.setNewData(beanList);
    }
}
