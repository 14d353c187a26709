/*
 * Connects Tab2ScrapBuyFragment to the views of its inflated layout and sends clicks on eight of
 * those views to the fragment's single onClick(View) method. The constructor looks up each view by
 * resource id under source, casts it to the widget type of the matching fragment field and assigns
 * it. For clickable views it also attaches a listener and keeps the view in this object. unbind
 * reverses both steps, nulling the fragment's fields and detaching every listener, and may succeed
 * only once per binding.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class Tab2ScrapBuyFragment_ViewBinding implements Unbinder {
  private Tab2ScrapBuyFragment target;

  /**
   * Each of these eight fields keeps a clickable view so unbind can detach its listener after the
   * fragment's own fields are nulled; the star-day view has no fragment field at all, so this is
   * its only reference.
   */
  private View mSelectCategoryView;

  private View mSelectHowOldView;

  private View mSelectAddressView;

  private View mSelectDayView;

  private View mSubmitView;

  private View mCb1View;

  private View mCb2View;

  private View mSelectStarDayView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes the lookup or cast
   * fail, and the quoted description names the field or method involved, so layout and fragment
   * fields must change together.
   */
  public Tab2ScrapBuyFragment_ViewBinding(final Tab2ScrapBuyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because the same view is cast into the fragment field,
    // stored here and given a listener.
    View view;
    target.mEdtScrapTitle = Utils.findRequiredViewAsType(source, R.id.edt_scrap_title, "field 'mEdtScrapTitle'", EditText.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_select_category, "field 'mTvSelectCategory' and method 'onClick'");
    target.mTvSelectCategory = Utils.castView(view, R.id.txt_select_category, "field 'mTvSelectCategory'", TextView.class);
    mSelectCategoryView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled and re-enables clicks on the next main-thread pass, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so the fragment's one onClick must tell
        // the bound views apart by the view it receives.
        target.onClick(v);
      }
    });
    target.mEdtGoodName = Utils.findRequiredViewAsType(source, R.id.edt_good_name, "field 'mEdtGoodName'", EditText.class);
    target.mTvHowOld = Utils.findRequiredViewAsType(source, R.id.tv_how_old, "field 'mTvHowOld'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_how_old, "field 'mTvSelectHowOld' and method 'onClick'");
    target.mTvSelectHowOld = Utils.castView(view, R.id.tv_select_how_old, "field 'mTvSelectHowOld'", TextView.class);
    mSelectHowOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id tv_scrap_num is bound as an EditText, so the layout must declare an
    // editable view there.
    target.mTvScrapNum = Utils.findRequiredViewAsType(source, R.id.tv_scrap_num, "field 'mTvScrapNum'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'mTvSelectAddress' and method 'onClick'");
    target.mTvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'mTvSelectAddress'", TextView.class);
    mSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'mEdtDetailAddress'", EditText.class);
    // As with the scrap number, tv_contact_name must be an EditText in the layout.
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", EditText.class);
    target.mEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'mEdtContactNumber'", EditText.class);
    target.mEdtSimpleIntroduction = Utils.findRequiredViewAsType(source, R.id.edt_simple_introduction, "field 'mEdtSimpleIntroduction'", EditText.class);
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    target.mChkAgree = Utils.findRequiredViewAsType(source, R.id.chk_agree, "field 'mChkAgree'", CheckBox.class);
    target.mTvTopDay = Utils.findRequiredViewAsType(source, R.id.tv_top_day, "field 'mTvTopDay'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select_day, "field 'mImgSelectDay' and method 'onClick'");
    target.mImgSelectDay = Utils.castView(view, R.id.img_select_day, "field 'mImgSelectDay'", ImageView.class);
    mSelectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBiscountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'mBiscountPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // A CheckBox toggles its checked state before its click listener runs, so onClick already sees
    // the new state of cb1 or cb2.
    view = Utils.findRequiredView(source, R.id.cb1, "field 'mCb1' and method 'onClick'");
    target.mCb1 = Utils.castView(view, R.id.cb1, "field 'mCb1'", CheckBox.class);
    mCb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCornNumber = Utils.findRequiredViewAsType(source, R.id.tv_corn_number, "field 'mTvCornNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb2, "field 'mCb2' and method 'onClick'");
    target.mCb2 = Utils.castView(view, R.id.cb2, "field 'mCb2'", CheckBox.class);
    mCb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPushNumber = Utils.findRequiredViewAsType(source, R.id.tv_push_number, "field 'mTvPushNumber'", TextView.class);
    // Only the click is bound here; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.img_select_star_day, "method 'onClick'");
    mSelectStarDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Should run when the fragment's view is torn down, after which the bound fields must not be
   * used.
   */
  @Override
  public void unbind() {
    Tab2ScrapBuyFragment target = this.target;
    // target is cleared before any other work, so a second unbind call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the old view tree be released while the fragment object lives
    // on, and makes any later access fail visibly rather than touch stale views.
    target.mEdtScrapTitle = null;
    target.mTvCategory = null;
    target.mTvSelectCategory = null;
    target.mEdtGoodName = null;
    target.mTvHowOld = null;
    target.mTvSelectHowOld = null;
    target.mTvScrapNum = null;
    target.mTvAddress = null;
    target.mTvSelectAddress = null;
    target.mEdtDetailAddress = null;
    target.mTvContactName = null;
    target.mEdtContactNumber = null;
    target.mEdtSimpleIntroduction = null;
    target.mRvImgPhoto = null;
    target.mChkAgree = null;
    target.mTvTopDay = null;
    target.mTvOriginalPrice = null;
    target.mImgSelectDay = null;
    target.mBiscountPrice = null;
    target.mBtnSubmit = null;
    target.mTvStartTime = null;
    target.mCb1 = null;
    target.mTvCornNumber = null;
    target.mCb2 = null;
    target.mTvPushNumber = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable; the stored views are then dropped too.
    mSelectCategoryView.setOnClickListener(null);
    mSelectCategoryView = null;
    mSelectHowOldView.setOnClickListener(null);
    mSelectHowOldView = null;
    mSelectAddressView.setOnClickListener(null);
    mSelectAddressView = null;
    mSelectDayView.setOnClickListener(null);
    mSelectDayView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
    mCb1View.setOnClickListener(null);
    mCb1View = null;
    mCb2View.setOnClickListener(null);
    mCb2View = null;
    mSelectStarDayView.setOnClickListener(null);
    mSelectStarDayView = null;
  }
}
