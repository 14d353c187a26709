/*
 * Connects ChatActivity's layout to the activity's fields with ButterKnife and routes five
 * clickable views to its onViewClicked(View) handler. The constructor looks up each id under the
 * source view, checks and casts the view to its declared type, and assigns it to the target. Views
 * that get a click listener are also stored here, so unbind() can still detach the listeners after
 * it nulls the target's fields. unbind() must be called at most once; a second call throws
 * IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

/**
 * The five listener fields mirror the five setOnClickListener calls in the constructor one to one,
 * and unbind() relies on that pairing.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which also uses this field to detect a repeated call.
   */
  private ChatActivity target;

  private View addImageListenerView;

  private View sendListenerView;

  private View addImageTextListenerView;

  private View engineerInfoDownListenerView;

  /**
   * Only reference to txt_engineer_info_up, since the activity has no field for it and only its
   * click is bound.
   */
  private View engineerInfoUpListenerView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches from the window's decor view, so the content view must be set first or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is not in the layout or the view
    // has a different class; the quoted description names the field in that message.
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    // Fetched as a View first, then cast and stored, so one object serves both as the activity
    // field and as the listener host kept for unbind().
    view = Utils.findRequiredView(source, R.id.btn_addImage, "field 'mBtnAddImage' and method 'onViewClicked'");
    target.mBtnAddImage = Utils.castView(view, R.id.btn_addImage, "field 'mBtnAddImage'", ImageView.class);
    addImageListenerView = view;
    // Each clickable view calls the same target.onViewClicked, which must branch on v.getId();
    // DebouncingOnClickListener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", Button.class);
    sendListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", RecyclerView.class);
    // Third-party widget types like this and PhotoView below go through the same typed lookup, so
    // the layout must declare exactly these classes at these ids.
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'mTrlView'", TwinklingRefreshLayout.class);
    target.mLlMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addImage, "field 'mTvAddImage' and method 'onViewClicked'");
    target.mTvAddImage = Utils.castView(view, R.id.tv_addImage, "field 'mTvAddImage'", TextView.class);
    addImageTextListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPvView = Utils.findRequiredViewAsType(source, R.id.pv_view, "field 'mPvView'", PhotoView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget class at ly1 is accepted.
    target.mInputLayout = Utils.findRequiredView(source, R.id.ly1, "field 'mInputLayout'");
    target.mLlMoreRoot = Utils.findRequiredViewAsType(source, R.id.ll_moreRoot, "field 'mLlMoreRoot'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", FrameLayout.class);
    target.mImgEngineerInfo = Utils.findRequiredViewAsType(source, R.id.img_engineer_info, "field 'mImgEngineerInfo'", ImageView.class);
    target.mTxtEngineerInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_title, "field 'mTxtEngineerInfoTitle'", TextView.class);
    target.mTxtEngineerPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package, "field 'mTxtEngineerPackage'", TextView.class);
    target.mTxtEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_limit_price, "field 'mTxtEngineerLimitPrice'", TextView.class);
    target.mTxtEngineerInfoAddress = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_address, "field 'mTxtEngineerInfoAddress'", TextView.class);
    target.mRlEngineering = Utils.findRequiredViewAsType(source, R.id.rl_engineering, "field 'mRlEngineering'", RelativeLayout.class);
    // Both the engineer-info down and up controls forward to onViewClicked; only the down control
    // is also kept as an activity field.
    view = Utils.findRequiredView(source, R.id.txt_engineer_info_down, "field 'mTxtEngineerInfoDown' and method 'onViewClicked'");
    target.mTxtEngineerInfoDown = Utils.castView(view, R.id.txt_engineer_info_down, "field 'mTxtEngineerInfoDown'", TextView.class);
    engineerInfoDownListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_info_up, "method 'onViewClicked'");
    engineerInfoUpListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Fails fast on a second unbind() instead of failing later when it dereferences the listener
    // fields that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call fails the check above.
    this.target = null;

    // Nulls every field the constructor assigned on the activity; mTxtEngineerInfoDown is cleared
    // here and its listener is also removed below.
    target.mLlRoot = null;
    target.mIvLeft = null;
    target.mEtMessage = null;
    target.mBtnAddImage = null;
    target.mBtnSend = null;
    target.mRvView = null;
    target.mTrlView = null;
    target.mLlMore = null;
    target.mTvAddImage = null;
    target.mPvView = null;
    target.mLlContent = null;
    target.mInputLayout = null;
    target.mLlMoreRoot = null;
    target.mRootLayout = null;
    target.mImgEngineerInfo = null;
    target.mTxtEngineerInfoTitle = null;
    target.mTxtEngineerPackage = null;
    target.mTxtEngineerLimitPrice = null;
    target.mTxtEngineerInfoAddress = null;
    target.mRlEngineering = null;
    target.mTxtEngineerInfoDown = null;

    // The anonymous listeners capture the activity, so clearing them releases it from the views
    // that held them.
    addImageListenerView.setOnClickListener(null);
    addImageListenerView = null;
    sendListenerView.setOnClickListener(null);
    sendListenerView = null;
    addImageTextListenerView.setOnClickListener(null);
    addImageTextListenerView = null;
    engineerInfoDownListenerView.setOnClickListener(null);
    engineerInfoDownListenerView = null;
    engineerInfoUpListenerView.setOnClickListener(null);
    engineerInfoUpListenerView = null;
  }
}
