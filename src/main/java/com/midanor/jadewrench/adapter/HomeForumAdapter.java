/*
 * Binds one forum per row and wires two actions. A tap on the row starts ForumHomePageActivity
 * with the forum's id, name and image as forumId, title and photo. The follow box starts checked
 * when isFollow is "1". A click on the box goes to the listener set through
 * setOnItemClickListener, together with the item's index and the box itself. Until a listener is
 * set, follow clicks do nothing.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.HomeForumBean;
import com.midanor.jadewrench.ui.activity.ForumHomePageActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 首页论坛列表: one forum per row (image, name, introduction) with a follow box; the box goes to
 * the page through onItemClickListener, a tap on the row opens the forum's page.
 */
public class HomeForumAdapter extends BaseQuickAdapter<HomeForumBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called, and convert checks for null before each
     * use.
     */
    private onItemClickListener mOnItemClickListener;

    public HomeForumAdapter(int layoutResId, List<HomeForumBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeForumBean.DataBean.ListBean item) {
        // The image value is loaded as given, with no host prefix added.
        GlideImageLoader.loadImage(BaseApplication.getContext(), (ImageView) helper.getView(R.id.iv_img_home_forum), item.getImage());
        helper.setText(R.id.tv_name_home_forum, item.getName());
        helper.setText(R.id.tv_introduction_home_forum, item.getIntroduction());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the clicked view's own context to start the forum page.
                v.getContext().startActivity(new Intent(v.getContext(), ForumHomePageActivity.class)
                        .putExtra("forumId", item.getId())
                        .putExtra("title", item.getName())
                        .putExtra("photo", item.getImage()));
            }
        });
        final CheckBox cb = helper.getView(R.id.cb_attention_home_forum);
        // Calling equals on the literal also leaves the box unchecked when isFollow is null; any
        // value other than "1" means not followed.
        cb.setChecked("1".equals(item.getIsFollow()));
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The index is looked up at click time, so it stays right after rows above it
                    // change, and it is -1 if the item has left the data. A CheckBox toggles
                    // itself before onClick runs, so the listener receives the box already showing
                    // the new state.
                    mOnItemClickListener.AttentionButtonClickListener(getData().indexOf(item), cb);
                }
            }
        });
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface onItemClickListener {
        void AttentionButtonClickListener(int position, CheckBox checkBox);
    }
}
