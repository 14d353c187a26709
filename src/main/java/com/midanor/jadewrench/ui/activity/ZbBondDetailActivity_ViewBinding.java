/*
 * Binds ZbBondDetailActivity for ButterKnife. The constructor finds the thirteen annotated views
 * under the given root and stores them in the activity's fields. It then puts a debounced click
 * listener on each of three views, all calling the same onViewClicked with the clicked view, so
 * the activity can switch on its id. This class keeps those three views because the activity has
 * no fields for them and unbind needs them to remove the listeners. unbind runs only once; the
 * cleared target marks the binding as spent.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZbBondDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it.
     */
    private ZbBondDetailActivity target;

    /**
     * Click-only views with no activity field, held so that unbind can detach their listeners.
     */
    private View rlZbDetailView;
    private View txtZbBondPhoneView;
    private View txtZbBondContactView;

    public ZbBondDetailActivity_ViewBinding(ZbBondDetailActivity target) {
        // Searches from the window's decor view, so the activity's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ZbBondDetailActivity_ViewBinding(final ZbBondDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or its view has a different
        // class, and the error names the field.
        target.mRlRefundBond = Utils.findRequiredViewAsType(source, R.id.rl_refund_bond, "field 'mRlRefundBond'", RelativeLayout.class);
        target.mTxtRefundType = Utils.findRequiredViewAsType(source, R.id.txt_refund_type, "field 'mTxtRefundType'", TextView.class);
        target.mTxtZbBondStatus = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_status, "field 'mTxtZbBondStatus'", TextView.class);
        target.mTxtZbBondTime = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_time, "field 'mTxtZbBondTime'", TextView.class);
        target.mTxtZbBondPrice = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_price, "field 'mTxtZbBondPrice'", TextView.class);
        target.mTxtZbBondBackPrice = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_back_price, "field 'mTxtZbBondBackPrice'", TextView.class);
        target.mImgZbPicture = Utils.findRequiredViewAsType(source, R.id.img_zb_picture, "field 'mImgZbPicture'", ImageView.class);
        target.mTxtZbTitle = Utils.findRequiredViewAsType(source, R.id.txt_zb_title, "field 'mTxtZbTitle'", TextView.class);
        target.mTxtZbContent = Utils.findRequiredViewAsType(source, R.id.txt_zb_content, "field 'mTxtZbContent'", TextView.class);
        target.mTxtZbBondReason = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_reason, "field 'mTxtZbBondReason'", TextView.class);
        target.mTxtZbBondBackPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_back_price2, "field 'mTxtZbBondBackPrice2'", TextView.class);
        target.mTxtZbBondBackTime = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_back_time, "field 'mTxtZbBondBackTime'", TextView.class);
        target.mTxtZbBondBackRemark = Utils.findRequiredViewAsType(source, R.id.txt_zb_bond_back_remark, "field 'mTxtZbBondBackRemark'", TextView.class);
        View view;
        // The same view variable is reused for each click target in turn. Each listener passes the
        // clicked view v, which onViewClicked switches on.
        view = Utils.findRequiredView(source, R.id.rl_zb_detail, "method 'onViewClicked'");
        rlZbDetailView = view;
        // Debouncing ignores a tap that comes right after another, so a quick double tap on the
        // contact view does not send two service-id requests.
        rlZbDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_zb_bond_phone, "method 'onViewClicked'");
        txtZbBondPhoneView = view;
        txtZbBondPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_zb_bond_contact, "method 'onViewClicked'");
        txtZbBondContactView = view;
        txtZbBondContactView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZbBondDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind throw at the check above.
        this.target = null;

        target.mRlRefundBond = null;
        target.mTxtRefundType = null;
        target.mTxtZbBondStatus = null;
        target.mTxtZbBondTime = null;
        target.mTxtZbBondPrice = null;
        target.mTxtZbBondBackPrice = null;
        target.mImgZbPicture = null;
        target.mTxtZbTitle = null;
        target.mTxtZbContent = null;
        target.mTxtZbBondReason = null;
        target.mTxtZbBondBackPrice2 = null;
        target.mTxtZbBondBackTime = null;
        target.mTxtZbBondBackRemark = null;

        // Detaching the listeners drops their references to the activity before the view fields
        // are cleared.
        rlZbDetailView.setOnClickListener(null);
        rlZbDetailView = null;
        txtZbBondPhoneView.setOnClickListener(null);
        txtZbBondPhoneView = null;
        txtZbBondContactView.setOnClickListener(null);
        txtZbBondContactView = null;
    }
}
