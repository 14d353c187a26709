/*
 * Shows the progress entries of one report in a vertical list. initData builds the list and its
 * adapter first. Then, if the launching intent carries an "id" extra, it asks the presenter to
 * load that report's progress. The presenter hands results back through showPageData, which
 * replaces the list contents in place. The left icon acts as back.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ReportProgressAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.ReportProgressBean;
import com.midanor.jadewrench.presenter.impl.ReportProgressPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IReportProgressView;

import java.util.ArrayList;
import java.util.List;

public class ReportProgressActivity extends BaseActivity2<IReportProgressView, ReportProgressPresenterImpl>
    implements IReportProgressView {

    @BindView(R.id.rv_view)
    RecyclerView mRvView;

    /**
     * The adapter is given this same list instance, so updates must change it in place rather than
     * assign a new list.
     */
    private List<ReportProgressBean.DataBean> mListData;
    private ReportProgressAdapter adapter;


    @Override
    protected ReportProgressPresenterImpl createPresenter() {
        return new ReportProgressPresenterImpl(this,this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_report_progress;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("举报进度");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // This runs before loadData so that mListData and adapter are non-null whenever
        // showPageData is reached.
        setupRecyclerView();
        Intent intent = getIntent();
        if (intent != null) {
            // Without an "id" extra nothing is requested, and the list stays empty with the empty
            // view showing.
            if (intent.hasExtra("id")) {
                String id = intent.getStringExtra("id");
                getPresenter().loadData(id);
            }
        }
    }

    private void setupRecyclerView()
    {
        mListData = new ArrayList<>();
        adapter = new ReportProgressAdapter(mListData);
        mRvView.setLayoutManager(new LinearLayoutManager(this));
        // The empty layout is inflated against the RecyclerView for its layout params but not
        // attached, and the adapter takes it as its empty view.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty,mRvView,false);
        adapter.setEmptyView(empty);
        mRvView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void showPageData(List<ReportProgressBean.DataBean> data) {
        // data must be non-null, since addAll on null throws. An empty list clears the rows so the
        // empty view shows again.
        mListData.clear();
        mListData.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
