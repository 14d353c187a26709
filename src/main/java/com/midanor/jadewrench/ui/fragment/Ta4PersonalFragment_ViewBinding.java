/*
 * Connects Ta4PersonalFragment to its layout. The constructor finds the calendar and the text
 * views by id and stores them in the fragment's fields. It then attaches a click handler to the
 * save view, both minus buttons, both plus buttons and the next button, each forwarding to the
 * fragment's onClick. Each clickable view is also kept here so unbind can remove its listener;
 * unbind clears every field and may run only once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

import datepicker.views.DatePicker;

public class Ta4PersonalFragment_ViewBinding implements Unbinder {
       /**
        * Null after unbind; this is how a second unbind is detected.
        */
       private Ta4PersonalFragment target;

       /**
        * Kept only to detach listeners in unbind; apart from the save view, these buttons have no
        * field in the fragment.
        */
       private View viewAdd1;
       private View viewAdd2;
       private View viewLess1;
       private View viewLess2;
       private View viewSave;
       private View viewNext;

       public Ta4PersonalFragment_ViewBinding(final Ta4PersonalFragment target, View source) {
                     this.target = target;

                     View view;
                     // findRequiredViewAsType throws if the id is absent from the layout or the
                     // view is of another type; the quoted text names the field in that error.
                     target.mDpDateView = Utils.findRequiredViewAsType(source, R.id.dp_dateView_personal, "field 'mDpDateView'", DatePicker.class);
                     target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum_personal, "field 'mTvOrderNum'", TextView.class);
                     target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1_personal, "field 'mTvNum1'", TextView.class);
                     target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2_personal, "field 'mTvNum2'", TextView.class);
                     target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate_personal, "field 'mTvStartDate'", TextView.class);
                     // The save view is both a field and a click target, so it is found once and
                     // then cast to TextView for the field.
                     view = Utils.findRequiredView(source, R.id.rb_save_personal, "field 'mRbSave' and method 'onClick'");
                     target.mRbSave = Utils.castView(view, R.id.rb_save_personal, "field 'mRbSave'", TextView.class);
                     viewSave = view;
                     // DebouncingOnClickListener ignores a click that arrives before the previous
                     // one has finished being handled.
                     view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                                  target.onClick(clicked);
                                    }
                     });
                     // Found with findRequiredView only, since this button is a click source and
                     // is not stored in the fragment.
                     view = Utils.findRequiredView(source, R.id.ib_less1_personal, "method 'onClick'");
                     viewLess1 = view;
                     view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                                  target.onClick(clicked);
                                    }
                     });
                     view = Utils.findRequiredView(source, R.id.ib_add1_personal, "method 'onClick'");
                     viewAdd1 = view;
                     view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                                  target.onClick(clicked);
                                    }
                     });
                     view = Utils.findRequiredView(source, R.id.ib_less2_personal, "method 'onClick'");
                     viewLess2 = view;
                     view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                                  target.onClick(clicked);
                                    }
                     });
                     view = Utils.findRequiredView(source, R.id.ib_add2_personal, "method 'onClick'");
                     viewAdd2 = view;
                     view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                                  target.onClick(clicked);
                                    }
                     });
                     view = Utils.findRequiredView(source, R.id.tv_next_personal, "method 'onClick'");
                     viewNext = view;
                     view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                                  target.onClick(clicked);
                                    }
                     });
       }

       @Override
       public void unbind() {
                     Ta4PersonalFragment target = this.target;
                     // A second unbind fails here rather than touching views already set to null.
                     if(target == null) throw new IllegalStateException("Bindings already cleared.");
                     this.target = null;

                     // Clearing the fields drops the fragment's hold on the view tree.
                     target.mDpDateView = null;
                     target.mTvOrderNum = null;
                     target.mTvNum1 = null;
                     target.mTvNum2 = null;
                     target.mTvStartDate = null;
                     target.mRbSave = null;

                     // Removing each listener breaks the reference from the view back to the
                     // fragment through the anonymous handler.
                     viewSave.setOnClickListener(null);
                     viewSave = null;
                     viewLess1.setOnClickListener(null);
                     viewLess1 = null;
                     viewAdd1.setOnClickListener(null);
                     viewAdd1 = null;
                     viewLess2.setOnClickListener(null);
                     viewLess2 = null;
                     viewAdd2.setOnClickListener(null);
                     viewAdd2 = null;
                     viewNext.setOnClickListener(null);
                     viewNext = null;
       }
}
