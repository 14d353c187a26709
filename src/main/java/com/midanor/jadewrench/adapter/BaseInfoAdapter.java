/*
 * Shows each SelectBean's description in a list row and lets callers swap the whole data set in
 * place.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class BaseInfoAdapter extends CommonAdapter<SelectBean> {

    public BaseInfoAdapter(Context context, int layoutId, List<SelectBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SelectBean o, int position) {
        holder.setText(R.id.cb_view_baseInfo, o.getDec());//显示数据
    }


    /**
     * Replaces the contents of the adapter's own list rather than its reference, then redraws
     * every row.
     */
    public void setData(List<SelectBean> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

}
