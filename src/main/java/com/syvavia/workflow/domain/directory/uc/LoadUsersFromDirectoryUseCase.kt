/*
 * Loads the users of one directory group over the socket. It sits under the directory package but
 * goes through the contact domain's repository and returns that Completable.
 */
package com.syvavia.workflow.domain.directory.uc

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class LoadUsersFromDirectoryUseCase @Inject constructor(
    private val domain: WorkflowContactDomain
) {
    fun execute(socket: WorkflowSocket, groupId: String): Completable =
        domain.repository.loadUserFromDirectory(socket, groupId)
}
