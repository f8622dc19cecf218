/*
 * Asks GetSelectedWorkflowContactByIdsUseCase for the contacts with the given ids over the app's
 * shared socket and returns its Flowable unchanged.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.internal.InternalWorkflowApp
import io.reactivex.Flowable

/**
 * WorkflowUser List ViewModel
 */
class WorkflowUserListViewModel : ViewModel() {

    fun getUsers(
        userIds: Array<String>,
        getUserByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase
    ): Flowable<List<WorkflowContact>> {
        return getUserByIdsUseCase.executeServer(InternalWorkflowApp.socket, userIds)
    }
}
