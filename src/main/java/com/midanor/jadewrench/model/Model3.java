/*
 * Lighter base for RxJava-based models. It holds a context and an optional progress dialog that
 * subclasses show and dismiss around their requests. Callback makes onSuccess abstract and gives
 * onFailure a default toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.MyApplication;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.widget.MyProgressDialog;

public abstract class Model3 {

    protected Context context;

    public Context getContext() {
        return context;
    }
    public Model3(Context context) {
        this.context = context;
    }
    private MyProgressDialog mMyProgressDialog;
    protected void showProgressDialog() {
        // Each call builds a new dialog, and only the most recent one is tracked for dismissal.
        mMyProgressDialog = new MyProgressDialog(getContext(), R.style.ProgressDialogStyle);
        mMyProgressDialog.show();
    }

    protected void dismissProgressDialog() {
        // Does nothing if no dialog was ever shown or the tracked one is already closed.
        if (mMyProgressDialog != null && mMyProgressDialog.isShowing()) {
            mMyProgressDialog.dismiss();
        }
    }
    public static abstract class Callback<D> {
        public abstract void onSuccess(D data);
        public void onFailure(String message) {
            // Uses the application context, so the default toast does not depend on this model's
            // context.
            ToastUtils.show(MyApplication.getContext(), message);
        }
    }
}
