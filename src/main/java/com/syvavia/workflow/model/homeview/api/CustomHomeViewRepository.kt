package com.syvavia.workflow.model.homeview.api

import androidx.paging.DataSource

import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel
import com.syvavia.workflow.extendsions.model.request.SearchWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.api.identifiable.IdentifiableRepository
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomEntity

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * This interface contains the fetch operations of the custom home view.
 */

interface CustomHomeViewRepository :
    IdentifiableRepository<CustomWorkflowHomeViewModel> {

  /**
   * Delete the entities of the given searchQueryPatternId.
   *
   * @param searchQueryPatternId ID of the entities to delete
   */
  fun deleteById(
      searchQueryPatternId: String
  )

  /**
   * Fetch the custom home view list from server by searchQueryPatternId.
   *
   * @return Flowable of the CustomHomeViewRoomEntity list
   */
  fun loadCustomHomeView(
    searchQueryPatternId: String,
    searchWorkflowRequest: SearchWorkflowRequest,
    socket: WorkflowSocket
  ): Flowable<List<CustomHomeViewRoomEntity>>

  /**
   * Paged rows for one search query pattern.
   */
  fun getListById(
      id: String
  ): DataSource.Factory<Int, CustomWorkflowHomeViewModel>

  /**
   * Narrows the list to rows whose current state equals status.
   */
  fun getListById(
      id: String,
      status: String
  ): DataSource.Factory<Int, CustomWorkflowHomeViewModel>

  /**
   * Rows of the pattern that the current user is assigned to act on.
   */
  fun getAwaitingList(
      id: String
  ): DataSource.Factory<Int, CustomWorkflowHomeViewModel>

  /**
   * Completes when the search finishes; it emits no items, so results are read through the paged
   * lists.
   */
  fun loadSearchCustomHomeView(
      searchQueryPatternId: String,
      searchWorkflowRequest: SearchWorkflowRequest,
      socket: WorkflowSocket
  ): Completable

  /**
   * Like loadCustomHomeView, but for the first page of results only.
   */
  fun loadFirstPage(
      searchQueryPatternId: String,
      searchWorkflowRequest: SearchWorkflowRequest,
      socket: WorkflowSocket
  ): Flowable<List<CustomHomeViewRoomEntity>>
}
