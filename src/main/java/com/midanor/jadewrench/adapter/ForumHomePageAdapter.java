/*
 * Binds each post's avatar, nickname, subject and publish time, and sets the follow box from
 * isFollow. The adapter neither changes the follow state nor opens posts itself. Both taps go to
 * the single listener with the adapter position read at tap time, and the caller acts on the box
 * or the post id.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ForumHomePageListDataBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 论坛主页帖子列表: the poster's avatar and name, the subject, the time and a follow box per tip.
 * A tap on the row or on the box goes to the page through onItemClickListener.
 */
public class ForumHomePageAdapter extends BaseQuickAdapter<ForumHomePageListDataBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Null until set; without it, both taps do nothing.
     */
    private onItemClickListener mOnItemClickListener;

    public ForumHomePageAdapter(int layoutResId, List<ForumHomePageListDataBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ForumHomePageListDataBean.DataBean.ListBean item) {
        GlideImageLoader.loadImage(BaseApplication.getContext(), (ImageView) helper.getView(R.id.iv_avatar_home_page), item.getAvatar());
        helper.setText(R.id.tv_name_home_page, item.getNickName());
        helper.setText(R.id.tv_subject_home_page, item.getSubject());
        helper.setText(R.id.tv_time_home_page, item.getPublishTime());
        final CheckBox cb = helper.getView(R.id.cb_attention_home_page);
        // Only the string 1 checks the box; any other value, null included, unchecks it.
        cb.setChecked("1".equals(item.getIsFollow()));
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // By the time onClick runs, the CheckBox has already toggled itself, so the
                    // box passed shows the state after the tap.
                    mOnItemClickListener.AttentionButtonClickListener(helper.getAdapterPosition(), cb);
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The id comes from the item bound to this row when convert ran.
                    mOnItemClickListener.onViewItemClickListener(helper.getAdapterPosition(), item.getId());
                }
            }
        });
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface onItemClickListener {
        void AttentionButtonClickListener(int position, CheckBox cb);

        void onViewItemClickListener(int position, String id);
    }
}
