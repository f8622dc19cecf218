/*
 * Socket contract: event streams JSON objects for one event name, while rpc and rpcWithParam send
 * a method call and yield at most one JSON reply.
 */
package com.syvavia.workflow.extendsions.model.socket

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import io.reactivex.Flowable
import io.reactivex.Maybe

interface WorkflowSocket {
    fun event(event: String): Flowable<JsonObject>

    fun rpc(method: String, request: WorkflowRequest): Maybe<JsonElement>

    fun rpcWithParam(method: String, param: JsonElement): Maybe<JsonElement>
}
