/*
 * Returns a paging DataSource.Factory of contact entities for one input of a workflow stage, keyed
 * by workflowId, stageId and inputId; the repository builds the factory itself.
 */
package com.syvavia.workflow.domain.contact.uc

import androidx.paging.DataSource
import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import javax.inject.Inject

class GetValidUsersForInputUseCase @Inject constructor(private val domain: WorkflowContactDomain) {
    fun execute(socket: WorkflowSocket, workflowId: String, stageId: String, inputId: String): DataSource.Factory<Int, WorkflowContactRoomEntity> {
        return domain.repository.getForInput(socket, workflowId, stageId, inputId)
    }
}
