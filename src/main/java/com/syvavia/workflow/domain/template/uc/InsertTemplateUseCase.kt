/*
 * Despite its name, execute only reads. It returns the repository's getById stream for the fixed
 * id "1234" and the given socket, and makes no insert call itself.
 */
package com.syvavia.workflow.domain.template.uc

import com.syvavia.workflow.domain.template.di.TemplateDomain
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Flowable

import javax.inject.Inject

class InsertTemplateUseCase @Inject constructor(private val domain: TemplateDomain) {

    fun execute(socket: WorkflowSocket): Flowable<TemplateModel> {
        return domain.repository.getById("1234", socket)
    }
}
