/*
 * Fetches home-view results for a saved pattern and stores each emitted item through the
 * repository. It reports only completion or error, never the items themselves.
 */
package com.syvavia.workflow.domain.homeview.uc

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain
import com.syvavia.workflow.extendsions.model.request.ImmutableSearchWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class LoadHomeViewUseCase @Inject constructor(private val domain: CustomHomeViewDomain) {

  fun execute(
    searchQueryPatternId: String,
    request: ImmutableSearchWorkflowRequest,
    socket: WorkflowSocket
  ): Completable {

    // retry sits above map, so only fetch errors trigger a resubscription. An exception thrown by
    // insert goes straight to the subscriber.
    return domain.repository.loadCustomHomeView(searchQueryPatternId, request, socket)
      .retry(3)
      .map {
        // insert runs once for each emitted item, on whatever thread emits it. ignoreElements then
        // drops the mapped values, so the Completable finishes when the fetch stream finishes.
        domain.repository.insert(it)
      }
      .ignoreElements()
  }
}
