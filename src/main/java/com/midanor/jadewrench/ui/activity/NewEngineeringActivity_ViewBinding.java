/*
 * Generated ButterKnife binder that looks up the list and refresh layout of NewEngineeringActivity
 * in its decor view, and clears both fields on unbind.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class NewEngineeringActivity_ViewBinding implements Unbinder {
    private NewEngineeringActivity target;

    public NewEngineeringActivity_ViewBinding(NewEngineeringActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Both lookups are required and throw if the id is missing or the view has another type.
     */
    public NewEngineeringActivity_ViewBinding(NewEngineeringActivity target, View source) {
        this.target = target;

        target.mRvListEngineering = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvListEngineering'", RecyclerView.class);
        target.mMrlViewEngineering = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineering, "field 'mMrlViewEngineering'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewEngineeringActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvListEngineering = null;
        target.mMrlViewEngineering = null;
    }
}
