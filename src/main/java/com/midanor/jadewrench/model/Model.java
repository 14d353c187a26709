/*
 * Abstract base for models that use the Volley-backed JsonRequest. It holds a context and a
 * non-null callback, and serves as the request's completion listener. The request layer calls
 * onGetDataStart and onGetDataStop around a request. When the flag is true, these show and dismiss
 * a progress dialog created once in the constructor. Subclasses supply onResponse, and error
 * responses get a generic toast unless a subclass overrides onErrorResponse.
 */
package com.midanor.jadewrench.model;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.widget.MyProgressDialog;

/**
 * 创建Model基类
 */
public abstract class Model<C extends Model.Callback> implements JsonRequest.OnCompleteListener {
    protected Context context;
    protected C callback = null;
    public Dialog mProgressDialog;

    public Model(Context context, C callback) {
        // Created up front and reused for every request this model makes, so it shows only one
        // dialog even when requests are repeated.
        mProgressDialog = new MyProgressDialog(context, R.style.ProgressDialogStyle);
        this.context = context;
        setCallback(callback);
    }

    private void setCallback(C callback) {
        // Fails at construction instead of failing later with a null pointer inside a response
        // handler.
        if (callback == null) {
            throw new NullPointerException("Callback Lisenter is null");
        }
        this.callback = callback;
    }

    public C getCallback() {
        return callback;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 所有Model请求回调通用的onErrorResponse，如果不想使用，复写覆盖掉；
     */
    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        ToastUtils.show(context, "网络请求超时，请稍后重试");
    }

    @Override
    public void onGetDataStart(boolean isShowDialog) {
        // The field is public and can be replaced with null, hence the guard.
        if (isShowDialog && mProgressDialog != null) {
            Log.e("model-mProgressDialog", "true");
            mProgressDialog.show();
        }
    }

    @Override
    public void onGetDataStop(boolean isShowDialog) {
        // Dismisses only when the flag is true, so start and stop must be called with the same
        // flag or the dialog stays open.
        if (isShowDialog) {
            if (mProgressDialog != null){
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * 所有Model实体继承Model.Callback
     */
    public interface Callback {
    }
}
