/*
 * Connects a MtTalentPersonalListFragment to its inflated layout. The constructor looks up the
 * area label, area row, talent list and refresh layout by id and stores them in the target's
 * fields. It also sends clicks on the area row, the recommend text and the screen text to the
 * target's onViewClicked. The three clicked views are kept in fields so that unbind can later
 * detach their listeners. unbind clears all of this and may run only once for each binding.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtTalentPersonalListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a repeated unbind is detected.
   */
  private MtTalentPersonalListFragment target;

  private View viewChooseArea;

  private View viewScreen;

  private View viewRecommend;

  public MtTalentPersonalListFragment_ViewBinding(final MtTalentPersonalListFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTxtTalentArea = Utils.findRequiredViewAsType(source, R.id.txt_talent_area, "field 'mTxtTalentArea'", TextView.class);
    // This view is found once as a plain View and then cast, because it both fills a field and
    // gets a click listener.
    view = Utils.findRequiredView(source, R.id.rl_talent_choose_area, "field 'mRlTalentChooseArea' and method 'onViewClicked'");
    target.mRlTalentChooseArea = Utils.castView(view, R.id.rl_talent_choose_area, "field 'mRlTalentChooseArea'", RelativeLayout.class);
    viewChooseArea = view;
    // The debouncing listener drops further clicks that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvListTalent = Utils.findRequiredViewAsType(source, R.id.rv_list_talent, "field 'mRvListTalent'", RecyclerView.class);
    target.mMrlViewTalent = Utils.findRequiredViewAsType(source, R.id.mrl_view_talent, "field 'mMrlViewTalent'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_talent_recommend, "method 'onViewClicked'");
    viewRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_talent_screen, "method 'onViewClicked'");
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtTalentPersonalListFragment target = this.target;
    // Because target is cleared before the views are released, a second call throws instead of
    // touching the released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTalentArea = null;
    target.mRlTalentChooseArea = null;
    target.mRvListTalent = null;
    target.mMrlViewTalent = null;

    viewChooseArea.setOnClickListener(null);
    viewChooseArea = null;
    viewRecommend.setOnClickListener(null);
    viewRecommend = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
  }
}
