/*
 * Connects a MaterialReleaseFixedActivity to the views in its layout. The constructor looks up
 * four required views, stores them in the activity's fields, and attaches a debounced click
 * listener to five more views, all of which call the activity's single onViewClicked. The
 * clickable views are kept here only so that unbind can detach their listeners. unbind may run
 * only once after construction. It clears the activity's fields and listeners so the views no
 * longer hold the activity.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.midanor.jadewrench.R;

public class MaterialReleaseFixedActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the binding has already been
   * cleared.
   */
  private MaterialReleaseFixedActivity target;

  private View viewIvLeft;
  private View viewTxtMrfInput;
  private View viewTxtMrtRequire1;
  private View viewTxtMrtRequire2;
  private View viewBtnMrtNext;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs or the required lookups fail.
   */
  public MaterialReleaseFixedActivity_ViewBinding(MaterialReleaseFixedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialReleaseFixedActivity_ViewBinding(final MaterialReleaseFixedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view is not of
    // the requested class. The quoted text names the field in that failure message.
    target.editMrtName = Utils.findRequiredViewAsType(source, R.id.edit_mrt_name, "field 'editMrtName'", EditText.class);
    target.txtMrfInputArrow = Utils.findRequiredViewAsType(source, R.id.txt_mrf_input_arrow, "field 'txtMrfInputArrow'", TextView.class);
    target.txtTxtMrtRequire1Arrow = Utils.findRequiredViewAsType(source, R.id.txt_txt_mrt_require1_arrow, "field 'txtTxtMrtRequire1Arrow'", TextView.class);
    target.txtTxtMrtRequire2Arrow = Utils.findRequiredViewAsType(source, R.id.txt_txt_mrt_require2_arrow, "field 'txtTxtMrtRequire2Arrow'", TextView.class);
    // All five clickable views share one handler, so onViewClicked must switch on the clicked
    // view's id to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mrf_input, "method 'onViewClicked'");
    viewTxtMrfInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mrt_require1, "method 'onViewClicked'");
    viewTxtMrtRequire1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mrt_require2, "method 'onViewClicked'");
    viewTxtMrtRequire2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mrt_next, "method 'onViewClicked'");
    viewBtnMrtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialReleaseFixedActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMrtName = null;
    target.txtMrfInputArrow = null;
    target.txtTxtMrtRequire1Arrow = null;
    target.txtTxtMrtRequire2Arrow = null;
    // Removing each listener drops the anonymous listener's captured reference to the activity
    // before the view reference itself is released.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTxtMrfInput.setOnClickListener(null);
    viewTxtMrfInput = null;
    viewTxtMrtRequire1.setOnClickListener(null);
    viewTxtMrtRequire1 = null;
    viewTxtMrtRequire2.setOnClickListener(null);
    viewTxtMrtRequire2 = null;
    viewBtnMrtNext.setOnClickListener(null);
    viewBtnMrtNext = null;
  }
}
