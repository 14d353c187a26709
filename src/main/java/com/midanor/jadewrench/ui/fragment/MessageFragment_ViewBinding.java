/*
 * Connects a MessageFragment to the views in its inflated layout. The constructor looks up nine
 * views by id and stores them in the fragment's fields, then attaches a click listener to each of
 * six module rows. All six listeners forward to the same onViewClicked, so the fragment must tell
 * the rows apart by the clicked view. The rows are also kept here because unbind needs them to
 * remove those listeners. Construct once per inflated layout and call unbind exactly once, after
 * which the fragment's view fields are null.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept only so unbind can detach each listener; the fragment itself holds no reference to these
   * rows.
   */
  private View msgModule1View;
  private View msgModule2View;
  private View msgModule3View;
  private View msgModule4View;
  private View msgModule5View;
  private View msgModule6View;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes the library throw,
   * naming the field or method from the description string, so the layout must contain all fifteen
   * ids.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    // Reused as scratch for each row lookup before the view is copied into its own field.
    View view;
    target.mTxtMessageUnread = Utils.findRequiredViewAsType(source, R.id.txt_message_unread, "field 'mTxtMessageUnread'", TextView.class);
    target.mTxtMsgModuleTip1 = Utils.findRequiredViewAsType(source, R.id.txt_msg_module_tip1, "field 'mTxtMsgModuleTip1'", TextView.class);
    target.mTxtMsgModuleTip2 = Utils.findRequiredViewAsType(source, R.id.txt_msg_module_tip2, "field 'mTxtMsgModuleTip2'", TextView.class);
    target.mTxtMsgModuleTip3 = Utils.findRequiredViewAsType(source, R.id.txt_msg_module_tip3, "field 'mTxtMsgModuleTip3'", TextView.class);
    target.mTxtMsgModuleTip4 = Utils.findRequiredViewAsType(source, R.id.txt_msg_module_tip4, "field 'mTxtMsgModuleTip4'", TextView.class);
    target.mTxtMsgModuleTip5 = Utils.findRequiredViewAsType(source, R.id.txt_msg_module_tip5, "field 'mTxtMsgModuleTip5'", TextView.class);
    target.mTxtMsgModuleTip6 = Utils.findRequiredViewAsType(source, R.id.txt_msg_module_tip6, "field 'mTxtMsgModuleTip6'", TextView.class);
    target.mRvViewChat = Utils.findRequiredViewAsType(source, R.id.rv_view_chat, "field 'mRvViewChat'", RecyclerView.class);
    target.mMrlViewChat = Utils.findRequiredViewAsType(source, R.id.mrl_view_chat, "field 'mMrlViewChat'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_msg_module1, "method 'onViewClicked'");
    msgModule1View = view;
    // The debouncing listener drops clicks that arrive before the previous click's re-enable has
    // run on the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg_module2, "method 'onViewClicked'");
    msgModule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg_module3, "method 'onViewClicked'");
    msgModule3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg_module4, "method 'onViewClicked'");
    msgModule4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg_module5, "method 'onViewClicked'");
    msgModule5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg_module6, "method 'onViewClicked'");
    msgModule6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing target first makes a second call fail with IllegalStateException instead of nulling
   * the fields again.
   */
  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtMessageUnread = null;
    target.mTxtMsgModuleTip1 = null;
    target.mTxtMsgModuleTip2 = null;
    target.mTxtMsgModuleTip3 = null;
    target.mTxtMsgModuleTip4 = null;
    target.mTxtMsgModuleTip5 = null;
    target.mTxtMsgModuleTip6 = null;
    target.mRvViewChat = null;
    target.mMrlViewChat = null;

    // The anonymous listeners capture the fragment, so removing them stops the row views from
    // keeping it reachable after unbinding.
    msgModule1View.setOnClickListener(null);
    msgModule1View = null;
    msgModule2View.setOnClickListener(null);
    msgModule2View = null;
    msgModule3View.setOnClickListener(null);
    msgModule3View = null;
    msgModule4View.setOnClickListener(null);
    msgModule4View = null;
    msgModule5View.setOnClickListener(null);
    msgModule5View = null;
    msgModule6View.setOnClickListener(null);
    msgModule6View = null;
  }
}
