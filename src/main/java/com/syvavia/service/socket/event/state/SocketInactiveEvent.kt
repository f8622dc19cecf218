/*
 * State event that marks the socket as INACTIVE, with no other data.
 */
package com.syvavia.service.socket.event.state

import com.syvavia.service.socket.SocketConnectionState

class SocketInactiveEvent : SocketStateEvent(SocketConnectionState.INACTIVE)
