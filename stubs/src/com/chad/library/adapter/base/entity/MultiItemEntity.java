// Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity of BaseRecyclerViewAdapterHelper
// 2.x (not served by any registry). An item of a BaseMultiItemQuickAdapter names its row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The row type, as registered with BaseMultiItemQuickAdapter.addItemType. */
    int getItemType();
}
