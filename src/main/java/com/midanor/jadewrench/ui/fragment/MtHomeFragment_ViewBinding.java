/*
 * Binds a home fragment's views to its fields and wires its clickable views, then undoes all of it
 * on unbind. The constructor assigns seven looked-up views straight into the fragment and gives
 * each of twelve clickable views, when the layout has it, a debouncing listener that forwards to
 * the fragment's onViewClicked. Those clickable views are kept in fields so that unbind, which may
 * run only once, can detach every listener and drop every reference.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.ObservableScrollView;
import com.pts80.framework.ui.NoScrollListView;
import com.xiaosu.view.text.VerticalRollingTextView;

public class MtHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set in the constructor and nulled by unbind, which treats null as proof
   * that unbinding already happened.
   */
  private MtHomeFragment target;

  /**
   * Each view field below holds a clickable view only when the layout contained it, and stays null
   * otherwise, so unbind knows which listeners to remove.
   */
  private View viewImgHomeBack;

  private View viewLlMtBidSuccess;

  private View viewRlHomeTalentInfo;

  private View viewRlHomeTalentRecruit;

  private View viewTxtHomeMt1;

  private View viewTxtHomeMt2;

  private View viewTxtHomeMt3;

  private View viewTxtHomeMt4;

  private View viewTxtHomeMt5;

  private View viewTxtMtHomeRecruitMore;

  private View viewTxtMtHomeEngineerMore;

  private View viewIvShare;

  public MtHomeFragment_ViewBinding(final MtHomeFragment target, View source) {
    this.target = target;

    View view;
    // The banner is optional: if cb_view_home is absent the field becomes null instead of failing,
    // so fragment code must null-check mCbViewHome.
    target.mCbViewHome = Utils.findOptionalViewAsType(source, R.id.cb_view_home, "field 'mCbViewHome'", ConvenientBanner.class);
    // Required lookups throw, naming the field, when the id is missing or the view is not of the
    // given class, so a layout lacking any of these six views cannot be bound.
    target.mListHomePurchase = Utils.findRequiredViewAsType(source, R.id.list_home_purchase, "field 'mListHomePurchase'", NoScrollListView.class);
    target.mScrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'mScrollHome'", ObservableScrollView.class);
    target.mRlHome = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'mRlHome'", RelativeLayout.class);
    target.mVerticalRollingView = Utils.findRequiredViewAsType(source, R.id.verticalRollingView, "field 'mVerticalRollingView'", VerticalRollingTextView.class);
    target.mMrlViewHome = Utils.findRequiredViewAsType(source, R.id.mrl_view_home, "field 'mMrlViewHome'", TwinklingRefreshLayout.class);
    target.mListHomeRecruit = Utils.findRequiredViewAsType(source, R.id.list_home_recruit, "field 'mListHomeRecruit'", NoScrollListView.class);
    // Clickable views are looked up plainly and get a listener only when present; a layout without
    // img_home_back leaves the field null and nothing clickable.
    view = source.findViewById(R.id.img_home_back);
    if (view != null) {
      viewImgHomeBack = view;
      // The debouncing listener ignores a further click until the main thread has run its queued
      // re-enable step, so a quick double tap reaches onViewClicked once; all twelve listeners
      // call the same method, which tells them apart by v.getId().
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The listener captures target, so it keeps the fragment reachable until unbind removes
          // it.
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.ll_mt_bid_success);
    if (view != null) {
      viewLlMtBidSuccess = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.rl_home_talent_info);
    if (view != null) {
      viewRlHomeTalentInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.rl_home_talent_recruit);
    if (view != null) {
      viewRlHomeTalentRecruit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.txt_home_mt1);
    if (view != null) {
      viewTxtHomeMt1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.txt_home_mt2);
    if (view != null) {
      viewTxtHomeMt2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.txt_home_mt3);
    if (view != null) {
      viewTxtHomeMt3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.txt_home_mt4);
    if (view != null) {
      viewTxtHomeMt4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.txt_home_mt5);
    if (view != null) {
      viewTxtHomeMt5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.txt_mt_home_recruit_more);
    if (view != null) {
      viewTxtMtHomeRecruitMore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.txt_mt_home_engineer_more);
    if (view != null) {
      viewTxtMtHomeEngineerMore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.iv_share);
    if (view != null) {
      viewIvShare = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing, so the nulling below still reaches the fragment while
    // this.target already reads null to any repeated call.
    MtHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the old view tree be collected even if the
    // fragment instance lives on.
    target.mCbViewHome = null;
    target.mListHomePurchase = null;
    target.mScrollHome = null;
    target.mRlHome = null;
    target.mVerticalRollingView = null;
    target.mMrlViewHome = null;
    target.mListHomeRecruit = null;

    // Listeners are removed before the field is cleared because each captures target; a view left
    // with its listener would keep the fragment reachable and could still deliver clicks to it.
    if (viewImgHomeBack != null) {
      viewImgHomeBack.setOnClickListener(null);
      viewImgHomeBack = null;
    }
    if (viewLlMtBidSuccess != null) {
      viewLlMtBidSuccess.setOnClickListener(null);
      viewLlMtBidSuccess = null;
    }
    if (viewRlHomeTalentInfo != null) {
      viewRlHomeTalentInfo.setOnClickListener(null);
      viewRlHomeTalentInfo = null;
    }
    if (viewRlHomeTalentRecruit != null) {
      viewRlHomeTalentRecruit.setOnClickListener(null);
      viewRlHomeTalentRecruit = null;
    }
    if (viewTxtHomeMt1 != null) {
      viewTxtHomeMt1.setOnClickListener(null);
      viewTxtHomeMt1 = null;
    }
    if (viewTxtHomeMt2 != null) {
      viewTxtHomeMt2.setOnClickListener(null);
      viewTxtHomeMt2 = null;
    }
    if (viewTxtHomeMt3 != null) {
      viewTxtHomeMt3.setOnClickListener(null);
      viewTxtHomeMt3 = null;
    }
    if (viewTxtHomeMt4 != null) {
      viewTxtHomeMt4.setOnClickListener(null);
      viewTxtHomeMt4 = null;
    }
    if (viewTxtHomeMt5 != null) {
      viewTxtHomeMt5.setOnClickListener(null);
      viewTxtHomeMt5 = null;
    }
    if (viewTxtMtHomeRecruitMore != null) {
      viewTxtMtHomeRecruitMore.setOnClickListener(null);
      viewTxtMtHomeRecruitMore = null;
    }
    if (viewTxtMtHomeEngineerMore != null) {
      viewTxtMtHomeEngineerMore.setOnClickListener(null);
      viewTxtMtHomeEngineerMore = null;
    }
    if (viewIvShare != null) {
      viewIvShare.setOnClickListener(null);
      viewIvShare = null;
    }
  }
}
