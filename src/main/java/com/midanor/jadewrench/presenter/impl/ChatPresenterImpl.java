/*
 * Drives a chat screen. It sends text and image messages over a WebSocket and shows each one at
 * once as a local bubble. It also pages history from the server into a local greenDAO table, then
 * reads that table back 20 rows at a time for display. When the server returns a list, loadData
 * stores it and then calls queryData, which reads the rows just older than startTime, moves
 * startTime back and prepends them to mListData. mCurrentPage, startTime, isMore and isRequest are
 * state shared across these calls. Failed loads roll mCurrentPage back by one unless it is already
 * 1.
 */
package com.midanor.jadewrench.presenter.impl;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.utils.TimeUtils;
import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.downloader.greendao.ChatItemBeanDao;
import com.midanor.jadewrench.model.ChatModel;
import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.bean.ChatItemBean;
import com.midanor.jadewrench.model.bean.ChatRecordBean;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.ui.activity.interfaces.IChatView;
import com.midanor.jadewrench.ui.widget.WebSocketMessageModel;
import com.midanor.jadewrench.ui.widget.WebSocketUtil;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatPresenterImpl extends BasePresenter2<IChatView> {

    ProgressDialog progressDialog;
    /**
     * Messages handed to the view, oldest first: older local pages are inserted at index 0 and
     * insertLastData appends at the end.
     */
    private List<ChatItemBean> mListData;
    private boolean isMore = false; // true表示已没有更多数据
    /**
     * Server page number sent by loadData; callers move it with setCurrentPage, and failures in
     * loadData or queryData step it back by one unless it is 1.
     */
    private int mCurrentPage;
    /**
     * Empty means queryData reads the newest rows; afterwards it holds the CreateTime of the
     * oldest row shown, and the next local page reads only rows strictly older than it.
     */
    private String startTime; // 页面第一条消息的创建时间
    private ChatModel mModel;
    private Context context;

    public ChatPresenterImpl(Context context, IChatView view) {
        super(context, view);
        this.context = context;
        mModel = new ChatModel(context);
        mListData = new ArrayList<>();
        mCurrentPage = 1;
        startTime = "";
        // Starts true; loadData sets it to false when a database insert throws, and queryData sets
        // it back to true when a local page comes up short.
        isRequest = true;

    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    /**
     * 发送信息
     *
     * @param toUserId   接受人的userid
     * @param targetId   发送目标id
     * @param secondType
     * @param targetType
     */
    public void sendMessage(String toUserId, String targetId, String secondType, int targetType, String content) {
        if (TextUtils.isEmpty(toUserId)) {
            return;
        }

        // The id is a random UUID with its dashes removed, giving 32 hex characters, and the same
        // id goes on both the socket message and the local bubble.
        WebSocketMessageModel model = new WebSocketMessageModel();
        String id = UUID.randomUUID().toString();
        id = id.replaceAll("-", "");
        String fullTargetId = targetId;
        // Every target except "1" is sent with the second type appended: targetId "35" and
        // secondType "2" give "35|2". The bubble below keeps the plain targetId, which is what
        // queryData filters on.
        if (!"1".equals(targetId)) {
            fullTargetId = targetId + "|" + secondType;
        }

        model.setAppkey("Android");
        model.setContent(content);
        model.setSecretkey("");
        model.setTimestamp(TimeUtils.getCurTimeString());
        model.setVersion("15");
        model.setToken(PreferencesUtils.getString(context, "token"));
        model.setId(id);
        // Message type "1" is text, and the bubble below uses type 1, the same type loadData gives
        // the user's own text messages.
        model.setMsgType("1");
        model.setFromUserId(PreferencesUtils.getString(context, "userId"));
        model.setToUserId(toUserId);
        model.setTargetId(fullTargetId);
        model.setTargetType(String.valueOf(targetType));
        model.setSenderType("1");

        WebSocketUtil.getInstance().send(model);


        // The bubble is only added to the view here; it is not written to the local table.
        if (getView() != null) {
            String avatar = PreferencesUtils.getString(getContext(), "avatar");
            ChatItemBean bean = new ChatItemBean();
            bean.setContent(content);
            bean.setFromUserAvatar(avatar);
            bean.setType(1);
            bean.setCreateTime(TimeUtils.date2String2(TimeUtils.getCurTimeDate()));
            Log.e("liaofei", TimeUtils.date2String2(TimeUtils.getCurTimeDate()));
            bean.setCreateTimeStr(TimeUtils.date2String(TimeUtils.getCurTimeDate()));
            bean.setTargetId(targetId);
            bean.setUserId(PreferencesUtils.getString(context, "userId"));
            bean.setId(id);
            getView().addMessage(bean);
        }
    }

    //发送图片
    public void sendImage(String toUserId, String targetId, String secondType, int targetType, String image) {
        // As in sendMessage, an empty recipient returns before anything is uploaded or sent.
        if (TextUtils.isEmpty(toUserId)) {
            return;
        }
        String fullTargetId = targetId;
        if (!"1".equals(targetId)) {
            fullTargetId = targetId + "|" + secondType;
        }
        String finalTargetId = fullTargetId;
        // 先上传图片到服务器,成功后再发送到socket
        mModel.sendImage(toUserId, fullTargetId, targetType, image, new Model3.Callback<ImageBean>() {
            @Override
            public void onSuccess(ImageBean imageBean) {
                String id = UUID.randomUUID().toString();
                id = id.replaceAll("-", "");
                WebSocketMessageModel model = new WebSocketMessageModel();
                model.setAppkey("Android");
                model.setContent("");
                // Only the first returned image path is used, both as the socket path and as the
                // bubble content.
                model.setPath(imageBean.getImage().get(0));
                model.setSecretkey("");
                model.setTimestamp(TimeUtils.getCurTimeString());
                model.setVersion("15");
                model.setToken(PreferencesUtils.getString(context, "token"));
                model.setId(id);
                model.setMsgType("2");
                model.setFromUserId(PreferencesUtils.getString(context, "userId"));
                model.setToUserId(toUserId);
                model.setTargetId(finalTargetId);
                model.setTargetType(String.valueOf(targetType));
                model.setSenderType("1");

                // When the socket is down, this message is not queued or sent. As for text, the user
                // is told, a reconnect is started and no bubble is shown.
                if (WebSocketUtil.getInstance().isConnect()) {
                    WebSocketUtil.getInstance().send(model);
                } else {
                    // socket连接断开时重新连接
                    ToastUtils.show(getContext(), "网络连接断开！请检查您的网络。");
                    WebSocketUtil.getInstance().connect(PreferencesUtils.getString(getContext(), "userId"));
                    // The progress dialog is expected to have been opened by the caller through
                    // showProgressDialog; each exit path here and in onFailure dismisses it.
                    dismissProgressDialog();
                    return;
                }


                if (getView() != null) {
                    getView().clearEdiText();
                    String avatar = PreferencesUtils.getString(getContext(), "avatar");
                    ChatItemBean bean = new ChatItemBean();
                    bean.setContent(imageBean.getImage().get(0));
                    bean.setFromUserAvatar(avatar);
                    // Type 2 is the user's own image, matching the mapping in loadData.
                    bean.setType(2);
                    bean.setCreateTime(TimeUtils.date2String2(new Date()));
                    bean.setCreateTimeStr(TimeUtils.date2String(new Date()));
                    bean.setTargetId(targetId);
                    bean.setUserId(PreferencesUtils.getString(context, "userId"));
                    bean.setId(id);
                    getView().addMessage(bean);

                    // The dialog is dismissed only inside the view-not-null branch, so with no
                    // view attached it stays open.
                    dismissProgressDialog();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                dismissProgressDialog();
                ToastUtils.show(getContext(), errorMsg);
            }
        });

    }

    // 分页加载网络聊天记录
    public void loadData(String toUserId, String targetId, int targetType) {

        // Fetches 20 records for mCurrentPage before startTime. Results arrive on the main thread,
        // so the view calls and database writes below run there.
        NetworkUtils.getPersonCenterServiceApi().getChatRecord(mCurrentPage, startTime, 20, toUserId, targetId, targetType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), false, new NetworkSubscriber.Callback<ChatRecordBean>() {
                    @Override
                    public void onSuccess(ChatRecordBean bean) {
                        if (getView() != null) {
                            getView().finishRefresh();
                            List<ChatItemBean> list = bean.getData().getList();
                            // tempTime starts at the first item's time, so the first item always
                            // compares equal to itself and never shows a time header.
                            String tempTime = "";
                            String userId = PreferencesUtils.getString(getContext(), "userId", "");
                            if (list != null) {
                                if (list.size() > 0) {
                                    tempTime = list.get(0).getCreateTimeStr();
                                }

                                for (ChatItemBean chatItemBean : list) {
                                    String fromUserId = chatItemBean.getFromUserId();
                                    int msgType = chatItemBean.getMsgType();
                                    // Maps sender and message type to a view type: own text 1, own
                                    // image 2, others' text 3, others' image 4, others' msgType 4
                                    // becomes 5. Any other combination keeps whatever type the
                                    // bean already had.
                                    if (userId.equals(fromUserId)) {
                                        if (msgType == 1) {
                                            chatItemBean.setType(1);
                                        } else if (msgType == 2) {
                                            chatItemBean.setType(2);
                                        }
                                    } else {
                                        if (msgType == 1) {
                                            chatItemBean.setType(3);
                                        } else if (msgType == 2) {
                                            chatItemBean.setType(4);
                                        } else if (msgType == 4) {
                                            chatItemBean.setType(5);
                                        }
                                    }

                                    chatItemBean.setFromUserAvatar(chatItemBean.getFromUserAvatar());
                                    chatItemBean.setToUserAvatar(chatItemBean.getToUserAvatar());
                                    chatItemBean.setTargetId(targetId);
                                    chatItemBean.setUserId(PreferencesUtils.getString(context, "userId"));
                                    try {
                                        // 是否显示时间
                                        if (chatItemBean.getCreateTimeStr().equals(tempTime)) {
                                            chatItemBean.setIsShowTime(false);
                                        } else {
                                            chatItemBean.setIsShowTime(true);
                                        }
                                        tempTime = chatItemBean.getCreateTimeStr();
                                        // An exception from the equals call or the insert stops
                                        // the loop, so later items in this page are not stored,
                                        // and it sets isRequest to false.
                                        MyApplication.getDaoInstant().getChatItemBeanDao().insert(chatItemBean);
                                    } catch (Exception e) {
                                        isRequest = false;
                                        break;
                                    }
                                }
                                Log.e("xuxu", "isRequest==" + isRequest);
                                // A page shorter than 20 means the server has nothing older: 13
                                // rows set isMore to true and tell the view there is no more data.
                                isMore = list.size() < 20;
                                if (isMore) {
                                    getView().setNoMoreData();
                                }
                                // The server rows are not shown directly; the view is filled from
                                // the local table, which now includes them.
                                queryData(targetId);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtils.show(getContext(), errorMsg);
                        // Undoes the caller's page increment so the same page is requested again
                        // next time.
                        if (mCurrentPage != 1) {
                            mCurrentPage -= 1;
                        }
                        if (getView() != null) {
                            getView().finishRefresh();
                        }
                    }
                }));
    }


    //从本地获取分页数据
    public void queryData(String targetId) {

        List<ChatItemBean> list;
        try {
            // With no attached view the method does nothing, and startTime and mListData stay
            // unchanged.
            if (getView() != null) {
                getView().finishRefresh();
                if (TextUtils.isEmpty(startTime)) {
                    // First page: the newest 20 rows for this target and the current user, ordered
                    // by CreateTime descending with OutId breaking ties.
                    list = MyApplication.getDaoInstant().getChatItemBeanDao().queryBuilder()
                            .where(ChatItemBeanDao.Properties.TargetId.eq(targetId), ChatItemBeanDao.Properties.UserId.eq(PreferencesUtils.getString(context, "userId")))
                            .orderDesc(ChatItemBeanDao.Properties.CreateTime)
                            .orderDesc(ChatItemBeanDao.Properties.OutId)
                            .limit(20).list();

                } else {
                    // Later pages use the same filter and order, but only rows with CreateTime
                    // strictly less than startTime.
                    list = MyApplication.getDaoInstant().getChatItemBeanDao().queryBuilder()
                            .where(ChatItemBeanDao.Properties.TargetId.eq(targetId), ChatItemBeanDao.Properties.UserId.eq(PreferencesUtils.getString(context, "userId")),
                                    ChatItemBeanDao.Properties.CreateTime.lt(startTime))
                            .orderDesc(ChatItemBeanDao.Properties.CreateTime)
                            .orderDesc(ChatItemBeanDao.Properties.OutId)
                            .limit(20).list();
                }

                String userId = PreferencesUtils.getString(getContext(), "userId", "");
                if (list != null) {
                    for (ChatItemBean chatItemBean : list) {
                        String fromUserId = chatItemBean.getFromUserId();
                        int msgType = chatItemBean.getMsgType();
                        // Same sender and message type mapping as loadData, because rows read back
                        // from the database need their view type set again.
                        if (userId.equals(fromUserId)) {
                            if (msgType == 1) {
                                chatItemBean.setType(1);
                            } else if (msgType == 2) {
                                chatItemBean.setType(2);
                            }
                        } else {
                            if (msgType == 1) {
                                chatItemBean.setType(3);
                            } else if (msgType == 2) {
                                chatItemBean.setType(4);
                            } else if (msgType == 4) {
                                chatItemBean.setType(5);
                            }
                        }
                    }
                    // 数据库查出来倒序,要转为正序
                    Collections.reverse(list);
                    // An empty result first re-arms isRequest so older history is fetched from the
                    // server, then throws here. The catch below then rolls back mCurrentPage,
                    // startTime stays as it was, and nothing is shown.
                    if (list.isEmpty()) {
                        isMore = true;
                        isRequest = true;
                    }
                    // Once the list is reversed, index 0 is the oldest row, so startTime moves
                    // back to its creation time for the next page.
                    startTime = list.get(0).getCreateTime();
                    mListData.addAll(0, list);
                    // A local page shorter than 20 means the table is running out, so isRequest is
                    // set to make the next load go to the server.
                    if (list.size() < 20) {
                        isMore = true;
                        // 重新加载网络数据
                        isRequest = true;

                    }

                    if (list.size() > 0) {
                        getView().showPageData(mListData);
                    }

                }
            }

        } catch (Exception e) {
            // Same rollback as a network failure: the page number is stepped back so the request
            // can be repeated.
            if (mCurrentPage != 1) {
                mCurrentPage -= 1;
            }
            if (getView() != null) {
                getView().finishRefresh();
            }
        }
    }

    // 查询时间最后一条记录
    public String queryLastCreateTime(String targetId) {
        String createTime = "";
        ChatItemBean chatItemBean;
        try {
            // Takes the single row with the latest CreateTime for this target and user. When there
            // are no rows, unique() returns null, the call below throws, and the catch leaves
            // createTime empty.
            chatItemBean = MyApplication.getDaoInstant().getChatItemBeanDao().queryBuilder()
                    .where(ChatItemBeanDao.Properties.TargetId.eq(targetId),
                            ChatItemBeanDao.Properties.UserId.eq(PreferencesUtils.getString(context, "userId")))
                    .orderDesc(ChatItemBeanDao.Properties.CreateTime)
                    .limit(1).unique();

            // Sorting is by CreateTime, but the value returned is CreateTimeStr.
            createTime = chatItemBean.getCreateTimeStr();
        } catch (Exception e) {
            Log.e("xuxu", "数据库为空");

        }

        return createTime;
    }

    // 插入最后一条数据
    public void insertLastData(ChatItemBean bean) {
        // Appends at the end of mListData, the newest end, and also stores the row so later local
        // queries can return it.
        mListData.add(bean);
        MyApplication.getDaoInstant().getChatItemBeanDao().insert(bean);
    }

    private boolean isRequest;

    public boolean isRequest() {
        return isRequest;
    }

    public void setRequest(boolean request) {
        isRequest = request;
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog has been created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog(Context context) {
        // Each call creates a new dialog and replaces the reference that dismissProgressDialog
        // uses.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在上传");
        progressDialog.show();
    }

}
