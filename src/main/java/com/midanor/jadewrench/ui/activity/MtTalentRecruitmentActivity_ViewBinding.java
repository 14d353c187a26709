/*
 * Looks up the views of a MtTalentRecruitmentActivity under a root view, stores them in the
 * activity's fields, and sends clicks on six of them to the activity's onViewClicked. The
 * constructor does all lookups and listener wiring in one pass, and unbind reverses it. Each view
 * that gets a listener is also kept in a field of this binding, so unbind can detach its listener
 * after the activity's fields are nulled. unbind works once; a second call finds target already
 * null and throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtTalentRecruitmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its marker that the bindings are
   * already cleared.
   */
  private MtTalentRecruitmentActivity target;

  /**
   * These six view fields exist so unbind can remove the click listeners; for the two image views
   * the binding assigns no activity field at all.
   */
  private View viewTxtTalentEngineerType;

  private View viewBtnTalentRelease;

  private View viewTxtTalentProfession;

  private View viewEditTalentBoard;

  private View viewImgTalentAddContact;

  private View viewImgTalentEdit;

  /**
   * Searches the window's decor view, so the activity's layout must already be set;
   * findRequiredView throws when an id is absent from that tree.
   */
  public MtTalentRecruitmentActivity_ViewBinding(MtTalentRecruitmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtTalentRecruitmentActivity_ViewBinding(final MtTalentRecruitmentActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception raised when the view is missing or has
    // the wrong type.
    target.mEditTalentName = Utils.findRequiredViewAsType(source, R.id.edit_talent_name, "field 'mEditTalentName'", EditText.class);
    // Fetched as a plain View first so the one reference serves the typed field, the saved field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.txt_talent_engineer_type, "field 'mTxtTalentEngineerType' and method 'onViewClicked'");
    target.mTxtTalentEngineerType = Utils.castView(view, R.id.txt_talent_engineer_type, "field 'mTxtTalentEngineerType'", TextView.class);
    viewTxtTalentEngineerType = view;
    // The debouncing listener ignores further clicks until its posted reset runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlTalentAdd = Utils.findRequiredViewAsType(source, R.id.rl_talent_add, "field 'mRlTalentAdd'", RelativeLayout.class);
    target.mTxtTalentName = Utils.findRequiredViewAsType(source, R.id.txt_talent_name, "field 'mTxtTalentName'", TextView.class);
    target.mTxtTalentAddress = Utils.findRequiredViewAsType(source, R.id.txt_talent_address, "field 'mTxtTalentAddress'", TextView.class);
    target.mTxtTalentContact = Utils.findRequiredViewAsType(source, R.id.txt_talent_contact, "field 'mTxtTalentContact'", TextView.class);
    target.mRlTalentEdit = Utils.findRequiredViewAsType(source, R.id.rl_talent_edit, "field 'mRlTalentEdit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_talent_profession, "field 'mTxtTalentProfession' and method 'onViewClicked'");
    target.mTxtTalentProfession = Utils.castView(view, R.id.txt_talent_profession, "field 'mTxtTalentProfession'", TextView.class);
    viewTxtTalentProfession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditTalentMoney = Utils.findRequiredViewAsType(source, R.id.edit_talent_money, "field 'mEditTalentMoney'", EditText.class);
    target.mEditTalentExperience = Utils.findRequiredViewAsType(source, R.id.edit_talent_experience, "field 'mEditTalentExperience'", EditText.class);
    target.mEditTalentPractice = Utils.findRequiredViewAsType(source, R.id.edit_talent_practice, "field 'mEditTalentPractice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_talent_board, "field 'mEditTalentBoard' and method 'onViewClicked'");
    // Cast to TextView, so the layout view with this id may be any TextView subclass; castView
    // throws for other types.
    target.mEditTalentBoard = Utils.castView(view, R.id.edit_talent_board, "field 'mEditTalentBoard'", TextView.class);
    viewEditTalentBoard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditTalentSincerity = Utils.findRequiredViewAsType(source, R.id.edit_talent_sincerity, "field 'mEditTalentSincerity'", EditText.class);
    target.mEditTaskContent = Utils.findRequiredViewAsType(source, R.id.edit_task_content, "field 'mEditTaskContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_talent_release, "field 'mBtnTalentRelease' and method 'onViewClicked'");
    target.mBtnTalentRelease = Utils.castView(view, R.id.btn_talent_release, "field 'mBtnTalentRelease'", Button.class);
    viewBtnTalentRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditTalentNum = Utils.findRequiredViewAsType(source, R.id.edit_talent_num, "field 'mEditTalentNum'", EditText.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.img_talent_add_contact, "method 'onViewClicked'");
    viewImgTalentAddContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_talent_edit, "method 'onViewClicked'");
    viewImgTalentEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the activity's fields can still be cleared after this.target is nulled.
    MtTalentRecruitmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTalentName = null;
    target.mTxtTalentEngineerType = null;
    target.mRlTalentAdd = null;
    target.mTxtTalentName = null;
    target.mTxtTalentAddress = null;
    target.mTxtTalentContact = null;
    target.mRlTalentEdit = null;
    target.mTxtTalentProfession = null;
    target.mEditTalentMoney = null;
    target.mEditTalentExperience = null;
    target.mEditTalentPractice = null;
    target.mEditTalentBoard = null;
    target.mEditTalentSincerity = null;
    target.mEditTaskContent = null;
    target.mBtnTalentRelease = null;
    target.mEditTalentNum = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable through this binding.
    viewTxtTalentEngineerType.setOnClickListener(null);
    viewTxtTalentEngineerType = null;
    viewTxtTalentProfession.setOnClickListener(null);
    viewTxtTalentProfession = null;
    viewEditTalentBoard.setOnClickListener(null);
    viewEditTalentBoard = null;
    viewBtnTalentRelease.setOnClickListener(null);
    viewBtnTalentRelease = null;
    viewImgTalentAddContact.setOnClickListener(null);
    viewImgTalentAddContact = null;
    viewImgTalentEdit.setOnClickListener(null);
    viewImgTalentEdit = null;
  }
}
