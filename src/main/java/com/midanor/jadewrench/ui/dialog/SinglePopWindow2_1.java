/*
 * Runs a full-window drop-down popup that slides a single-choice list down under an anchor view
 * over a dimmed background, and shows the chosen row by its text color instead of a check mark.
 * showWindowAtDown toggles between dismissing and a 500 ms fade-and-slide-in followed by
 * showAsDropDown. The overridden dismiss runs a 300 ms reverse animation and removes the window
 * when it ends. The inner adapter colors rows and remembers the selected index; a row tap moves
 * that index, notifies OnItemClickListener and dismisses. setNewData swaps the list and clears the
 * index.
 */
package com.midanor.jadewrench.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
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

public class SinglePopWindow2_1 extends PopupWindow {

    /**
     * Selected index of this instance's list.
     */
    private int mSelectedPosition = -1;
    private RecyclerView mListView;
    private View mBg;
    private View root;
    private PopupAdapter adapter;
    private List<SelectBean> listData;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public SinglePopWindow2_1(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // The view setup comes first because setupWindow installs the inflated root as the content
        // view.
        setupRecycleView(context);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.transparent));
        setBackgroundDrawable(dw);
        setContentView(root);
        setTouchable(true);
        // Outside touches are allowed; background taps also hit root, whose click listener closes
        // the popup.
        setOutsideTouchable(true);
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

    public void showWindowAtDown(View anchorView) {
        //动画显示
        if (isShowing()) {
            dismiss();
            // A call while already showing only closes; it returns without reopening.
            return;
        } else {

            playAmin(true);
            showAsDropDown(anchorView);

        }

    }

    @Override
    public void dismiss() {
        // Only starts the closing animation; the window is removed about 300 ms later, when it
        // ends, and no caller is notified.
        playAmin(false);
    }

    /**
     * 动画
     */
    private void playAmin(boolean isShow) {
        // Specs of 0 are unspecified, giving the list's natural height as the slide distance; for
        // example, 360 px slides the list between translationY -360 and 0.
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

            animatorSet.start();

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Calls PopupWindow's dismiss directly, since the override would just start
                    // another close animation.
                    SinglePopWindow2_1.super.dismiss();
                }
            });

        }

    }

    public List<SelectBean> getListData() {
        return listData;
    }

    public void setNewData(List<SelectBean> data) {
        // A null list is ignored. The index is cleared because it pointed into the old list;
        // convert picks it up again from any bean already marked selected.
        if (data != null) {
            listData = data;
            mSelectedPosition = -1;
            adapter.setNewData(listData);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Null is ignored, so this cannot remove a listener already set.
        if (listener != null) {
            mOnItemClickListener = listener;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, SelectBean bean);
    }


    private class PopupAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
        private PopupAdapter(int layoutResId, @Nullable List<SelectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final SelectBean item) {

            helper.setText(R.id.tv_item_more, item.getDec());
            // Both branches set a color because recycled row views would otherwise keep a previous
            // row's color; the first literal marks the selected row and the second all others.
            if (item.isSelected()) {
                mSelectedPosition = helper.getAdapterPosition();
                helper.setTextColor(R.id.tv_item_more, Color.parseColor("#118df0"));
            } else {
                helper.setTextColor(R.id.tv_item_more, Color.parseColor("#333333"));
            }


            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unselecting the old bean and redrawing its row restores its normal color;
                    // for example, with index 0, tapping row 2 recolors rows 0 and 2, reports
                    // position 2 and dismisses.
                    if (mSelectedPosition != -1) {
                        getData().get(mSelectedPosition).setSelected(false);
                        notifyItemChanged(mSelectedPosition);
                    }

                    item.setSelected(true);
                    // The clicked row's adapter position becomes the selection passed to
                    // the listener.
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
