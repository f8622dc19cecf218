package com.syvavia.Stream

import com.syvavia.Stream.requests.RPCAction
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.model.RxSocketAction
import com.syvavia.service.socket.model.SocketMessageRequest
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Sends the legacy RPC calls over the app's one socket: the action's name is the method, the
 * params go out in the legacy form (maps, collections and arrays become JSON), and the reply's
 * result comes back as result1. A backend error fails the Single.
 */
object RxEkoStream {

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun send(action: RPCAction, vararg params: Any?): Single<RxRpcCallback.Result> =
            RxSocketProvider.getManager()
                    .send(SocketMessageRequest(RxSocketAction(action.action))
                            .arrayParams(params.map { legacyParam(it) }.toTypedArray() as Array<Any>)
                            .legacyParsed(true))
                    .map { RxRpcCallback.Result(it.result()) }
                    .subscribeOn(Schedulers.io())

    /**
     * The legacy form keeps JSON values, java.* values, maps, collections and arrays; a model object
     * would be dropped as null there, so it goes out as its Gson JSON, in a map or collection too.
     */
    private fun legacyParam(param: Any?): Any? =
            if (param is Map<*, *>) {
                param.mapValues { legacyParam(it.value) }
            } else if (param is Collection<*>) {
                param.map { legacyParam(it) }
            } else if (param == null || param is JSONObject || param is JSONArray ||
                    param.javaClass.isArray || param.javaClass.name.startsWith("java.")) {
                param
            } else {
                JSONTokener(Gson().toJson(param)).nextValue()
            }
}
