/*
 * Connects MaterialCategoryShowDialogFragment to its inflated layout for ButterKnife. The
 * constructor, called through ButterKnife.bind, looks up the six annotated views, assigns them to
 * the fragment, and routes clicks on the exit, left and right buttons to onViewClicked. unbind
 * reverses this, and the fragment calls it from onDestroyView.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialCategoryShowDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null value means the bindings are gone.
     */
    private MaterialCategoryShowDialogFragment target;

    /**
     * Kept only so that unbind can detach the click listener.
     */
    private View exitView;

    private View quotationLeftView;

    private View quotationRightView;

    public MaterialCategoryShowDialogFragment_ViewBinding(final MaterialCategoryShowDialogFragment target, View source) {
        this.target = target;

        View view;
        // Fails with IllegalStateException naming the field when an id is absent or the view has
        // the wrong type.
        target.mTxtMaterialNameShow = Utils.findRequiredViewAsType(source, R.id.txt_material_name_show, "field 'mTxtMaterialNameShow'", TextView.class);
        target.mImgMaterialShow = Utils.findRequiredViewAsType(source, R.id.img_material_show, "field 'mImgMaterialShow'", ImageView.class);
        target.mTxtMaterialBrand = Utils.findRequiredViewAsType(source, R.id.txt_material_brand, "field 'mTxtMaterialBrand'", TextView.class);
        target.mTxtMaterialNum = Utils.findRequiredViewAsType(source, R.id.txt_material_num, "field 'mTxtMaterialNum'", TextView.class);
        target.mTxtMaterialModel = Utils.findRequiredViewAsType(source, R.id.txt_material_model, "field 'mTxtMaterialModel'", TextView.class);
        target.mTxtMaterialName = Utils.findRequiredViewAsType(source, R.id.txt_material_name, "field 'mTxtMaterialName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_material_edit_exit, "method 'onViewClicked'");
        exitView = view;
        // Rapid repeat clicks are filtered before onViewClicked receives the view and acts on its
        // id.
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
        MaterialCategoryShowDialogFragment target = this.target;
        // Nulling target before anything else makes a repeated unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the fragment's hold on the destroyed view tree.
        target.mTxtMaterialNameShow = null;
        target.mImgMaterialShow = null;
        target.mTxtMaterialBrand = null;
        target.mTxtMaterialNum = null;
        target.mTxtMaterialModel = null;
        target.mTxtMaterialName = null;

        // Detaching the listeners keeps the buttons from calling into the fragment after
        // unbinding.
        exitView.setOnClickListener(null);
        exitView = null;
        quotationLeftView.setOnClickListener(null);
        quotationLeftView = null;
        quotationRightView.setOnClickListener(null);
        quotationRightView = null;
    }
}
