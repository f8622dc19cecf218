/*
 * Returns the repository's stream for one template while starting loadById for the same id and
 * socket. This is the same pattern GetWorkflowScheduleByIdUseCase uses for schedules.
 */
package com.syvavia.workflow.domain.template.uc

import com.syvavia.workflow.domain.template.di.TemplateDomain
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer

import io.reactivex.Flowable

import javax.inject.Inject

class GetTemplateUseCase @Inject constructor(private val domain: TemplateDomain) {

    /**
     * Every call fires a fresh load whose success value is ignored and whose errors reach only
     * BaseErrorConsumer.
     */
    fun execute(templateId: String, socket: WorkflowSocket): Flowable<TemplateModel> {
        // Refresh in the background; callers observe the local stream
        domain.repository.loadById(templateId, socket).subscribe({ }, BaseErrorConsumer())
        return domain.repository.getById(templateId, socket)
    }
}
