/*
 * Runs a full-window drop-down popup that slides a single-choice list down under an anchor view
 * over a dimmed background, marks the chosen row with a check image and remembers its index.
 * showWindowAtDown toggles: it dismisses when already showing, and otherwise starts a 500 ms
 * fade-and-slide-in and shows the window. The overridden dismiss plays a 300 ms reverse animation
 * and removes the window when it ends, with no callback reporting the close. Row taps move the
 * selection, notify OnItemClickListener and dismiss. setNewData replaces the list and forgets the
 * index.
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

public class SinglePopWindow2 extends PopupWindow {

    /**
     * Selected index of this window's list.
     */
    private int mSelectedPosition = -1;
    private RecyclerView mListView;
    private View mBg;
    private View root;
    private PopupAdapter adapter;
    private List<SelectBean> listData;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public SinglePopWindow2(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // setupRecycleView must run first because setupWindow installs the root it inflates as the
        // content view.
        setupRecycleView(context);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.transparent));
        setBackgroundDrawable(dw);
        setContentView(root);
        setTouchable(true);
        // Outside touches are allowed; taps on the dimmed background also land on root, whose
        // listener closes the popup.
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
        // Any tap on root that no row consumes goes through the animated dismiss.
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
            // Returning right after dismissing means a call while showing only closes and never
            // reopens in the same call.
            return;
        } else {

            playAmin(true);
            showAsDropDown(anchorView);

        }

    }

    @Override
    public void dismiss() {
        // Only starts the closing animation; the window stays showing until the animation ends
        // about 300 ms later, and nothing is notified.
        playAmin(false);
    }

    /**
     * 动画
     */
    private void playAmin(boolean isShow) {
        // Specs of 0 are unspecified, so the measured height is the list's full natural height;
        // for example, 480 px makes the list slide between translationY -480 and 0.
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
                    // Calls PopupWindow's dismiss directly; the override here would start yet
                    // another close animation.
                    SinglePopWindow2.super.dismiss();
                }
            });

        }

    }

    public List<SelectBean> getListData() {
        return listData;
    }

    /**
     * A null list is ignored. Resetting the index keeps a position from the old list out of the
     * next click, and convert re-reads it from beans already marked selected.
     */
    public void setNewData(List<SelectBean> data) {
        if (data != null) {
            listData = data;
            mSelectedPosition = -1;
            adapter.setNewData(listData);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Null is ignored, so an existing listener cannot be cleared this way.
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


            // Both check-mark states are set, since recycled row views keep their earlier
            // visibility.
            helper.setVisible(R.id.img_true, item.isSelected());
            helper.setText(R.id.tv_item_more, item.getDec());


            // The last bound selected row sets the selected index.
            if (item.isSelected()) {
                mSelectedPosition = helper.getAdapterPosition();
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old bean is cleared and its row redrawn so it loses its mark; for
                    // example, with index 1, tapping row 3 unselects bean 1, redraws rows 1 and 3,
                    // reports position 3 and dismisses.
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
