/*
 * Sends chat text and images and loads paged chat history. Each method builds an Observable from
 * NetworkUtils, runs it on the io scheduler, switches to the Android main thread and forwards the
 * NetworkSubscriber result to the caller's callback. loadData keeps the requested page in
 * mCurrentPage so that a failed load can roll it back.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.ChatMsgBean;
import com.midanor.jadewrench.model.bean.ChatRecordBean;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatModel extends Model3 {

    /**
     * Holds the page of the latest loadData call. It is reset to that call's pageNum each time and
     * decremented when that load fails, unless it is 1.
     */
    private int mCurrentPage;

    public ChatModel(Context context) {
        super(context);
    }

    public void sendMessage(String userId, String projectId, int messageType, String messageContent, final Callback<ChatMsgBean> callback) {
        Observable<ChatMsgBean> observable = NetworkUtils.getPersonCenterServiceApi().sendMessage(userId, projectId, messageType, messageContent);
        // subscribeOn puts the request on the io scheduler and observeOn delivers the result on
        // the main thread, so the callback may update views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), false, new NetworkSubscriber.Callback<ChatMsgBean>() {
                    @Override
                    public void onSuccess(ChatMsgBean chatMsgBean) {
                        callback.onSuccess(chatMsgBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onFailure(message);
                    }
                }));
    }

    public void loadData(int pageNum, String projectId, String keyWord, String messageType, int type, final Callback<ChatRecordBean> callback) {
        mCurrentPage = pageNum;
        // The page size is fixed at 20 records.
        Observable<ChatRecordBean> observable = NetworkUtils.getPersonCenterServiceApi().getChatRecord(pageNum, projectId, 20, keyWord,
                messageType, type);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), false, new NetworkSubscriber.Callback<ChatRecordBean>() {
                    @Override
                    public void onSuccess(ChatRecordBean chatRecordBean) {
                        callback.onSuccess(chatRecordBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.show(getContext(), message);
                        // A failed later page steps back so the same page is asked for again,
                        // while page 1 stays 1. For example, a failed load of page 4 reports "3",
                        // and a failed load of page 1 reports "1".
                        if (mCurrentPage != 1) {
                            mCurrentPage--;
                        }
                        // The message text has already been toasted, so the callback receives the
                        // rolled-back page number as a string instead of the error message.
                        callback.onFailure("" + mCurrentPage);
                    }
                }));
    }

    /**
     * Only the file at fileUrl is uploaded, tagged with uploadType chat; receiveUserId, projectId
     * and messageType are not sent by this method.
     */
    public void sendImage(String receiveUserId, String projectId, int messageType, String fileUrl, final Callback<ImageBean> callback) {

        Map<String, String> params = new ArrayMap<>();
        params.put("uploadType", "chat");
        List<MultipartBody.Part> parts = NetworkUtils.fileToMultipartBody(new File(fileUrl), params);
        Observable<ImageBean> observable = NetworkUtils.getUploadFileApi().uploadImage(parts);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), false, new NetworkSubscriber.Callback<ImageBean>() {
                    @Override
                    public void onSuccess(ImageBean chatMsgBean) {
                        callback.onSuccess(chatMsgBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onFailure(message);
                    }
                }));
    }
}
