// Stand-in for com.chad.library.adapter.base.BaseMultiItemQuickAdapter of
// BaseRecyclerViewAdapterHelper 2.x (not served by any registry). Written from this app's use: a
// BaseQuickAdapter whose items name their row type (MultiItemEntity.getItemType) and whose
// subclasses register one item layout per type with addItemType.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int index) {
        return mData.get(index).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        int layoutId = layouts.get(viewType, -1);
        if (layoutId == -1) {
            throw new IllegalStateException("No layout added with addItemType for row type " + viewType);
        }
        return layoutId;
    }
}
