/*
 * Connects AddBankCardActivityTwo to its layout. The constructor finds the title text, the
 * card-type text and the phone-number input by id and stores them in the activity's fields. Clicks
 * on the card-type text, the left icon and the next button all go to the activity's single
 * onClick. unbind must run once, after the constructor; it detaches the three listeners and clears
 * the activity's references.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class AddBankCardActivityTwo_ViewBinding implements Unbinder {
  private AddBankCardActivityTwo target;

  /**
   * Clickable views are held in fields only so that unbind can remove their listeners later.
   */
  private View viewIvLeft;

  private View viewBtnNext;

  private View viewSelectCardType;

  public AddBankCardActivityTwo_ViewBinding(AddBankCardActivityTwo target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivityTwo_ViewBinding(final AddBankCardActivityTwo target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_card_type, "field 'mTvSelectCardType' and method 'onClick'");
    target.mTvSelectCardType = Utils.castView(view, R.id.tv_select_card_type, "field 'mTvSelectCardType'", TextView.class);
    viewSelectCardType = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still pending, so
    // onClick sees one event for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'mEdtPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivityTwo target = this.target;
    // A second unbind fails here instead of touching the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSelectCardType = null;
    target.mEdtPhoneNumber = null;

    viewSelectCardType.setOnClickListener(null);
    viewSelectCardType = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
