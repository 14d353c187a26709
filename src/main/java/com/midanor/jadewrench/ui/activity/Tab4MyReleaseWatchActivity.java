/*
 * Shows a titled list screen: initViews binds views, asks a presenter for list data and then
 * builds a RecyclerView adapter from whatever list has been stored by that point. The presenter
 * hands data back through showListData, which only records the list reference.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.Tab4MyReleaseWatchAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.Tab4MyReleaseWatchBean;
import com.midanor.jadewrench.presenter.Tab4MyReleaseWatchPresenter;
import com.midanor.jadewrench.presenter.impl.Tab4MyReleaseWatchPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ITab4MyReleaseWatchView;

import java.util.List;

public class Tab4MyReleaseWatchActivity extends BaseActivity implements ITab4MyReleaseWatchView {

  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.rv)
  RecyclerView mRv;

  private List<Tab4MyReleaseWatchBean> list;

  private Tab4MyReleaseWatchAdapter adapter;

  private Tab4MyReleaseWatchPresenter presenter;

  @Override
  public int setLayoutResID() {
    return R.layout.activity_my_release_watch;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    ButterKnife.bind(this);
    mTvTitle.setText("查看");
    // getListData runs before initRecycleView, so only a list delivered through showListData
    // during this call reaches the adapter constructor; otherwise the adapter gets null.
    presenter = new Tab4MyReleaseWatchPresenterImpl(this, this);
    presenter.getListData();
    initRecycleView();
  }

  private void initRecycleView() {
    adapter = new Tab4MyReleaseWatchAdapter(R.layout.item_list_release_watch, list);
    mRv.setLayoutManager(new LinearLayoutManager(this));
    mRv.setAdapter(adapter);
  }

  @Override
  public void initData() {

  }

  @Override
  public void initEvent() {

  }

  /**
   * Both ids are wired here, but only iv_left acts, closing the screen as a back press; a tap on
   * the title is ignored.
   */
  @OnClick({
      R.id.tv_title,
      R.id.iv_left
  })
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.iv_left) {
      onBackPressed();
    }
  }

  @Override
  public void showListData(List<Tab4MyReleaseWatchBean> list) {
    this.list = list;
  }
}
