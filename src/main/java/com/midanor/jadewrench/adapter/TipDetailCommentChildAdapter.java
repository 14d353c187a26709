/*
 * Fills one reply row under a comment with the replier's account, publish time and text.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.TipDetailCommentBean;

import java.util.List;

public class TipDetailCommentChildAdapter extends BaseQuickAdapter<TipDetailCommentBean.DataBean.ChildListBean, BaseViewHolder> {

    public TipDetailCommentChildAdapter(int layoutResId, List<TipDetailCommentBean.DataBean.ChildListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final TipDetailCommentBean.DataBean.ChildListBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getAccount());
        baseViewHolder.setText(R.id.tv_time, item.getPublishTime());
        // Set as plain text, unlike the parent comment, whose content is rendered as HTML.
        baseViewHolder.setText(R.id.tv_content, item.getContent());
    }

}
