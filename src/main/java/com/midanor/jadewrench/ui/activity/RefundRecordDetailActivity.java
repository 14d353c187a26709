/*
 * Shows the progress steps of one refund. initData sets up the presenter, the list and the
 * adapter, then loads the steps for the orderRefundId extra. The presenter delivers the steps to
 * showListData, which refills the list the adapter was built with. If the id is missing or empty,
 * no request is made and the list stays empty.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.RefundRecordDetailAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ReportProgressBean;
import com.midanor.jadewrench.presenter.RefundRecordDetailPresenter;
import com.midanor.jadewrench.presenter.impl.RefundRecordDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IRefundRecordDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款/售后详情：一次退款申请（"orderRefundId"）的处理进度。
 */
public class RefundRecordDetailActivity extends BaseActivity implements IRefundRecordDetailView {

    @BindView(R.id.rv_list_refundDetail)
    RecyclerView mRvList;

    private RefundRecordDetailPresenter presenter;
    private RefundRecordDetailAdapter mAdapter;
    private List<ReportProgressBean.DataBean> mListData;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_refund_record_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("退款详情");
    }

    @Override
    public void initData() {
        presenter = new RefundRecordDetailPresenterImpl(this, this);
        // showListData refills this list object in place and then notifies the adapter, so the
        // adapter is expected to read mListData directly.
        mListData = new ArrayList<>();
        mAdapter = new RefundRecordDetailAdapter(mListData);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        String orderRefundId = getIntent().getStringExtra("orderRefundId");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, and skips the
        // request in either case.
        if (!TextUtils.isEmpty(orderRefundId)) {
            presenter.loadData(orderRefundId);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void showListData(List<ReportProgressBean.DataBean> beanList) {
        // Clearing first means a second load replaces the steps instead of adding to them.
        mListData.clear();
        mListData.addAll(beanList);
        // Only the adapter is notified, because the list object it holds is the same one.
        mAdapter.notifyDataSetChanged();
    }
}
