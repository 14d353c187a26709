/*
 * Lists chat conversations, one per row, each with an icon picked from the conversation's trade
 * code, a title, a preview, a time and an unread badge. Tapping a row opens ChatActivity. Its
 * extras come from that row's data plus fixed values for the conversation type, title and avatar.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MessageChatListBean;
import com.midanor.jadewrench.ui.activity.ChatActivity;

import java.util.List;

public class MessageChatListAdapter extends BaseQuickAdapter<MessageChatListBean.DataBean.ChatListBean, BaseViewHolder> {

    public MessageChatListAdapter(int layoutResId, List<MessageChatListBean.DataBean.ChatListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MessageChatListBean.DataBean.ChatListBean dataBean) {
        ImageView imgView = baseViewHolder.getView(R.id.img_msg);
        // Codes "1" to "5" each have their own icon and "6" and "7" share one. Any other code sets
        // nothing, so the row keeps whatever image the recycled view held. A null code throws
        // NullPointerException, because a string switch calls hashCode.
        switch (dataBean.getTrade()) {
            case "1":
                imgView.setImageResource(R.drawable.ic_chat_id1);
                break;
            case "2":
                imgView.setImageResource(R.drawable.ic_chat_id2);
                break;
            case "3":
                imgView.setImageResource(R.drawable.ic_chat_id3);
                break;
            case "4":
                imgView.setImageResource(R.drawable.ic_chat_id4);
                break;
            case "5":
                imgView.setImageResource(R.drawable.ic_chat_id5);
                break;
            case "6":
            case "7":
                imgView.setImageResource(R.drawable.ic_chat_id6);
                break;
        }
        baseViewHolder.setText(R.id.txt_msg_title, dataBean.getTitle());
        // Only message type "1" is text; every other type previews as the fixed word for a
        // picture.
        baseViewHolder.setText(R.id.txt_msg_content, "1".equals(dataBean.getMsgType()) ? dataBean.getContent() : "图片");
        baseViewHolder.setText(R.id.txt_msg_time, dataBean.getDate());
        baseViewHolder.setText(R.id.txt_msg_num, dataBean.getUnReadCount());
        // The badge hides for "0", an empty string or null; any other value, even a non-numeric
        // one, is shown as is.
        baseViewHolder.setVisible(R.id.txt_msg_num, !("0".equals(dataBean.getUnReadCount()) || TextUtils.isEmpty(dataBean.getUnReadCount())));
        baseViewHolder.getView(R.id.rl_msg_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseApplication.getContext(), ChatActivity.class);
                intent.putExtra("storeUserId", dataBean.getToUserId());
                // An empty or null count becomes 0; a non-numeric count makes parseInt throw
                // NumberFormatException on tap.
                intent.putExtra("unReadNum", TextUtils.isEmpty(dataBean.getUnReadCount()) ? 0 : Integer.parseInt(dataBean.getUnReadCount()));
                intent.putExtra("type", 1);
                intent.putExtra("title", "补疑");
                intent.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                // Target "1" passes through unchanged; any other target is joined with the trade
                // code, e.g. target "42" and trade "3" give "42|3".
                intent.putExtra("targetId", "1".equals(dataBean.getTargetId()) ? "1" : (dataBean.getTargetId() + "|" + dataBean.getTrade()));
                intent.putExtra("intentType", dataBean.getTrade());
                intent.putExtra("intentId", dataBean.getTargetId());
                // Required because the activity is started from the application context rather
                // than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getContext().startActivity(intent);
            }
        });
    }

}
