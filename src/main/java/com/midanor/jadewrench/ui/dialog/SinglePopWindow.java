/*
 * Runs a full-window drop-down popup that slides a single-choice list down under an anchor view
 * over a dimmed background, and tracks which row is selected. Showing starts a 500 ms
 * fade-and-slide-in. The overridden dismiss plays a 300 ms reverse animation and removes the
 * window only when that animation ends, but it notifies both dismiss callbacks right away. The
 * inner adapter draws a check mark on the selected row, and a row tap moves the selection, reports
 * it through OnItemClickListener and dismisses. setNewData swaps the list and clears the
 * remembered index.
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
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class SinglePopWindow extends PopupWindow {

    /**
     * Index of the selected row in this window's current list.
     */
    private int mSelectedPosition = -1;
    private RecyclerView mListView;
    private View mBg;
    private View root;
    private PopupAdapter adapter;
    private List<SelectBean> listData;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private OnDismissListener mOnDismissListener;

    public SinglePopWindow(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // The list and root must exist before setupWindow, which installs root as the content
        // view.
        setupRecycleView(context);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.transparent));
        setBackgroundDrawable(dw);
        setContentView(root);
        setTouchable(true);
        // Outside touches do not close the popup; because the content fills the window, a tap on
        // the background lands on root, whose listener dismisses.
        setOutsideTouchable(false);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
    }

    private void setupRecycleView(Context context) {
        root = LayoutInflater.from(context).inflate(R.layout.pop_more_engineering, null);
        mListView = root.findViewById(R.id.rv_list_more);
        mBg = root.findViewById(R.id.fl_background);
        mListView.setLayoutManager(new LinearLayoutManager(context));
        listData = new ArrayList<>();
        adapter = new PopupAdapter(R.layout.item_list_more_window, getListData());
        mListView.setAdapter(adapter);
        // Any tap on root that no row consumes closes the popup through the animated dismiss.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Acts as a toggle: a call while showing dismisses instead of showing again.
     */
    public void showWindowAtDown(View anchorView) {
        if (isShowing()) {
            dismiss();
        } else {
            //动画显示
            playAmin(true);
            showAsDropDown(anchorView);
        }
    }

    @Override
    public void dismiss() {
        // Overridden so every close through this method animates first. The window is removed only
        // in the animation's end callback, so isShowing() stays true for about 300 ms. Both
        // callbacks below fire at the start of that animation, not after it.
        playAmin(false);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onDismiss();
        }
    }

    /**
     * 动画
     */
    private void playAmin(boolean isShow) {
        // Specs of 0 mean unspecified, so the list's natural height becomes the slide distance;
        // for example, a list measuring 600 px slides between translationY -600 and 0, appearing
        // to drop from above.
        mListView.measure(0, 0);
        int height = mListView.getMeasuredHeight();
        if (isShow) {
            ObjectAnimator alphas = ObjectAnimator.ofFloat(mBg, "alpha", 0, 0.5f).setDuration(500);
            ObjectAnimator trans = ObjectAnimator.ofFloat(mListView, "translationY", -height + 0, 0).setDuration(500);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(alphas).with(trans);
            animatorSet.start();
        } else {
            ObjectAnimator alphas = ObjectAnimator.ofFloat(mBg, "alpha", 0.5f, 0).setDuration(300);
            ObjectAnimator trans = ObjectAnimator.ofFloat(mListView, "translationY", 0, -height + 0).setDuration(300);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(alphas).with(trans);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Calls PopupWindow's own dismiss; calling the override here would start
                    // another close animation.
                    SinglePopWindow.super.dismiss();
                }
            });
            animatorSet.start();
        }
    }

    public List<SelectBean> getListData() {
        return listData;
    }

    /**
     * A null list is ignored and the current one is kept. The index is reset because it belonged
     * to the old list, and convert re-learns it from any bean already marked selected.
     */
    public void setNewData(List<SelectBean> data) {
        if (data != null) {
            listData = data;
            mSelectedPosition = -1;
            adapter.setNewData(listData);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // A null listener is ignored, so this cannot clear one already set.
        if (listener != null) mOnItemClickListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        // Takes this class's nested OnDismissListener, not PopupWindow's, and it is called only
        // from the overridden dismiss.
        mOnDismissListener = listener;
    }

    /**
     * An abstract class rather than an interface, so onDismiss can default to doing nothing;
     * dismiss calls it alongside OnDismissListener.
     */
    public static abstract class OnItemClickListener {
        public abstract void onItemClick(View view, int position, SelectBean bean);

        public void onDismiss() {
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private class PopupAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
        private PopupAdapter(int layoutResId, @Nullable List<SelectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final SelectBean item) {
            // Visibility is set for both states because rows are recycled, and a reused view would
            // otherwise keep an old check mark.
            helper.setVisible(R.id.img_true, item.isSelected());
            helper.setText(R.id.tv_item_more, item.getDec());
            // The index is learned only when a selected row is bound, so a pre-selected bean in
            // new data is remembered once its row is drawn.
            if (item.isSelected()) mSelectedPosition = helper.getAdapterPosition();
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with row 2 selected, tapping row 5 clears bean 2 and redraws row 2,
                    // marks bean 5, sets the index to 5, redraws row 5, reports position 5 and
                    // dismisses.
                    if (mSelectedPosition != -1) {
                        getData().get(mSelectedPosition).setSelected(false);
                        notifyItemChanged(mSelectedPosition);
                    }
                    item.setSelected(true);
                    mSelectedPosition = helper.getAdapterPosition();
                    notifyItemChanged(mSelectedPosition);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, mSelectedPosition, item);
                    }
                    dismiss();
                }
            });
        }
    }
}
