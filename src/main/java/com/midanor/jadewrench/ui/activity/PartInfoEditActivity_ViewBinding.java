/*
 * Wires a PartInfoEditActivity to its layout. The constructor looks up each required view in the
 * given root, stores it in the activity's fields, and attaches debounced click listeners that all
 * forward to the activity's single onClick. unbind reverses this by nulling those fields and
 * detaching the listeners. It can run only once per binding, because a second call finds target
 * null and throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class PartInfoEditActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private PartInfoEditActivity target;

    /**
     * The three clickable views are kept here as well as on the activity. iv_left and
     * ib_chCategory have no activity field, yet unbind still needs them to clear their listeners.
     */
    private View tvRightView;
    private View ivLeftView;
    private View chCategoryView;

    public PartInfoEditActivity_ViewBinding(PartInfoEditActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before this constructor runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PartInfoEditActivity_ViewBinding(final PartInfoEditActivity target, View source) {
        this.target = target;

        target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
        // tv_right is both stored as mTvRight and given a click listener, so it is fetched once as
        // a plain View and then cast, keeping the same object for both uses.
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
        // handled, so a rapid double tap reaches onClick once; the activity tells sources apart by
        // the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clied) {
                target.onClick(clied);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_contactInfo, "field 'mTvTitle'", TextView.class);
        target.mEtPartName = Utils.findRequiredViewAsType(source, R.id.et_partName_contactInfo, "field 'mEtPartName'", EditText.class);
        target.mRbPartBoy = Utils.findRequiredViewAsType(source, R.id.rb_partBoy, "field 'mRbPartBoy'", RadioButton.class);
        target.mRbPartGirl = Utils.findRequiredViewAsType(source, R.id.rb_partGirl, "field 'mRbPartGirl'", RadioButton.class);
        target.mEtContactWay = Utils.findRequiredViewAsType(source, R.id.et_contactWay_contactInfo, "field 'mEtContactWay'", EditText.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category_contactInfo, "field 'mTvCategory'", TextView.class);
        target.mEtCredentialsNum = Utils.findRequiredViewAsType(source, R.id.et_credentialsNum_contactInfo, "field 'mEtCredentialsNum'", EditText.class);
        // iv_left and the category button are bound only for clicks; the activity holds no field
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clied) {
                target.onClick(clied);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_chCategory_contactInfo, "method 'onClick'");
        chCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clied) {
                target.onClick(clied);
            }
        });
    }

    @Override
    public void unbind() {
        PartInfoEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so a second unbind throws instead of running again.
        this.target = null;

        target.mTvTitleRelease = null;
        target.mTvRight = null;
        target.mTvTitle = null;
        target.mEtPartName = null;
        target.mRbPartBoy = null;
        target.mRbPartGirl = null;
        target.mEtContactWay = null;
        target.mTvCategory = null;
        target.mEtCredentialsNum = null;

        // Removing the listeners means the views no longer refer to the activity through the
        // anonymous listener classes.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        chCategoryView.setOnClickListener(null);
        chCategoryView = null;
    }
}
