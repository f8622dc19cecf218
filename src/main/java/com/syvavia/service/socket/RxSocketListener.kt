/*
 * Turns OkHttp WebSocket callbacks into socket events and forwards them to a
 * SocketListenerCallback. Lifecycle callbacks become state events directly, while text messages
 * are sorted by their leading characters into close, welcome, callback or unknown events. State
 * events are forwarded with the source socket's hash code, so the receiver can ignore sockets it
 * no longer holds.
 */
package com.syvavia.service.socket

import com.syvavia.service.socket.event.SocketEvent
import com.syvavia.service.socket.event.message.SocketCallbackEvent
import com.syvavia.service.socket.event.message.SocketMessageEvent
import com.syvavia.service.socket.event.message.SocketUnknownEvent
import com.syvavia.service.socket.event.message.SocketWelcomeEvent
import com.syvavia.service.socket.event.state.SocketCloseEvent
import com.syvavia.service.socket.event.state.SocketClosingEvent
import com.syvavia.service.socket.event.state.SocketFailureEvent
import com.syvavia.service.socket.event.state.SocketOpenEvent
import com.syvavia.service.socket.event.state.SocketStateEvent
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class RxSocketListener constructor(private val callback: SocketListenerCallback) : WebSocketListener() {

    object Settings {
        /**
         * These are character positions inside a text frame: the event type is at index 0, the
         * message type at index 1, and the JSON body starts at index 3, so index 2 is skipped.
         */
        const val messageJsonStartIndex = 3
        const val eventTypeCharIndex = 0
        const val messageTypeCharIndex = 1
    }

    override fun onOpen(webSocket: WebSocket, response: Response) = emitEvent(webSocket, SocketOpenEvent())

    override fun onMessage(webSocket: WebSocket, payload: String) = emitEvent(webSocket, event(payload))

    /**
     * Only the close code is kept; the reason text is dropped.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = emitEvent(webSocket, SocketCloseEvent(code))

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) = emitEvent(webSocket, SocketClosingEvent(code))

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = emitEvent(webSocket, SocketFailureEvent(t, response))

    private fun event(payload: String) = when (payload[Settings.eventTypeCharIndex]) {

        '1' -> SocketCloseEvent(1002)  // Close Event

        '4' -> messageEvent(payload)   // Message Event

        else -> SocketUnknownEvent(payload)
    }

    /**
     * Payloads too short to carry JSON, such as "4", are reported as unknown.
     */
    private fun messageEvent(payload: String) = if (payload.length < Settings.messageJsonStartIndex) SocketUnknownEvent(payload) else when (payload[Settings.messageTypeCharIndex]) {

        'X' -> SocketWelcomeEvent(messageJsonString(payload)) // Welcome

        '1' -> SocketCallbackEvent(messageJsonString(payload))   // Callback

        else -> SocketUnknownEvent(payload)
    }

    /**
     * For "41:{}", the leading '4' routes to messageEvent, the '1' selects a callback event, and
     * this returns "{}".
     */
    private fun messageJsonString(payload: String): String = payload.substring(Settings.messageJsonStartIndex)

    /**
     * Checks run in the order callback, state, welcome, and an event of none of these types is not
     * forwarded.
     */
    private fun emitEvent(source: WebSocket, event: SocketEvent) {

        if (event is SocketCallbackEvent)
            callback.onCallbackMessageReceived(event)

        else if (event is SocketStateEvent)
            callback.onStateEventReceived(source.hashCode(), event)

        else if (event is SocketWelcomeEvent)
            callback.onWelcomeMessageReceived(event)

    }
}
