/*
 * Connects the dialog fragment's annotated view fields and its click handler to the inflated
 * layout. The constructor finds each required view by id, casts it and stores it in the fragment.
 * It also puts a debouncing click listener on five of the views, which forwards the click to
 * onViewClicked. unbind undoes all of this and may run only once, because it clears the target it
 * checks.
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

public class MaterialQuotationCategoryDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first thing in unbind, so a second unbind finds null and
     * throws.
     */
    private MaterialQuotationCategoryDialogFragment target;

    public MaterialQuotationCategoryDialogFragment_ViewBinding(MaterialQuotationCategoryDialogFragment target, View source) {
        this.target = target;
        View view;
        // The description string goes into the error raised when the view is missing or has
        // another type.
        target.mTxtMaterialShowName = Utils.findRequiredViewAsType(source, R.id.txt_material_show_name, "field 'mTxtMaterialShowName'", TextView.class);
        // A view that is both a field and a click target is looked up once and then cast; the
        // plain view is kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.img_material_show, "field 'mImgMaterialShow' and method 'onViewClicked'");
        target.mImgMaterialShow = Utils.castView(view, R.id.img_material_show, "field 'mImgMaterialShow'", ImageView.class);
        viewImgMaterialShow = view;
        // DebouncingOnClickListener ignores a click that arrives before an earlier click on any
        // such listener has been handled, so two quick taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditMaterialPrice = Utils.findRequiredViewAsType(source, R.id.edit_material_price, "field 'mEditMaterialPrice'", EditText.class);
        target.mTxtMaterialUnit = Utils.findRequiredViewAsType(source, R.id.txt_material_unit, "field 'mTxtMaterialUnit'", TextView.class);
        target.mTxtMaterialBrand = Utils.findRequiredViewAsType(source, R.id.txt_material_brand, "field 'mTxtMaterialBrand'", TextView.class);
        target.mTxtMaterialNum = Utils.findRequiredViewAsType(source, R.id.txt_material_num, "field 'mTxtMaterialNum'", TextView.class);
        target.mTxtMaterialModel = Utils.findRequiredViewAsType(source, R.id.txt_material_model, "field 'mTxtMaterialModel'", TextView.class);
        target.mTxtMaterialName = Utils.findRequiredViewAsType(source, R.id.txt_material_name, "field 'mTxtMaterialName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_material_next, "field 'mBtnMaterialNext' and method 'onViewClicked'");
        target.mBtnMaterialNext = Utils.castView(view, R.id.btn_material_next, "field 'mBtnMaterialNext'", Button.class);
        viewBtnMaterialNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The exit button and both arrows have no field in the fragment; they are bound only for
        // their clicks.
        view = Utils.findRequiredView(source, R.id.img_material_edit_exit, "method 'onViewClicked'");
        viewImgMaterialEditExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_quotation_left, "method 'onViewClicked'");
        viewImgQuotationLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_quotation_right, "method 'onViewClicked'");
        viewImgQuotationRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Takes the fragment into a local before clearing the field, so the null checks on the
        // next call already see it cleared while the fields below are still nulled.
        MaterialQuotationCategoryDialogFragment target = this.target;
        this.target = null;
        target.mTxtMaterialShowName = null;
        target.mImgMaterialShow = null;
        target.mEditMaterialPrice = null;
        target.mTxtMaterialUnit = null;
        target.mTxtMaterialBrand = null;
        target.mTxtMaterialNum = null;
        target.mTxtMaterialModel = null;
        target.mTxtMaterialName = null;
        target.mBtnMaterialNext = null;
        // Each listener is removed so the views stop calling into the fragment after its view is
        // destroyed.
        viewImgMaterialShow.setOnClickListener(null);
        viewImgMaterialShow = null;
        viewBtnMaterialNext.setOnClickListener(null);
        viewBtnMaterialNext = null;
        viewImgMaterialEditExit.setOnClickListener(null);
        viewImgMaterialEditExit = null;
        viewImgQuotationLeft.setOnClickListener(null);
        viewImgQuotationLeft = null;
        viewImgQuotationRight.setOnClickListener(null);
        viewImgQuotationRight = null;
    }

    /**
     * These five references exist only so unbind can reach the views whose listeners it must
     * remove.
     */
    private View viewImgMaterialShow;

    private View viewBtnMaterialNext;

    private View viewImgMaterialEditExit;

    private View viewImgQuotationLeft;

    private View viewImgQuotationRight;
}
