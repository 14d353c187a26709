/*
 * An RxJava Subscriber that wraps a request: it shows a progress dialog when the subscription
 * starts and dismisses it on completion or error. Each emitted RespondBean is routed by its
 * httpCode to Callback.onSuccess or Callback.onFailure. A 304 code also clears the stored token
 * and runs the CommonUtils disconnect and count calls before the failure is reported. A thrown
 * error becomes a toast plus onFailure with a fixed message.
 */
package com.midanor.jadewrench.utils.network;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.widget.MyProgressDialog;

import datepicker.trinea.android.common.util.PreferencesUtils;

import rx.Subscriber;

/**
 * 网络请求的订阅
 */

public class NetworkSubscriber<T extends RespondBean> extends Subscriber<T> {

    // 响应成功的返回码
    public static final int RESPOND_SUCCESS = 200;
    // 响应错误的返回码
    public static final int RESPOND_FAILURE = 500;
    // token过期,重新登录的返回码
    public static final int TOKEN_EXPIRED = 304;

    /**
     * Used to build the progress dialog, so it must be able to host one.
     */
    protected Context context;
    // 加载数据的弹出框
    private MyProgressDialog mMyProgressDialog;
    // 回调接口
    private Callback<T> mCallback;
    // 是否显示加载数据的弹出框
    private boolean mIsShowDialog=true;

    /**
     * @param mCallback 回调接口
     */
    public NetworkSubscriber(Context context, Callback<T> mCallback) {
        this.context = context;
        this.mCallback = mCallback;
    }

    /**
     * @param isShow    是否显示弹窗
     * @param mCallback 回调接口
     */
    public NetworkSubscriber(Context context, boolean isShow, Callback<T> mCallback) {
        this.context = context;
        this.mCallback = mCallback;
        // With isShow false, neither showing nor dismissing touches any dialog.
        this.mIsShowDialog = isShow;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onStart() {
        // onStart runs on the thread that calls subscribe, so the dialog is created there.
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        // onNext leaves the dialog open; it is dismissed only here or in onError.
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // 打印错误信息
        e.printStackTrace();
        ToastUtils.show(MyApplication.getContext(), "服务器访问超时");
        if (mCallback != null) {
            // mCallback receives the same fixed message as the toast, not e's message.
            mCallback.onFailure("服务器访问超时");
        }
        dismissProgressDialog();
    }

    @Override
    public void onNext(T bean) {
        // 获取网络请求应答码
        int code = bean.getHttpCode();
        // 请求成功
        if (code == RESPOND_SUCCESS) {
            if (mCallback != null) {
                mCallback.onSuccess(bean);
            }
        }
        // token过期,清除相关信息
        else if (code == TOKEN_EXPIRED) {
            // The blank token is written before onFailure, so the callback already sees the
            // cleared token.
            PreferencesUtils.putString(
                    BaseApplication.getContext(), "token",
                    "");
            CommonUtils.disconnectYongYunIm();
            CommonUtils.disconnectJPush();
            CommonUtils.getCountMessage();
            if (mCallback != null) {
                mCallback.onFailure(bean.getMsg());
            }
        }
        // 请求失败
        else {
            if (mCallback != null) {
                mCallback.onFailure(bean.getMsg());
            }
        }
    }

    /**
     * 显示加载数据弹出框
     */
    protected void showProgressDialog() {
        if (mIsShowDialog) {
            // A new dialog is created on each onStart, and dismissProgressDialog closes the most
            // recent one.
            mMyProgressDialog = new MyProgressDialog(getContext(), R.style.ProgressDialogStyle);
            mMyProgressDialog.show();
        }
    }

    /**
     * 隐藏加载数据弹出框
     */
    protected void dismissProgressDialog() {
        if (mIsShowDialog) {
            // The null check covers a dismiss that runs when no dialog was ever shown.
            if (mMyProgressDialog != null && mMyProgressDialog.isShowing()) {
                mMyProgressDialog.dismiss();
            }
        }
    }

    /**
     * 网络请求的回调接口
     */
    public static abstract class Callback<T> {
        /**
         * 请求成功后执行的方法
         */
        public abstract void onSuccess(T bean);


        /**
         * 请求失败后执行的方法
         */
        public void onFailure(String msg) {
            // By default a failure just shows msg as a toast; subclasses may override this.
            ToastUtils.show(MyApplication.getContext(), msg);
        }
    }
}
