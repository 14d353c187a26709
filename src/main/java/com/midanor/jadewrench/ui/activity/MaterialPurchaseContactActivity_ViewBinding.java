/*
 * Binds the four display views of MaterialPurchaseContactActivity and hooks its three contact
 * buttons to onViewClicked. unbind reverses both steps and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialPurchaseContactActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as already released.
     */
    private MaterialPurchaseContactActivity target;

    /**
     * Button views are held only so unbind can detach their listeners; the activity has no fields
     * for them.
     */
    private View viewBtnContactCustomer;
    private View viewBtnContactAppeal;
    private View viewBtnContactPhone;

    public MaterialPurchaseContactActivity_ViewBinding(MaterialPurchaseContactActivity target) {
        // Searches from the window's decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MaterialPurchaseContactActivity_ViewBinding(final MaterialPurchaseContactActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.txtMaterialAddressName = Utils.findRequiredViewAsType(source, R.id.txt_material_address_name, "field 'txtMaterialAddressName'", TextView.class);
        target.txtMaterialAddressPhone = Utils.findRequiredViewAsType(source, R.id.txt_material_address_phone, "field 'txtMaterialAddressPhone'", TextView.class);
        target.txtMaterialAddressDelivery = Utils.findRequiredViewAsType(source, R.id.txt_material_address_delivery, "field 'txtMaterialAddressDelivery'", TextView.class);
        target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'imgUserHeader'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_contact_customer, "method 'onViewClicked'");
        viewBtnContactCustomer = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // dispatched, so one quick double tap dials or toasts only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact_appeal, "method 'onViewClicked'");
        viewBtnContactAppeal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact_phone, "method 'onViewClicked'");
        viewBtnContactPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialPurchaseContactActivity target = this.target;
        // A second unbind call fails here rather than reaching the already nulled button fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are cleared, the activity must not touch these views after unbind, or it gets
        // a NullPointerException.
        target.txtMaterialAddressName = null;
        target.txtMaterialAddressPhone = null;
        target.txtMaterialAddressDelivery = null;
        target.imgUserHeader = null;

        // Removing the listeners drops the anonymous listeners that capture the activity, so the
        // buttons no longer hold it.
        viewBtnContactCustomer.setOnClickListener(null);
        viewBtnContactCustomer = null;
        viewBtnContactAppeal.setOnClickListener(null);
        viewBtnContactAppeal = null;
        viewBtnContactPhone.setOnClickListener(null);
        viewBtnContactPhone = null;
    }
}
