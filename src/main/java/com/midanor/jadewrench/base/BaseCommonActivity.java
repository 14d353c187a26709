/*
 * Supplies the common frame of the non-MVP screens: the layout, a back arrow that closes the
 * screen, a title bar that follows setTitle, and the progress and error handling that JsonRequest
 * reports through OnCompleteListener. One progress dialog per screen is created on the first
 * request that asks for it and reused afterwards; onDestroy dismisses it if it is still up.
 * requestPermission routes a single runtime permission through AndPermission back to annotated
 * methods on the screen.
 */
package com.midanor.jadewrench.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.widget.MyProgressDialog;
import com.yanzhenjie.permission.AndPermission;

/**
 * Base of the screens that post through JsonRequest with themselves as the listener. onCreate
 * sets the layout from setLayoutResID, binds the views, then calls initData. A request made with
 * isShow true shows a progress dialog until its answer; a failed request shows a timeout toast
 * unless the screen overrides onErrorResponse.
 */
public abstract class BaseCommonActivity extends AppCompatActivity implements JsonRequest.OnCompleteListener {

    /**
     * Assigned by MtTalentTaskDetailActivity_ViewBinding (txt_task_detail_type), which binds a
     * field that screen does not declare itself.
     */
    public TextView mTxtTaskDetailType;

    private Dialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayoutResID must return an existing layout; the views looked up and bound below come
        // from it, so they can only be found after this call.
        setContentView(setLayoutResID());
        // Before binding, so a screen's own @OnClick on iv_left replaces this.
        View back = findViewById(R.id.iv_left);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Binding runs after the default back listener and before initData, so initData can
        // already use the bound views.
        ButterKnife.bind(this);
        initData();
    }

    public abstract int setLayoutResID();

    public abstract void initData();

    /**
     * Also shows the title in the layout's title bar (tv_title), when it has one.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Looked up on each call, so setTitle works before or after initData, and a layout without
        // tv_title just keeps the window title.
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int which) {
        ToastUtils.show(this, "网络请求超时，请稍后重试");
    }

    @Override
    public void onGetDataStart(boolean isShow) {
        if (isShow) {
            if (mProgressDialog == null) {
                mProgressDialog = new MyProgressDialog(this, R.style.ProgressDialogStyle);
            }
            mProgressDialog.show();
        }
    }

    @Override
    public void onGetDataStop(boolean isShow) {
        // Stop only dismisses when isShow is true, matching a start that showed the dialog; with
        // two overlapping requests both shown, the first answer hides the shared dialog while the
        // second is still running.
        if (isShow && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes, since a dialog still showing when its activity is
        // destroyed leaks its window.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Asks for one permission. The answer goes to this screen's @PermissionYes(requestCode) or
     * @PermissionNo(requestCode) method.
     */
    public void requestPermission(int requestCode, String permission) {
        AndPermission.with(this)
                .requestCode(requestCode)
                .permission(permission)
                .callback(this)
                .start();
    }
}
