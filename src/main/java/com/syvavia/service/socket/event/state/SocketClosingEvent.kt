/*
 * State event in the DISCONNECTING state that also carries the closing code.
 */
package com.syvavia.service.socket.event.state

import com.syvavia.service.socket.SocketConnectionState

class SocketClosingEvent(val code: Int) : SocketStateEvent(SocketConnectionState.DISCONNECTING)
