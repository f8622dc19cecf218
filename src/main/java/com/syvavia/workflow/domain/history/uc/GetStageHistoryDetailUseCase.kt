/*
 * Gives callers a stream of stage detail models for one stage id. It reads the shared domain's
 * repository over the socket they pass in.
 */
package com.syvavia.workflow.domain.history.uc

import com.syvavia.workflow.domain.history.di.StageHistoryDetailDomain
import com.syvavia.workflow.extendsions.model.entity.stage.StageDetailModel
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Flowable

import javax.inject.Inject

class GetStageHistoryDetailUseCase @Inject constructor(
  private val domain: StageHistoryDetailDomain
) {

  fun execute(id: String, socket: WorkflowSocket): Flowable<StageDetailModel> {
    // Passes the repository's Flowable through as it is, with no retry, mapping or threading added
    // here.
    return domain.repository.getById(id, socket)
  }
}
