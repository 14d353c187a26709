/*
 * WebSocket listener that acts only on messages of type "3". When the main activity exists, it
 * clears the stored token, disconnects JPush and the YongYun IM, calls
 * CommonUtils.getCountMessage, and broadcasts a "login" action carrying a title and content. The
 * open, error and close callbacks do nothing.
 */
package com.midanor.jadewrench.receiver;

import android.app.Activity;
import android.content.Intent;

import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.ui.widget.WebSocketMessageListener;
import com.midanor.jadewrench.ui.widget.WebSocketMessageModel;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ActivityUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.java_websocket.handshake.ServerHandshake;

public class LoginMessageListener implements WebSocketMessageListener {

    @Override
    public void onReceived(WebSocketMessageModel bean) {
        //type=3,其他设备登录导致当前登录失效,退出
        if(bean.getMsgType().equals("3")){
            // With no main activity the whole sign-out is skipped, and the token is not cleared
            // either.
            Activity activity = ActivityUtils.mainActivity;
            if(activity!=null){
                PreferencesUtils.putString(MyApplication.getContext(), "token", "");
                CommonUtils.disconnectJPush();
                CommonUtils.disconnectYongYunIm();
                CommonUtils.getCountMessage();
                Intent intent=new Intent();
                intent.putExtra("title","登录异常提示");
                intent.putExtra("content","您的账号在其他客户端登录,造成此设备登录失效.如非本人操作,则您的账号存在盗号风险.感谢您对玉扳手的支持!");
                intent.setAction("login");
                // LoginReceiver reads exactly these "title" and "content" extras, so a receiver
                // registered for this action shows this text.
                activity.sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onOpen(ServerHandshake serverHandshake) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

    }

}
