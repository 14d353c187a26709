/*
 * Binds each ScreenModel to one checkable cell through CommonAdapter. The adapter keeps no
 * selection of its own, so a change shows only after the models change and the adapter is
 * refreshed.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ScreenModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 筛选格子: one checkable cell per choice; the chosen one (isSelect) shows checked.
 */
public class ScreenAdapter extends CommonAdapter<ScreenModel> {

    public ScreenAdapter(Context context, int layoutId, List<ScreenModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ScreenModel item, int position) {
        viewHolder.setText(R.id.cb_screen_spot, item.getName());
        viewHolder.setChecked(R.id.cb_screen_spot, item.isSelect());
    }
}
