/*
 * Shows chat conversations as rows with a circular avatar, the peer's name, a preview of the last
 * message, the update time and an unread badge. A tap opens ChatActivity and passes the peer's
 * user id, target type and avatar URL as extras.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ChatListBean;
import com.midanor.jadewrench.ui.activity.ChatActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class ContactListAdapter extends BaseQuickAdapter<ChatListBean.DataBean.ListBean, BaseViewHolder> {

    public ContactListAdapter(int layoutResId, List<ChatListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ChatListBean.DataBean.ListBean listBean) {
        GlideImageLoader.loadCircleImage(BaseApplication.getContext(), baseViewHolder.getView(R.id.iv_avatar), listBean.getToUserAvatar());
        baseViewHolder.setText(R.id.tv_name, listBean.getToUserName());
        // Type 1 shows the message text and type 2 shows the fixed label "图片". Any other type sets
        // nothing, so the view keeps whatever text it last held.
        switch (listBean.getLastMsgType()) {
            case 1: { //文字
                baseViewHolder.setText(R.id.tv_secondTips, listBean.getLastContent());
            }
            break;
            case 2: { //图片
                baseViewHolder.setText(R.id.tv_secondTips, "图片");
            }
            break;
        }
        baseViewHolder.setText(R.id.tv_time, listBean.getUpdateTimeStr());
        int unreadCount = listBean.getUnreadCount();
        // The badge appears only when the count is above zero; a zero or negative count hides it.
        if (unreadCount > 0) {
            baseViewHolder.setVisible(R.id.tv_msgNum, true);
            // Prepending "" passes a String. Passing a bare int to setText would be taken as a
            // string resource id.
            baseViewHolder.setText(R.id.tv_msgNum, "" + unreadCount);
        } else {
            baseViewHolder.setVisible(R.id.tv_msgNum, false);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseApplication.getContext(), ChatActivity.class);
                // ChatActivity reads these extras under the keys storeUserId, type and avatarUrl.
                intent.putExtra("storeUserId", listBean.getToUserId());
                intent.putExtra("type", listBean.getTargetType());
                intent.putExtra("avatarUrl", listBean.getToUserAvatar());
                // This flag is needed because the activity is started from the application
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getContext().startActivity(intent);
            }
        });
    }
}
