/*
 * Loads a single stage detail model through the shared repository. The request type the caller
 * passes picks between the current-stage query and the history query.
 */
package com.syvavia.workflow.domain.history.uc

import com.syvavia.workflow.domain.history.di.StageHistoryDetailDomain
import com.syvavia.workflow.extendsions.model.entity.stage.StageDetailModel
import com.syvavia.workflow.extendsions.model.request.GetHistoryStageDetailRequest
import com.syvavia.workflow.extendsions.model.request.GetStageDetailRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Single

import javax.inject.Inject

class LoadStageHistoryDetailUseCase @Inject constructor(
  private val domain: StageHistoryDetailDomain
) {
  /**
   * The Kotlin compiler picks this overload when the caller holds a GetStageDetailRequest. It goes
   * to loadStageDetail.
   */
  fun execute(request: GetStageDetailRequest, socket: WorkflowSocket): Single<StageDetailModel> {
    return domain.repository.loadStageDetail(request, socket)
  }

  /**
   * A GetHistoryStageDetailRequest selects this overload, which goes to loadStageHistoryDetail.
   * The result type is the same, so callers can treat both paths alike.
   */
  fun execute(request: GetHistoryStageDetailRequest, socket: WorkflowSocket): Single<StageDetailModel> {
    return domain.repository.loadStageHistoryDetail(request, socket)
  }
}
