/*
 * Base type that tags each state event with a SocketConnectionState, which subclasses may
 * override.
 */
package com.syvavia.service.socket.event.state

import com.syvavia.service.socket.SocketConnectionState
import com.syvavia.service.socket.event.SocketEvent

abstract class SocketStateEvent(open val state: SocketConnectionState) : SocketEvent
