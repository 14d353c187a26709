/*
 * Connects MaterialUpdateAddressActivity's annotated views and clicks through ButterKnife. The
 * constructor looks up the four form views under the given root, assigns them to the activity's
 * fields, and attaches listeners that forward taps on the region chooser and save button to
 * onViewClicked. unbind reverses this once, clearing the fields and listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialUpdateAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MaterialUpdateAddressActivity target;

    private View view;
    private View view2;

    public MaterialUpdateAddressActivity_ViewBinding(MaterialUpdateAddressActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public MaterialUpdateAddressActivity_ViewBinding(final MaterialUpdateAddressActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the stated class; the quoted text names the field in that error.
        target.editMaterialAddressName = Utils.findRequiredViewAsType(source, R.id.edit_material_address_name, "field 'editMaterialAddressName'", EditText.class);
        target.editMaterialAddressPhone = Utils.findRequiredViewAsType(source, R.id.edit_material_address_phone, "field 'editMaterialAddressPhone'", EditText.class);
        target.editMaterialAddressDelivery = Utils.findRequiredViewAsType(source, R.id.edit_material_address_delivery, "field 'editMaterialAddressDelivery'", TextView.class);
        target.editMaterialAddressDetail = Utils.findRequiredViewAsType(source, R.id.edit_material_address_detail, "field 'editMaterialAddressDetail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_material_address_choose, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // it, which filters fast double taps such as a repeated save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.btn_material_address_save, "method 'onViewClicked'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialUpdateAddressActivity target = this.target;
        // A second unbind fails fast instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editMaterialAddressName = null;
        target.editMaterialAddressPhone = null;
        target.editMaterialAddressDelivery = null;
        target.editMaterialAddressDetail = null;

        // Removing the listeners drops their references to the activity.
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
