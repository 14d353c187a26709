/*
 * Looks up each widget of a fragment's form layout by resource id from a root view, stores it in
 * the fragment's fields, and routes nine of those widgets' clicks to the fragment's single onClick
 * method. The constructor does all binding at once and keeps its own references to the clickable
 * views. unbind later nulls the fragment's fields, detaches those listeners and drops the
 * references. The two calls must happen in that order and unbind only once, because the cleared
 * target makes a second call throw.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class Tab2DeviceFindRentFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it becomes null only in unbind, which is how a
     * repeated unbind is detected.
     */
    private Tab2DeviceFindRentFragment target;

    /**
     * Each of these nine fields holds a view that got a click listener, kept so unbind can remove
     * that listener; all are set by the constructor and stay non-null until unbind.
     */
    private View selectCategoryView;
    private View selectRentalTimeView;
    private View selectRentalView;
    private View selectAddressView;
    private View selectDayView;
    private View submitView;
    private View cb1View;
    private View cb2View;
    private View selectStarDayView;

    /**
     * Every lookup here is a required one: if source lacks an id, or the view there has a
     * different type, the library throws and its message names the quoted field description, so
     * the layout and the fragment's field types must agree. The fragment's fields are written
     * directly, so they must be visible from this package.
     */
    public Tab2DeviceFindRentFragment_ViewBinding(final Tab2DeviceFindRentFragment target, View source) {
        this.target = target;

        target.mEdtInfoTitle = Utils.findRequiredViewAsType(source, R.id.edt_info_title_find, "field 'mEdtInfoTitle'", EditText.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category_find, "field 'mTvCategory'", TextView.class);
        View view;
        // Clickable widgets are fetched once as a plain View and then cast for the field, so the
        // same object serves both the field and the listener and is saved for unbind.
        view = Utils.findRequiredView(source, R.id.txt_select_category_find, "field 'mTvSelectCategory' and method 'onClick'");
        target.mTvSelectCategory = Utils.castView(view, R.id.txt_select_category_find, "field 'mTvSelectCategory'", TextView.class);
        selectCategoryView = view;
        // The debouncing listener drops a repeat click that arrives before the library's pending
        // reset runs, and otherwise calls doClick. Every binding here forwards to the same
        // target.onClick, so the fragment has to tell sources apart from the view it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEdtUnitType = Utils.findRequiredViewAsType(source, R.id.edt_unit_type_find, "field 'mEdtUnitType'", EditText.class);
        target.mEdtRentalTime = Utils.findRequiredViewAsType(source, R.id.edt_rental_time_find, "field 'mEdtRentalTime'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_rental_time_find, "field 'mTvSelectRentalTime' and method 'onClick'");
        target.mTvSelectRentalTime = Utils.castView(view, R.id.tv_select_rental_time_find, "field 'mTvSelectRentalTime'", TextView.class);
        selectRentalTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEdtRental = Utils.findRequiredViewAsType(source, R.id.edt_rental_find, "field 'mEdtRental'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_rental_find, "field 'mTvSelectRental' and method 'onClick'");
        target.mTvSelectRental = Utils.castView(view, R.id.tv_select_rental_find, "field 'mTvSelectRental'", TextView.class);
        selectRentalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRbFreeShipping1 = Utils.findRequiredViewAsType(source, R.id.rb_free_shipping1_find, "field 'mRbFreeShipping1'", RadioButton.class);
        target.mRbFreeShipping2 = Utils.findRequiredViewAsType(source, R.id.rb_free_shipping2_find, "field 'mRbFreeShipping2'", RadioButton.class);
        target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name_find, "field 'mTvContactName'", EditText.class);
        target.mEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number_find, "field 'mEdtContactNumber'", EditText.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_find, "field 'mTvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_address_find, "field 'mTvSelectAddress' and method 'onClick'");
        target.mTvSelectAddress = Utils.castView(view, R.id.tv_select_address_find, "field 'mTvSelectAddress'", TextView.class);
        selectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEdtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address_find, "field 'mEdtDetailAddress'", EditText.class);
        target.mEdtSimpleIntroduction = Utils.findRequiredViewAsType(source, R.id.edt_simple_introduction_find, "field 'mEdtSimpleIntroduction'", EditText.class);
        // Only the RecyclerView itself is bound; its adapter and layout manager are not set here,
        // so it shows nothing until the fragment supplies them.
        target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo_find, "field 'mRvImgPhoto'", RecyclerView.class);
        target.mChkAgree = Utils.findRequiredViewAsType(source, R.id.chk_agree_find, "field 'mChkAgree'", CheckBox.class);
        target.mTvTopDay = Utils.findRequiredViewAsType(source, R.id.tv_top_day_find, "field 'mTvTopDay'", TextView.class);
        target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price_find, "field 'mTvOriginalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_select_day_find, "field 'mImgSelectDay' and method 'onClick'");
        target.mImgSelectDay = Utils.castView(view, R.id.img_select_day_find, "field 'mImgSelectDay'", ImageView.class);
        selectDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price_find, "field 'mDiscountPrice'", TextView.class);
        // The submit button shares onClick with the pickers and the two check boxes, and a second
        // tap arriving before the debounce resets does not reach onClick at all.
        view = Utils.findRequiredView(source, R.id.btn_submit_find, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit_find, "field 'mBtnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No listener is attached to this group, so changes to its selection never reach onClick
        // through this binding.
        target.rgGroup1 = Utils.findRequiredViewAsType(source, R.id.rg_group1, "field 'rgGroup1'", RadioGroup.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        // A CheckBox toggles its own checked state before its click listener runs, so when onClick
        // receives this view, isChecked already reports the new state.
        view = Utils.findRequiredView(source, R.id.cb1, "field 'mCb1' and method 'onClick'");
        target.mCb1 = Utils.castView(view, R.id.cb1, "field 'mCb1'", CheckBox.class);
        cb1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvCornNumber = Utils.findRequiredViewAsType(source, R.id.tv_corn_number, "field 'mTvCornNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb2, "field 'mCb2' and method 'onClick'");
        target.mCb2 = Utils.castView(view, R.id.cb2, "field 'mCb2'", CheckBox.class);
        cb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvPushNumber = Utils.findRequiredViewAsType(source, R.id.tv_push_number, "field 'mTvPushNumber'", TextView.class);
        // This image gets only a click listener and no fragment field; selectStarDayView is the
        // only reference kept to it, and unbind needs that reference to detach the listener.
        view = Utils.findRequiredView(source, R.id.img_select_star_day, "method 'onClick'");
        selectStarDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Takes the target and nulls this.target before anything else, so a second call fails fast
     * with IllegalStateException instead of touching a fragment whose views were already released.
     */
    @Override
    public void unbind() {
        Tab2DeviceFindRentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to every bound widget, so any fragment code that reads
        // these fields after unbind gets null rather than a view from the old layout.
        target.mEdtInfoTitle = null;
        target.mTvCategory = null;
        target.mTvSelectCategory = null;
        target.mEdtUnitType = null;
        target.mEdtRentalTime = null;
        target.mTvSelectRentalTime = null;
        target.mEdtRental = null;
        target.mTvSelectRental = null;
        target.mRbFreeShipping1 = null;
        target.mRbFreeShipping2 = null;
        target.mTvContactName = null;
        target.mEdtContactNumber = null;
        target.mTvAddress = null;
        target.mTvSelectAddress = null;
        target.mEdtDetailAddress = null;
        target.mEdtSimpleIntroduction = null;
        target.mRvImgPhoto = null;
        target.mChkAgree = null;
        target.mTvTopDay = null;
        target.mTvOriginalPrice = null;
        target.mImgSelectDay = null;
        target.mDiscountPrice = null;
        target.mBtnSubmit = null;
        target.rgGroup1 = null;
        target.mTvStartTime = null;
        target.mCb1 = null;
        target.mTvCornNumber = null;
        target.mCb2 = null;
        target.mTvPushNumber = null;

        // Each listener is an anonymous object that captures the fragment, so removing it cuts the
        // link from the views back to the fragment. setOnClickListener(null) must run before the
        // field is nulled, or the call would throw NullPointerException.
        selectCategoryView.setOnClickListener(null);
        selectCategoryView = null;
        selectRentalTimeView.setOnClickListener(null);
        selectRentalTimeView = null;
        selectRentalView.setOnClickListener(null);
        selectRentalView = null;
        selectAddressView.setOnClickListener(null);
        selectAddressView = null;
        selectDayView.setOnClickListener(null);
        selectDayView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        cb1View.setOnClickListener(null);
        cb1View = null;
        cb2View.setOnClickListener(null);
        cb2View = null;
        selectStarDayView.setOnClickListener(null);
        selectStarDayView = null;
    }
}
