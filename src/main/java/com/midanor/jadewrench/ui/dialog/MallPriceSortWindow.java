/*
 * Drop-down popup that fills the screen below an anchor with a dimmed background, a single-choice
 * list of sort options and a min/max price filter. The constructor inflates the layout and
 * configures the window; setNewData supplies the options, and showWindowAtDown toggles the window.
 * Choosing an option marks it selected, reports it to OnItemClickListener and dismisses. The
 * filter button validates both prices and reports them without closing. Dismissal runs a slide-up
 * animation and only removes the window when that animation ends, but listeners are told at its
 * start.
 */
package com.midanor.jadewrench.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MallPriceSortWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private RecyclerView mListView;
    private OnDismissListener mOnDismissListener;
    private List<SelectBean> listData;
    private OnItemClickListener mOnItemClickListener;
    private PopupAdapter adapter;
    /**
     * Static, so the selected index is shared by every instance of this window; it is reset
     * whenever a window is created or its list data is replaced. -1 means nothing is selected.
     */
    private static int mSelectedPosition = -1;
    private View root;
    private View mBg;
    private EditText mEtMinPrice, mEtMaxPrice;
    private Button mBtnFilterPrice;

    public MallPriceSortWindow(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {

        setupRecycleView(context);


        setupWindow(context);

    }

    /**
     * Focusable lets the price fields take keyboard input, and SOFT_INPUT_ADJUST_RESIZE lets the
     * layout shrink when the keyboard opens. Outside touches do not dismiss, so closing goes
     * through the root click, a choice, or showWindowAtDown.
     */
    private void setupWindow(Context context) {
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        setContentView(root);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void setupRecycleView(Context context) {
        root = LayoutInflater.from(context).inflate(R.layout.window_mall_price_sort, null);
        mListView = root.findViewById(R.id.rv_list_more);
        mBg = root.findViewById(R.id.fl_background);
        mEtMinPrice = root.findViewById(R.id.et_minPrice);
        mEtMaxPrice = root.findViewById(R.id.et_maxPrice);
        mBtnFilterPrice = root.findViewById(R.id.btn_filterPrice);
        mBtnFilterPrice.setOnClickListener(this);

        mListView.setLayoutManager(new LinearLayoutManager(context));
        listData = new ArrayList<>();
        mSelectedPosition = -1;
        //数据源set
        adapter = new PopupAdapter(R.layout.item_list_more_window, getListData());
        mListView.setAdapter(adapter);

        // Taps that reach the root view itself, rather than the list or price controls, close the
        // window.
        root.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Acts as a toggle: a second call while showing starts the animated dismissal instead of
     * showing again.
     */
    public void showWindowAtDown(View view) {
        if (isShowing()) {
            dismiss();
        } else {
            playAmin(true);
            showAsDropDown(view);
        }
    }

    /**
     * Listeners and the keyboard hide run immediately, before the 300 ms exit animation in
     * playAmin finishes and actually removes the window.
     */
    @Override public void dismiss() {
        playAmin(false);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onDismiss();
        }

        KeyboardUtils.hideSoftInput(mEtMinPrice.getContext(), mEtMinPrice);
        KeyboardUtils.hideSoftInput(mEtMaxPrice.getContext(), mEtMaxPrice);
    }

    /**
     * Measures the root with unspecified specs to get its natural height, which is used as the
     * slide distance. For a root measuring 600 px, showing moves it from translationY -600 to 0
     * over 500 ms while the background alpha goes from 0 to 0.5; hiding reverses both over 300 ms.
     */
    private void playAmin(boolean show) {
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = root.getMeasuredHeight();
        if (show) {
            ObjectAnimator aniAlpha = ObjectAnimator.ofFloat(mBg, "alpha", 0.0f, 0.5f).setDuration(500);
            ObjectAnimator animTransy = ObjectAnimator.ofFloat(root, "translationY", -height + 0f, 0).setDuration(500);
            AnimatorSet set = new AnimatorSet();
            set.play(aniAlpha).with(animTransy);
            set.start();
        } else {

            ObjectAnimator aniAlpha = ObjectAnimator.ofFloat(mBg, "alpha", 0.5f, 0f).setDuration(300);
            ObjectAnimator animTransy = ObjectAnimator.ofFloat(root, "translationY", 0, -height + 0f).setDuration(300);
            final AnimatorSet set = new AnimatorSet();
            set.play(aniAlpha).with(animTransy);
            set.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    // Calls PopupWindow's own dismiss, because this class's dismiss would start
                    // the exit animation and notify the listeners again.
                    MallPriceSortWindow.super.dismiss();
                }
            });
            set.start();
        }
    }

    private class PopupAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
        private PopupAdapter(int layoutResId, List<SelectBean> mData) {
            super(layoutResId, mData);
        }

        @Override protected void convert(final BaseViewHolder helper, final SelectBean item) {


            helper.setVisible(R.id.img_true, item.isSelected());
            helper.setText(R.id.tv_item_more, item.getDec());
            if (item.isSelected()) {
                // Binding a selected item records its position, so an option preselected in new
                // data becomes the one cleared by the next tap.
                mSelectedPosition = helper.getAdapterPosition();
            }

            //adapter设置选中状态 刷新
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Clearing the old selection first keeps at most one item selected. For
                    // example, with item 2 selected and item 4 tapped, item 2 is unselected and
                    // redrawn, then item 4 is marked, redrawn and reported with position 4 before
                    // the window closes.
                    if (mSelectedPosition != -1) {
                        getData().get(mSelectedPosition).setSelected(false);
                        notifyItemChanged(mSelectedPosition);
                    }
                    item.setSelected(true);

                    mSelectedPosition = helper.getAdapterPosition();
                    notifyItemChanged(mSelectedPosition);
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, mSelectedPosition, item);
                    dismiss();
                }
            });
        }
    }

    public List<SelectBean> getListData() {
        return listData;
    }

    //activity数据传入
    public void setNewData(List<SelectBean> listData) {
        if (listData != null) {
            // The caller's list is kept by reference and handed to the adapter; a null list is
            // ignored.
            this.listData = listData;
            mSelectedPosition = -1;
            //刷新
            adapter.setNewData(listData);
        }
    }

    /**
     * Only the filter button is registered with this handler. Both fields must be non-empty after
     * trimming, and the minimum must not exceed the maximum; each failure shows a message and
     * stops. Equal values pass, so 10 and 10 report a single-price range.
     */
    @Override public void onClick(View view) {
        String minPrice = mEtMinPrice.getText().toString().trim();
        if (TextUtils.isEmpty(minPrice)) {
            ToastUtils.show(getContentView().getContext(), "请输入最小价格");
            return;
        }

        String maxPrice = mEtMaxPrice.getText().toString().trim();
        if (TextUtils.isEmpty(maxPrice)) {
            ToastUtils.show(getContentView().getContext(), "请输入最大价格");
            return;
        }

        float minF = CommonUtils.str2Float(minPrice);
        float maxF = CommonUtils.str2Float(maxPrice);
        if (minF > CommonUtils.str2Float(maxPrice)) {
            ToastUtils.show(getContentView().getContext(), "最小价格不能大于最大价格");
            return;
        }

        if (mOnItemClickListener != null) mOnItemClickListener.onFilterPrice(minF, maxF);
    }

    //后续由activity设置监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        // A null listener is ignored and the previous one is kept.
        if (listener != null) mOnItemClickListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * An abstract class rather than an interface, so onDismiss can have an empty default that
     * implementers override only when they need to react to closing.
     */
    public static abstract class OnItemClickListener {
        public abstract void onItemClick(View v, int position, SelectBean item);

        public void onDismiss() {}

        public abstract void onFilterPrice(float minprice, float maxPrice);
    }
}
