/*
 * Streams the directory groups restricted for one input of a template, as read from the directory
 * repository by template id and input id.
 */
package com.syvavia.workflow.domain.directory.uc

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup

import io.reactivex.Flowable

import javax.inject.Inject

class GetWorkflowDirectoryGroupRestrictListUseCase @Inject constructor(private val domain: WorkflowDirectoryDomain) {
    fun execute(
        templateId:String,
        inputId:String
    ): Flowable<List<WorkflowDirectoryGroup>> {
        // map { it } is an identity mapping, so each list the repository emits passes through
        // unchanged.
        return domain.repository.getRestrictGroupForInput(templateId, inputId).map { it }
    }

}
