/*
 * Each security-question entry fills the single text view of the popup list row with its question
 * text.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SecurityRecoveryBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 描述:安全口令 popupwindows 列表
 */
public class ListPopupAdapter extends CommonAdapter<SecurityRecoveryBean.DataBean> {
    public ListPopupAdapter(Context context, int layoutId, List<SecurityRecoveryBean.DataBean> lists) {
        super(context, layoutId, lists);
    }

    @Override
    protected void convert(ViewHolder holder, SecurityRecoveryBean.DataBean listsBean, int position) {
        // Only the question text is shown; no other field of the entry reaches the row.
        holder.setText(R.id.item_listview_popup_list, listsBean.getQuestion());
    }
}
