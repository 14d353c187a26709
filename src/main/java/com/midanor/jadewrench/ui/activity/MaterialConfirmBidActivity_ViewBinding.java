/*
 * Wires MaterialConfirmBidActivity's views and clicks through ButterKnife. It looks up the two
 * labels and the agreement checkbox, then attaches debouncing click listeners to the root view and
 * to the confirm and protocol views. The layout must already be set when the constructor runs, so
 * the required views exist. unbind clears every field and listener; a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialConfirmBidActivity_ViewBinding implements Unbinder {
    private MaterialConfirmBidActivity target;

    /**
     * Kept so unbind can remove the listener attached to the root view.
     */
    private View viewSource;
    private View confirmPayView;
    private View protocolView;

    public MaterialConfirmBidActivity_ViewBinding(MaterialConfirmBidActivity target) {
        // Uses the window's decor view, so every lookup searches the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MaterialConfirmBidActivity_ViewBinding(final MaterialConfirmBidActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is of another type,
        // naming the field in its message.
        target.txtMaterialConfirmBidNo = Utils.findRequiredViewAsType(source, R.id.txt_material_confirm_bidNo, "field 'txtMaterialConfirmBidNo'", TextView.class);
        target.txtMaterialPrice = Utils.findRequiredViewAsType(source, R.id.txt_material_price, "field 'txtMaterialPrice'", TextView.class);
        target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
        viewSource = source;
        // The root view calls the no-argument onViewClicked, which does nothing. The confirm and
        // protocol views call the View overload, which switches on the clicked id.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "method 'onViewClicked'");
        confirmPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialConfirmBidActivity target = this.target;
        // Clearing target first makes any later call fail here instead of reaching views that are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMaterialConfirmBidNo = null;
        target.txtMaterialPrice = null;
        target.mCbTickRegister = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
        confirmPayView.setOnClickListener(null);
        confirmPayView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
    }
}
