/*
 * Connects using the RFC 6455 draft and relays each socket event to every listener held by the
 * WebSocketUtil singleton, while driving that singleton's heartbeat and reconnect. Open starts the
 * heartbeat before notifying listeners, and each text message is parsed from JSON into
 * WebSocketMessageModel. Close stops the heartbeat, notifies listeners, then asks for a reconnect.
 * Error notifies listeners and, for a ConnectException, sets shouldConnect so that a later
 * startReconnect will retry.
 */
package com.midanor.jadewrench.ui.widget;

import android.util.Log;

import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.URI;
import java.util.ArrayList;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketUtilListener extends WebSocketClient{

    public WebSocketUtilListener(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("zero", "websocket onOpen");
        WebSocketUtil.getInstance().sendHeartbeat();
        ArrayList<WebSocketMessageListener> listeners = WebSocketUtil.getInstance().getAllListeners();
        for (WebSocketMessageListener listener : listeners) {
            listener.onOpen(handshakedata);
        }
    }

    @Override
    public void onMessage(String message) {
        Log.e("zero", "websocket onMessage");
        Log.e("商品消息：----", message);
        ArrayList<WebSocketMessageListener> listeners = WebSocketUtil.getInstance().getAllListeners();
        for (WebSocketMessageListener listener : listeners) {
            // The message is parsed again for each listener, so each receives its own model
            // object.
            Gson gs = new Gson();
            WebSocketMessageModel msg = gs.fromJson(message, WebSocketMessageModel.class);
            listener.onReceived(msg);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        WebSocketUtil.getInstance().stopHeartbeat();
        Log.e("zero", "websocket onClose");
        ArrayList<WebSocketMessageListener> listeners = WebSocketUtil.getInstance().getAllListeners();
        for (WebSocketMessageListener listener : listeners) {
            listener.onClose(code, reason, remote);
        }
        // Runs after the listeners; it schedules a retry only when an earlier ConnectException set
        // shouldConnect.
        WebSocketUtil.getInstance().startReconnect();
    }

    @Override
    public void onError(Exception ex) {
        Log.e("zero", "websocket onError"+ex.getMessage());
        ArrayList<WebSocketMessageListener> listeners = WebSocketUtil.getInstance().getAllListeners();
        for (WebSocketMessageListener listener : listeners) {
            listener.onError(ex);
        }
        // Other exceptions leave shouldConnect as it was.
        if (ex instanceof ConnectException) {
            System.out.print("ConnectException");
            WebSocketUtil.getInstance().shouldConnect = true;
        }
    }

}
