/*
 * Connects the four entry views of MaterialReleaseActivity to its onViewClicked handler, which
 * picks the next screen by view id. No field of the activity is assigned here; the views are kept
 * only so unbind can remove their listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialReleaseActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind call sees null and throws.
     */
    private MaterialReleaseActivity target;

    /**
     * One reference per entry view, and unbind needs all four of them.
     */
    private View viewTxtMaterialReleaseBuy;
    private View viewTxtMaterialReleaseRent;
    private View viewTxtMaterialReleasePurchase1;
    private View viewTxtMaterialReleasePurchase2;

    public MaterialReleaseActivity_ViewBinding(MaterialReleaseActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MaterialReleaseActivity_ViewBinding(final MaterialReleaseActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with an exception naming onViewClicked, so the layout must
        // contain all four entries.
        view = Utils.findRequiredView(source, R.id.txt_material_release_buy, "method 'onViewClicked'");
        viewTxtMaterialReleaseBuy = view;
        // Debouncing drops a second tap that arrives before the first is dispatched, which helps
        // avoid starting two copies of the next screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_material_release_rent, "method 'onViewClicked'");
        viewTxtMaterialReleaseRent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_material_release_purchase1, "method 'onViewClicked'");
        viewTxtMaterialReleasePurchase1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_material_release_purchase2, "method 'onViewClicked'");
        viewTxtMaterialReleasePurchase2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialReleaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before detaching the listeners means any later call fails fast.
        this.target = null;

        // With its listener detached, each view stops holding the activity through the captured
        // target.
        viewTxtMaterialReleaseBuy.setOnClickListener(null);
        viewTxtMaterialReleaseBuy = null;
        viewTxtMaterialReleaseRent.setOnClickListener(null);
        viewTxtMaterialReleaseRent = null;
        viewTxtMaterialReleasePurchase1.setOnClickListener(null);
        viewTxtMaterialReleasePurchase1 = null;
        viewTxtMaterialReleasePurchase2.setOnClickListener(null);
        viewTxtMaterialReleasePurchase2 = null;
    }
}
