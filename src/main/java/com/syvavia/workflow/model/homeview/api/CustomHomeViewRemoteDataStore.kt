/*
 * Declares the remote fetches of custom home view rows over a workflow socket: a list for one
 * search query pattern and request, or a single row by id, each as a Flowable.
 */
package com.syvavia.workflow.model.homeview.api

import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel
import com.syvavia.workflow.extendsions.model.request.SearchWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Flowable

interface CustomHomeViewRemoteDataStore<T : CustomWorkflowHomeViewModel> {

  abstract fun getCustomHomeViewList(
      searchQueryPatternId: String,
      searchWorkflowRequest: SearchWorkflowRequest,
      socket: WorkflowSocket
  ): Flowable<List<T>>

  abstract fun getCustomHomeViewById(
      socket: WorkflowSocket,
      id: String
  ): Flowable<T>
}
