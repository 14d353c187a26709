/*
 * Hosts a forum screen whose content frame shows one fragment per bottom tab, built by
 * FragmentFactory with the tab position as its type. mCurrentPosition tracks the shown tab; tab 0
 * opens only for a logged-in user, and a refused tab has its icon dimmed and the current one
 * restored. destroyFragment returns the screen to tab 1. The views bound in initViews must exist
 * before initData and the tab listener run.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.presenter.TechnicalForumPresenter;
import com.midanor.jadewrench.presenter.impl.TechnicalForumPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ITechnicalForumView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.yinglan.alphatabs.AlphaTabsIndicator;
import com.yinglan.alphatabs.OnTabChangedListner;

public class TechnicalForumActivity extends BaseActivity implements OnTabChangedListner, ITechnicalForumView {

  @BindView(R.id.fl_content)
  FrameLayout mFlContent;
  @BindView(R.id.bnv_view_forum)
  AlphaTabsIndicator mBnvViewForum;

  /**
   * Starts at tab 1, the tab initData opens first.
   */
  private int mCurrentPosition = 1;

  private TechnicalForumPresenter presenter;

  private int permission;

  @Override
  public int setLayoutResID() {
    return R.layout.acivity_technical_forum;

  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    ButterKnife.bind(this);
    mBnvViewForum.removeAllBadge();
  }

  @Override
  public void initData() {
    // Works although mCurrentPosition is already 1, because the early return in onTabSelected
    // never applies to tab 1.
    onTabSelected(1);
    mBnvViewForum.getTabView(0).setIconAlpha(0f);
    mBnvViewForum.getTabView(1).setIconAlpha(1.0f);
    presenter = new TechnicalForumPresenterImpl(this, this);

  }

  @Override
  public void initEvent() {
    mBnvViewForum.setOnTabChangedListner(this);
  }

  @Override
  public void onTabSelected(int position) {
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction ft = manager.beginTransaction();
    // Reselecting the current tab is ignored, except tab 1, whose fragment is replaced again; e.g.
    // current 2 and tap 2 returns, current 1 and tap 1 reloads. Positions other than 0 to 2 fall
    // through the switch with no change.
    if (mCurrentPosition == position && mCurrentPosition != 1) {
      return;
    }
    switch (position) {
      case 0:
        int type = 0;

        if (CommonUtils.checkLogin(this)) {
          ft.replace(R.id.fl_content, FragmentFactory.createForForumData(type)).commit();
          this.mCurrentPosition = position;
        } else {
          cancelSelectTab(position);
        }
        break;
      case 1:
        type = 1;
        ft.replace(R.id.fl_content, FragmentFactory.createForForumData(type)).commit();
        this.mCurrentPosition = position;
        break;
      case 2:
        type = 2;
        ft.replace(R.id.fl_content, FragmentFactory.createForForumData(type)).commit();
        this.mCurrentPosition = position;
        break;
    }
  }

  public void destroyFragment(int position) {
    mBnvViewForum.removeAllBadge();
    onTabSelected(1);
    mBnvViewForum.getTabView(position).setIconAlpha(0f);
    mBnvViewForum.getTabView(1).setIconAlpha(1.0f);
  }

  public void cancelSelectTab(int position) {
    mBnvViewForum.getTabView(position).setIconAlpha(0f);
    mBnvViewForum.getTabView(mCurrentPosition).setIconAlpha(1.0f);
  }

  @Override
  public void showPermission(int permission) {
    this.permission = permission;
  }
}
