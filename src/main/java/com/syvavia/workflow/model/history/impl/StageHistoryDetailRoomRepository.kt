/*
 * Combines the remote and Room stores. Each load fetches over the socket, queues a local copy, and
 * passes the fetched entity on unchanged. getById reads only the local table. Writes go through
 * insert, which runs the DAO call on the io scheduler, and the load does not wait for that write
 * to finish.
 */
package com.syvavia.workflow.model.history.impl

import androidx.paging.DataSource

import com.syvavia.workflow.extendsions.model.entity.stage.StageDetailModel
import com.syvavia.workflow.extendsions.model.request.GetHistoryStageDetailRequest
import com.syvavia.workflow.extendsions.model.request.GetStageDetailRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.history.api.StageHistoryDetailLocalDataStore
import com.syvavia.workflow.model.history.api.StageHistoryDetailRemoteDataStore
import com.syvavia.workflow.model.history.api.StageHistoryDetailRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject
import org.modelmapper.ModelMapper

class StageHistoryDetailRoomRepository(val local: StageHistoryDetailLocalDataStore<StageHistoryDetailRoomEntity>,
                                       val remote: StageHistoryDetailRemoteDataStore<StageHistoryDetailRoomEntity>) : StageHistoryDetailRepository {
    override fun loadStageHistoryDetail(request: GetHistoryStageDetailRequest, socket: WorkflowSocket): Single<StageDetailModel> {
        return remote.getStageHistoryDetailById(request, socket).map {
            // Insert only schedules the write, so the Single can emit this entity before the row
            // exists locally.
            insert(it)
            it
        }
    }

    override fun loadStageDetail(request: GetStageDetailRequest, socket: WorkflowSocket): Single<StageDetailModel> {
        // The upcast comes first so that the rest of the chain works on StageDetailModel, the type
        // insert takes.
        return remote.getStageDetailById(request, socket).map { it as StageDetailModel }
                .map {
                    insert(it)
                    it
                }
    }

    override fun getList(socket: WorkflowSocket): Flowable<List<StageDetailModel>> {
        TODO("not implemented")
    }

    override fun getById(id: String, socket: WorkflowSocket): Flowable<StageDetailModel> {
        // Reads the local table only; an id that was never loaded is not fetched remotely here.
        return local.getStageHistoryDetailById(id).map { it as StageDetailModel }
    }

    override fun getDataSourceFactory(socket: WorkflowSocket): DataSource.Factory<Int, StageDetailModel> {
        TODO("not implemented")
    }

    override fun transform(jsonObject: JSONObject): Flowable<StageDetailModel> {
        TODO("not implemented")
    }

    override fun merge(entity: StageDetailModel, json: JSONObject): Flowable<StageDetailModel> {
        TODO("not implemented")
    }

    override fun insert(entity: StageDetailModel) {
        // The one-item Flowable only carries the work, so that the mapping and the DAO write run
        // on the io thread set by subscribeOn rather than on the caller's thread.
        Flowable.just("")
                .map {
                    // ModelMapper copies matching properties into a new Room entity, because the
                    // DAO accepts only that type and the argument may be any StageDetailModel.
                    val stageHistoryDetailRoomEntity = ModelMapper().map(entity, StageHistoryDetailRoomEntity::class.java)
                    local.insertStageHistoryDetail(stageHistoryDetailRoomEntity)
                }
                .subscribeOn(Schedulers.io())
                .ignoreElements()
                .subscribe()
    }

    override fun insert(entities: List<StageDetailModel>) {
        TODO("not implemented")
    }

    override fun replace(entity: StageDetailModel) {
        TODO("not implemented")
    }

    override fun replace(entities: List<StageDetailModel>) {
        TODO("not implemented")
    }
}
