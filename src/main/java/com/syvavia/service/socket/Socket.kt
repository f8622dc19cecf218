/*
 * Describes the transport that RxSocketManager drives. message sends a message and yields a pair
 * of its id and whether it was sent, events arrive as streams, and connect takes a configured
 * OkHttp client and request.
 */
package com.syvavia.service.socket

import com.syvavia.service.socket.event.message.SocketMessageEvent
import com.syvavia.service.socket.event.state.SocketStateEvent
import com.syvavia.service.socket.model.SocketMessage

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.OkHttpClient
import okhttp3.Request

interface Socket : SocketListenerCallback {

  fun message(message: SocketMessage): Single<Pair<Int, Boolean>>

  fun onMessageEvent(): Observable<SocketMessageEvent>

  fun onStateEvent(): Flowable<SocketStateEvent>

  fun lockForConnection(): Completable

  fun connect(client: OkHttpClient, request: Request): Completable

  fun disconnect(reason: SocketDisconnectionReason): Single<Boolean>
}
