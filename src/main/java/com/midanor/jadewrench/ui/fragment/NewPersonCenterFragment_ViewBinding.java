/*
 * Connects the views of an inflated layout to a NewPersonCenterFragment and sends their clicks to
 * it, using ButterKnife's runtime helpers. The constructor looks up each view by resource id,
 * stores seven of them in fields on the target, and gives eighteen of them a debouncing click
 * listener that calls target.onViewClicked with the clicked view. The binding also keeps its own
 * reference to every view that has a listener, so unbind can detach those listeners later. unbind
 * may run only once per binding, because it clears target first and a second call throws.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class NewPersonCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is how unbind knows the
   * bindings were already cleared.
   */
  private NewPersonCenterFragment target;

  /**
   * Holds the same view as target.mTxtPersonLogin, so unbind can still reach it to detach its
   * listener after the target's field has been nulled.
   */
  private View viewTxtPersonLogin;

  private View viewImgPersonSetting;

  /**
   * Views from here on are never stored on the target; these binding-side fields exist only so
   * unbind can remove their click listeners.
   */
  private View viewRlAppealUserInfo;

  private View viewTxtPersonTab1;

  private View viewTxtPersonTab2;

  private View viewTxtPersonTab3;

  private View viewTxtPersonTab31;

  private View viewTxtPersonTab32;

  private View viewTxtPersonTab4;

  private View viewTxtPersonTab5;

  private View viewTxtPersonTab6;

  private View viewTxtPersonTab7;

  private View viewTxtPersonTab8;

  private View viewTxtPersonTab9;

  private View viewTxtPersonTab10;

  private View viewTxtPersonTab11;

  private View viewTxtPersonTab12;

  private View viewTxtPersonTab13;

  /**
   * source is the root of the inflated layout, and every id below must be found under it; all
   * lookups and listener registrations finish inside this constructor.
   */
  public NewPersonCenterFragment_ViewBinding(final NewPersonCenterFragment target, View source) {
    this.target = target;

    // One local is reused for each view that gets a listener, so it is copied into a field before
    // it is reassigned.
    View view;
    // Finds the view and casts it to the given class in one step; the quoted text names the field
    // in the error raised when the id is missing.
    target.mImgPersonHeader = Utils.findRequiredViewAsType(source, R.id.img_person_header, "field 'mImgPersonHeader'", ImageView.class);
    target.mImgPersonVerify1 = Utils.findRequiredViewAsType(source, R.id.img_person_verify1, "field 'mImgPersonVerify1'", ImageView.class);
    target.mImgPersonVerify2 = Utils.findRequiredViewAsType(source, R.id.img_person_verify2, "field 'mImgPersonVerify2'", ImageView.class);
    target.mTxtPersonPhone = Utils.findRequiredViewAsType(source, R.id.txt_person_phone, "field 'mTxtPersonPhone'", TextView.class);
    target.mRecyclePersonFunction = Utils.findRequiredViewAsType(source, R.id.recycle_person_function, "field 'mRecyclePersonFunction'", RecyclerView.class);
    // The lookup and the cast are split here because the view both fills a field and gets a
    // listener, which is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.txt_person_login, "field 'mTxtPersonLogin' and method 'onViewClicked'");
    target.mTxtPersonLogin = Utils.castView(view, R.id.txt_person_login, "field 'mTxtPersonLogin'", TextView.class);
    viewTxtPersonLogin = view;
    // Every listener passes the clicked view itself, so the fragment's single onViewClicked must
    // tell the eighteen sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id is img_person_setting but the target field is mTxtPersonSetting, and the view is cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.img_person_setting, "field 'mTxtPersonSetting' and method 'onViewClicked'");
    target.mTxtPersonSetting = Utils.castView(view, R.id.img_person_setting, "field 'mTxtPersonSetting'", ImageView.class);
    viewImgPersonSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views only get a listener and no target field, so the description mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.rl_appeal_userInfo, "method 'onViewClicked'");
    viewRlAppealUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab1, "method 'onViewClicked'");
    viewTxtPersonTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab2, "method 'onViewClicked'");
    viewTxtPersonTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab3, "method 'onViewClicked'");
    viewTxtPersonTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab31, "method 'onViewClicked'");
    viewTxtPersonTab31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab32, "method 'onViewClicked'");
    viewTxtPersonTab32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab4, "method 'onViewClicked'");
    viewTxtPersonTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab5, "method 'onViewClicked'");
    viewTxtPersonTab5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab6, "method 'onViewClicked'");
    viewTxtPersonTab6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab7, "method 'onViewClicked'");
    viewTxtPersonTab7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab8, "method 'onViewClicked'");
    viewTxtPersonTab8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab9, "method 'onViewClicked'");
    viewTxtPersonTab9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab10, "method 'onViewClicked'");
    viewTxtPersonTab10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab11, "method 'onViewClicked'");
    viewTxtPersonTab11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_person_tab12, "method 'onViewClicked'");
    viewTxtPersonTab12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last registration; any view added above also needs a matching field and a detach step in
    // unbind.
    view = Utils.findRequiredView(source, R.id.txt_person_tab13, "method 'onViewClicked'");
    viewTxtPersonTab13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewPersonCenterFragment target = this.target;
    // A second unbind fails at once instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call hits the check above even though the rest of
    // this method then runs.
    this.target = null;

    // Drops the fragment's references to the seven views that were assigned to its fields.
    target.mImgPersonHeader = null;
    target.mImgPersonVerify1 = null;
    target.mImgPersonVerify2 = null;
    target.mTxtPersonPhone = null;
    target.mRecyclePersonFunction = null;
    target.mTxtPersonLogin = null;
    target.mTxtPersonSetting = null;

    // Each anonymous listener captured target, so detaching it removes the view's path back to the
    // fragment; the field is nulled afterwards so the binding does not hold the view either.
    viewTxtPersonLogin.setOnClickListener(null);
    viewTxtPersonLogin = null;
    viewImgPersonSetting.setOnClickListener(null);
    viewImgPersonSetting = null;
    viewRlAppealUserInfo.setOnClickListener(null);
    viewRlAppealUserInfo = null;
    viewTxtPersonTab1.setOnClickListener(null);
    viewTxtPersonTab1 = null;
    viewTxtPersonTab2.setOnClickListener(null);
    viewTxtPersonTab2 = null;
    viewTxtPersonTab3.setOnClickListener(null);
    viewTxtPersonTab3 = null;
    viewTxtPersonTab31.setOnClickListener(null);
    viewTxtPersonTab31 = null;
    viewTxtPersonTab32.setOnClickListener(null);
    viewTxtPersonTab32 = null;
    viewTxtPersonTab4.setOnClickListener(null);
    viewTxtPersonTab4 = null;
    viewTxtPersonTab5.setOnClickListener(null);
    viewTxtPersonTab5 = null;
    viewTxtPersonTab6.setOnClickListener(null);
    viewTxtPersonTab6 = null;
    viewTxtPersonTab7.setOnClickListener(null);
    viewTxtPersonTab7 = null;
    viewTxtPersonTab8.setOnClickListener(null);
    viewTxtPersonTab8 = null;
    viewTxtPersonTab9.setOnClickListener(null);
    viewTxtPersonTab9 = null;
    viewTxtPersonTab10.setOnClickListener(null);
    viewTxtPersonTab10 = null;
    viewTxtPersonTab11.setOnClickListener(null);
    viewTxtPersonTab11 = null;
    viewTxtPersonTab12.setOnClickListener(null);
    viewTxtPersonTab12 = null;
    // Matches the last registration in the constructor; every listener added there is removed in
    // this sequence.
    viewTxtPersonTab13.setOnClickListener(null);
    viewTxtPersonTab13 = null;
  }
}
