/*
 * Binds EvaluationDetailActivity's only annotated view, the RecyclerView with id rv_view, and
 * clears it again on unbind. A missing or wrongly typed view fails during construction.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class EvaluationDetailActivity_ViewBinding implements Unbinder {
  private EvaluationDetailActivity target;

  public EvaluationDetailActivity_ViewBinding(EvaluationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationDetailActivity_ViewBinding(EvaluationDetailActivity target, View source) {
    this.target = target;

    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluationDetailActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvView = null;
  }
}
