/*
 * Wraps an OkHttp WebSocket behind Rx streams; connect, disconnect and message each run a state or
 * log step before touching the socket, and nothing runs until the returned Completable or Single
 * is subscribed. RxSocketListener calls back into this class, which pushes callback and welcome
 * messages to a publish stream and state changes to a behavior stream. The state stream is fed
 * both by the local steps and by listener events, and listener events are kept only when they come
 * from the socket most recently created. The webSocket field is the shared state that every send
 * and close goes through.
 */
package com.syvavia.service.socket

import com.syvavia.service.logging.Logger
import com.syvavia.service.socket.event.message.SocketCallbackEvent
import com.syvavia.service.socket.event.message.SocketMessageEvent
import com.syvavia.service.socket.event.message.SocketWelcomeEvent
import com.syvavia.service.socket.event.state.SocketCloseRequestedEvent
import com.syvavia.service.socket.event.state.SocketConnectingEvent
import com.syvavia.service.socket.event.state.SocketConnectionRequestedEvent
import com.syvavia.service.socket.event.state.SocketInactiveEvent
import com.syvavia.service.socket.event.state.SocketStateEvent
import com.syvavia.service.socket.model.SocketMessage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class RxSocket : Socket {

    private var webSocket: WebSocket? = null
    /**
     * Starts with an inactive event and replays the latest state to each new subscriber.
     */
    private val stateProcessor: BehaviorProcessor<SocketStateEvent> = BehaviorProcessor.createDefault(SocketInactiveEvent())
    /**
     * Does not replay, so a subscriber misses messages that arrived before it attached.
     */
    private val messageProcessor: PublishProcessor<SocketMessageEvent> = PublishProcessor.create()
    private val listener = RxSocketListener(this)

    override fun connect(client: OkHttpClient, request: Request): Completable =
            emitConnectingEvent()
                    .andThen(create(client, request))

    override fun disconnect(reason: SocketDisconnectionReason): Single<Boolean> =
            emitCloseRequestedEvent(reason)
                    .andThen(close(reason))

    override fun message(message: SocketMessage): Single<Pair<Int, Boolean>> =
            logSendEvent(message)
                    .andThen(send(message))

    override fun onMessageEvent(): Observable<SocketMessageEvent> = messageProcessor.toObservable()

    /**
     * A slow subscriber skips intermediate states and receives only the newest one.
     */
    override fun onStateEvent(): Flowable<SocketStateEvent> = stateProcessor.onBackpressureLatest()

    override fun onCallbackMessageReceived(event: SocketCallbackEvent) {
        logEvent("onCallbackMessage", event.payload)
        messageProcessor.onNext(event)
    }

    override fun onWelcomeMessageReceived(event: SocketWelcomeEvent) {
        logEvent("onWelcomeMessage", event.payload)
        messageProcessor.onNext(event)
    }

    override fun onStateEventReceived(webSocketId: Int, event: SocketStateEvent) {
        logEvent("onStateEvent", "${event.state}")

        // The elvis binds tighter than ==, so the id is compared with the current socket's hash,
        // or with 0 when no socket exists; events from a replaced socket are dropped.
        if (webSocketId == webSocket?.hashCode() ?: 0) {
            stateProcessor.onNext(event)
        }
    }

    /**
     * Only announces the request on the state stream; no socket is opened here.
     */
    override fun lockForConnection(): Completable = emitConnectionRequestedEvent()


    private fun create(client: OkHttpClient, okHttpRequest: Request): Completable =
            Completable.fromAction { webSocket = client.newWebSocket(okHttpRequest, listener) }

    private fun emitConnectingEvent(): Completable =
            Completable.fromAction { stateProcessor.onNext(SocketConnectingEvent()) }

    private fun emitConnectionRequestedEvent(): Completable =
            Completable.fromAction { stateProcessor.onNext(SocketConnectionRequestedEvent()) }

    private fun emitCloseRequestedEvent(reason: SocketDisconnectionReason): Completable =
            Completable.fromAction { stateProcessor.onNext(SocketCloseRequestedEvent(reason)) }

    private fun logSendEvent(message: SocketMessage): Completable =
            Completable.fromAction { logEvent("sendMessage", message.toBackendFormat()) }

    private fun send(message: SocketMessage): Single<Pair<Int, Boolean>> =
            Single.fromCallable { Pair(message.id, send(message.toBackendFormat())) }

    private fun send(message: String): Boolean = webSocket?.send(message) ?: false

    private fun close(reason: SocketDisconnectionReason): Single<Boolean> =
            Single.fromCallable { close(reason.code, "$reason") }

    /**
     * Returns false when no socket exists, otherwise OkHttp's close result.
     */
    private fun close(code: Int, reason: String): Boolean = webSocket?.close(code, reason) ?: false

    private fun logEvent(event: String, payload: String) {
        Logger.Service.withTag(javaClass.name).errorLocal("$event: $payload")
    }

}
