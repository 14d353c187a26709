/*
 * Handles JPush broadcasts: it logs the registration ID, ignores custom messages, and keeps an
 * unread badge count in preferences under "badgeCount". The count goes up when a notification
 * arrives and down, never below 0, when one is opened, and ShortcutBadger pushes it to the
 * launcher icon. On devices whose manufacturer is xiaomi the count is applied through a
 * Notification object, and on arrival getNotification builds and posts that object; other devices
 * use applyCount. Opening a notification that has extras passes the extras, title and alert text
 * to CommonHandleMsg.handleNotice. Any exception in onReceive is caught and printed.
 */
package com.midanor.jadewrench.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.utils.CommonHandleMsg;

import datepicker.trinea.android.common.util.PreferencesUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Builder, manager and notification are set by getNotification and keep their values only for
     * the life of this receiver instance.
     */
    Notification.Builder mBuilder;
    NotificationManager mManager;
    Notification mNotification;
    /**
     * Copies of the last values used; the lasting count is the "badgeCount" preference, not this
     * field.
     */
    private int notificationId = 0;
    private int badgeCount = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Extras, title and alert are read before branching so that the opened branch can pass
            // them on.
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String content = bundle.getString(JPushInterface.EXTRA_ALERT);
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                // 自定义消息不做处理

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                //计数
                int num = PreferencesUtils.getInt(context, "badgeCount", 0);
                // Missing key reads as 0, so the first notification gives 1; a stored 4 becomes 5.
                num++;
                badgeCount = num;
                PreferencesUtils.putInt(context, "badgeCount", num);
                notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
                if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                    Resources resources = context.getResources();
                    String appName = resources.getString(R.string.app_name);
                    // Posts a local notification titled with the app name so that ShortcutBadger
                    // has a notification to attach the count to on these devices.
                    getNotification(context, appName, bundle.getString(JPushInterface.EXTRA_ALERT), notificationId);
                    ShortcutBadger.applyNotification(context, mNotification, badgeCount);
                } else {
                    ShortcutBadger.applyCount(context, badgeCount);
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: ");
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Log.e(TAG, "用户点击打开了通知");
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                int num = PreferencesUtils.getInt(context, "badgeCount");
                // Clamped below: a stored 0 becomes -1 here and is reset to 0.
                num--;
                if (num < 0) {
                    num = 0;
                }
                PreferencesUtils.putInt(context, "badgeCount", num);
                badgeCount = num;
                notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Log.d(TAG, "点击了id=" + notificationId+",badgeCount="+badgeCount);
                if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                    // Reuses whatever mNotification getNotification last built on this instance.
                    ShortcutBadger.applyNotification(context, mNotification, badgeCount);
                } else {
                    ShortcutBadger.applyCount(context, badgeCount);
                }
                // Without extras the badge is still updated, but no notice handling takes place.
                if (extras != null) {
                    CommonHandleMsg.handleNotice(context, extras, 1, title, content);
                }
            } else {
                Log.e(TAG, "Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a notification with the given title and text and posts it under notificationId,
     * replacing any earlier one with that id.
     */
    private void getNotification(Context context, String title, String text, int notificationId) {
        if (null == mManager) {
            mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Cancelling first lets the new post replace a notification with the same id instead of
        // stacking on it.
        mManager.cancel(notificationId);
        mBuilder = new android.app.Notification.Builder(context);
        mBuilder.setContentTitle(title);//标题
        mBuilder.setContentText(text);//消息内容
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);//消息的图标

        mNotification = mBuilder.build();//组装好的一条消息

        // Plain assignment replaces any flags the builder set, leaving only auto-cancel so the
        // notification is dismissed when tapped.
        mNotification.flags = android.app.Notification.FLAG_AUTO_CANCEL;
        Intent intent = new Intent();
        intent.setAction(JPushInterface.ACTION_NOTIFICATION_OPENED);
        intent.addCategory("com.midanor.jadewrench");
        Bundle bundle = new Bundle();
        bundle.putInt(JPushInterface.EXTRA_NOTIFICATION_ID, notificationId);
        intent.putExtras(bundle);
        // Using notificationId as the request code, with FLAG_UPDATE_CURRENT, keeps one pending
        // intent per id and refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        mManager.notify(notificationId, mNotification);
    }

    /**
     * Resets the launcher badge to 0 with the same xiaomi split; the stored "badgeCount"
     * preference is left unchanged.
     */
    private void removeBadgeNum(Context context) {
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            ShortcutBadger.applyNotification(context, mNotification, 0);
        } else {
            ShortcutBadger.applyCount(context, 0);
        }
    }
}
