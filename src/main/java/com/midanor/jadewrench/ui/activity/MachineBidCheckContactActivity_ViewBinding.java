/*
 * Binds MachineBidCheckContactActivity to its layout under ButterKnife's Unbinder contract. The
 * constructor looks up the four contact views and stores them in the activity's package-visible
 * fields. It then gives each of the three buttons a debouncing click listener that forwards to
 * onViewClicked. unbind undoes both steps by nulling those fields and detaching the listeners, and
 * it works only once per binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineBidCheckContactActivity_ViewBinding implements Unbinder {
    private MachineBidCheckContactActivity target;

    /**
     * The buttons are kept here only so that unbind can remove their listeners later.
     */
    private View viewContactAppeal;
    private View viewContactCustomer;
    private View viewContactPhone;

    public MachineBidCheckContactActivity_ViewBinding(MachineBidCheckContactActivity target) {
        // This form uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MachineBidCheckContactActivity_ViewBinding(final MachineBidCheckContactActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in its message, if the id is missing or
        // the view has another type. The layout therefore has to contain all four ids.
        target.txtMaterialAddressName = Utils.findRequiredViewAsType(source, R.id.txt_material_address_name, "field 'txtMaterialAddressName'", TextView.class);
        target.txtMaterialAddressPhone = Utils.findRequiredViewAsType(source, R.id.txt_material_address_phone, "field 'txtMaterialAddressPhone'", TextView.class);
        target.txtMaterialAddressDelivery = Utils.findRequiredViewAsType(source, R.id.txt_material_address_delivery, "field 'txtMaterialAddressDelivery'", TextView.class);
        target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'imgUserHeader'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_contact_customer, "method 'onViewClicked'");
        viewContactCustomer = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact_appeal, "method 'onViewClicked'");
        viewContactAppeal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact_phone, "method 'onViewClicked'");
        viewContactPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the activity's view
        // fields can still be nulled afterwards. A second call finds target null and throws.
        MachineBidCheckContactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMaterialAddressName = null;
        target.txtMaterialAddressPhone = null;
        target.txtMaterialAddressDelivery = null;
        target.imgUserHeader = null;

        viewContactCustomer.setOnClickListener(null);
        viewContactCustomer = null;
        viewContactAppeal.setOnClickListener(null);
        viewContactAppeal = null;
        viewContactPhone.setOnClickListener(null);
        viewContactPhone = null;
    }
}
