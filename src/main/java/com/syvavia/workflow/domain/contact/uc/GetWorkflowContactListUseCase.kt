/*
 * Exposes the repository's contact list for a socket as a DataSource.Factory with Int keys, ready
 * for a paged list to consume.
 */
package com.syvavia.workflow.domain.contact.uc

import androidx.paging.DataSource
import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import javax.inject.Inject

class GetWorkflowContactListUseCase @Inject constructor(private val domain: WorkflowContactDomain) {
    fun execute(socket: WorkflowSocket): DataSource.Factory<Int, WorkflowContact> {
        return domain.repository.getDataSourceFactory(socket)
    }
}
