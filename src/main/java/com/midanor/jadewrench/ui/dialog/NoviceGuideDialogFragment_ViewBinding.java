/*
 * Binds four required ImageViews from the fragment's view tree into the target's fields. A click
 * on any of them goes to the target's single onViewClicked(View) handler through a debouncing
 * listener. The constructor does every lookup and listener hookup at once, and keeps each view so
 * unbind() can detach it later. unbind() is one-shot: it clears the target reference first, so a
 * second call throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class NoviceGuideDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null is the marker that bindings were already
   * cleared.
   */
  private NoviceGuideDialogFragment target;

  private View imgShow1View;

  private View imgShow2View;

  private View imgShow3View;

  private View imgShow4View;

  public NoviceGuideDialogFragment_ViewBinding(final NoviceGuideDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_show1, "field 'mImgShow1' and method 'onViewClicked'");
    // castView also fails if the view found is not an ImageView.
    target.mImgShow1 = Utils.castView(view, R.id.img_show1, "field 'mImgShow1'", ImageView.class);
    // Kept here so unbind() can still remove the listener after the target's field has been
    // nulled.
    imgShow1View = view;
    // The debouncing listener drops a rapid repeat click, so onViewClicked is not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show2, "field 'mImgShow2' and method 'onViewClicked'");
    target.mImgShow2 = Utils.castView(view, R.id.img_show2, "field 'mImgShow2'", ImageView.class);
    imgShow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show3, "field 'mImgShow3' and method 'onViewClicked'");
    target.mImgShow3 = Utils.castView(view, R.id.img_show3, "field 'mImgShow3'", ImageView.class);
    imgShow3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show4, "field 'mImgShow4' and method 'onViewClicked'");
    target.mImgShow4 = Utils.castView(view, R.id.img_show4, "field 'mImgShow4'", ImageView.class);
    imgShow4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoviceGuideDialogFragment target = this.target;
    // Guards against unbinding twice; target is nulled right below, before anything else is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShow1 = null;
    target.mImgShow2 = null;
    target.mImgShow3 = null;
    target.mImgShow4 = null;

    imgShow1View.setOnClickListener(null);
    imgShow1View = null;
    imgShow2View.setOnClickListener(null);
    imgShow2View = null;
    imgShow3View.setOnClickListener(null);
    imgShow3View = null;
    imgShow4View.setOnClickListener(null);
    imgShow4View = null;
  }
}
