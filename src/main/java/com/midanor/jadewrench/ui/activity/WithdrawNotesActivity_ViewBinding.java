/*
 * Connects WithdrawNotesActivity's title, list and refresh layout fields to views found under the
 * root, and routes debounced clicks on iv_left to onClick. unbind sets those fields to null and
 * removes the listener, and throws if it is called again.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class WithdrawNotesActivity_ViewBinding implements Unbinder {
    private WithdrawNotesActivity target;

    /**
     * iv_left has no field in the activity; it is held here only so unbind can remove its
     * listener.
     */
    private View ivLeftView;

    public WithdrawNotesActivity_ViewBinding(WithdrawNotesActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawNotesActivity_ViewBinding(final WithdrawNotesActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", RecyclerView.class);
        target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'mTrlView'", TwinklingRefreshLayout.class);
        // The lookup throws with this description if the layout has no iv_left.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawNotesActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvView = null;
        target.mTrlView = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
