/*
 * Shows one parent's children while keeping a single chosen child across every parent. itemBean is
 * the parent whose children are shown; lastItemBean and lastPosition locate the child chosen last,
 * which may belong to another parent. A tap unflags that child, flags the tapped one, moves the
 * last pointers to it and rebinds the whole list. The callback reports the parent and position,
 * and setData updates the shown and last-chosen parents without touching lastPosition.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;

import java.util.List;

/**
 * Right column of the machine classify picker: the shown parent's children, one child chosen
 * across all parents. Choosing one clears the child chosen before (under lastItemBean at
 * lastPosition) and reports the new parent and position.
 */
public class AddClassifyChildAdapter extends BaseQuickAdapter<SelectClassifyBean.DataBean.CategoryListBean.ChildBean, BaseViewHolder> {

    /**
     * The parent whose children this adapter currently shows; it is recorded as lastItemBean on a
     * tap.
     */
    private SelectClassifyBean.DataBean.CategoryListBean itemBean;
    /**
     * The parent holding the child chosen last, or null when nothing was chosen.
     */
    private SelectClassifyBean.DataBean.CategoryListBean lastItemBean;
    /**
     * Index of the chosen child within lastItemBean's children.
     */
    private int lastPosition;
    private OnSelectPosition onSelectPosition;

    public interface OnSelectPosition {
        void SelectPosition(SelectClassifyBean.DataBean.CategoryListBean itemBean, int position);
    }

    public AddClassifyChildAdapter(int layoutResId, List<SelectClassifyBean.DataBean.CategoryListBean.ChildBean> data,
                                   SelectClassifyBean.DataBean.CategoryListBean itemBean,
                                   SelectClassifyBean.DataBean.CategoryListBean lastItemBean, int lastPosition) {
        super(layoutResId, data);
        this.itemBean = itemBean;
        this.lastItemBean = lastItemBean;
        this.lastPosition = lastPosition;
    }

    public void setOnSelectPosition(OnSelectPosition onSelectPosition) {
        this.onSelectPosition = onSelectPosition;
    }

    /**
     * The parent now shown and the one whose child was chosen last.
     */
    public void setData(List<SelectClassifyBean.DataBean.CategoryListBean.ChildBean> data,
                        SelectClassifyBean.DataBean.CategoryListBean itemBean,
                        SelectClassifyBean.DataBean.CategoryListBean lastItemBean) {
        // lastPosition is kept, so it must still index lastItemBean's children; the click
        // bounds-checks it.
        this.itemBean = itemBean;
        this.lastItemBean = lastItemBean;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final SelectClassifyBean.DataBean.CategoryListBean.ChildBean item) {
        baseViewHolder.setText(R.id.tv_name_addCategory, item.getName());
        baseViewHolder.setVisible(R.id.img_select, item.isSelect());
        baseViewHolder.getView(R.id.tv_name_addCategory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bounds check keeps a stale position from throwing when lastItemBean's
                // children have changed.
                if (lastItemBean != null && lastPosition >= 0 && lastPosition < lastItemBean.getChild().size()) {
                    lastItemBean.getChild().get(lastPosition).setSelect(false);
                }
                item.setSelect(true);
                lastItemBean = itemBean;
                lastPosition = baseViewHolder.getAdapterPosition();
                // The whole list is rebound because the cleared child can be any row here, or none
                // if it was in another parent's list.
                notifyDataSetChanged();
                if (onSelectPosition != null) {
                    onSelectPosition.SelectPosition(itemBean, lastPosition);
                }
            }
        });
    }
}
