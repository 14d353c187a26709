/*
 * Lists forum comments, each showing a thread name, publish time and HTML-rendered content. An
 * account name is also shown depending on a mode string set through setType. Tapping a row opens
 * the thread detail screen with the thread id as "id" and the sub-forum id as "forumId".
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.CommentBean;
import com.midanor.jadewrench.ui.activity.TipDetailActivity;

import java.util.List;

public class MyCommentAdapter extends BaseQuickAdapter<CommentBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Selects the name display in convert: "1" shows the account name, "2" hides the name view. It
     * is null until setType is called.
     */
    private String mType;

    public MyCommentAdapter(int layoutResId, List<CommentBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean.DataBean.ListBean commentBean) {
        holder.setText(R.id.tv_title, commentBean.getThreadName());
        TextView tvName = holder.getView(R.id.tv_name);
        // For null or any other value neither branch runs, so the name view keeps whatever
        // visibility and text it had from its previous binding.
        if("1".equals(mType)){
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(commentBean.getAccount());
        }else if("2".equals(mType)){
            tvName.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_date, commentBean.getPublishTime());
        // Html.fromHtml turns markup in the content into styled text, so tags are rendered rather
        // than shown literally.
        holder.setText(R.id.tv_content, Html.fromHtml(commentBean.getContent()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseApplication.getContext(), TipDetailActivity.class);
                intent.putExtra("id",commentBean.getThreadId());
                intent.putExtra("forumId",commentBean.getSubForumId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Affects rows bound after the call; rows already on screen change only once the adapter
     * rebinds them, for example after notifyDataSetChanged.
     */
    public void setType(String type){
        this.mType = type;
    }
}
