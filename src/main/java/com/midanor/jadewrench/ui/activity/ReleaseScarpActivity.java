/*
 * Hosts a tabbed pager of scrap-release pages supplied by ScrapAdapter, with a back arrow and a
 * hidden right-hand title view. initData connects the adapter and the tab strip, then reads an id
 * from the launching intent and opens the page that matches which extra was present. The id is
 * kept so callers can read it through getId. setTabVisible lets other code lock the pager on its
 * current page.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ScrapAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.ui.widget.MyViewPager;

public class ReleaseScarpActivity extends BaseActivity {

  @BindView(R.id.viewpage_scrap)
  MyViewPager mViewPageScrap;
  @BindView(R.id.tablayout_scrap)
  TabLayout mTablayoutScrap;
  @BindView(R.id.iv_left)
  ImageView mIvLeft;
  @BindView(R.id.tv_title_release)
  TextView mTvTitleRelease;
  @BindView(R.id.tv_right)
  TextView mTvRight;

  private ScrapAdapter adapter;


  private String id;

  @Override
  public void initViews(Bundle savedInstanceState) {
    ButterKnife.bind(this);
  }

  @Override
  public void initData() {

    mTvTitleRelease.setText(getResources().getString(R.string.release_scrap));
    mTvRight.setVisibility(View.INVISIBLE);
    adapter = new ScrapAdapter(getSupportFragmentManager());
    mViewPageScrap.setAdapter(adapter);
    // 在tab上与ViewPager进行绑定
    mTablayoutScrap.setupWithViewPager(mViewPageScrap);

    // With only id_sale the first page opens. If id_buy is also present, the next block runs after
    // this one, so its id and page 1 win.
    if (getIntent().hasExtra("id_sale")) {
      setId(getIntent().getStringExtra("id_sale"));
      mViewPageScrap.setCurrentItem(0);
    }

    if (getIntent().hasExtra("id_buy")) {
      setId(getIntent().getStringExtra("id_buy"));
      mViewPageScrap.setCurrentItem(1);
    }


  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public void initEvent() {

  }

  @Override
  public int setLayoutResID() {
    return R.layout.activity_release_scrap;
  }

  @OnClick(R.id.iv_left)
  public void onClick() {
    onBackPressed();
  }

  /**
   * Passing true hides and disables the tab strip and turns off pager touch handling, so the user
   * cannot switch pages; false restores all three.
   */
  public void setTabVisible(boolean visible) {
    if (visible) {
      mTablayoutScrap.setVisibility(View.GONE);
      mTablayoutScrap.setEnabled(false);
      mViewPageScrap.setTouchIntercept(false);
    } else {
      mTablayoutScrap.setVisibility(View.VISIBLE);
      mTablayoutScrap.setEnabled(true);
      mViewPageScrap.setTouchIntercept(true);
    }
  }
}
