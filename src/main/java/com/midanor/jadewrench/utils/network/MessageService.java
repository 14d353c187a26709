/*
 * A Retrofit interface that declares the mail and chat endpoints, each returning an RxJava
 * Observable of a response bean. Methods that send @Field values need @FormUrlEncoded so the
 * values are sent as a form body; methods without fields send a POST with no parameters. Paged
 * calls take a page number and a page size as form fields.
 */
package com.midanor.jadewrench.utils.network;

import com.midanor.jadewrench.model.bean.ChatListBean;
import com.midanor.jadewrench.model.bean.LeftMessageBean;
import com.midanor.jadewrench.model.bean.MessageBean;
import com.midanor.jadewrench.model.bean.MessageListBean;
import com.midanor.jadewrench.model.bean.NoReadMessage;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 消息服务接口
 */

public interface MessageService {

    /**
     * 获取新邮件数量
     */
    @FormUrlEncoded
    @POST("mail/user/count")
    Observable<NoReadMessage> getNoReadMessageCount(@Field("lastTime") String lastTime);


    /**
     * This endpoint has no fields, so it is not marked FormUrlEncoded.
     */
    @POST("mail/getMailList")
    Observable<MessageBean> getMessageList();


    @FormUrlEncoded
    @POST("chat/queryChattingList")
    Observable<ChatListBean> getChatList(@Field("pages") int pages, @Field("pageSize") int pageSize);


    @POST("chat/getUnreadCount")
    Observable<LeftMessageBean> getLeftMessageCount();


    @FormUrlEncoded
    @POST("mail/getMailMessageList")
    Observable<MessageListBean> getMessageList(@Field("moduleId") String moduleId,
                                               @Field("pages") int pages,
                                               @Field("pageSize") int pageSize);

}
