/*
 * Passes a daily-log template request and its socket to the daily-log repository and returns that
 * repository's Single of TemplateModel.
 */
package com.syvavia.workflow.domain.dailylog

import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.GetDailyLogTemplateRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.dailylog.api.DailyLogRepository

import io.reactivex.Single

class GetDailyLogTemplateUseCase(private val repository: DailyLogRepository) {
    fun execute(request: GetDailyLogTemplateRequest,
                socket: WorkflowSocket): Single<TemplateModel> {
        // No mapping or error handling happens here, so the emitted template and any error come
        // straight from the repository.
        return repository.loadTemplate(request, socket)
    }
}
