/*
 * Connects MaterialCategoryBidShowDialogFragment to its inflated layout for ButterKnife. The
 * constructor, reached through ButterKnife.bind, finds each annotated view by id, stores it in the
 * matching fragment field, and sends clicks on the exit, left and right buttons to onViewClicked.
 * unbind undoes all of this, and the fragment calls it from onDestroyView.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialCategoryBidShowDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks this binding as already released.
     */
    private MaterialCategoryBidShowDialogFragment target;

    /**
     * The button views are kept only so that unbind can remove their listeners.
     */
    private View exitView;

    private View quotationLeftView;

    private View quotationRightView;

    public MaterialCategoryBidShowDialogFragment_ViewBinding(final MaterialCategoryBidShowDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type, so a layout mismatch fails at bind time.
        target.mTxtMaterialNameShow = Utils.findRequiredViewAsType(source, R.id.txt_material_name_show, "field 'mTxtMaterialNameShow'", TextView.class);
        target.mImgMaterialShow = Utils.findRequiredViewAsType(source, R.id.img_material_show, "field 'mImgMaterialShow'", ImageView.class);
        target.mTxtMaterialBrand = Utils.findRequiredViewAsType(source, R.id.txt_material_brand, "field 'mTxtMaterialBrand'", TextView.class);
        target.mTxtMaterialNum = Utils.findRequiredViewAsType(source, R.id.txt_material_num, "field 'mTxtMaterialNum'", TextView.class);
        target.mTxtMaterialModel = Utils.findRequiredViewAsType(source, R.id.txt_material_model, "field 'mTxtMaterialModel'", TextView.class);
        target.mTxtMaterialName = Utils.findRequiredViewAsType(source, R.id.txt_material_name, "field 'mTxtMaterialName'", TextView.class);
        target.mTxtMaterialPrice = Utils.findRequiredViewAsType(source, R.id.txt_material_price, "field 'mTxtMaterialPrice'", TextView.class);
        target.mTxtMaterialAllPrice = Utils.findRequiredViewAsType(source, R.id.txt_material_allPrice, "field 'mTxtMaterialAllPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_material_edit_exit, "method 'onViewClicked'");
        exitView = view;
        // The debouncing listener filters out rapid repeat clicks before passing the view to
        // onViewClicked, which chooses its action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_quotation_left, "method 'onViewClicked'");
        quotationLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_quotation_right, "method 'onViewClicked'");
        quotationRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialCategoryBidShowDialogFragment target = this.target;
        // Clears target first, so a second call fails at once instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the fragment from holding the old view tree once its
        // view is destroyed.
        target.mTxtMaterialNameShow = null;
        target.mImgMaterialShow = null;
        target.mTxtMaterialBrand = null;
        target.mTxtMaterialNum = null;
        target.mTxtMaterialModel = null;
        target.mTxtMaterialName = null;
        target.mTxtMaterialPrice = null;
        target.mTxtMaterialAllPrice = null;

        // Removing the listeners stops the buttons from calling back into the fragment after
        // unbinding.
        exitView.setOnClickListener(null);
        exitView = null;
        quotationLeftView.setOnClickListener(null);
        quotationLeftView = null;
        quotationRightView.setOnClickListener(null);
        quotationRightView = null;
    }
}
