/*
 * Broadcast receiver that calls the static BaseApplication.showActiveDialog whenever it receives
 * any intent, whatever its action or extras.
 */
package com.midanor.jadewrench.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.MyApplication;

public class ActiveDialogReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MyApplication.getInstance();
        BaseApplication.showActiveDialog();
    }
}
