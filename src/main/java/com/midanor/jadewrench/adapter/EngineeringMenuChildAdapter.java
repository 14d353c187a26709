/*
 * Lists child scrap categories as checkboxes. Binding copies each bean's check flag into its
 * checkbox. Row taps are passed, with the bean and its position, to an OnSelectItemListener, and
 * nothing in the adapter writes the flag.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;

import java.util.List;

public class EngineeringMenuChildAdapter extends BaseQuickAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean, BaseViewHolder> {

    private OnSelectItemListener mOnSelectItemListener;

    public EngineeringMenuChildAdapter(int layoutResId, List<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean) {
        baseViewHolder.setText(R.id.cb_item_right, bean.getName());
        CheckBox cb_item_right = baseViewHolder.getView(R.id.cb_item_right);
        // The checkbox follows the bean on every bind, so a recycled row shows the flag of its new
        // bean.
        cb_item_right.setChecked(bean.isCheck());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnSelectItemListener != null){
                    // The position is read at click time. The holder is used inside the listener,
                    // so it must stay effectively final.
                    mOnSelectItemListener.onSelectItem(bean, baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * A null argument is ignored, so an existing listener cannot be cleared through this method.
     */
    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        if(onSelectItemListener != null){
            this.mOnSelectItemListener = onSelectItemListener;
        }
    }

    /**
     * Implementations receive the tapped bean and its adapter position.
     */
    public interface OnSelectItemListener {
        void onSelectItem(ScrapCategoryBean.DataBean.CategoryListBean.ChildBean bean, int position);
    }
}
