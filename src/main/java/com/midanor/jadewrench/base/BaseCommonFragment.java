/*
 * Gives JsonRequest fragments the same layout, binding and progress handling as
 * BaseCommonActivity, but the dialog belongs to the host activity and the error toast uses the
 * application context. Subclasses supply the layout id, set up views from the inflated root in
 * initViews, and start their loading in initDatas.
 */
package com.midanor.jadewrench.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.widget.MyProgressDialog;

/**
 * Base of the fragments that post through JsonRequest with themselves as the listener.
 * onCreateView inflates setLayoutResID, binds the views, then calls initViews and initDatas. A
 * request made with isShow true shows a progress dialog until its answer; a failed request shows
 * a timeout toast unless the fragment overrides onErrorResponse.
 */
public abstract class BaseCommonFragment extends Fragment implements JsonRequest.OnCompleteListener {

    private Dialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container is still passed so the root gets its layout parameters.
        View view = inflater.inflate(setLayoutResID(), container, false);
        ButterKnife.bind(this, view);
        initViews(view);
        initDatas();
        return view;
    }

    public abstract int setLayoutResID();

    public abstract void initViews(View view);

    public abstract void initDatas();

    @Override
    public void onErrorResponse(VolleyError error, int which) {
        // The application context, since the answer can come after the fragment has gone.
        ToastUtils.show(BaseApplication.getContext(), "网络请求超时，请稍后重试");
    }

    @Override
    public void onGetDataStart(boolean isShow) {
        if (isShow) {
            if (mProgressDialog == null) {
                // Created with the activity the fragment is attached to at the first shown
                // request, and kept for the fragment's life.
                mProgressDialog = new MyProgressDialog(getActivity(), R.style.ProgressDialogStyle);
            }
            mProgressDialog.show();
        }
    }

    @Override
    public void onGetDataStop(boolean isShow) {
        if (isShow && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before destruction so the dialog's window is not left behind on the host
        // activity.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}
