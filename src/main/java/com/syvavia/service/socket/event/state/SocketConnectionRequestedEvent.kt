/*
 * State event that marks the CONNECTION_REQUESTED state before any connection attempt.
 */
package com.syvavia.service.socket.event.state

import com.syvavia.service.socket.SocketConnectionState

class SocketConnectionRequestedEvent: SocketStateEvent(SocketConnectionState.CONNECTION_REQUESTED)
