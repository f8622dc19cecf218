/*
 * Turns the socket's event streams into request-and-response calls: a request becomes a message
 * with a fresh id, is sent, and the callback event carrying that id becomes the response. The
 * response is checked for a backend error and may be cached. One cache instance supplies message
 * ids and cached responses, and connect replaces it. State, welcome and lock calls pass straight
 * through to the socket.
 */
package com.syvavia.service.socket

import com.syvavia.service.socket.cache.RxSocketCacheManager
import com.syvavia.service.socket.event.message.SocketCallbackEvent
import com.syvavia.service.socket.event.message.SocketWelcomeEvent
import com.syvavia.service.socket.event.state.SocketStateEvent
import com.syvavia.service.socket.exception.BackendException
import com.syvavia.service.socket.exception.RxSocketMessageNotSentException
import com.syvavia.service.socket.model.RxSocketMessage
import com.syvavia.service.socket.model.RxSocketMessageLegacy
import com.syvavia.service.socket.model.SocketMessage
import com.syvavia.service.socket.model.SocketMessageRequest
import com.syvavia.service.socket.model.SocketRequest
import com.syvavia.service.socket.model.data.RxSocketResponseData
import com.syvavia.service.socket.model.data.SocketMessageData
import com.google.gson.Gson

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.Request

import org.json.JSONObject

class RxSocketManager(private val socket: Socket) {

  private var cache = RxSocketCacheManager()

  fun connect(
      connectionRequest: SocketRequest,
      headers: Map<String, String>,
      pinner: CertificatePinner? = null
  ): Completable {
    val completable = socket
        .connect(
            RxSocketClient.create(connectionRequest, headers, pinner),
            Request.Builder()
                .url(connectionRequest.address())
                .build()
        )
    // Runs when connect is called, not when the Completable completes, so ids and cached responses
    // start fresh even if the connection fails or is never subscribed.
    cache = RxSocketCacheManager()
    return completable
  }

  fun disconnect(disconnectionReason: SocketDisconnectionReason): Single<Boolean> {
    return socket.disconnect(disconnectionReason)
  }

  fun send(request: SocketMessageRequest): Single<SocketMessageData> {
    // The cache is checked when send is called, and a hit returns the stored response without any
    // socket traffic.
    val cachedRequest = cache.cached(request)
    return if (cachedRequest == null) sendSocketMessage(request) else Single.fromCallable {
      cachedRequest
    }
  }

  fun onCallbackMessage(messageId: Int): Observable<SocketMessageData> {
    // Each callback payload is parsed as JSON before the id filter, and the stream keeps emitting
    // matching responses for as long as it is subscribed.
    return socket.onMessageEvent().ofType(SocketCallbackEvent::class.java)
            .map { RxSocketResponseData(JSONObject(it.payload)) as SocketMessageData }
            .filter { it.id == messageId }
  }

  fun onWelcomeMessage(): Flowable<String> {
      return socket.onMessageEvent().ofType(SocketWelcomeEvent::class.java)
              .map { it.payload }
              .toFlowable(BackpressureStrategy.LATEST)
  }

  fun onStateEvent(): Flowable<SocketStateEvent> {
    return socket.onStateEvent()
  }

  fun lockForConnection(): Completable {
    return socket.lockForConnection()
  }

  private fun sendSocketMessage(request: SocketMessageRequest): Single<SocketMessageData> {
    // The callbacks are listened to before the message goes out, so that a fast reply is not missed.
    return Single.defer {
      // replay buffers callback events from connect until listening is disposed, so the flatMap
      // below still sees a reply that arrived before the send succeeded.
      val callbacks = socket.onMessageEvent().ofType(SocketCallbackEvent::class.java).replay()
      val listening = callbacks.connect()
      // The message and its id are built once here, so a retry resends the same message with the
      // same id.
      socket.message(socketMessage(request))
        .doOnSuccess { throwExceptionWhenMessageNotSent(it.second, request.action.endpoint) }
        .retry { retry -> requestDemandsRetry(request, retry) }
        .flatMap { sent ->
          callbacks.map { RxSocketResponseData(JSONObject(it.payload)) as SocketMessageData }
              .filter { it.id == sent.first }.firstOrError()
        }
        .doFinally { listening.dispose() }
    }
        .doOnSuccess { throwExceptionOnBackendError(it) }
        .doOnSuccess { cacheResult(request, it) }
        .timeout(messageResponseTimeout(), TimeUnit.SECONDS)
  }

  private fun throwExceptionWhenMessageNotSent(isSent: Boolean, endpoint: String) {
    if (!isSent) throw RxSocketMessageNotSentException(endpoint)
  }

  private fun throwExceptionOnBackendError(response: SocketMessageData) {
    val error = response.backendError()
    if (error != null) throw errorAsBackendException(error)
  }

  /**
   * The error text is read as JSON into BackendException, and if that parse throws, the raw text
   * becomes the exception instead.
   */
  private fun errorAsBackendException(error: String): BackendException {
    return try {
      Gson().fromJson(error, BackendException::class.java)
    } catch (e: Exception) {
      BackendException(error)
    }
  }

  private fun cacheResult(request: SocketMessageRequest, response: SocketMessageData) {
    if (request.cached) cache.add(request, response)
  }

  private fun requestDemandsRetry(request: SocketMessageRequest, throwable: Throwable): Boolean {
    // retryOnErrorAndReset is called first on every failure, and a retry only follows when it
    // returns true and the failure is a not-sent exception.
    return request.retryOnErrorAndReset() && throwable is RxSocketMessageNotSentException
  }

  private fun socketMessage(request: SocketMessageRequest): SocketMessage {
    return if (request.legacyParsed) {
      RxSocketMessageLegacy(cache.nextMessageId(), request)
    } else {
      RxSocketMessage(cache.nextMessageId(), request)
    }
  }

  private fun messageResponseTimeout() = 10L // in seconds.
}
