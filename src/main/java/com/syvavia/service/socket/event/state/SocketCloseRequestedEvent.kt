/*
 * State event in the DISCONNECT_REQUESTED state that carries the SocketDisconnectionReason
 * explaining why the disconnect was requested.
 */
package com.syvavia.service.socket.event.state

import com.syvavia.service.socket.SocketConnectionState
import com.syvavia.service.socket.SocketDisconnectionReason

class SocketCloseRequestedEvent(
    val disconnectionReason: SocketDisconnectionReason
) : SocketStateEvent(SocketConnectionState.DISCONNECT_REQUESTED)
