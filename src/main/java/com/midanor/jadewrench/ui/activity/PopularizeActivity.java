/*
 * Shows a paged list of popularize entries below a header that holds a balance, a search box, a
 * type drop-down and a sort check box, and reloads the list whenever one of those filters changes.
 * initData creates the presenter, the list and the header, then asks for the type list and the
 * balance. saveTypeData then picks the first type and requests the first page. Each filter change
 * stores its value in a field, turns load-more back on and passes a fresh ParamBean from
 * getPageData to presenter.showFirstPage; reaching the bottom calls showNextPage with the same
 * filters. The presenter replies through the callbacks at the end, which fill the shared mListData
 * and set or stop the load-more state.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.PopularizeListAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.PopularizeModel;
import com.midanor.jadewrench.model.bean.PopularizeBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.PopularizePresenter;
import com.midanor.jadewrench.presenter.impl.PopularizePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IPopularizeView;
import com.midanor.jadewrench.ui.dialog.SinglePopWindow;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class PopularizeActivity extends BaseActivity implements IPopularizeView, View.OnClickListener {

    @BindView(R.id.tkl_popularize)
    TwinklingRefreshLayout mTrlView;
    @BindView(R.id.rv_list_popularize)
    RecyclerView mRvList;
    private PopularizeListAdapter mListAdapter;
    /**
     * Shared with the adapter, so showListData changes its contents in place and never swaps the
     * reference.
     */
    private List<PopularizeBean.ListBean> mListData;
    private ImageView mIvSearch;
    private EditText mEtSearch;
    private TextView mTvPopularizeBalance;
    private View mPullBalance;
    private PopularizePresenter presenter;
    private TextView mTvType;
    private View mVType;
    private CheckBox mCbSort;
    private ImageView mIvTypeArrow;
    /**
     * Set by saveTypeData and handed to the drop-down as its choices.
     */
    private List<SelectBean> typeData;
    private SinglePopWindow mTypeDialog;
    /**
     * The three filter values read by getPageData; mKeyword null means no keyword, and mModelId
     * stays null until a type is known.
     */
    private boolean mIsSortOfTime;
    private String mModelId;
    private String mKeyword;
    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle(getString(R.string.tv_popularize));

    }

    @Override
    public void initData() {

        presenter = new PopularizePresenterImpl(this, this);
        mListData = new ArrayList<>();
        // Both setup steps must run before initEvent and the presenter callbacks, because the
        // header views they use are looked up in setupRecycleView.
        setupRefreshView();
        setupRecycleView();

        // No first page is requested here directly: the list is first loaded when saveTypeData
        // receives a non-empty type list.
        presenter.getPullType();
        presenter.getPullBalance();
    }

    @Override
    public void initEvent() {
        mPullBalance.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        mVType.setOnClickListener(this);
        mCbSort.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state goes straight into the ParamBean, so toggling reloads from
                // page one with the other sort order.
                mIsSortOfTime = isChecked;
                mTrlView.setEnableLoadmore(true);
                presenter.showFirstPage(getPageData());
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pullBalance:
                startActivity(new Intent(this, PullBalanceActivity.class));
                break;
            case R.id.iv_popularize_serch:   // 搜索
                // Blank or whitespace-only input becomes null, so searching with an empty box
                // removes the keyword filter instead of searching for an empty string.
                mKeyword = mEtSearch.getText().toString().trim();
                if ("".equals(mKeyword)) {
                    mKeyword = null;
                }
                mTrlView.setEnableLoadmore(true);
                presenter.showFirstPage(getPageData());
                break;
            case R.id.ll_type:    // 分类导航
                showTypeDialog();
                break;
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Coming back after being stopped, for example from PullBalanceActivity, reloads page one with
     * the current filters and fetches the balance again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mTrlView.setEnableLoadmore(true);
        presenter.showFirstPage(getPageData());
        presenter.getPullBalance();
    }

    private void setupRefreshView() {
        //设置刷新层
        mTrlView.setBottomView(new BottomProgressView(this));
        mTrlView.setHeaderView(new BezierLayout(this));
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                presenter.showNextPage(getPageData());
            }

        });
        // Pull-to-refresh is off, so the header view never triggers a reload and only load-more at
        // the bottom is active.
        mTrlView.setEnableRefresh(false);
    }

    private void setupRecycleView() {
        //设置列表
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new PopularizeListAdapter(R.layout.item_list_popularize, mListData);
        // 设置头布局
        View headView = LayoutInflater.from(this).inflate(R.layout.head_popularize, mRvList, false);
        mTvPopularizeBalance = headView.findViewById(R.id.tv_popularize_balance);
        mPullBalance = headView.findViewById(R.id.rl_pullBalance);
        mEtSearch = headView.findViewById(R.id.et_popularize);
        mIvSearch = headView.findViewById(R.id.iv_popularize_serch);
        mTvType = headView.findViewById(R.id.tv_type);
        mVType = headView.findViewById(R.id.ll_type);
        mCbSort = headView.findViewById(R.id.cb_sort);
        mIvTypeArrow = headView.findViewById(R.id.iv_typeArrow);


        mListAdapter.addHeaderView(headView);
        mRvList.setAdapter(mListAdapter);
    }

    /**
     * A new ParamBean is built on each call, so every request carries the filter values current at
     * that moment.
     */
    private PopularizeModel.ParamBean getPageData() {
        return new PopularizeModel.ParamBean(mModelId, mKeyword, mIsSortOfTime);
    }

    private void showTypeDialog() {
        // A second tap on the type row while the drop-down is open closes it instead of opening
        // another one.
        if (mTypeDialog != null && mTypeDialog.isShowing()) {
            dismissTypeDialog();
            return;
        }
        // The arrow points up while the drop-down is open; onDismiss turns it back down.
        mIvTypeArrow.setImageResource(R.drawable.ic_arrow_up_black);
        mTypeDialog = DialogUtils.showDropDownDialog(this, typeData, mVType, new SinglePopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SelectBean bean) {
                mTvType.setText(bean.getDec());
                mModelId = bean.getId();
                // Choosing a type drops the keyword filter, but the search box keeps its text, so
                // pressing search again reapplies it.
                mKeyword = null;
                mTrlView.setEnableLoadmore(true);
                presenter.showFirstPage(getPageData());
            }

            @Override
            public void onDismiss() {
                mIvTypeArrow.setImageResource(R.drawable.ic_arrow_down2);
            }
        });
    }

    /**
     * ---------------------------- presenter call back ----------------------------
     */
    @Override
    public void saveTypeData(List<SelectBean> typeData) {
        this.typeData = typeData;
        // On an empty type list nothing is loaded and the type label and mModelId keep their
        // previous values.
        if (typeData.size() > 0) {
            SelectBean bean = typeData.get(0);
            mTvType.setText(bean.getDec());
            mModelId = bean.getId();
            mTrlView.setEnableLoadmore(true);
            presenter.showFirstPage(getPageData());
        }
    }

    @Override
    public void showListData(List<PopularizeBean.ListBean> data) {
        // Each call replaces the whole visible list with the data given, rather than appending to
        // it.
        mListData.clear();
        mListData.addAll(data);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBalanceData(String data) {
        mTvPopularizeBalance.setText(data);
    }

    @Override
    public void setNoMoreData() {
        // Load-more is turned back on whenever a new first page is requested.
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void finishRefresh() {
        // Only the load-more animation is ended, since pull-to-refresh is disabled.
        mTrlView.finishLoadmore();
    }

    private void dismissTypeDialog() {
        if (mTypeDialog != null && mTypeDialog.isShowing()) {
            mTypeDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes an open drop-down so it does not outlive the activity's window.
        dismissTypeDialog();
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_popularize;
    }
}
