/*
 * Sends a comment or reply on a piece of content to the server, after refusing empty text locally.
 * The constructor builds a ReleaseCommentModel from the same Context it gives BasePresenter.
 * ReleaseComment runs the model's request on an IO thread and handles the result on the Android
 * main thread through NetworkSubscriber. NetworkSubscriber calls onSuccess, and onSuccess tells
 * the view to show the success state.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.ReleaseCommentModel;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.presenter.ReleaseCommentPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IReleaseCommentView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.pts80.framework.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseCommentPresenterImpl extends BasePresenter<IReleaseCommentView> implements ReleaseCommentPresenter {
    private final ReleaseCommentModel model;

    public ReleaseCommentPresenterImpl(Context context, IReleaseCommentView view) {
        super(context, view);
        model = new ReleaseCommentModel(context);
    }

    @Override
    public void ReleaseComment(String sourceContentId, String sourceContentCommentReplyId,
                               String replyUserId, String content) {
        // TextUtils.isEmpty treats both null and "" as empty. Either one shows a toast and sends
        // no request, so the model only receives non-empty text.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(getContext(), "评论内容不能为空");
            return;
        }
        model.ReleaseComment(sourceContentId, sourceContentCommentReplyId, replyUserId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean respondBean) {
                        getmView().showReleaseSuccess();
                    }
                }));
    }
}
