/*
 * Connects the fragment's fields to the views of its inflated layout and sends clicks on the
 * picture, the next button and the exit icon to onViewClicked. The constructor looks up each view
 * by id, and unbind later clears those fields and click listeners. The fragment calls unbind from
 * onDestroyView, so the views can be released.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialEditCategoryDialogFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
     */
    private MaterialEditCategoryDialogFragment target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View viewImgMaterialEditName;
    private View viewBtnMaterialNext;
    private View viewImgMaterialEditExit;

    public MaterialEditCategoryDialogFragment_ViewBinding(final MaterialEditCategoryDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing or the view is not of the stated class; the description
        // string names the field in that error.
        target.txtMaterialEditName = Utils.findRequiredViewAsType(source, R.id.txt_material_edit_name, "field 'txtMaterialEditName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_material_edit_name, "field 'imgMaterialEditName' and method 'onViewClicked'");
        target.imgMaterialEditName = Utils.castView(view, R.id.img_material_edit_name, "field 'imgMaterialEditName'", ImageView.class);
        viewImgMaterialEditName = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.editMaterialEditBrand = Utils.findRequiredViewAsType(source, R.id.edit_material_edit_brand, "field 'editMaterialEditBrand'", EditText.class);
        target.editMaterialEditModel = Utils.findRequiredViewAsType(source, R.id.edit_material_edit_model, "field 'editMaterialEditModel'", EditText.class);
        target.editMaterialEditQty = Utils.findRequiredViewAsType(source, R.id.edit_material_edit_qty, "field 'editMaterialEditQty'", EditText.class);
        target.editMaterialEditUnit = Utils.findRequiredViewAsType(source, R.id.edit_material_edit_unit, "field 'editMaterialEditUnit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_material_next, "field 'btnMaterialNext' and method 'onViewClicked'");
        target.btnMaterialNext = Utils.castView(view, R.id.btn_material_next, "field 'btnMaterialNext'", Button.class);
        viewBtnMaterialNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The exit icon has no field, only a click binding, so only the view itself is kept.
        view = Utils.findRequiredView(source, R.id.img_material_edit_exit, "method 'onViewClicked'");
        viewImgMaterialEditExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialEditCategoryDialogFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMaterialEditName = null;
        target.imgMaterialEditName = null;
        target.editMaterialEditBrand = null;
        target.editMaterialEditModel = null;
        target.editMaterialEditQty = null;
        target.editMaterialEditUnit = null;
        target.btnMaterialNext = null;

        // Removing the listeners drops the views' references, through the listeners, to the
        // fragment.
        viewImgMaterialEditName.setOnClickListener(null);
        viewImgMaterialEditName = null;
        viewBtnMaterialNext.setOnClickListener(null);
        viewBtnMaterialNext = null;
        viewImgMaterialEditExit.setOnClickListener(null);
        viewImgMaterialEditExit = null;
    }
}
