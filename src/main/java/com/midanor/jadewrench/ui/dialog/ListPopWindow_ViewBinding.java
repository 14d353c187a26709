/*
 * Connects ListPopWindow to its inflated layout: it finds the list view and puts it into mLvMenu,
 * and wires the background view's click to onClick. unbind clears both and must run at most once.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ListPopWindow_ViewBinding implements Unbinder {
    private ListPopWindow target;

    private View flListPopup;

    public ListPopWindow_ViewBinding(final ListPopWindow target, View source) {
        this.target = target;

        target.mLvMenu = Utils.findRequiredViewAsType(source, R.id.lv_list_menu_data, "field 'mLvMenu'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fl_list_popup, "method 'onClick'");
        flListPopup = view;
        // The debouncing listener drops repeat clicks that come very quickly, so a double tap
        // starts the close animation only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ListPopWindow target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvMenu = null;

        flListPopup.setOnClickListener(null);
        flListPopup = null;
    }
}
