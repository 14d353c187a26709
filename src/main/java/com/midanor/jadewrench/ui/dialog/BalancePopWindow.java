/*
 * Shows a full-screen dropdown below an anchor with a selectable list of SelectBean rows, sliding
 * the list down while dimming a backdrop. Dismissal is intercepted: dismiss plays the reverse
 * animation and closes the PopupWindow only when that animation ends, so a tap on the backdrop or
 * on a row also animates out. The selected row is tracked in a static position shared by every
 * instance. It is refreshed as selected rows bind and moved when a row is tapped, after which the
 * listener receives the choice and the window closes.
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
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class BalancePopWindow extends PopupWindow {
    /**
     * Backdrop whose alpha is animated between 0 and 0.5 to dim the screen behind the list.
     */
    private View mBg;
    private List<SelectBean> listData;
    private PopupAdapter adapter;
    /**
     * Static, so it is shared by all BalancePopWindow instances and outlives any one window; -1
     * means no selected row has been seen.
     */
    private static int mSelectedPosition = -1;
    private RecyclerView mListView;
    private OnBalanceItemClickListener mOnBalanceItemClickListener;
    private Context context;

    public BalancePopWindow(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // The list must be built first because setupWindow passes root, inflated there, to
        // setContentView.
        setupRecycleView(context);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        setContentView(root);
        setTouchable(true);
        setOutsideTouchable(true);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private View root;

    private void setupRecycleView(Context context) {
        root = LayoutInflater.from(context).inflate(R.layout.pop_more_engineering, null);
        mListView = root.findViewById(R.id.rv_list_more);
        mBg = root.findViewById(R.id.fl_background);
        mListView.setLayoutManager(new LinearLayoutManager(context));
        listData = new ArrayList<>();
        adapter = new PopupAdapter(R.layout.item_list_balance_more_window, getListData());
        mListView.setAdapter(adapter);
        // A tap on the root outside a row closes the window through the animated dismiss.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Works as a toggle: a call while the window is showing closes it instead of reopening it.
     */
    public void showWindowAtDown(View anchor) {
        if (isShowing()) {
            dismiss();
            return;
        }
        // The entry animation starts just before showAsDropDown, so the list begins above its slot
        // and slides into place.
        playAmin(true);
        showAsDropDown(anchor);
    }


    @Override
    public void dismiss() {
        // The real close is deferred to the exit animation's end listener, which calls the
        // PopupWindow dismiss directly.
        playAmin(false);
    }

    private void playAmin(boolean in) {
        // Measuring with unspecified specs gives the list's natural height even before layout, and
        // that height is the slide distance. For a list measuring 300 px, translationY goes from
        // -300 to 0 on entry and from 0 back to -300 on exit.
        mListView.measure(0, 0);
        int measuredHeight = mListView.getMeasuredHeight();
        if (in) {
            //渐变背景
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mBg, "alpha", 0f, 0.5f).setDuration(500);
            //起始位置
            float start = 0;
            float end = -measuredHeight + 0;
            //平移
            ObjectAnimator translationY = ObjectAnimator.ofFloat(mListView, "translationY", end, start).setDuration(500);
            AnimatorSet animatorSet = new AnimatorSet();
            //联动
            animatorSet.play(alpha).with(translationY);
            animatorSet.start();
        } else {//销毁窗口
            //渐变背景
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mBg, "alpha", 0.5f, 0f).setDuration(300);
            //起始位置
            float start = 0;
            float end = -measuredHeight + 0;
            //平移
            ObjectAnimator translationY = ObjectAnimator.ofFloat(mListView, "translationY", start, end).setDuration(300);
            AnimatorSet animatorSet = new AnimatorSet();
            //联动
            animatorSet.play(alpha).with(translationY);
            animatorSet.start();
            // The window actually closes only when the 300 ms exit animation finishes.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    //关闭窗口
                    BalancePopWindow.super.dismiss();
                }
            });
        }
    }

    public List<SelectBean> getListData() {
        return listData;
    }

    /**
     * Null is ignored; otherwise the given list replaces the stored one and is handed to the
     * adapter to display.
     */
    public void setNewData(List<SelectBean> listData) {
        if (listData != null) {
            this.listData = listData;
            adapter.setNewData(listData);
        }
    }

    private class PopupAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
        private final List<SelectBean> mData;

        private PopupAdapter(int resourceId, List<SelectBean> data) {
            super(resourceId, data);
            mData = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, final SelectBean item) {
            ImageView photo = helper.getView(R.id.img_photo);
            // Icons depend only on row position: rows 0 and 1 have their own icons and every later
            // row shares the income icon.
            if (helper.getAdapterPosition() == 0) {
                photo.setImageResource(R.drawable.ic_all_money);
            } else if (helper.getAdapterPosition() == 1) {
                photo.setImageResource(R.drawable.ic_cost);
            } else {
                photo.setImageResource(R.drawable.ic_income);
            }
            helper.setVisible(R.id.img_true, item.isSelected());
            helper.setText(R.id.tv_item_more, item.getDec());
            // Binding a selected row records its position, so after setNewData the stored position
            // follows the data's own selected flag.
            if (item.isSelected()) {
                mSelectedPosition = helper.getAdapterPosition();
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 点击更换选中的view，刷新后就是最后选中的方法，需要把选中的状态替换
                     */
                        if (mSelectedPosition != -1 && mSelectedPosition < getData().size()) {
                            getData().get(mSelectedPosition).setSelected(false);
                            //更新状态
                            notifyItemChanged(mSelectedPosition);
                        }
                        item.setSelected(true);
                        mSelectedPosition = helper.getAdapterPosition();
                        //刷新当前子项的view
                        notifyItemChanged(mSelectedPosition);
                    if (null != mOnBalanceItemClickListener) {
                        mOnBalanceItemClickListener.onItemClick(v, mSelectedPosition, item);
                    }
                    // The listener runs before the animated dismiss, so the choice is delivered
                    // while the window is still closing.
                    BalancePopWindow.this.dismiss();
                }

            });
        }
    }

    /**
     * Null is ignored, so a listener once set stays in place.
     */
    public void setOnItemClickListener(OnBalanceItemClickListener onItemClickListener) {
        if (null != onItemClickListener) {
            mOnBalanceItemClickListener = onItemClickListener;
        }
    }

    public interface OnBalanceItemClickListener {
        void onItemClick(View view, int position, SelectBean entity);
    }
}
