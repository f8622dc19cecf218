/*
 * Fetches directory groups by id from the server through the directory repository and accepts the
 * ids either as a list or as an array.
 */
package com.syvavia.workflow.domain.directory.uc

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Single

import javax.inject.Inject

class GetSelectedWorkflowGroupByIdsUseCase @Inject constructor(private val domain: WorkflowDirectoryDomain) {

    fun executeServer(socket: WorkflowSocket, groupIds: List<String>): Single<List<WorkflowDirectoryGroup>> {
        return domain.repository.getByIdsFromServer(socket, groupIds)
    }

    /**
     * The array overload copies the ids into a list with toList and calls the same repository
     * method. Both overloads therefore behave alike, and an empty array becomes an empty list.
     */
    fun executeServer(socket: WorkflowSocket, groupIds: Array<String>): Single<List<WorkflowDirectoryGroup>> {
        return domain.repository.getByIdsFromServer(socket, groupIds.toList())
    }
}
