/*
 * Defines remote daily log operations, each sent as a request over a caller-supplied
 * WorkflowSocket: fetch one log, fetch its template, and submit.
 */
package com.syvavia.workflow.model.dailylog.api

import com.syvavia.workflow.extendsions.model.entity.dailylog.DailyLogDetailModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.GetDailyLogRequest
import com.syvavia.workflow.extendsions.model.request.GetDailyLogTemplateRequest
import com.syvavia.workflow.extendsions.model.request.SubmitDailyLogRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable
import io.reactivex.Single

interface DailyLogRemoteDataStore<T : DailyLogDetailModel> {
    fun getDailyLogById(request: GetDailyLogRequest, socket: WorkflowSocket): Single<T>
    fun getDailyLogTemplate(request: GetDailyLogTemplateRequest, socket: WorkflowSocket): Single<TemplateModel>
    /**
     * Completes without a value, so callers learn only whether the submission succeeded or failed.
     */
    fun submitDailyLog(request: SubmitDailyLogRequest, socket: WorkflowSocket): Completable
}
