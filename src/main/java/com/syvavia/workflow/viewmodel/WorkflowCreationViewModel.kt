/*
 * Supports creating a workflow from a template. It loads the template, resolves the selected
 * contacts and groups, saves template edits, and starts or schedules the workflow. The ViewModel
 * holds no state: every use case comes from the caller and is paired with the shared app socket.
 * updateTemplate subscribes by itself. Every other method returns a stream that the caller must
 * subscribe to and schedule.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase
import com.syvavia.workflow.domain.template.uc.CreateWorkflowScheduleUseCase
import com.syvavia.workflow.domain.template.uc.GetTemplateUseCase
import com.syvavia.workflow.domain.template.uc.StartWorkflowUseCase
import com.syvavia.workflow.domain.template.uc.UpdateTemplateUseCase
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.StartWorkflowRequest
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import kotlin.Pair

class WorkflowCreationViewModel : ViewModel() {

  /**
   * Returns the use case's stream for templateId as is, so threading is left to the caller.
   */
  fun getTemplateInfo(templateId: String, getTemplateUseCase: GetTemplateUseCase): Flowable<TemplateModel> {
    return getTemplateUseCase.execute(templateId, InternalWorkflowApp.socket)
  }

  fun getSelectedUsers(
    userIds: Array<String>,
    groupIds: Array<String>,
    templateId: String,
    inputId: String,
    getSelectedWorkflowContactByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase,
    getSelectedWorkflowGroupByIdsUseCase: GetSelectedWorkflowGroupByIdsUseCase
  ): Flowable<Pair<List<WorkflowContactRoomEntity>, List<WorkflowDirectoryGroup>>> {
    // Each emitted contact list triggers a server fetch of the groups, and the two are paired.
    // flatMapSingle may reorder pairs if a later group fetch finishes first, and an error from
    // either call ends the stream.
    return getSelectedWorkflowContactByIdsUseCase.execute(
      InternalWorkflowApp.socket,
      templateId,
      inputId,
      userIds
    )
      .flatMapSingle {
        getSelectedWorkflowGroupByIdsUseCase.executeServer(
          InternalWorkflowApp.socket,
          groupIds
        )
          .map { workflowGroups -> Pair(it, workflowGroups) }
      }
  }

  /**
   * Server-only lookup by user id with no template context, giving WorkflowContact models.
   */
  fun getSelectedUsersFromServer(
    userIds: Array<String>,
    getUserByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase
  ): Flowable<List<WorkflowContact>> {
    return getUserByIdsUseCase.executeServer(InternalWorkflowApp.socket, userIds)
  }

  /**
   * Runs on an io thread and returns nothing, so the caller isn't told when the update ends or
   * fails.
   */
  fun updateTemplate(templateModel: TemplateModel, updateTemplateUseCase: UpdateTemplateUseCase) {
    updateTemplateUseCase
      .execute(templateModel)
      .subscribeOn(Schedulers.io())
      .subscribe()
  }

  fun startWorkflow(
    startWorkflowUseCase: StartWorkflowUseCase,
    startWorkflowRequest: StartWorkflowRequest
  ): Completable {
    // The current user's id from essentialFunctions is sent along with the request and socket.
    return startWorkflowUseCase.execute(
      InternalWorkflowApp.socket,
      startWorkflowRequest,
      InternalWorkflowApp.essentialFunctions.myUserId
    )
  }

  fun createWorkflowSchedule(
    createWorkflowScheduleUseCase: CreateWorkflowScheduleUseCase,
    createWorkflowScheduleRequest: CreateWorkflowScheduleRequest
  ): Completable {
    // Unlike startWorkflow, no user id is passed; only the socket and the schedule request.
    return createWorkflowScheduleUseCase.execute(
      InternalWorkflowApp.socket,
      createWorkflowScheduleRequest
    )
  }
}
