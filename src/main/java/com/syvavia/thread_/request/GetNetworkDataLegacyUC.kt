/*
 * Sends an RPC over the stream, choosing the action from the DataConfig entry for the given class.
 */
package com.syvavia.thread_.request

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.thread_.model.DataConfig

import io.reactivex.Single

class GetNetworkDataLegacyUC {

    fun execute(clazz: Class<*>, id: String?): Single<RxRpcCallback.Result> {
        // Throws NullPointerException if id is null or the class has no DataConfig entry.
        return RxEkoStream.send(actionFromClass(clazz), id!!)
    }

    private fun actionFromClass(clazz: Class<*>): RPCAction {
        return DataConfig.fromClazz(clazz)!!.action
    }

}
