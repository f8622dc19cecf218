/*
 * Supplies paging DataSource factories of templates from the repository, one keyed by socket and
 * one by keyword.
 */
package com.syvavia.workflow.domain.template.uc

import androidx.paging.DataSource

import com.syvavia.workflow.domain.template.di.TemplateDomain
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import javax.inject.Inject

class GetTemplateListUseCase @Inject constructor(private val domain: TemplateDomain) {

    fun execute(socket: WorkflowSocket): DataSource.Factory<Int, TemplateModel> {
        return domain.repository.getDataSourceFactory(socket)
    }

    /**
     * Takes no socket, unlike execute, so the lookup goes through getListWithKeyword with the
     * keyword alone.
     */
    fun executeWithKeyword(keyword: String): DataSource.Factory<Int, TemplateModel> {
        return domain.repository.getListWithKeyword(keyword)
    }
}
