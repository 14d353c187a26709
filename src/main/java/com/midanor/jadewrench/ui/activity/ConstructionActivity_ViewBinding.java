/*
 * Assigns ConstructionActivity's bound view fields from views looked up by id under a root view,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that root. Each lookup requires the id to be present with the expected type. unbind clears the
 * target reference before nulling the fields, so a second call throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;

public class ConstructionActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    private ConstructionActivity target;

    public ConstructionActivity_ViewBinding(ConstructionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConstructionActivity_ViewBinding(ConstructionActivity target, View source) {
        this.target = target;

        // The quoted field name goes into the error message raised when the id is missing or the
        // view has another type.
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
        target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvList'", RecyclerView.class);
        target.mMrlView = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineering, "field 'mMrlView'", TwinklingRefreshLayout.class);
        target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu_engineering, "field 'mRvMenu'", RecyclerView.class);
        target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.rb_tab1_engineering, "field 'mTvTab1'", RadioButton.class);
        target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.rb_tab2_engineering, "field 'mTvTab2'", RadioButton.class);
        target.mTvTab3 = Utils.findRequiredViewAsType(source, R.id.rb_tab3_engineering, "field 'mTvTab3'", RadioButton.class);
        target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group_engineering, "field 'mRgGroup'", RadioGroup.class);
        target.mTvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4_engineering, "field 'mTvTab4'", TextView.class);
    }

    @Override
    public void unbind() {
        ConstructionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call sees null and fails fast instead of clearing
        // the fields twice.
        this.target = null;

        target.mEditSearch = null;
        target.mDlView = null;
        target.mRvList = null;
        target.mMrlView = null;
        target.mRvMenu = null;
        target.mTvTab1 = null;
        target.mTvTab2 = null;
        target.mTvTab3 = null;
        target.mRgGroup = null;
        target.mTvTab4 = null;
    }
}
