/*
 * Shows a full-screen drop-down popup with a dimmed background and a list of SelectBean
 * descriptions. The list slides down from above its own height when shown and slides back up when
 * hidden. dismiss is overridden to run that exit animation first, and only its end listener really
 * closes the window, so every close path animates. Picking a row reports its adapter position and
 * description to the registered OnViewClickListener and then closes the popup.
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

public class HomeSearchWindow extends PopupWindow {


    private Context context;
    private RecyclerView mListView;
    private View root;
    private List<SelectBean> listData;
    private PopupAdapter adapter;
    /**
     * Background layer whose alpha is animated to dim what lies under the list.
     */
    private View mBg;
    private OnViewClickListener viewClickListener;

    public HomeSearchWindow(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        setupRecycleView(context);
        setupWindow(context);
    }

    /**
     * 设置popupWindow
     * @param context
     */
    private void setupWindow(Context context) {


        // A background drawable is set even though it is transparent.
        setBackgroundDrawable(new ColorDrawable(context.getResources()
                .getColor(R.color.transparent)));
        setContentView(root);
        setTouchable(true);
        // With outside touches off, taps on the full-screen root reach its own click listener
        // instead.
        setOutsideTouchable(false);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置列表内容，和适配器
     * @param context
     */
    private void setupRecycleView(Context context) {

        // The layout is inflated with no parent, so its root layout params are not applied; the
        // MATCH_PARENT size comes from setupWindow.
        root = LayoutInflater.from(context).inflate(R.layout.pop_home_search, null);
        mListView = root.findViewById(R.id.rv_list_more);
        mBg = root.findViewById(R.id.fl_background);

        mListView.setLayoutManager(new LinearLayoutManager(context));
        listData = new ArrayList<>();
        // The adapter starts with the same empty list object that getListData returns.
        adapter = new PopupAdapter(R.layout.item_list_more_window3,getListData());
        mListView.setAdapter(adapter);

        // Tapping anywhere on the root outside a list row closes the popup with the exit
        // animation.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void showWindowAtDown(View anchor) {


        // Acts as a toggle: calling it while the popup is open hides it instead of showing it
        // again.
        if(isShowing()) dismiss();
        else {
            // The enter animation is started before showAsDropDown, so the list is already
            // off-screen when the window first draws.
            playAmin(true);
            showAsDropDown(anchor);
        }



    }

    @Override
    public void dismiss() {
        // The base dismiss is not called here; the exit animation's end listener calls it.
        playAmin(false);
    }

    /**
     * 动画效果
     * @param isShow
     */
    private void playAmin(boolean isShow) {

        // measure(0, 0) passes unspecified specs, so the list reports its full natural height,
        // which sets how far it has to slide.
        mListView.measure(0, 0);
        int height = mListView.getMeasuredHeight();

        if(isShow){

            ObjectAnimator rootAlpha = ObjectAnimator.ofFloat(mBg, "alpha", 0f,0.5f).setDuration(500);
            // For a measured height of 300 px, the list moves from translationY -300 to 0 over 500
            // ms while the background fades to half alpha.
            ObjectAnimator listTran = ObjectAnimator.ofFloat(mListView, "translationY", -height + 0f
                                                             , 0f).setDuration(500);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(rootAlpha).with(listTran);
            animatorSet.start();
        }else {

            ObjectAnimator rootAlpha = ObjectAnimator.ofFloat(mBg, "alpha", 0.5f,0f).setDuration(300);
            ObjectAnimator listTran = ObjectAnimator.ofFloat(mListView, "translationY", 0f
                    , -height + 0f).setDuration(300);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(rootAlpha).with(listTran);
            animatorSet.start();
            // The listener is added after start, but it still receives the end callback. Only then
            // does HomeSearchWindow.super.dismiss actually remove the window.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    HomeSearchWindow.super.dismiss();
                }
            });
        }


    }

    public List<SelectBean> getListData() {
        return listData;
    }

    /**
     * A null list is ignored, so the current rows and listData stay as they were.
     */
    public void setNewData(List<SelectBean>data){

        if(data!=null){
            this.listData = data;
            adapter.setNewData(data);
        }

    }


    private class PopupAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

        public PopupAdapter(int layoutResId, List<SelectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder,
                               final SelectBean listData) {
            baseViewHolder.setText(R.id.tv_item_more,listData.getDec());
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the row is tapped, not when it was bound, so it
                    // matches the row's current place in the adapter.
                    if(viewClickListener!=null)viewClickListener.OnViewClick(baseViewHolder.getAdapterPosition(),listData.getDec());
                    dismiss();
                }
            });
        }
    }

    public void setOnViewClickListener(OnViewClickListener viewClickListener){
        this.viewClickListener = viewClickListener;

    }

    public interface OnViewClickListener{
        void OnViewClick(int position,String data);
    }
}
