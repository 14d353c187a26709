/*
 * Looks up each view of a scrap-detail screen's layout by id, stores it in the matching field of
 * the given activity, and sends clicks from seven views to that activity's single onClick method.
 * The constructor walks the layout from a root view, casting each found view to its field's type,
 * and keeps the clickable views in private fields of its own. unbind undoes all of this: it clears
 * the activity's fields, detaches every listener and drops the activity. It may run only once per
 * instance, and the constructor needs the layout to be in place already.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;

public class ScrapDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and unbind uses that null to refuse a second call.
     */
    private ScrapDetailActivity target;

    public ScrapDetailActivity_ViewBinding(ScrapDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this runs; otherwise the lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws, and binding
     * stops partway with only the earlier fields set.
     */
    public ScrapDetailActivity_ViewBinding(final ScrapDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message; it names the field and the method
        // that needed this id.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        // The raw view is kept here as well as in the activity's field, so unbind can remove the
        // listener without relying on that field.
        mIvLeftView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
        // main-thread pass, so a quick double tap calls onClick once. Each listener passes the
        // clicked view through, and onClick must tell the buttons apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mtvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mtvTitle'", TextView.class);
        target.mTvTitleScrapDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_scrap_detail, "field 'mTvTitleScrapDetail'", TextView.class);
        target.mTvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browseNum, "field 'mTvBrowseNum'", TextView.class);
        target.mTvMsgId = Utils.findRequiredViewAsType(source, R.id.tv_msgId, "field 'mTvMsgId'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // The banner is stored as its own ConvenientBanner type, so a layout element of another
        // class fails this cast when the activity is bound.
        target.mCbView = Utils.findRequiredViewAsType(source, R.id.cb_view_home, "field 'mCbView'", ConvenientBanner.class);
        target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
        target.mTvOldAndNew = Utils.findRequiredViewAsType(source, R.id.tv_old_and_new, "field 'mTvOldAndNew'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvFreeShipper = Utils.findRequiredViewAsType(source, R.id.tv_free_shipper, "field 'mTvFreeShipper'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mTvDetailAddress'", TextView.class);
        target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
        target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
        target.mTvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'mTvSynopsis'", TextView.class);
        target.mLlScrapDetail = Utils.findRequiredViewAsType(source, R.id.ll_scrap_detail, "field 'mLlScrapDetail'", LinearLayout.class);
        target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'mTvTip1'", TextView.class);
        target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
        target.mTvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'mTvLicense'", TextView.class);
        target.mTvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'mTvCredit'", TextView.class);
        target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mTvLink'", TextView.class);
        target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position_scrapDetail, "field 'mTvPosition'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_scrapDetail, "field 'mTvTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mBtnFavorite' and method 'onClick'");
        // Stored as a ToggleButton, unlike the plain Buttons below, so the activity can read and
        // set its checked state.
        target.mBtnFavorite = Utils.castView(view, R.id.btn_favorite, "field 'mBtnFavorite'", ToggleButton.class);
        mBtnFavoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_report, "field 'mBtnReport' and method 'onClick'");
        target.mBtnReport = Utils.castView(view, R.id.btn_report, "field 'mBtnReport'", Button.class);
        mBtnReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_undertake, "field 'mBtnUndertake' and method 'onClick'");
        target.mBtnUndertake = Utils.castView(view, R.id.btn_undertake, "field 'mBtnUndertake'", Button.class);
        mBtnUndertakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
        target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
        target.mLlFreeShipper = Utils.findRequiredViewAsType(source, R.id.ll_free_shipper, "field 'mLlFreeShipper'", LinearLayout.class);
        target.mFlTopContent = Utils.findRequiredViewAsType(source, R.id.fl_topContent, "field 'mFlTopContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_navigation, "field 'mIbNavigation' and method 'onClick'");
        target.mIbNavigation = Utils.castView(view, R.id.ib_navigation, "field 'mIbNavigation'", ImageButton.class);
        mIbNavigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only a click handler is bound for this id: no activity field is set, so the private
        // field is the only reference that unbind can use.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
        mIvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like iv_right, the share button gets a listener but no field in the activity.
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        mBtnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ScrapDetailActivity target = this.target;
        // A second call finds target already null and throws here before it touches any view, so
        // an activity must call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding stops holding the activity even
        // though the lines below still use the local copy.
        this.target = null;

        // Nulling every view field lets the views be collected after the activity is torn down;
        // any use of these fields after unbind will throw NullPointerException.
        target.mIvLeft = null;
        target.mtvTitle = null;
        target.mTvTitleScrapDetail = null;
        target.mTvBrowseNum = null;
        target.mTvMsgId = null;
        target.mTvTime = null;
        target.mCbView = null;
        target.mTvGoodName = null;
        target.mTvOldAndNew = null;
        target.mTvNum = null;
        target.mTvPrice = null;
        target.mTvFreeShipper = null;
        target.mTvAddress = null;
        target.mTvDetailAddress = null;
        target.mTvContactName = null;
        target.mTvContactNumber = null;
        target.mTvSynopsis = null;
        target.mLlScrapDetail = null;
        target.mTvTip1 = null;
        target.mTvIdentity = null;
        target.mTvLicense = null;
        target.mTvCredit = null;
        target.mTvLink = null;
        target.mTvPosition = null;
        target.mTvTotal = null;
        target.mBtnFavorite = null;
        target.mTvPoint = null;
        target.mBtnReport = null;
        target.mBtnUndertake = null;
        target.mTvTypeName = null;
        target.mLlPrice = null;
        target.mLlFreeShipper = null;
        target.mFlTopContent = null;
        target.mIbNavigation = null;

        // Listeners are removed before the references are dropped, since each listener holds the
        // activity and could otherwise keep it alive through the view.
        mIvLeftView.setOnClickListener(null);
        mIvLeftView = null;
        mBtnFavoriteView.setOnClickListener(null);
        mBtnFavoriteView = null;
        mBtnReportView.setOnClickListener(null);
        mBtnReportView = null;
        mBtnUndertakeView.setOnClickListener(null);
        mBtnUndertakeView = null;
        mIbNavigationView.setOnClickListener(null);
        mIbNavigationView = null;
        mIvRightView.setOnClickListener(null);
        mIvRightView = null;
        mBtnShareView.setOnClickListener(null);
        mBtnShareView = null;
    }

    /**
     * These seven fields hold the clickable views found in the constructor, one per bound
     * listener, and unbind reads them to detach each one.
     */
    private View mIvLeftView;
    private View mBtnFavoriteView;
    private View mBtnReportView;
    private View mBtnUndertakeView;
    private View mIbNavigationView;
    private View mIvRightView;
    private View mBtnShareView;
}
