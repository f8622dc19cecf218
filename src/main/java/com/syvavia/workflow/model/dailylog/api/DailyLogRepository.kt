/*
 * Defines the daily log facade the rest of the app uses: loading, submitting and template lookup
 * take a request plus a socket, while getById takes only an id.
 */
package com.syvavia.workflow.model.dailylog.api

import com.syvavia.workflow.extendsions.model.entity.dailylog.DailyLogDetailModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.GetDailyLogRequest
import com.syvavia.workflow.extendsions.model.request.GetDailyLogTemplateRequest
import com.syvavia.workflow.extendsions.model.request.SubmitDailyLogRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DailyLogRepository {
    fun loadDailyLog(request: GetDailyLogRequest, socket: WorkflowSocket): Single<DailyLogDetailModel>
    fun submitDailyLog(request: SubmitDailyLogRequest, socket: WorkflowSocket): Completable
    fun loadTemplate(
        request: GetDailyLogTemplateRequest,
        socket: WorkflowSocket
    ): Single<TemplateModel>

    /**
     * Returns a Flowable, which may emit more than one value, unlike the Single-based load and
     * template calls.
     */
    fun getById(id: String): Flowable<DailyLogDetailModel>
}
