/*
 * State event that reports the DISCONNECTED state once the socket has closed.
 */
package com.syvavia.service.socket.event.state

import com.syvavia.service.socket.SocketConnectionState

class SocketCloseEvent(closureCode: Int) : SocketStateEvent(SocketConnectionState.DISCONNECTED)
