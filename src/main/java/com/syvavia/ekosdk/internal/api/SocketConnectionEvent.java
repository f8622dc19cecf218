package com.syvavia.ekosdk.internal.api;

import io.socket.client.Socket;

/**
 * One connection event of the user's socket (connecting, connect, disconnect, pong, errors ...)
 * as EkoSocket relays it; isConnected is the socket's state when the event came.
 */
public final class SocketConnectionEvent {

    public final String userId;

    public final String event;

    public final Object[] args;

    public final boolean isConnected;

    public SocketConnectionEvent(String userId, Socket socket, String event, Object... args) {
        this.userId = userId;
        this.event = event;
        this.args = args;
        this.isConnected = socket != null && socket.connected();
    }
}
