/*
 * Binds MtTalentAddContactActivity's four form inputs and its save button from the layout, and
 * forwards clicks on the region label and the save button to the activity's onViewClicked. It
 * implements ButterKnife's Unbinder: unbind clears those fields, detaches both listeners and
 * throws if run a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtTalentAddContactActivity_ViewBinding implements Unbinder {
  private MtTalentAddContactActivity target;

  private View txtContactAreaClickView;

  private View btnContactSaveClickView;

  public MtTalentAddContactActivity_ViewBinding(MtTalentAddContactActivity target) {
    // The window's decor view is the search root, so each bound id must be in the activity's view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MtTalentAddContactActivity_ViewBinding(final MtTalentAddContactActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText. The quoted text names the field
    // in the error.
    target.mEditContactName = Utils.findRequiredViewAsType(source, R.id.edit_contact_name, "field 'mEditContactName'", EditText.class);
    target.mEditContactStyle = Utils.findRequiredViewAsType(source, R.id.edit_contact_style, "field 'mEditContactStyle'", EditText.class);
    // The region label is looked up once and serves both as the mTxtContactArea field and as a
    // click target.
    view = Utils.findRequiredView(source, R.id.txt_contact_area, "field 'mTxtContactArea' and method 'onViewClicked'");
    target.mTxtContactArea = Utils.castView(view, R.id.txt_contact_area, "field 'mTxtContactArea'", TextView.class);
    txtContactAreaClickView = view;
    // The debouncing listener ignores clicks that follow too closely on one another, then passes
    // the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditContactAddress = Utils.findRequiredViewAsType(source, R.id.edit_contact_address, "field 'mEditContactAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_contact_save, "field 'mBtnContactSave' and method 'onViewClicked'");
    target.mBtnContactSave = Utils.castView(view, R.id.btn_contact_save, "field 'mBtnContactSave'", Button.class);
    btnContactSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MtTalentAddContactActivity target = this.target;
    // After the first unbind the target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditContactName = null;
    target.mEditContactStyle = null;
    target.mTxtContactArea = null;
    target.mEditContactAddress = null;
    target.mBtnContactSave = null;

    // Removing the listeners drops the references they hold to the activity.
    txtContactAreaClickView.setOnClickListener(null);
    txtContactAreaClickView = null;
    btnContactSaveClickView.setOnClickListener(null);
    btnContactSaveClickView = null;
  }
}
