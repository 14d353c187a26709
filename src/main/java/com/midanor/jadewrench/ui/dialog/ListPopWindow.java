/*
 * Shows a full-screen popup with a list of SecurityRecoveryBean items over a dimmed background. On
 * show the background fades in and the list slides up from the bottom; tapping the background
 * slides the list down and then dismisses, and every dismissal fades the background out. Item taps
 * go to the listener with the item and its position, and the popup is not closed by them. The list
 * views are bound through ButterKnife from the annotated fields and the click method.
 */
package com.midanor.jadewrench.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ListPopupAdapter;
import com.midanor.jadewrench.model.bean.SecurityRecoveryBean;

import java.util.List;

/**
 * 列表选择弹窗
 */
public class ListPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_list_menu_data)
    ListView mLvMenu;
    private Context mContext;
    private List<SecurityRecoveryBean.DataBean> mDatas;
    private ListPopupAdapter mAdapter;
    private View mBackground;

    /**
     * The list is held as given and positions from the ListView index straight into it; showPopWin
     * casts the context to Activity.
     */
    public ListPopWindow(Context context,List<SecurityRecoveryBean.DataBean> datas) {
        super(context);
        mContext = context;
        mDatas = datas;
        initView();
        initData();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_list_popup_menu, null);
        // Must come before initData, which uses mLvMenu filled by this binding.
        ButterKnife.bind(this, view);
        setContentView(view);
        mBackground = view.findViewById(R.id.fl_list_popup);
        // Width and height match the parent so the background view covers the whole screen and can
        // take the outside taps.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true); // 设置可触摸
        // Focusable lets the popup get key events, so Back can close it through dismiss.
        setFocusable(true); // 设置可聚集
        setBackgroundDrawable(new BitmapDrawable());

    }

    private void initData() {
        mAdapter = new ListPopupAdapter(mContext, R.layout.item_listview_popup_list, mDatas);
        mLvMenu.setAdapter(mAdapter);
        mLvMenu.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reports the tap only; the popup stays open unless the listener closes it.
        if (mListener != null) {
            mListener.onItemClicked(mDatas.get(position),position);
        }
    }

    public void showPopWin() {
        if (mContext != null) {
            // Fades the background view's alpha from 0 to 0.5 over 300 ms while the list slides
            // in.
            setUpWindowAlpha(0f, 0.5f);
            // Starts one full list height below its place (Y offset 1.0 of itself) and ends at
            // rest, so the list rises from the bottom edge.
            TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            // Anchored to the activity's decor view at the bottom; this cast fails if the context
            // is not an Activity.
            showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            mHiddenAction.setDuration(300);
            mHiddenAction.setInterpolator(new AccelerateDecelerateInterpolator());
            mLvMenu.startAnimation(mHiddenAction);
        }
    }

    /**
     * Slides the list down by its own height over 300 ms and calls dismiss only when the animation
     * ends, so the popup stays up during the slide.
     */
    public void dismissPopWin() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(300);
        mHiddenAction.setInterpolator(new AccelerateInterpolator());
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mLvMenu.startAnimation(mHiddenAction);
    }

    /**
     * Every dismissal, animated or not, also runs the background fade from 0.5 to 0.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        setUpWindowAlpha(0.5f, 0.0f);
    }

    /**
     * Changes the alpha of the background view inside the popup, not the activity window, linearly
     * over 300 ms.
     */
    private void setUpWindowAlpha(float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end).setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = ((float) animation.getAnimatedValue());
                mBackground.setAlpha(value);
            }
        });
        animator.start();
    }

    /**
     * Tapping the background starts the animated close.
     */
    @OnClick(R.id.fl_list_popup)
    public void onClick() {
        dismissPopWin();
    }

    /**
     * Null until setOnItemClickedListener is called; item taps are dropped until then.
     */
    private setOnItemClicked mListener;

    public interface setOnItemClicked {
        void onItemClicked(SecurityRecoveryBean.DataBean data,int position);
    }

    public void setOnItemClickedListener(setOnItemClicked listener) {
        mListener = listener;
    }
}
