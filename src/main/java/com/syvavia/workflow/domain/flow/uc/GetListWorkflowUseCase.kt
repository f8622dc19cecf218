/*
 * Supplies a Paging DataSource.Factory with Int keys and WorkflowModel items for the given socket,
 * taken directly from the repository.
 */
package com.syvavia.workflow.domain.flow.uc

import androidx.paging.DataSource

import com.syvavia.workflow.domain.flow.di.WorkflowDomain
import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowModel
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import javax.inject.Inject

class GetListWorkflowUseCase @Inject constructor(private val domain: WorkflowDomain) {

    /**
     * Every DataSource this factory creates comes from the repository, and this class adds no
     * mapping or filtering.
     */
    fun execute(socket: WorkflowSocket): DataSource.Factory<Int, WorkflowModel> {
        return domain.repository.getDataSourceFactory(socket)
    }
}
