/*
 * Builds a search request for the first page of a saved search pattern and loads it from the
 * repository over the socket. The request is filled from the pattern's fields, plus a fallback
 * status from the caller. Failed loads are retried before the error reaches the caller.
 */
package com.syvavia.workflow.domain.homeview.uc

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.extendsions.model.request.ImmutableSearchQuery
import com.syvavia.workflow.extendsions.model.request.ImmutableSearchWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomEntity

import io.reactivex.Flowable

import javax.inject.Inject

class LoadHomeViewFirstPageUseCase @Inject constructor(
  private val domain: CustomHomeViewDomain
) {

  fun execute(
    socket: WorkflowSocket,
    status: String?,
    searchQueryPatternModel: SearchQueryPatternModel
  ): Flowable<List<CustomHomeViewRoomEntity>> {

    // The pattern's own status takes priority. With a pattern status of "open" and a caller status
    // of "done", mStatus is "open". With a null pattern status, it is "done".
    val mStatus = if (!searchQueryPatternModel.status.isNullOrEmpty())
      searchQueryPatternModel.status
    else status

    // status is set from the pattern here first. A null startDate or endDate stays null through
    // the safe-call toString.
    val query = ImmutableSearchQuery.builder()
      .keyword(searchQueryPatternModel.keywords)
      .priority(searchQueryPatternModel.priority)
      .status(searchQueryPatternModel.status)
      .startDate(searchQueryPatternModel.startDate?.toString())
      .endDate(searchQueryPatternModel.endDate?.toString())
      .templateId(searchQueryPatternModel.workflowTemplateId)

    // This overrides the pattern status set above only when mStatus is non-empty. When both values
    // are empty, the pattern's value stays in the query.
    if (mStatus.isNullOrEmpty().not()) {
      query.status(mStatus)
    }

    // Creator and recipient ids are added only when the lists are non-empty, so empty lists add no
    // ids to the query.
    if (searchQueryPatternModel.creator.isEmpty().not()) {
      query.addAllCreatorIds(searchQueryPatternModel.creator)
    }

    if (searchQueryPatternModel.recipient.isEmpty().not()) {
      query.addAllRecipientIds(searchQueryPatternModel.recipient)
    }
    // The first page always starts at skip 0, holds up to 15 items and is sorted by
    // "lastActivity".
    val searchQuery = ImmutableSearchWorkflowRequest.builder()
      .skip(0)
      .limit(15)
      .sort("lastActivity")
      .query(query.build())
      .build()

    // retry(3) resubscribes up to three more times after an error. The caller sees the error only
    // after four failed attempts.
    return domain.repository.loadFirstPage(searchQueryPatternModel._id, searchQuery, socket)
      .retry(3)
  }
}
