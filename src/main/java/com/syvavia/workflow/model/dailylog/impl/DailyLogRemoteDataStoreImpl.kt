/*
 * Performs the remote daily log calls as socket RPCs, each sending the request under its own
 * method name. The two reads turn the returned JSON into a model through the shared WorkflowGson
 * instance, and submit discards any reply body.
 */
package com.syvavia.workflow.model.dailylog.impl

import com.syvavia.workflow.extendsions.model.entity.dailylog.DailyLogDetailModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.GetDailyLogRequest
import com.syvavia.workflow.extendsions.model.request.GetDailyLogTemplateRequest
import com.syvavia.workflow.extendsions.model.request.SubmitDailyLogRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.model.socket.method
import com.syvavia.workflow.model.dailylog.api.DailyLogRemoteDataStore
import com.syvavia.workflow.model.util.WorkflowGson

import dagger.Module

import io.reactivex.Completable
import io.reactivex.Single

@Module
class DailyLogRemoteDataStoreImpl :
    DailyLogRemoteDataStore<DailyLogDetailModel> {
    override fun getDailyLogById(
        request: GetDailyLogRequest,
        socket: WorkflowSocket
    ): Single<DailyLogDetailModel> {
        return socket
            .rpc(request.method, request)
            .map { jsonElement ->
                jsonElement.asJsonObject?.let {
                    WorkflowGson.get().fromJson(
                        it.toString(),
                        DailyLogDetailModel::class.java
                    )
                } ?: DailyLogDetailModel()
            }.toSingle()
    }

    override fun getDailyLogTemplate(
        request: GetDailyLogTemplateRequest,
        socket: WorkflowSocket
    ): Single<TemplateModel> {
        return socket
            .rpc(request.method, request)
            .map { jsonElement ->
                jsonElement.asJsonObject?.let {
                    WorkflowGson.get().fromJson(
                        it.toString(),
                        TemplateModel::class.java
                    )
                } ?: TemplateModel()
            }.toSingle()
    }

    override fun submitDailyLog(request: SubmitDailyLogRequest, socket: WorkflowSocket): Completable {
        return socket
            .rpc(request.method, request)
            .ignoreElement()
    }
}
