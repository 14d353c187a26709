/*
 * Shows the signed-in user's recommend code and a paged list of recommended members, with
 * date-range and member-name filters held in a header row of the list. RecommendPresenterImpl does
 * the loading: this activity calls showFirstPage or showNextPage with the current filters and gets
 * results back through the IRecommendView callbacks showListData, showRecommendCode, setNoMoreData
 * and finishRefresh. The header views are inflated by hand in setupRecycleView rather than bound,
 * so initEvent can only work once that method has assigned them. The date pickers write the filter
 * strings mStartTime and mEndTime, and every later load reads them.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.RecommendListAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.RecommendBean;
import com.midanor.jadewrench.presenter.RecommendPresenter;
import com.midanor.jadewrench.presenter.impl.RecommendPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IRecommendView;
import com.midanor.jadewrench.ui.dialog.SingleTextDialog;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseActivity implements IRecommendView, View.OnClickListener {

    @BindView(R.id.rv_list_recommend)
    RecyclerView mRvList;
    @BindView(R.id.trl_recommend)
    TwinklingRefreshLayout mTrlView;
    /**
     * Backing list shared with mListAdapter; it is refilled in place so the adapter keeps seeing
     * the same instance.
     */
    private List<RecommendBean.DataBean.ListBeanX.ListBean> mData;
    TextView mTvCopy;
    private TextView mTvCode;
    private RecommendListAdapter mListAdapter;
    TextView mTvRecommendCode;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private EditText mEtMemberName;
    private TextView mTvSearch;
    private RecommendPresenter presenter;
    /**
     * Both stay null until a date is picked, so any load sent before that carries no date bounds.
     */
    private String mStartTime, mEndTime;


    @Override
    public int setLayoutResID() {
        return R.layout.activity_recommend;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle(getString(R.string.tv_recommend));

    }

    @Override
    public void initData() {
        // Built first because the refresh listener and the opening load below both call into it.
        presenter = new RecommendPresenterImpl(this, this);
        mData = new ArrayList<>();
        setupRefreshView();
        setupRecycleView();
        // The opening load sends null for all three filters because the header fields have not
        // been used yet.
        presenter.showFirstPage(null, null, null);

    }

    /**
     * Set only by showRecommendCode and read when building the QR page address, so it has no value
     * until the presenter has delivered the code.
     */
    private String mUserCode;

    /**
     * 设置上下拉刷新
     */

    private void setupRefreshView() {
        mTrlView.setHeaderView(new BezierLayout(this));
        BottomProgressView bottomView = new BottomProgressView(this);
        mTrlView.setBottomView(bottomView);
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // setNoMoreData may have switched load-more off after a short page; starting again
                // from the first page turns it back on.
                mTrlView.setEnableLoadmore(true);
                String memberName = mEtMemberName.getText().toString().trim();
                presenter.showFirstPage(mStartTime, mEndTime, memberName);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The member name is read from the field at the moment of paging, together with
                // the stored start and end dates.
                String memberName = mEtMemberName.getText().toString().trim();
                presenter.showNextPage(mStartTime, mEndTime, memberName);
            }
        });

    }

    @Override
    public void initEvent() {
        // Shows the header's code in a dialog and also writes the same text to the clipboard
        // through the system clipboard service.
        mTvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleTextDialog dialog = new SingleTextDialog();
                dialog.setMessage(mTvRecommendCode.getText().toString());
                dialog.show(getSupportFragmentManager(), "dd");
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(mTvRecommendCode.getText().toString());
            }
        });
        mTvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the QR screen with a page address that carries mUserCode as its code query
                // parameter.
                Intent intent = new Intent(RecommendActivity.this, QRCodeActivity.class);
                intent.putExtra("url", "https://www.service-host.example/app-web/jsp/myQrcode1.html?code=" + mUserCode);
                startActivity(intent);
            }
        });


    }

    /**
     * Builds the list and its header row. The code, copy, QR, date, name and search views are
     * looked up on the inflated header, not on the activity layout, because they live inside the
     * adapter's header.
     */
    private void setupRecycleView() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        View inflate = LayoutInflater.from(this).inflate(R.layout.head_recommend, mRvList, false);
        mTvRecommendCode = inflate.findViewById(R.id.tv_recommend_code);
        mTvCopy = inflate.findViewById(R.id.tv_copy);
        mTvCode = inflate.findViewById(R.id.tv_code);
        mTvStartTime = inflate.findViewById(R.id.tv_startTime);
        mTvEndTime = inflate.findViewById(R.id.tv_endTime);
        mEtMemberName = inflate.findViewById(R.id.et_memberName);
        mTvSearch = inflate.findViewById(R.id.tv_search);
        // The adapter gets mData itself, which showListData later clears and refills.
        mListAdapter = new RecommendListAdapter(R.layout.item_list_recommend, mData);
        mListAdapter.addHeaderView(inflate);
        mRvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvList.setAdapter(mListAdapter);
        // All three header controls share this activity's onClick, which tells them apart by view
        // id.
        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Each date case opens a picker whose callback stores the chosen
        // date both in its label and in the matching filter field.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_endTime:
                DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Year, month and day are joined with hyphens in that order, and the same
                        // string is shown and later sent as the end bound.
                        String format = year + "-" + month + "-" + day;
                        mTvEndTime.setText(format);
                        mEndTime = format;
                    }
                });
                break;
            case R.id.tv_startTime:
                DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Uses the same format as the end date; this string becomes the start
                        // bound of the next load.
                        String format = year + "-" + month + "-" + day;
                        mTvStartTime.setText(format);
                        mStartTime = format;
                    }
                });
                break;

            // Search reloads from the first page and, like onRefresh, re-enables load-more.
            case R.id.tv_search:
                mTrlView.setEnableLoadmore(true);
                String memberName = mEtMemberName.getText().toString().trim();
                presenter.showFirstPage(mStartTime, mEndTime, memberName);
                break;
        }

    }

    @Override
    public void setNoMoreData() {
        // Called once the presenter finds no further page; a pull-down refresh or a search turns
        // it back on.
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void finishRefresh() {
        // Both indicators are stopped because the callback does not say whether a pull-down or a
        // load-more started the request.
        mTrlView.finishLoadmore();
        mTrlView.finishRefreshing();
    }


    /**
     * Replaces the whole list with the given one, so after a load-more the list holds only what
     * the presenter passes in. Clearing and refilling keeps the list instance the adapter holds.
     */
    @Override
    public void showListData(List<RecommendBean.DataBean.ListBeanX.ListBean> list) {
        mData.clear();
        mData.addAll(list);
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the code for the QR screen and shows it in the header, where the copy action reads it
     * back.
     */
    @Override
    public void showRecommendCode(String code) {
        this.mUserCode = code;
        mTvRecommendCode.setText(code);

    }
}
