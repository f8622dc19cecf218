/*
 * Routes workflow RPC calls over the app's socket and turns the replies into Gson trees. rpc
 * serializes a request object to a JsonObject and passes it to rpcWithParam. rpcWithParam may
 * connect first, then sends the method with the parameter as a one-element argument array and maps
 * the first result slot to a Maybe. Failures are rethrown as an Exception, using a
 * BackendException's Gson JSON as the message.
 */
package com.syvavia.workflow

import com.syvavia.App.Eko
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.gson.EkoGson
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.service.socket.exception.BackendException
import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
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

class EkoWorkflowSocket : WorkflowSocket {

    override fun event(event: String): Flowable<JsonObject> {
        val subject = PublishSubject.create<JsonObject>()
        return subject.toFlowable(BackpressureStrategy.MISSING)
    }

    override fun rpc(method: String, request: WorkflowRequest): Maybe<JsonElement> {
        val json = Gson().toJson(request)
        // asJsonObject throws if the request serializes to something other than a JSON object.
        val requestAsJson = JsonParser().parse(json).asJsonObject
        return rpcWithParam(method, requestAsJson)
    }

    override fun rpcWithParam(method: String, param: JsonElement): Maybe<JsonElement> {

        // The background check runs once, when rpcWithParam is called, not at subscription. In the
        // background a socket connect runs before the send; otherwise an already-complete
        // Completable lets the send start at once.
        return if (Eko.getLifecycle().isAppInBackground) {
            Eko.app().domain.socketConnect.execute(EkoClientProperties())
        } else {
            Completable.complete()
        }.andThen(Eko.app().domain.socketSend.execute(method, arrayOf<Any>(param), false))
                .flatMapMaybe { responseDataToResult(it) }
                .doOnError { throwable ->
                    val backendException = if (throwable is BackendException) {
                        throwable
                    } else {
                        // Any other error is rethrown with only its message, so its type and cause
                        // are dropped.
                        throw Exception(throwable.message)
                    }
                    // An exception thrown inside doOnError reaches subscribers combined with the
                    // original error in a CompositeException.
                    throw Exception(EkoGson.create().toJson(backendException))
                }
    }

    private fun responseDataToResult(result: RxRpcCallback.Result): MaybeSource<JsonElement> {
        // An absent first result gives an empty Maybe, so the caller completes without a value.
        return if (result.result1.isPresent) {
            dataToJson(result)
        } else {
            Maybe.empty()
        }
    }

    /**
     * JSON objects and arrays are reparsed from their string form into Gson trees. Any other
     * present value, for example a plain string, becomes an empty JsonObject.
     */
    private fun dataToJson(result: RxRpcCallback.Result): Maybe<JsonElement> {
        val parser = JsonParser()
        return when {
            result.result1.isPresent && result.result1.get() is JSONObject -> return Maybe.just(parser.parse((result.result1.get() as JSONObject).toString()))
            result.result1.isPresent && result.result1.get() is JSONArray -> return Maybe.just(parser.parse((result.result1.get() as JSONArray).toString()))
            else -> {
                Maybe.just(JsonObject())
            }
        }
    }

}
