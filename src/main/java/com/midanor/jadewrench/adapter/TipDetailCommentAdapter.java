package com.midanor.jadewrench.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.TipDetailCommentBean;
import com.midanor.jadewrench.ui.dialog.ReportDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

/**
 * Lists comments on a post. Each row shows the author, time, HTML-rendered content and a round
 * avatar from the static-web prefix. A nested vertical list of replies appears only when the
 * comment has replies. The report action opens a report dialog through the hosting activity's
 * fragment manager. The comment action hands the item and its position to an optional
 * ReplyListener.
 */
public class TipDetailCommentAdapter extends BaseQuickAdapter<TipDetailCommentBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * Optional. With none set, tapping the comment action does nothing.
     */
    private ReplyListener mReplyListener;

    public TipDetailCommentAdapter(int layoutResId, List<TipDetailCommentBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final TipDetailCommentBean.DataBean.ListBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.circleImg);
        baseViewHolder.setText(R.id.tv_name, item.getAccount());
        baseViewHolder.setText(R.id.tv_time, item.getPublishTime());
        // The content is parsed as HTML, so tags in it are rendered, not shown as text.
        baseViewHolder.setText(R.id.tv_content, Html.fromHtml(item.getContent()));
        GlideImageLoader.loadCircleImage(BaseApplication.getContext(), imageView, "https://cdn.example/static-web/" + item.getAvatar());

        //设置数据
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rv_view);
        List<TipDetailCommentBean.DataBean.ChildListBean> postChildList = item.getPostChildList();
        // A null or empty reply list hides the nested list, so a recycled row doesn't keep replies
        // it no longer has.
        if(postChildList != null&&postChildList.size() >0){
            recyclerView.setVisibility(View.VISIBLE);
            setupChildList(recyclerView,postChildList);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        //举报
        baseViewHolder.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            // The cast requires the item view's context to be an AppCompatActivity. Any other
            // context throws ClassCastException on tap.
            @Override
            public void onClick(View v) {
                // The row's view belongs to the screen, whose fragment manager shows the dialog.
                DialogUtils.showReportDialog(((AppCompatActivity) v.getContext()).getSupportFragmentManager(),
                        BaseApplication.getContext(), "举报", "13",item.getId(), new ReportDialog.ReportCallback() {
                            @Override
                            public void onSuccess() {
                                // The success toast appears only when the dialog reports success
                                // through its callback.
                                ToastUtils.show(BaseApplication.getContext(),"举报成功");
                            }
                        });
            }
        });
        //评论
        baseViewHolder.getView(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReplyListener != null) {
                    // Taken at tap time, so the index is current even if rows moved after binding.
                    int position = baseViewHolder.getAdapterPosition();
                    mReplyListener.onReply(item,position);
                }
            }
        });
    }

    /**
     * 设置评论信息的二级评论
     * @param recyclerView
     * @param postChildList
     */
    private void setupChildList(RecyclerView recyclerView, List<TipDetailCommentBean.DataBean.ChildListBean> postChildList) {
        // Builds a new child adapter for this comment's replies on each bind, replacing the
        // previous one.
        TipDetailCommentChildAdapter childAdapter = new TipDetailCommentChildAdapter(R.layout.item_childlist_tip_detial_comment,postChildList);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        // Adds a divider only once, so recycled holders keep a single divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext(),1));
        }
        recyclerView.setAdapter(childAdapter);
    }

    /**
     * Stores a single listener. A later call replaces it, and null disables replies.
     */
    public void setOnReplyListener(ReplyListener replyListener) {
        mReplyListener = replyListener;
    }

    public interface ReplyListener {
        /**
         * Receives the tapped comment and its adapter position.
         */
        void onReply(TipDetailCommentBean.DataBean.ListBean item, int position);
    }
}
