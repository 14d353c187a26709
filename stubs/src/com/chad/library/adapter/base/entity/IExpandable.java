// Stand-in for com.chad.library.adapter.base.entity.IExpandable of BaseRecyclerViewAdapterHelper
// 2.x (not served by any registry). A list item with sub items that BaseQuickAdapter.expand /
// collapse show and hide right below it.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
