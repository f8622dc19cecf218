/*
 * Looks up contacts for a set of user ids through the repository in three forms: Room entities,
 * Room entities scoped to a template input, and WorkflowContact models from the server.
 */
package com.syvavia.workflow.domain.contact.uc

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import io.reactivex.Flowable
import javax.inject.Inject

class GetSelectedWorkflowContactByIdsUseCase @Inject constructor(private val domain: WorkflowContactDomain) {
    fun execute(socket: WorkflowSocket, userIds: Array<String>): Flowable<List<WorkflowContactRoomEntity>> {
        return domain.repository.getByIds(socket, userIds)
    }

    /**
     * The arguments are reordered for the repository call, which takes userIds before templateId
     * and inputId.
     */
    fun execute(socket: WorkflowSocket, templateId: String, inputId: String, userIds: Array<String>): Flowable<List<WorkflowContactRoomEntity>> {
        return domain.repository.getByIds(socket, userIds, templateId, inputId)
    }

    /**
     * Returns WorkflowContact models rather than Room entities.
     */
    fun executeServer(socket: WorkflowSocket, userIds: Array<String>): Flowable<List<WorkflowContact>> {
        return domain.repository.getByIdsFromServer(socket, userIds)
    }
}
