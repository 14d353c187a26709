/*
 * Binds a flat list of child categories, writing each ChildListBean's name into the cb_item_right
 * view of its row; the rows get no click handling here.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ChildListBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ShopClassifyThreeAdapter extends CommonAdapter<ChildListBean> {
    public ShopClassifyThreeAdapter(Context context, int layoutId, List<ChildListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ChildListBean item, int position) {
        holder.setText(R.id.cb_item_right, item.getCategoryName());
    }


}
