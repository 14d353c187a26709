/*
 * Connects MemberUpgradeActivity's annotated fields and its onClick handler to the views in its
 * layout, and undoes that in unbind. The constructor looks up each view by id under a root view,
 * failing if a required view is missing or of the wrong type. It then sends clicks on the back
 * icon, the confirm button and the address selector to target.onClick. unbind clears every field
 * and listener so the views can be released, and it may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MemberUpgradeActivity_ViewBinding implements Unbinder {
    private MemberUpgradeActivity target;
    /**
     * Views that got click listeners, kept so unbind can detach them. selectAddressView has no
     * matching field on the activity.
     */
    private View ivLeftView;

    private View confirmView;

    private View selectAddressView;

    public MemberUpgradeActivity_ViewBinding(MemberUpgradeActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MemberUpgradeActivity_ViewBinding(final MemberUpgradeActivity target, View source) {
        this.target = target;
        target.mRbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_aliPay, "field 'mRbAliPay'", RadioButton.class);
        target.mRbWexinPay = Utils.findRequiredViewAsType(source, R.id.rb_wexinPay, "field 'mRbWexinPay'", RadioButton.class);
        target.mRbBankPay = Utils.findRequiredViewAsType(source, R.id.rb_bankPay, "field 'mRbBankPay'", RadioButton.class);
        target.mRbBalancePay = Utils.findRequiredViewAsType(source, R.id.rb_balancePay, "field 'mRbBalancePay'", RadioButton.class);
        target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        View view;
        // The description text names the field and the method, so a missing view reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a quick
        // double tap cannot trigger onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRadioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'mRadioMale'", RadioButton.class);
        target.mRadioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'mRadioFemale'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_address, "field 'mTvAddress'", TextView.class);
        target.mTvUpgradeCost = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_cost, "field 'mTvUpgradeCost'", TextView.class);
        target.mTvUpgradeCoin = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_coin, "field 'mTvUpgradeCoin'", TextView.class);
        // The same lookup-then-cast pattern as iv_left; the confirm button needs both the field,
        // for its label, and the click hookup.
        view = Utils.findRequiredView(source, R.id.btn_cupgrade_onfirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_cupgrade_onfirm, "field 'mBtnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Only a click hookup exists for tv_select_address, so the view is kept just for detaching
        // in unbind.
        view = Utils.findRequiredView(source, R.id.tv_select_address, "method 'onClick'");
        selectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MemberUpgradeActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbAliPay = null;
        target.mRbWexinPay = null;
        target.mRbBankPay = null;
        target.mRbBalancePay = null;
        target.mRgGroup = null;
        target.mTvTip = null;
        target.mIvLeft = null;
        target.mTvTitle = null;
        target.mRadioMale = null;
        target.mRadioFemale = null;
        target.mRadioGroup = null;
        target.mTvAddress = null;
        target.mTvUpgradeCost = null;
        target.mTvUpgradeCoin = null;
        target.mBtnConfirm = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // point back to the activity through their click handlers.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        selectAddressView.setOnClickListener(null);
        selectAddressView = null;
    }
}
