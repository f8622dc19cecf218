/*
 * Serves daily logs by combining the remote socket store with the local store. loadDailyLog
 * fetches remotely and, inside map, starts a background write of a mapped copy to the local store;
 * getById reads only that local store. Submission and template loading pass straight to the remote
 * store.
 */
package com.syvavia.workflow.model.dailylog.impl

import com.syvavia.workflow.extendsions.model.entity.dailylog.DailyLogDetailModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.GetDailyLogRequest
import com.syvavia.workflow.extendsions.model.request.GetDailyLogTemplateRequest
import com.syvavia.workflow.extendsions.model.request.SubmitDailyLogRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.dailylog.api.DailyLogRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.modelmapper.ModelMapper

class DailyLogRepositoryImpl(
    val local: DailyLogLocalDataStoreImpl,
    val remote: DailyLogRemoteDataStoreImpl
) : DailyLogRepository {
    override fun loadDailyLog(
        request: GetDailyLogRequest,
        socket: WorkflowSocket
    ): Single<DailyLogDetailModel> {
        return remote.getDailyLogById(request, socket).map {
            // The insert only schedules the write and returns at once, so the model is emitted
            // before the local copy exists, and a getById right after may not see it yet.
            insert(it)
            it
        }
    }

    override fun submitDailyLog(
        request: SubmitDailyLogRequest,
        socket: WorkflowSocket
    ): Completable {
        return remote.submitDailyLog(request, socket)
    }

    override fun loadTemplate(request: GetDailyLogTemplateRequest, socket: WorkflowSocket): Single<TemplateModel> {
        return remote.getDailyLogTemplate(request, socket)
    }

    override fun getById(id: String): Flowable<DailyLogDetailModel> {
        return local.getDailyLogById(id).map {
            // DailyLogRoomEntity extends DailyLogDetailModel, so this cast is an upcast and cannot
            // fail.
            it as DailyLogDetailModel
        }
    }

    // Stores a copy of the model in the local store on the io scheduler, fire-and-forget.
    private fun insert(entity: DailyLogDetailModel) {
        Flowable.just("").map {
            // A fresh ModelMapper copies matching properties of the model into a new
            // DailyLogRoomEntity.
            local.insertDailyLog(
                ModelMapper().map(
                    entity,
                    DailyLogRoomEntity::class.java
                )
            )
        }.subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe()
    }
}
