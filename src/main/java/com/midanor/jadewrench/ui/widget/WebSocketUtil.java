/*
 * Holds the app's single WebSocket connection and its registered message listeners, reached
 * through getInstance. connect builds a client from the base URI, the given user id and a token
 * read from preferences, and opens it unless one is already open. While the client is open, a
 * heartbeat goes out every five minutes through the Handler. WebSocketUtilListener starts and
 * stops the heartbeat and, after a close, calls startReconnect. That retries five seconds later
 * only if onError has flagged a ConnectException through shouldConnect.
 */
package com.midanor.jadewrench.ui.widget;

import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.utils.NetworkUtils;
import com.google.gson.Gson;
import com.midanor.jadewrench.base.MyApplication;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.net.URI;
import java.util.ArrayList;

public class WebSocketUtil {

    private Runnable runnable;

    public String uri = "wss://www.app-host.example/webSocket-service/webSocket/";
    private WebSocketUtilListener client;
    private ArrayList<WebSocketMessageListener> listener = new ArrayList();
    private ArrayList<String> listenerNameArray = new ArrayList();
    /**
     * Created with the instance, so it posts to the looper of the thread that first calls
     * getInstance.
     */
    private Handler handler = new Handler();

    /**
     * Set by WebSocketUtilListener.onError on a ConnectException and cleared by each reConnect
     * attempt; startReconnect schedules a retry only while it is true.
     */
    public boolean shouldConnect = false;


    /**
     * Listeners are deduplicated by class name: a second instance of a class already registered is
     * ignored, even if it is a different object.
     */
    public void setupListener(WebSocketMessageListener messageListener) {
        if (!listenerNameArray.contains(messageListener.getClass().getName())) {
            listenerNameArray.add(messageListener.getClass().getName());
            this.listener.add(messageListener);
        }
    }

    /**
     * Drops the class name, then removes the given object from the list by equals.
     */
    public void remoceListener(WebSocketMessageListener messageListener) {
        if (listenerNameArray.contains(messageListener.getClass().getName())) {
            listenerNameArray.remove(messageListener.getClass().getName());
            this.listener.remove(messageListener);
        }
    }

    /**
     * Returns the live list, which WebSocketUtilListener iterates for every event.
     */
    public ArrayList<WebSocketMessageListener> getAllListeners() {
        return this.listener;
    }

    public void removeAllListeners() {
        listenerNameArray.clear();
        listener.clear();
    }

    private static WebSocketUtil instance = null;

    public synchronized static WebSocketUtil getInstance() {
        if (instance == null) {
            instance = new WebSocketUtil();
        }
        return instance;
    }

    /**
     * Leaves client null when the user id or the stored token is null or empty; otherwise the URI
     * is the base, the user id, a slash and the token. A URI error is printed and client keeps its
     * earlier value.
     */
    private void initClient(String userId) {
        String token = PreferencesUtils.getString(MyApplication.getContext(), "token");
        if (userId == null || userId.equals("")) {
            this.client = null;
            return;
        }
        if (token == null || token.equals("")) {
            this.client = null;
            return;
        }
        try {
            this.client = new WebSocketUtilListener(new URI(uri + userId + "/" + token));
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    public void clearClient() {
        this.client = null;
    }

    private Integer reconnectTime = 5;

    /**
     * Locked on the instance so two calls cannot both build and start clients. An open client is
     * left as is; otherwise a fresh client replaces the old one and, being unopened, is started
     * whenever initClient produced one.
     */
    public void connect(String userId) {
        synchronized (this) {
            if (this.client != null && this.client.isOpen()) {

            } else {
                initClient(userId);
                if (!this.isConnect() && this.client != null) {
                    this.client.connect();
                }
            }
        }
    }

    /**
     * Retries on the existing client only when it is not open, attempts remain and the device
     * reports a network connection. Each attempt uses one of reconnectTime's five and clears
     * shouldConnect, so another ConnectException is needed before startReconnect schedules again.
     */
    public void reConnect() {
        if (this.client == null)
            return;

        if (this.isConnect())
            return;

        if (reconnectTime > 0 && NetworkUtils.isConnected(MyApplication.getContext())) {
            reconnectTime--;
            this.shouldConnect = false;
            this.client.reconnect();
        }
    }

    /**
     * Resets the attempt budget to five, then posts one reConnect after five seconds if
     * shouldConnect is set.
     */
    public void startReconnect() {
        reconnectTime = 5;
        if (this.shouldConnect) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reConnect();
                }
            }, 5000);
        }
    }


    /**
     * The first heartbeat goes five minutes after the call and each run reposts itself; a run that
     * finds the client closed ends the chain. Each call replaces runnable, so stopHeartbeat
     * removes only the newest chain.
     */
    public void sendHeartbeat() {
        runnable = new Runnable() {
            public void run() {
                if (client != null && client.isOpen()) {
                    String userId = PreferencesUtils.getString(MyApplication.getContext(), "userId");
                    // userId is read from preferences on every beat rather than passed in.
                    String text = "{\"appkey\":\"Android\",\"msgType\":\"0\",\"content\":\"心跳\",\"fromUserId\":\"" + userId + "\"}";
                    client.send(text);
                    handler.postDelayed(this, 5 * 60 * 1000);
                } else {
                    handler.removeCallbacks(runnable);
                }
            }
        };
        handler.postDelayed(runnable, 5 * 60 * 1000);
    }

    public void stopHeartbeat() {
        handler.removeCallbacks(runnable);
    }

    public void disconnect() {
        Log.e("zero", "disconnect");
        if (this.client != null && this.client.isOpen()) {
            // Uses close code -1 with a reason text; the heartbeat is cancelled here too, but only
            // when the client was open.
            this.client.closeConnection(-1, "主动关闭");
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Returns false for a missing client instead of failing.
     */
    public Boolean isConnect() {
        if (this.client == null) {
            return false;
        }
        return this.client.isOpen();
    }

    public void send(WebSocketMessageModel msg) {
        Gson gs = new Gson();
        String jsonStr = gs.toJson(msg);
        // A null or closed client shows the network toast instead of sending.
        if (this.isConnect()) {
            this.client.send(jsonStr);
        } else {
            ToastUtils.show(MyApplication.getContext(), "网络连接断开, 请检查您的网络!");
        }
    }


}
