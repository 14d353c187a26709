/*
 * Full-screen drop-down popup with a single-choice list of SelectBean rows, where the selected row
 * shows a visible check view. The list slides down from above and a backdrop fades in, and both
 * reverse on close. The constructor inflates and wires the list before configuring the window
 * around that root. A row click moves the selection flag, notifies the listener and starts the
 * animated close. PopupWindow's own dismiss runs only when that animation finishes.
 */
package com.midanor.jadewrench.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class SinglePopWindow3 extends PopupWindow {

    /**
     * Window content; a click that reaches it instead of a row closes the popup.
     */
    private View root;
    private RecyclerView mListView;
    private PopupAdapter adapter;
    private Context context;
    private List<SelectBean> listData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Backdrop animated between alpha 0 and 0.5 to dim the screen behind the list.
     */
    private View mBg;
    /**
     * Kept per instance of this class; -1 means no item is known to be
     * selected yet.
     */
    private int mSelectedPosition = -1;

    public SinglePopWindow3(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        setupRecycleView(context);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        // A transparent background means the only dimming comes from mBg.
        ColorDrawable colorBg = new ColorDrawable(context.getResources().getColor(R.color.transparent));
        setBackgroundDrawable(colorBg);
        setContentView(root);
        setTouchable(true);
        setOutsideTouchable(true);
        // Both dimensions are MATCH_PARENT so root spans the area below the anchor and catches
        // taps around the list.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void setupRecycleView(Context context) {
        // With no parent given, the layout root's params are discarded and the window size comes
        // from setupWindow.
        root = LayoutInflater.from(context).inflate(R.layout.pop_more_engineering, null);
        mListView = root.findViewById(R.id.rv_list_more);
        mBg = root.findViewById(R.id.fl_background);
        mListView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter shares this empty list, so no rows appear until setNewData is called.
        listData = new ArrayList<>();
        adapter = new PopupAdapter(R.layout.item_list_more_window, getListData());
        mListView.setAdapter(adapter);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Toggle behavior: if the popup is open it starts closing and returns; otherwise the enter
     * animation starts and the popup is shown beneath the anchor.
     */
    public void showWindowAtDown(View view) {
        if (isShowing()) {
            dismiss();
            return;
        }
        playAmin(true);
        showAsDropDown(view);
    }

    /**
     * Every close path runs the exit animation; the actual PopupWindow close waits for the
     * animation's end.
     */
    @Override
    public void dismiss() {
        playAmin(false);
    }

    /**
     * Uses the list's measured height as the slide distance. Example: at 250 px, showing goes from
     * -250 to 0 with alpha 0 to 0.5 over 500 ms, and hiding goes from 0 to -250 with alpha 0.5 to
     * 0 over 300 ms.
     */
    private void playAmin(boolean isShow) {

        int height;
        // A 0 spec is UNSPECIFIED mode, so the result is the list's content height, available
        // before the window lays it out.
        mListView.measure(0, 0);
        height = mListView.getMeasuredHeight();

        if (isShow) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mBg, "alpha", 0f, 0.5f).setDuration(500);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(mListView, "translationY", -height + 0f, 0).setDuration(500);
            AnimatorSet set = new AnimatorSet();
            set.play(alpha).with(translationY);
            set.start();
        } else {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mBg, "alpha", 0.5f, 0f).setDuration(300);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(mListView, "translationY", 0, -height + 0f).setDuration(300);
            AnimatorSet set = new AnimatorSet();
            set.play(alpha).with(translationY);
            set.start();
            // The listener attached after start still gets the end callback, because the set
            // completes on a later frame.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Calls PopupWindow's dismiss directly; the plain dismiss() would restart the
                    // exit animation.
                    SinglePopWindow3.super.dismiss();
                }
            });
        }
    }

    public List<SelectBean> getListData() {
        return listData;
    }

    /**
     * Null is ignored. The old index is dropped with the old list, and convert restores it when a
     * bean already marked selected is bound.
     */
    public void setNewData(List<SelectBean> data) {
        if (data != null) {
            this.listData = data;
            mSelectedPosition = -1;
            adapter.setNewData(data);
        }
    }

    /**
     * Gets the tapped row view, its adapter position and its bean before the popup closes.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, SelectBean selectBean);
    }

    /**
     * Passing null leaves the current listener unchanged.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null) {
            mOnItemClickListener = onItemClickListener;
        }
    }

    /**
     * Binds rows and keeps one selection through mSelectedPosition, which it shares with the outer
     * window.
     */
    private class PopupAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
        private PopupAdapter(int layoutResId, List<SelectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final SelectBean selectBean) {
            // The check view's visibility follows the bean's flag; there is no text-color change
            // here.
            baseViewHolder.setVisible(R.id.img_true, selectBean.isSelected());
            baseViewHolder.setText(R.id.tv_item_more, selectBean.getDec());
            //设置选中
            if (selectBean.isSelected()) {
                mSelectedPosition = baseViewHolder.getAdapterPosition();
            }

            // Example: row 1 is selected and row 4 is tapped. Row 1 loses its flag and its check
            // view, row 4 gains both, and the listener receives 4.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //第一次没有选中的数据，就存在选中的position和未选中的状态 所以 第一次点击的时候 先不进行点击 直接选中
                    if (mSelectedPosition != -1) {
                        // The old selection is cleared through the adapter's current data, which
                        // follows any list given to setNewData.
                        getData().get(mSelectedPosition).setSelected(false);
                        notifyItemChanged(mSelectedPosition);
                    }
                    selectBean.setSelected(true);
                    // The position is read at click time from the holder, so it reflects where the
                    // row is now.
                    mSelectedPosition = baseViewHolder.getAdapterPosition();
                    notifyItemChanged(mSelectedPosition);

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, mSelectedPosition, selectBean);
                    }
                    // The listener runs first, while the popup is still open, and then the
                    // animated close begins.
                    dismiss();
                }
            });
        }
    }

}
