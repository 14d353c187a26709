/*
 * Looks up the category ListView in the inflated layout and assigns it to the fragment's field.
 * unbind clears that field and throws if it is called a second time.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class CateDialogFragment_ViewBinding implements Unbinder {
  private CateDialogFragment target;

  public CateDialogFragment_ViewBinding(CateDialogFragment target, View source) {
    this.target = target;

    target.mListCategory = Utils.findRequiredViewAsType(source, R.id.list_category, "field 'mListCategory'", ListView.class);
  }

  @Override
  public void unbind() {
    CateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListCategory = null;
  }
}
