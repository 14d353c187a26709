/*
 * Butter Knife binding for ContactInfoActivity. The constructor looks up each required view by id
 * and assigns it to the matching activity field. It also attaches debouncing click listeners that
 * forward the three buttons to target.onClick. unbind clears those fields and listeners and can
 * run only once, because it nulls the target it checks.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds the contact and participant fields and sends the category, add and submit buttons to onClick.
 */
public class ContactInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that was already cleared.
   */
  private ContactInfoActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View ibChCategoryContactInfoView;

  private View btnAddPartContactInfoView;

  private View btnSubmitContactInfoView;

  public ContactInfoActivity_ViewBinding(ContactInfoActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ContactInfoActivity_ViewBinding(final ContactInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.mEtMainName = Utils.findRequiredViewAsType(source, R.id.et_mainName_contactInfo, "field 'mEtMainName'", EditText.class);
    target.mRbMainBoy = Utils.findRequiredViewAsType(source, R.id.rb_mainBoy_contactInfo, "field 'mRbMainBoy'", RadioButton.class);
    target.mEtMainPhone = Utils.findRequiredViewAsType(source, R.id.et_mainPhone_contactInfo, "field 'mEtMainPhone'", EditText.class);
    target.mEtMainTelephone = Utils.findRequiredViewAsType(source, R.id.et_mainTelephone_contactInfo, "field 'mEtMainTelephone'", EditText.class);
    target.mEtMainEmail = Utils.findRequiredViewAsType(source, R.id.et_mainEmail_contactInfo, "field 'mEtMainEmail'", EditText.class);
    target.mLlMinor = Utils.findRequiredViewAsType(source, R.id.ll_minor_contactInfo, "field 'mLlMinor'", View.class);
    target.mEtMinorName = Utils.findRequiredViewAsType(source, R.id.et_minorName_contactInfo, "field 'mEtMinorName'", EditText.class);
    target.mRbMinorBoy = Utils.findRequiredViewAsType(source, R.id.rb_minorBoy_contactInfo, "field 'mRbMinorBoy'", RadioButton.class);
    target.mEtMinorPhone = Utils.findRequiredViewAsType(source, R.id.et_minorPhone_contactInfo, "field 'mEtMinorPhone'", EditText.class);
    target.mEtMinorTelephone = Utils.findRequiredViewAsType(source, R.id.et_minorTelephone_contactInfo, "field 'mEtMinorTelephone'", EditText.class);
    target.mEtMinorEmail = Utils.findRequiredViewAsType(source, R.id.et_minorEmail_contactInfo, "field 'mEtMinorEmail'", EditText.class);
    target.mRvPart = Utils.findRequiredViewAsType(source, R.id.rv_part_contactInfo, "field 'mRvPart'", RecyclerView.class);
    target.mEtPartName = Utils.findRequiredViewAsType(source, R.id.et_partName_contactInfo, "field 'mEtPartName'", EditText.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category_contactInfo, "field 'mTvCategory'", TextView.class);
    target.mEtCredentialsNum = Utils.findRequiredViewAsType(source, R.id.et_credentialsNum_contactInfo, "field 'mEtCredentialsNum'", EditText.class);
    target.mEtPartPhone = Utils.findRequiredViewAsType(source, R.id.et_partPhone_contactInfo, "field 'mEtPartPhone'", EditText.class);
    target.mEtPartEmail = Utils.findRequiredViewAsType(source, R.id.et_partEmail_contactInfo, "field 'mEtPartEmail'", EditText.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol_contactInfo, "field 'mCbProtocol'", CheckBox.class);
    // The same local is reused for each clickable view in turn, and each one is saved in its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.ib_chCategory_contactInfo, "method 'onClick'");
    ibChCategoryContactInfoView = view;
    // The debouncing listener filters rapid repeat taps before calling doClick, so all three
    // buttons share its behaviour.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The add-participant button goes to the same onClick, which tells the buttons apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.btn_addPart_contactInfo, "method 'onClick'");
    btnAddPartContactInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button is wired the same way, so repeated fast taps reach submitOrder at most
    // once per debounce.
    view = Utils.findRequiredView(source, R.id.btn_submit_contactInfo, "method 'onClick'");
    btnSubmitContactInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactInfoActivity target = this.target;
    // A second unbind fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind fails fast.
    this.target = null;

    // Nulling every field leaves the activity holding no views after unbind.
    target.mEtMainName = null;
    target.mRbMainBoy = null;
    target.mEtMainPhone = null;
    target.mEtMainTelephone = null;
    target.mEtMainEmail = null;
    target.mLlMinor = null;
    target.mEtMinorName = null;
    target.mRbMinorBoy = null;
    target.mEtMinorPhone = null;
    target.mEtMinorTelephone = null;
    target.mEtMinorEmail = null;
    target.mRvPart = null;
    target.mEtPartName = null;
    target.mTvCategory = null;
    target.mEtCredentialsNum = null;
    target.mEtPartPhone = null;
    target.mEtPartEmail = null;
    target.mCbProtocol = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity through the anonymous listeners.
    ibChCategoryContactInfoView.setOnClickListener(null);
    ibChCategoryContactInfoView = null;
    btnAddPartContactInfoView.setOnClickListener(null);
    btnAddPartContactInfoView = null;
    btnSubmitContactInfoView.setOnClickListener(null);
    btnSubmitContactInfoView = null;
  }
}
