/*
 * Returns a paging DataSource.Factory of contact entities for a template's starting input, keyed
 * by templateId and inputId instead of a workflow and stage.
 */
package com.syvavia.workflow.domain.contact.uc

import androidx.paging.DataSource
import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import javax.inject.Inject

class GetValidUsersForStartingInputUseCase @Inject constructor(private val domain: WorkflowContactDomain) {
    fun execute(socket: WorkflowSocket, templateId: String, inputId: String): DataSource.Factory<Int, WorkflowContactRoomEntity> {
        return domain.repository.getForStartingInput(socket, templateId, inputId)
    }
}
