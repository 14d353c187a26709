/*
 * A full-screen drop-down menu that lists SelectBean labels below an anchor view and opens a
 * screen chosen by the tapped label. The constructor inflates the layout, attaches an adapter to
 * an empty list and sets the window properties. setNewData then replaces the rows, and
 * showWindowAtDown opens the menu, or closes it if it is already open. Opening and closing both
 * slide the list and fade the backdrop. dismiss is overridden so that the window is removed only
 * when the closing animation ends.
 */
package com.midanor.jadewrench.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.ui.activity.InspectionTrainingActivity;
import com.midanor.jadewrench.ui.activity.MallHomeActivity;
import com.midanor.jadewrench.ui.activity.ProductDetailActivity;
import com.midanor.jadewrench.ui.activity.ResumeInformationActivity;

import java.util.ArrayList;
import java.util.List;

/******************************************************************************
 * @file '工程详情'tab栏更多下拉menu弹窗
 * <p>
 * 调用说明
 * // 实例化窗口
 * private MorePopWindow mMorePopWindow = new MorePopWindow(this);
 * // 设置数据
 * mMorePopWindow.setNewData(list);
 * // 显示窗口(并传入锚点view)
 * mMorePopWindow.showWindowAtDown(mView);
 *****************************************************************************/

public class MorePopWindow extends PopupWindow {

    private Context context;
    // 列表布局
    private RecyclerView mListView;
    /**
     * Backdrop behind the list; its alpha is animated between 0 and 0.5.
     */
    private View mBg;
    private View root;

    /**
     * Created over listData when the menu is built; setNewData later swaps its data.
     */
    private PopupAdapter adapter;
    private List<SelectBean> listData;


    public MorePopWindow(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * setupRecycleView has to run first, because it inflates root, which setupWindow then sets as
     * the window content.
     */
    private void initView(Context context) {
        // 初始化列表数据
        setupRecycleView(context);
        // 初始化窗口属性
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        // 设置弹出窗体的布局
        setContentView(root);
        // 设置监听触屏监听
        setTouchable(true);
        // 不响应窗口外部的触摸
        setOutsideTouchable(false);
        //设置弹出窗体的高
        setHeight(RecyclerView.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的宽
        setWidth(RecyclerView.LayoutParams.MATCH_PARENT);

    }

    /**
     * 初始化数据列表
     *
     * @param context 上下文
     */
    private void setupRecycleView(Context context) {
        // Inflated with no parent; taps on it that no row takes close the window through the
        // listener below.
        root = LayoutInflater.from(context).inflate(R.layout.pop_more_engineering, null);
        mListView = root.findViewById(R.id.rv_list_more);
        mBg = root.findViewById(R.id.fl_background);

        mListView.setLayoutManager(new LinearLayoutManager(context));

        listData = new ArrayList<>();
        // getListData returns the empty list just created, so the menu has no rows until
        // setNewData is called.
        adapter = new PopupAdapter(R.layout.item_list_more_window, getListData());
        mListView.setAdapter(adapter);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    // ----- 在锚点view下方显示窗口 -----
    public void showWindowAtDown(View view) {
        // A second call while the menu is showing starts the closing animation instead of showing
        // it again.
        if (isShowing()) {
            dismiss();
            return;
        }
        // The opening animation is started, then the window is shown below the anchor.
        playAmin(true);
        showAsDropDown(view);
    }

    @Override
    public void dismiss() {
        // Every close goes through here, including row taps and taps on root, so each one runs the
        // closing animation before the window is actually removed.
        playAmin(false);
    }

    private void playAmin(boolean open) {
        // measure(0, 0) uses unspecified specs, so the measured height is the list's natural
        // height. Example: 400 px puts the list at translationY -400, fully above its resting
        // place.
        mListView.measure(0, 0);
        int viewHeight = mListView.getMeasuredHeight();

        if (open) {
            // 背景渐变显示
            ObjectAnimator bgAmin = ObjectAnimator.ofFloat(mBg, "alpha", 0f, 0.5f).setDuration(500);
            float startY = -viewHeight + 0f;
            // 展开列表
            ObjectAnimator listTranslationY = ObjectAnimator.ofFloat(mListView, "translationY", startY, 0f).setDuration(500);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(bgAmin).with(listTranslationY);
            animatorSet.start();
        } else {
            // 背景渐变消失
            ObjectAnimator bgAmin = ObjectAnimator.ofFloat(mBg, "alpha", 0.5f, 0f).setDuration(300);
            float stopY = -viewHeight + 0f;
            // 收起列表
            ObjectAnimator listTranslationY = ObjectAnimator.ofFloat(mListView, "translationY", 0f, stopY).setDuration(300);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(bgAmin).with(listTranslationY);
            animatorSet.start();

            // The listener is added after start but still gets the end event, since the set
            // finishes 300 ms later. MorePopWindow.super.dismiss skips this class's override and
            // removes the window.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    MorePopWindow.super.dismiss();
                }
            });
        }
    }

    /**
     * 获取需要显示的数据list
     *
     * @return 数据列表
     */
    public List<SelectBean> getListData() {
        return listData;
    }

    public void setNewData(List<SelectBean> listData) {
        // A null list is ignored and the current rows stay.
        if (listData != null) {
            this.listData = listData;
            adapter.setNewData(listData);
        }
    }

    // 适配器构造类
    private class PopupAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
        public PopupAdapter(int layoutResId,
                            List<SelectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SelectBean bean) {
            // Each row shows the bean's label, and that same label decides which screen the tap
            // below opens.
            helper.setText(R.id.tv_item_more, bean.getDec());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picks the screen by matching the label text exactly, so renaming a label
                    // breaks its navigation. The application context is used to start the
                    // activities, so each intent carries FLAG_ACTIVITY_NEW_TASK.
                    if(bean.getDec().equals("考察培训")){
                        Intent mIntent = new Intent(BaseApplication.getContext(), InspectionTrainingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getContext().startActivity(mIntent);
                    }
                    if(bean.getDec().equals("劳务信息")){
                        Intent mIntent = new Intent(BaseApplication.getContext(), ResumeInformationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getContext().startActivity(mIntent);
                    }
                    if(bean.getDec().equals("玉扳手商城")){
                        Intent mIntent = new Intent(BaseApplication.getContext(), MallHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getContext().startActivity(mIntent);
                    }
                    if(bean.getDec().equals("技术论坛")){
                        Intent mIntent = new Intent(BaseApplication.getContext(), ProductDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getContext().startActivity(mIntent);
                    }
                    // The menu closes after every tap, whether or not the label matched a screen.
                    dismiss();
                }
            });
        }
    }
}
