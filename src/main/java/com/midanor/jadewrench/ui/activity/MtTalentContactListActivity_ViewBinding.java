/*
 * Binds the activity's views and click handlers: the constructor looks up the contact RecyclerView
 * and the right-hand TextView, stores them in the activity's fields, and attaches debounced click
 * listeners to txt_right and btn_talent_next. Both listeners forward to the same
 * target.onViewClicked, so that method must tell the two apart by the view it receives. unbind
 * reverses every step and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtTalentContactListActivity_ViewBinding implements Unbinder {
  private MtTalentContactListActivity target;

  private View viewTxtRight;

  private View viewBtnTalentNext;

  public MtTalentContactListActivity_ViewBinding(MtTalentContactListActivity target) {
    // With no root view given, the window's decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MtTalentContactListActivity_ViewBinding(final MtTalentContactListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvMtTalentContact = Utils.findRequiredViewAsType(source, R.id.rv_mt_talent_contact, "field 'mRvMtTalentContact'", RecyclerView.class);
    // findRequiredView throws if the id is absent, and the quoted description goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'mTxtRight' and method 'onViewClicked'");
    target.mTxtRight = Utils.castView(view, R.id.txt_right, "field 'mTxtRight'", TextView.class);
    // The view is kept so unbind can detach its listener after the activity's field has been
    // cleared.
    viewTxtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_talent_next, "method 'onViewClicked'");
    viewBtnTalentNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtTalentContactListActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMtTalentContact = null;
    target.mTxtRight = null;

    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
    viewBtnTalentNext.setOnClickListener(null);
    viewBtnTalentNext = null;
  }
}
