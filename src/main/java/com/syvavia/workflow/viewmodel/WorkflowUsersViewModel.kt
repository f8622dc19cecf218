/*
 * Fetches a directory group's users over the shared socket, then reads them back. Because of
 * andThen, the returned Flowable subscribes to GetWorkflowUserFromDirectoryUseCase only after the
 * load Completable completes, and if the load fails the read is never started.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel
import com.syvavia.workflow.domain.contact.uc.GetWorkflowUserFromDirectoryUseCase
import com.syvavia.workflow.domain.directory.uc.LoadUsersFromDirectoryUseCase
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.internal.InternalWorkflowApp
import io.reactivex.Flowable

/**
 * Workflow User List ViewModel
 */
class WorkflowUsersViewModel : ViewModel() {

    fun getUsersFromDirectory(
        groupId: String, loadUsersFromDirectoryUseCase: LoadUsersFromDirectoryUseCase,
        getWorkflowUserFromDirectoryUseCase: GetWorkflowUserFromDirectoryUseCase
    ): Flowable<List<WorkflowContact>> {
        return loadUsersFromDirectoryUseCase.execute(InternalWorkflowApp.socket, groupId)
            .andThen(
                getWorkflowUserFromDirectoryUseCase.execute(groupId)
            )
    }
}
