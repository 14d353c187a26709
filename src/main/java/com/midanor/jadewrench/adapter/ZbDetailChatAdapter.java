/*
 * Fills each row of a list view with one question-and-answer record by putting its question and
 * answer into two text labels; convert runs once for each row the list shows.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MtDoubListBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ZbDetailChatAdapter extends CommonAdapter<MtDoubListBean> {
    public ZbDetailChatAdapter(Context context, int layoutId, List<MtDoubListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MtDoubListBean item, int position) {
        holder.setText(R.id.txt_ask_content,item.getQuestion());
        holder.setText(R.id.txt_answer_content,item.getAnswer());
    }

}
