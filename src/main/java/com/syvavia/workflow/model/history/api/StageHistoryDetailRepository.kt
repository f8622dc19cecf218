/*
 * Adds two loaders to the identifiable repository contract over StageDetailModel. Each loader
 * takes a request and a socket and hands back one StageDetailModel through a Single.
 */
package com.syvavia.workflow.model.history.api

import com.syvavia.workflow.extendsions.model.entity.stage.StageDetailModel
import com.syvavia.workflow.extendsions.model.request.GetHistoryStageDetailRequest
import com.syvavia.workflow.extendsions.model.request.GetStageDetailRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.api.identifiable.IdentifiableRepository

import io.reactivex.Single

interface StageHistoryDetailRepository : IdentifiableRepository<StageDetailModel> {
    fun loadStageHistoryDetail(request: GetHistoryStageDetailRequest, socket: WorkflowSocket): Single<StageDetailModel>
    fun loadStageDetail(request: GetStageDetailRequest, socket: WorkflowSocket): Single<StageDetailModel>
}
