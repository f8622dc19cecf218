/*
 * State event whose state defaults to CONNECTED, and a caller can pass a different state.
 */
package com.syvavia.service.socket.event.state

import com.syvavia.service.socket.SocketConnectionState

class SocketOpenEvent(override val state: SocketConnectionState = SocketConnectionState.CONNECTED) : SocketStateEvent(state)
