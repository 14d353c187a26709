/*
 * Callbacks that WebSocketUtilListener fans each socket event out to: parsed messages, open, close
 * and error.
 */
package com.midanor.jadewrench.ui.widget;

import org.java_websocket.handshake.ServerHandshake;

public interface WebSocketMessageListener {
    void onReceived(WebSocketMessageModel model);

    void onOpen(ServerHandshake handshakedata);

    void onClose(int code, String reason, boolean remote);

    void onError(Exception ex);
}
