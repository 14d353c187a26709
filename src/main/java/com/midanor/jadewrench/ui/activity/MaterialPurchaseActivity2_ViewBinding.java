/*
 * Wires the views of a MaterialPurchaseActivity2 layout into the activity's fields and routes
 * clicks on nine views to its single onViewClicked(View) handler, which tells them apart by view
 * id. The constructor looks up every view under the given root and assigns the typed ones to the
 * target. It keeps the clickable ones in private fields so unbind can detach their listeners
 * later. unbind may run only once; afterwards the target's view fields are null and none of the
 * nine views holds a listener pointing back to the activity.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollGridView;

public class MaterialPurchaseActivity2_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private MaterialPurchaseActivity2 target;

    /**
     * Clickable views are kept only so unbind can remove their listeners; the last five have no
     * matching field on the target.
     */
    private View viewTxtMpAddress;
    private View viewTxtMpStartTime;
    private View viewTxtMpEndTime;
    private View viewTxtMpDelivery;
    private View viewIvLeft;
    private View viewRlPurchaseTax;
    private View viewRlSupplierInvoice;
    private View viewRlPurchaseTran;
    private View viewBtnPurchaseConfirm;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public MaterialPurchaseActivity2_ViewBinding(MaterialPurchaseActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaterialPurchaseActivity2_ViewBinding(final MaterialPurchaseActivity2 target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, and the description string names the field and
        // method in that error. The same view is then cast to TextView, which fails if the layout
        // holds another type there.
        view = Utils.findRequiredView(source, R.id.txt_mp_address, "field 'txtMpAddress' and method 'onViewClicked'");
        target.txtMpAddress = Utils.castView(view, R.id.txt_mp_address, "field 'txtMpAddress'", TextView.class);
        viewTxtMpAddress = view;
        // The debouncing listener drops a repeat click that arrives while a previous click is
        // still being dispatched, so a fast double tap does not run onViewClicked twice. Every
        // listener in this class forwards the clicked view to that one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_mp_startTime, "field 'txtMpStartTime' and method 'onViewClicked'");
        target.txtMpStartTime = Utils.castView(view, R.id.txt_mp_startTime, "field 'txtMpStartTime'", TextView.class);
        viewTxtMpStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_mp_endTime, "field 'txtMpEndTime' and method 'onViewClicked'");
        target.txtMpEndTime = Utils.castView(view, R.id.txt_mp_endTime, "field 'txtMpEndTime'", TextView.class);
        viewTxtMpEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_mp_delivery, "field 'txtMpDelivery' and method 'onViewClicked'");
        target.txtMpDelivery = Utils.castView(view, R.id.txt_mp_delivery, "field 'txtMpDelivery'", TextView.class);
        viewTxtMpDelivery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These six views are typed but not clickable, so each is found and cast in one step and
        // no reference is kept here for unbind.
        target.editMpRequire = Utils.findRequiredViewAsType(source, R.id.edit_mp_require, "field 'editMpRequire'", EditText.class);
        target.txtPurchaseTax = Utils.findRequiredViewAsType(source, R.id.txt_purchase_tax, "field 'txtPurchaseTax'", TextView.class);
        target.txtPurchaseTran = Utils.findRequiredViewAsType(source, R.id.txt_purchase_tran, "field 'txtPurchaseTran'", TextView.class);
        target.txtSupplierInvoice = Utils.findRequiredViewAsType(source, R.id.txt_supplier_invoice, "field 'txtSupplierInvoice'", TextView.class);
        target.gridSupplierCert = Utils.findRequiredViewAsType(source, R.id.grid_supplier_cert, "field 'gridSupplierCert'", NoScrollGridView.class);
        target.editSupplierRemark = Utils.findRequiredViewAsType(source, R.id.edit_supplier_remark, "field 'editSupplierRemark'", EditText.class);
        // The remaining five views are only click targets: the activity has no field for them, so
        // only this binding's own reference is stored.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_purchase_tax, "method 'onViewClicked'");
        viewRlPurchaseTax = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_supplier_invoice, "method 'onViewClicked'");
        viewRlSupplierInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_purchase_tran, "method 'onViewClicked'");
        viewRlPurchaseTran = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_purchase_confirm, "method 'onViewClicked'");
        viewBtnPurchaseConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target into a local and nulling the field first makes a repeat call fail
        // fast with the exception below instead of touching already cleared fields.
        MaterialPurchaseActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields lets the view tree be released even while the
        // activity instance itself is still referenced.
        target.txtMpAddress = null;
        target.txtMpStartTime = null;
        target.txtMpEndTime = null;
        target.txtMpDelivery = null;
        target.editMpRequire = null;
        target.txtPurchaseTax = null;
        target.txtPurchaseTran = null;
        target.txtSupplierInvoice = null;
        target.gridSupplierCert = null;
        target.editSupplierRemark = null;

        // Removing each listener breaks the path from the view back to the activity, since every
        // anonymous listener captures target.
        viewTxtMpAddress.setOnClickListener(null);
        viewTxtMpAddress = null;
        viewTxtMpStartTime.setOnClickListener(null);
        viewTxtMpStartTime = null;
        viewTxtMpEndTime.setOnClickListener(null);
        viewTxtMpEndTime = null;
        viewTxtMpDelivery.setOnClickListener(null);
        viewTxtMpDelivery = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewRlPurchaseTax.setOnClickListener(null);
        viewRlPurchaseTax = null;
        viewRlSupplierInvoice.setOnClickListener(null);
        viewRlSupplierInvoice = null;
        viewRlPurchaseTran.setOnClickListener(null);
        viewRlPurchaseTran = null;
        viewBtnPurchaseConfirm.setOnClickListener(null);
        viewBtnPurchaseConfirm = null;
    }
}
