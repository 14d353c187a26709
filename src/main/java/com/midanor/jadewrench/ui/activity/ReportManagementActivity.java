/*
 * Lists reported items for one report type at a time in a pull-to-refresh RecyclerView, with a
 * presenter doing the loading. On start it asks the presenter for report types. saveReportType
 * picks the first type and starts a refresh, and both refresh and load-more request pages for the
 * type id held in mModuleId. The presenter answers through setPageData, setNoMoreData and
 * finishRefresh. Tapping the title opens a dropdown of the types, and picking one reloads the
 * first page for that id.
 */
package com.midanor.jadewrench.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.SizeUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ReportManagementAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ReportManagementBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.ReportManagementPresenter;
import com.midanor.jadewrench.presenter.impl.ReportManagementPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IReportManagementView;
import com.midanor.jadewrench.ui.dialog.SinglePopWindow;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报管理
 */
public class ReportManagementActivity extends BaseActivity implements IReportManagementView {


  private ReportManagementPresenter presenter;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.iv_right)
  ImageView mIvRight;
  @BindView(R.id.rl)
  RelativeLayout mRl;
  @BindView(R.id.rv_list_reportManagement)
  RecyclerView mRvList;
  @BindView(R.id.trl_view)
  TwinklingRefreshLayout mTrlView;

  private ReportManagementAdapter mAdapter;
  /**
   * This is the same list instance the adapter was built with, so changes made here show up after
   * notifyDataSetChanged.
   */
  private List<ReportManagementBean.DataBean.ListBean> mListData;
  private List<SelectBean> mReportTypeData;
  private List<SelectBean> beanList;
  /**
   * Null until saveReportType runs; after that it holds the id of the current report type, which
   * every page request uses.
   */
  private String mModuleId;
  /**
   * Non-null only while the type dropdown is showing; the dismiss listener resets it, which lets a
   * title tap act as an open/close toggle.
   */
  private SinglePopWindow mReportTypeDialog;


  @Override
  public void initViews(Bundle savedInstanceState) {
    setTitleArrow(false);
  }

  @Override
  public void initData() {
    presenter = new ReportManagementPresenterImpl(this, this);

    mTvTitle.setText(getString(R.string.txt_title_report));
    mIvRight.setVisibility(View.INVISIBLE);

    setupRecyclerView();
    setupRefreshView();
    setupPopWindowData();

    //获取举报类型
    presenter.getReportType();
  }

  /**
   * Builds five fixed time-range labels (all, within a week, a month, three months, a year) for
   * the pop window opened from the right-hand icon; each bean gets only a description, no id.
   */
  private void setupPopWindowData() {
    beanList = new ArrayList<>();

    SelectBean selectBean1 = new SelectBean();
    selectBean1.setDec("全部");
    beanList.add(selectBean1);

    SelectBean selectBean2 = new SelectBean();
    selectBean2.setDec("一周内");
    beanList.add(selectBean2);

    SelectBean selectBean3 = new SelectBean();
    selectBean3.setDec("一个月内");
    beanList.add(selectBean3);

    SelectBean selectBean4 = new SelectBean();
    selectBean4.setDec("三个月内");
    beanList.add(selectBean4);

    SelectBean selectBean5 = new SelectBean();
    selectBean5.setDec("一年内");
    beanList.add(selectBean5);
  }

  private void setupRecyclerView() {
    mListData = new ArrayList<>();
    mAdapter = new ReportManagementAdapter(R.layout.item_list_report_management, mListData);
    mRvList.setLayoutManager(new LinearLayoutManager(this));
    mRvList.addItemDecoration(new SpaceItemDecoration(10.0F));
    mRvList.setAdapter(mAdapter);
  }

  /**
   * 刷新样式
   */
  private void setupRefreshView() {
    // 下拉刷新
    mTrlView.setHeaderView(new BezierLayout(this));
    // 上拉加载更多
    BottomProgressView bottomProgressView = new BottomProgressView(this);
    mTrlView.setBottomView(bottomProgressView);
  }

  @Override
  public void initEvent() {
    // 刷新
    mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {

      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Load-more is turned back on here because setNoMoreData may have switched it off for the
        // previous result set.
        mTrlView.setEnableLoadmore(true);

        presenter.showFirstPage(mModuleId);
      }

      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        presenter.showNextPage(mModuleId);
      }
    });

    mTvTitle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showReportTypeDialog(mReportTypeData);
      }
    });

  }

  @Override
  public int setLayoutResID() {
    return R.layout.activity_report_management;
  }

  @OnClick({R.id.iv_left, R.id.iv_right})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.iv_right:
        showPopWindow();
        break;
      default:
        break;
    }
  }

  /**
   * Sets the title's right-hand arrow: up while the type dropdown is open, down otherwise, with
   * 5dp between the text and the arrow.
   */
  private void setTitleArrow(boolean isUp) {
    Drawable drawable;
    if (isUp) {
      drawable = getResources().getDrawable(R.drawable.ic_arrow_up_white);
    } else {
      drawable = getResources().getDrawable(R.drawable.ic_arrow_down_white);
    }

    mTvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    mTvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(getApplicationContext(), 5));
  }

  private void showPopWindow() {

    // Choosing an entry only shows its label as a toast; the list on screen stays as it is.
    DialogUtils.showSingleDialog(this, beanList, mRl, new SinglePopWindow.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, SelectBean bean) {
        ToastUtils.show(ReportManagementActivity.this, bean.getDec());
      }
    });

  }

  @Override
  public void finishRefresh() {
    mTrlView.finishRefreshing();
    mTrlView.finishLoadmore();
  }

  @Override
  public void setPageData(List<ReportManagementBean.DataBean.ListBean> listBeans) {
    // The list is replaced rather than appended to, so the rows shown are exactly the last list
    // the presenter passed.
    mListData.clear();
    mListData.addAll(listBeans);
    mAdapter.notifyDataSetChanged();

  }

  @Override
  public void setNoMoreData() {
    mTrlView.setEnableLoadmore(false);
  }

  @Override
  public void saveReportType(List<SelectBean> typeList) {

    mReportTypeData = typeList;
    // Expects a non-empty list, since get(0) throws on an empty one. The first type becomes the
    // current filter and is marked selected. startRefresh then drives onRefresh, which loads that
    // type's first page.
    SelectBean selectType = typeList.get(0);
    mModuleId = selectType.getId();
    selectType.setSelected(true);
    mTrlView.startRefresh();
  }

  private void showReportTypeDialog(List<SelectBean> typeList) {
    // mReportTypeData is null until the types arrive, so title taps before then do nothing.
    if (typeList == null) {
      return;
    }
    // A tap while the dropdown is open only closes it; the dismiss listener then restores the down
    // arrow and clears the field.
    if (mReportTypeDialog != null && mReportTypeDialog.isShowing()) {
      mReportTypeDialog.dismiss();
      return;
    }
    setTitleArrow(true);
    mReportTypeDialog = DialogUtils.showDownDialog(typeList, mTvTitle, new SinglePopWindow.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, SelectBean bean) {
        mModuleId = bean.getId();
        // Loads the first page directly and re-enables load-more the way a pull-down
        // refresh does.
        mTrlView.setEnableLoadmore(true);
        presenter.showFirstPage(mModuleId);
      }
    }, new SinglePopWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        setTitleArrow(false);
        mReportTypeDialog = null;
      }
    });
  }
}
