package com.syvavia.pdf.extendsions.socket

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * Transport supplied by the host; both RPC methods may return null instead of a Maybe, so callers
 * must check before subscribing.
 */
interface PDFSocket {

    /**
     * @param event emit events
     * @return JsonObject when event is emitted
     */
    fun event(event: String): Flowable<JsonObject>

    /**
     * Handles a Java Object, in place of a RPC message. The socket implementation
     * should handle translating from the RPC message to the appropriate socket implementation
     * if necessary. If the remote that the socket connects to doesn't directly support the
     * request, it's up to the socket implementation to return an error.
     *
     * @param request Object used to post to remote
     */

    fun rpc(method: String, request: PDFRequest): Maybe<JsonElement?>?

    /**
     * Handles a rpc response, in place of socket response. The socket implementation
     * should handle translating from socket response to the rpc object if necessary.
     * If the remote that socket connects to doesn't directly support the request, it's
     * up to the socket implementation to return an error.
     *
     * @param param the param JsonElement
     */
    fun rpcWithParam(method: String, param: JsonElement): Maybe<JsonElement?>?
}
