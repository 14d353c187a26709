/*
 * One RecyclerView shows two lists in turn: the current month's uploads for the chosen project,
 * and the downloads of an upload the user taps. The presenter fills them through showUploadData
 * and showDownloadData, and each call swaps the matching adapter into the view. onBackPressed
 * swaps from downloads back to uploads. A child attach listener gives every row a click handler,
 * and the handler acts only while the upload adapter is shown. period is set once from the current
 * date and sent with both requests.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.LabourCostRecordAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.LabourCostRecordBean;
import com.midanor.jadewrench.model.bean.ProjectListBean;
import com.midanor.jadewrench.presenter.LabourCostRecordPresenter;
import com.midanor.jadewrench.presenter.impl.LabourCostRecordPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ILabourCostRecordView;
import com.pts80.framework.utils.ToastUtils;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 工时费上传记录: the wage-sheet uploads of the project at "position" in the "ListBean" list, for
 * the current month; a tap on an upload lists its downloads.
 */
public class LabourCostRecordActivity extends BaseCommonActivity implements ILabourCostRecordView {

    private final List<LabourCostRecordBean.DataBean.ListBean> mUploadList = new ArrayList<>();
    /**
     * Filled only when a download list arrives; its adapter then replaces the upload one in the
     * same view.
     */
    private final List<LabourCostRecordBean.DataBean.ListBean> mDownloadList = new ArrayList<>();
    private LabourCostRecordAdapter mUploadAdapter;
    private LabourCostRecordAdapter mDownloadAdapter;
    private RecyclerView mRvList;
    private TextView mTvPeriod;
    private LabourCostRecordPresenter presenter;
    /**
     * Current month as a four-digit year, a dash and a two-digit month, fixed when initData runs.
     */
    private String period;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_labour_cost_record;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        setTitle("工时费记录");
        mRvList = findViewById(R.id.rv_list_labour_cost_record);
        mTvPeriod = findViewById(R.id.tv_period_labour_cost_record);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The two adapters use the same row layout and differ only in their third argument.
        mUploadAdapter = new LabourCostRecordAdapter(R.layout.item_list_labour_cost_record, mUploadList, "0");
        mDownloadAdapter = new LabourCostRecordAdapter(R.layout.item_list_labour_cost_record, mDownloadList, "1");
        // Rows get their click handler as they attach, whichever adapter made them.
        mRvList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row being removed can report -1, hence the lower bound below.
                        int position = mRvList.getChildAdapterPosition(v);
                        // Only an upload row opens its downloads.
                        if (mRvList.getAdapter() == mUploadAdapter && position >= 0 && position < mUploadList.size()) {
                            // The upload's id together with the same month is the key for its
                            // downloads.
                            presenter.getDownloadData(mUploadList.get(position).getId(), period);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        mRvList.setAdapter(mUploadAdapter);
        presenter = new LabourCostRecordPresenterImpl(this, this);
        // Locale.CHINA fixes the digits and format whatever the device locale is.
        period = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        mTvPeriod.setText(period);
        // Unchecked cast of the serialized list; a missing extra gives null, and then no request
        // is sent.
        List<ProjectListBean.DataBean.ListBean> projects = (List<ProjectListBean.DataBean.ListBean>) getIntent().getSerializableExtra("ListBean");
        int position = getIntent().getIntExtra("position", 0);
        // An out-of-range position skips the request, leaving the upload list empty.
        if (projects != null && position >= 0 && position < projects.size()) {
            presenter.getUploadData(projects.get(position).getId(), period);
        }
    }

    @Override
    public void showUploadData(LabourCostRecordBean.DataBean data) {
        mUploadList.clear();
        // A null list leaves the screen empty instead of failing.
        if (data.getList() != null) {
            mUploadList.addAll(data.getList());
        }
        // Setting the adapter again returns to the uploads even if downloads were showing.
        mRvList.setAdapter(mUploadAdapter);
        mUploadAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUploadFail() {
        ToastUtils.show(this, "获取上传记录失败");
    }

    @Override
    public void showDownloadData(LabourCostRecordBean.DataBean data) {
        mDownloadList.clear();
        if (data.getList() != null) {
            mDownloadList.addAll(data.getList());
        }
        // Switching adapters makes the downloads replace the uploads in the same view.
        mRvList.setAdapter(mDownloadAdapter);
        mDownloadAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDownloadFail() {
        ToastUtils.show(this, "获取下载记录失败");
    }

    @Override
    public void onBackPressed() {
        // From the downloads of an upload, back returns to the uploads.
        if (mRvList.getAdapter() == mDownloadAdapter) {
            mRvList.setAdapter(mUploadAdapter);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResponse(JSONObject response, int which) {
    }
}
