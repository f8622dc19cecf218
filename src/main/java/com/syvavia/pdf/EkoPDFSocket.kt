/*
 * Connects the PDF module's socket interface to the app's socket domain. rpc serializes the
 * request into a JSON object and hands it to rpcWithParam. That method reconnects first when the
 * app is in the background, sends the call, and turns the first result into a Gson JsonElement. It
 * rewraps failures as plain Exceptions. event returns a stream that this class never feeds.
 */
package com.syvavia.pdf

import com.syvavia.App.Eko
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.gson.EkoGson
import com.syvavia.core.ClientProperties
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.pdf.extendsions.socket.PDFRequest
import com.syvavia.pdf.extendsions.socket.PDFSocket
import com.syvavia.service.socket.exception.BackendException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.subjects.PublishSubject
import org.json.JSONArray
import org.json.JSONObject

class EkoPDFSocket : PDFSocket {
  override fun event(event: String): Flowable<JsonObject> {
    // Nothing in this class emits into the subject, so the Flowable stays silent. MISSING applies
    // no buffering or dropping.
    val publishSubject = PublishSubject.create <JsonObject>()
    return publishSubject.toFlowable(BackpressureStrategy.MISSING)
  }

  override fun rpc(method: String, request: PDFRequest): Maybe<JsonElement?> {
    // This round trip through a JSON string turns any request object into a Gson JsonObject for
    // the param array.
    val requestAsString = Gson().toJson(request)
    val requestAsObject = JsonParser().parse(requestAsString).asJsonObject
    return rpcWithParam(method, requestAsObject)
  }

  override fun rpcWithParam(method: String, param: JsonElement): Maybe<JsonElement?> {
    // A connect runs only while the app is backgrounded; in the foreground the send starts
    // straight away. The call is sent with the param as its single argument.
    return (if (Eko.getLifecycle().isAppInBackground) Eko.app().domain.socketConnect.execute(EkoClientProperties() as ClientProperties) else Completable.complete())
      .andThen(
        Eko.app().domain.socketSend.execute(method, arrayOf(param), false)
      )
      .flatMapMaybe { result: RxRpcCallback.Result ->
        responseDataToResult(result)
      }
      .onErrorResumeNext { throwable: Throwable? ->
        when (throwable) {
          is BackendException -> {
            // The BackendException is serialized to JSON and used as the message, so callers can
            // read its fields from the text.
            Maybe.error<JsonElement?>(Exception(EkoGson.create().toJson(throwable)))
          }
          else -> {
            // Other errors keep only their message, which may be null.
            Maybe.error<JsonElement?>(Exception(throwable?.message))
          }
        }
      }
  }

  private fun responseDataToResult(result: RxRpcCallback.Result): MaybeSource<JsonElement> {
    // With no first result, the Maybe completes empty and rpc emits no value.
    return if (result.result1.isPresent) {
      dataToJson(result)
    } else Maybe.empty()
  }

  private fun dataToJson(result: RxRpcCallback.Result): Maybe<JsonElement> {
    val parser = JsonParser()
    // A JSONObject or JSONArray is reparsed from its text. Any other present value, such as a
    // number, becomes an empty JsonObject.
    return if (result.result1.isPresent && result.result1.get() is JSONObject) {
      Maybe.just(parser.parse((result.result1.get() as JSONObject).toString()))
    } else if (result.result1.isPresent && result.result1.get() is JSONArray) {
      Maybe.just(parser.parse((result.result1.get() as JSONArray).toString()))
    } else {
      Maybe.just(JsonObject())
    }
  }

}
