/*
 * Receives socket events: state changes tagged with the id of the web socket they came from, plus
 * callback and welcome messages.
 */
package com.syvavia.service.socket

import com.syvavia.service.socket.event.message.SocketCallbackEvent
import com.syvavia.service.socket.event.message.SocketWelcomeEvent
import com.syvavia.service.socket.event.state.SocketStateEvent

interface SocketListenerCallback {
  fun onStateEventReceived(webSocketId: Int, event: SocketStateEvent)
  fun onCallbackMessageReceived(event: SocketCallbackEvent)
  fun onWelcomeMessageReceived(event: SocketWelcomeEvent)
}
