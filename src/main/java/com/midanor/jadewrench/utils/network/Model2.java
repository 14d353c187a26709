/*
 * A base class for JsonRequest2 listeners that shows and hides a progress dialog around each
 * request and shows a toast on any error. Subclasses supply onResponse and receive the
 * Model2.Callback that was passed to doPost or doGet. The dialog is created once in the
 * constructor and reused by every request.
 */
package com.midanor.jadewrench.utils.network;

import android.app.Dialog;
import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.R;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.widget.MyProgressDialog;

public abstract class Model2 implements JsonRequest2.OnCompleteListener<Model2.Callback> {
    protected Context context;
    public Dialog mProgressDialog;

    public Context getContext() {
        return context;
    }

    public Model2(Context context) {
        // The dialog is built from the given context, so it belongs to that context.
        mProgressDialog = new MyProgressDialog(context, R.style.ProgressDialogStyle);
        this.context = context;

    }


    @Override
    public void onErrorResponse(VolleyError error, int which, Callback callback) {
        // The same toast appears for every error, whatever which or the error type.
        ToastUtils.show(context, "网络请求超时，请稍后重试");
    }

    @Override
    public void onGetDataStart(boolean isShow) {
        // Only requests sent with isShow true show or dismiss the shared dialog.
        if (isShow)
            mProgressDialog.show();
    }

    @Override
    public void onGetDataStop(boolean isShow) {
        if (isShow)
            mProgressDialog.dismiss();
    }

    public interface Callback<D> {
        public void onCallback(D data);
    }
}
