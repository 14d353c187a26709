/*
 * Builds chat items locally for outgoing text and image messages and adds them to the chat view.
 * Each send method does nothing for an empty message. Otherwise, if a view is attached, it fills a
 * ChatItemBean with the content, an avatar and user id read from preferences, the current time in
 * two formats, the target id and the id of a fresh ChatMsgBean, then calls addMessage.
 * sendWebSocketMessage sets type 1. sendWebSocketImg sets type 2 and first clears the view's input
 * field.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.utils.TimeUtils;
import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ChatModel;
import com.midanor.jadewrench.model.bean.ChatItemBean;
import com.midanor.jadewrench.model.bean.ChatMsgBean;
import com.midanor.jadewrench.ui.activity.interfaces.IChatView;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewChatPresenterImpl extends BasePresenter2<IChatView> {

    private ChatModel mModel;
    private List<ChatItemBean> mListData;
    private int mCurrentPage;
    private String startTime;
    private boolean isMore = false;
    private boolean isRequest;
    /**
     * Kept for the preferences lookup of userId when an item is built.
     */
    private Context context;
    public NewChatPresenterImpl(Context context, IChatView iChatView) {
        super(context,iChatView);
        this.context = context;
        mModel = new ChatModel(context);
        mListData = new ArrayList<>();
        startTime = "";
        mCurrentPage = 1;
        isRequest = true;
    }
    public void sendWebSocketMessage(String message, String targetUserId, String userId, int type, String name) {
        ChatMsgBean bean = new ChatMsgBean();
        // An empty or null message falls through with no item and no message to the user.
        if (TextUtils.isEmpty(message)) {
            // 发送的消息为空
        } else {
            if("1".equals(targetUserId));
            // With no attached view the item is never built, so nothing is shown.
            if (getView() != null) {
                String avatar = PreferencesUtils.getString(getContext(), "avatar");
                ChatItemBean chatItemBean = new ChatItemBean();
                chatItemBean.setContent(message);
                chatItemBean.setFromUserAvatar(avatar);
                chatItemBean.setType(1);
                // The same moment is stored twice: date2String2 fills createTime and date2String
                // fills createTimeStr.
                chatItemBean.setCreateTime(TimeUtils.date2String2(new Date()));
                chatItemBean.setCreateTimeStr(TimeUtils.date2String(new Date()));
                chatItemBean.setTargetId(targetUserId);
                chatItemBean.setUserId(PreferencesUtils.getString(context,"userId"));
                // The id is taken from a ChatMsgBean created at the start of the call and not
                // otherwise filled.
                chatItemBean.setId(bean.getId());
                getView().addMessage(chatItemBean);
            }
        }
    }
    public void sendWebSocketImg(String message, String targetUserId, String userId, int type, String name) {
        ChatMsgBean bean = new ChatMsgBean();
        // Empty or null content is ignored, exactly as in sendWebSocketMessage.
        if (TextUtils.isEmpty(message)) {
            // 发送的消息为空
        } else {
            if("1".equals(targetUserId));
            if (getView() != null) {
                // The input field is cleared before the image item is added.
                getView().clearEdiText();
                String avatar = PreferencesUtils.getString(getContext(), "avatar");
                ChatItemBean chatItemBean = new ChatItemBean();
                chatItemBean.setContent(message);
                chatItemBean.setFromUserAvatar(avatar);
                // Type 2 is the only difference in the item from the text path's type 1.
                chatItemBean.setType(2);
                chatItemBean.setCreateTime(TimeUtils.date2String2(new Date()));
                chatItemBean.setCreateTimeStr(TimeUtils.date2String(new Date()));
                chatItemBean.setTargetId(targetUserId);
                chatItemBean.setUserId(PreferencesUtils.getString(context,"userId"));
                chatItemBean.setId(bean.getId());
                getView().addMessage(chatItemBean);
            }
        }
    }

}
