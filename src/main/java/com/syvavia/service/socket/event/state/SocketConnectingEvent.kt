/*
 * State event whose state defaults to CONNECTING, and a caller can pass a different state.
 */
package com.syvavia.service.socket.event.state

import com.syvavia.service.socket.SocketConnectionState

class SocketConnectingEvent(override val state: SocketConnectionState = SocketConnectionState.CONNECTING) : SocketStateEvent(state)
