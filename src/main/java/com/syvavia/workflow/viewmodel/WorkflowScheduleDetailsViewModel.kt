/*
 * Thin view-model layer for the schedule details screen. Each method passes its arguments, plus
 * the shared InternalWorkflowApp.socket, to a use case that the caller supplies, and returns the
 * resulting Rx stream either as is or combined. No state is kept between calls, so the methods can
 * run in any order and each call builds a new stream. None of them sets a scheduler, so threading
 * is left to the use cases and to whoever subscribes.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase
import com.syvavia.workflow.domain.schedule.uc.DeleteWorkflowScheduleByIdUseCase
import com.syvavia.workflow.domain.schedule.uc.GetWorkflowScheduleByIdUseCase
import com.syvavia.workflow.domain.schedule.uc.UpdateWorkflowScheduleUseCase
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.request.DeleteWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.UpdateWorkflowScheduleRequest
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity
import io.reactivex.Completable
import io.reactivex.Flowable

class WorkflowScheduleDetailsViewModel : ViewModel() {
    /**
     * Returns the use case's Flowable untouched, so how often it emits and whether it completes
     * are decided by GetWorkflowScheduleByIdUseCase.
     */
    fun getWorkflowSchedule(settingId: String
                            , getWorkflowScheduleByIdUseCase: GetWorkflowScheduleByIdUseCase): Flowable<WorkflowScheduleRoomEntity> {
        return getWorkflowScheduleByIdUseCase.execute(settingId, InternalWorkflowApp.socket)
    }

    /**
     * Contacts are looked up with templateId, inputId and userIds, while groups are looked up by
     * groupIds alone, and each contact emission yields one Pair.
     */
    fun getSelectedUsers(userIds: Array<String>
                         , groupIds: Array<String>
                         , templateId: String
                         , inputId: String
                         , getSelectedWorkflowContactByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase
                         , getSelectedWorkflowGroupByIdsUseCase: GetSelectedWorkflowGroupByIdsUseCase
    ): Flowable<Pair<List<WorkflowContactRoomEntity>,List<WorkflowDirectoryGroup>>> {
        // Each emission of the contact list starts a fresh server fetch of the groups, so the pair
        // always matches the latest contacts with newly fetched groups. switchMapSingle drops an
        // in-flight fetch when newer contacts arrive, so only the latest contacts are paired. An
        // error from either source ends the stream.
        return getSelectedWorkflowContactByIdsUseCase.execute(InternalWorkflowApp.socket, templateId, inputId, userIds)
            .switchMapSingle { workflowContact ->
                getSelectedWorkflowGroupByIdsUseCase.executeServer(InternalWorkflowApp.socket, groupIds)
                    .map { workflowGroup ->
                        Pair(workflowContact, workflowGroup)
                    }
            }
    }


    /**
     * Unlike getSelectedUsers, this calls executeServer with only the user ids, with no template
     * or input. It yields WorkflowContact models rather than Room entities.
     */
    fun getSelectedUsersFromServer(userIds: Array<String>, getUserByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase): Flowable<List<WorkflowContact>> {
        return getUserByIdsUseCase.executeServer(InternalWorkflowApp.socket, userIds)
    }

    /**
     * The caller builds the request, and this method only adds the socket. The returned
     * Completable finishes or fails as the use case does.
     */
    fun updateWorkflowSchedule(updateWorkflowScheduleUseCase: UpdateWorkflowScheduleUseCase
                               , updateWorkflowScheduleRequest: UpdateWorkflowScheduleRequest): Completable {
        return updateWorkflowScheduleUseCase.execute(updateWorkflowScheduleRequest, InternalWorkflowApp.socket)
    }

    /**
     * Same shape as updateWorkflowSchedule: the caller builds the request object, and it is passed
     * through unchanged.
     */
    fun deleteWorkflowSchedule(deleteWorkflowScheduleByIdUseCase: DeleteWorkflowScheduleByIdUseCase
                               , deleteWorkflowScheduleRequest: DeleteWorkflowScheduleRequest): Completable {
        return deleteWorkflowScheduleByIdUseCase.execute(deleteWorkflowScheduleRequest, InternalWorkflowApp.socket)
    }

}
