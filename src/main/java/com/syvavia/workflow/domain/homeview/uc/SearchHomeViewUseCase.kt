/*
 * Runs a saved search pattern as a single request and stores every returned item through the
 * repository. Unlike the first-page load, it sends no dates and no sort field, and it does not
 * retry.
 */
package com.syvavia.workflow.domain.homeview.uc

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.extendsions.model.request.ImmutableSearchQuery
import com.syvavia.workflow.extendsions.model.request.ImmutableSearchWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class SearchHomeViewUseCase @Inject constructor(private val domain: CustomHomeViewDomain) {

  fun execute(
    searchQueryPatternModel: SearchQueryPatternModel,
    socket: WorkflowSocket
  ): Completable {

    // Status comes only from the pattern here, with no caller fallback and no date bounds.
    val query = ImmutableSearchQuery.builder()
      .keyword(searchQueryPatternModel.keywords)
      .priority(searchQueryPatternModel.priority)
      .status(searchQueryPatternModel.status)
      .templateId(searchQueryPatternModel.workflowTemplateId)

    if (searchQueryPatternModel.creator.isEmpty().not()) {
      query.addAllCreatorIds(searchQueryPatternModel.creator)
    }

    if (searchQueryPatternModel.recipient.isEmpty().not()) {
      query.addAllRecipientIds(searchQueryPatternModel.recipient)
    }
    // Asks for up to 100 results from offset 0 with no sort. Anything past the first 100 matches
    // is not fetched.
    val request = ImmutableSearchWorkflowRequest.builder()
      .skip(0)
      .limit(100)
      .query(query.build())
      .build()

    // There is no retry, so the first fetch or insert error ends the Completable with that error.
    return domain.repository.loadCustomHomeView(searchQueryPatternModel._id, request, socket)
      .map {
        domain.repository.insert(it)
      }
      .ignoreElements()
  }
}
