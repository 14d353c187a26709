/*
 * On any broadcast, shows a forced sign-out dialog over the current activity and ends the local
 * session. The dialog uses the dialog_message layout with title and content taken from intent
 * extras; when the content is absent, a fixed default text is used. The token is cleared and JPush
 * and the YongYun IM are disconnected before the dialog is shown. Confirm opens NewLoginActivity
 * and cancel only dismisses; both finish the current activity when it is ChatActivity. Nothing
 * happens when there is no current activity.
 */
package com.midanor.jadewrench.receiver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ActivityUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

public class LoginReceiver extends BroadcastReceiver {
    /**
     * Kept in a field because the click listeners are created before the dialog exists; it is
     * assigned before show, so no click can reach a null field.
     */
    private AlertDialog mAlertDialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        final Activity curActivity = ActivityUtils.getCurActivity();
        if (curActivity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(curActivity);
            builder.setCancelable(true);
            View dialogView = View.inflate(curActivity, R.layout.dialog_message, null);
            builder.setView(dialogView);
            Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);
            btnConfirm.setText("重新登录");
            TextView tvTitle = dialogView.findViewById(R.id.tv_title);
            TextView tvContent = dialogView.findViewById(R.id.tv_content);
            // A null intent or a missing "content" extra falls back to the default text; a missing
            // title leaves the layout's own title.
            if (intent!=null){
                if (intent.hasExtra("content")){
                    tvContent.setText(intent.getStringExtra("content"));
                }else {
                    tvContent.setText("您的账号在其他客户端登录,造成此设备登录失效.如非本人操作,则您的账号存在盗号风险.感谢您对玉扳手的支持!");
                }
                if(intent.hasExtra("title")){
                    tvTitle.setText(intent.getStringExtra("title"));
                }
            }else{
                tvContent.setText("您的账号在其他客户端登录,造成此设备登录失效.如非本人操作,则您的账号存在盗号风险.感谢您对玉扳手的支持!");
            }
            Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAlertDialog.dismiss();
                    Intent loginIntent = new Intent(curActivity, NewLoginActivity.class);
                    curActivity.startActivity(loginIntent);
                    // Matched by class name string, so only ChatActivity is finished; any other
                    // activity stays in the back stack under the login screen.
                    if (curActivity.getClass().getName().equals("com.midanor.jadewrench.ui.activity.ChatActivity")) {
                        curActivity.finish();
                    }
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAlertDialog.dismiss();
                    Log.e("zero", curActivity.getClass().getName());
                    if (curActivity.getClass().getName().equals("com.midanor.jadewrench.ui.activity.ChatActivity")) {
                        curActivity.finish();
                    }
                }
            });
            mAlertDialog = builder.create();
            // Session cleanup runs even if the dialog later cannot be shown.
            PreferencesUtils.putString(MyApplication.getContext(), "token", "");
            CommonUtils.disconnectJPush();
            CommonUtils.disconnectYongYunIm();
            CommonUtils.getCountMessage();
            try {
                // Showing on a finishing activity is skipped, and any exception from show is
                // logged instead of crashing the receiver.
                if (!curActivity.isFinishing()) {
                    mAlertDialog.show();
                }
            } catch (Exception e) {
                Log.e("Logout dialog", e.getMessage());
            }
        }
    }
}
