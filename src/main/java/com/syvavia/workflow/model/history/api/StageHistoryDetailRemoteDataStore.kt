/*
 * Declares the remote fetch of a stage detail over a WorkflowSocket, either as a history entry or
 * as a current stage. Each call takes its own request type and yields one parsed entity through a
 * Single.
 */
package com.syvavia.workflow.model.history.api

import com.syvavia.workflow.extendsions.model.entity.stage.StageDetailModel
import com.syvavia.workflow.extendsions.model.request.GetHistoryStageDetailRequest
import com.syvavia.workflow.extendsions.model.request.GetStageDetailRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Single

interface StageHistoryDetailRemoteDataStore<T : StageDetailModel> {
    fun getStageHistoryDetailById(request: GetHistoryStageDetailRequest, socket: WorkflowSocket): Single<T>
    fun getStageDetailById(request: GetStageDetailRequest, socket: WorkflowSocket): Single<T>
}
