/*
 * Declares the local storage contract for stage history details of type T: reactive reads of all
 * rows or of one by id, plus inserts and an update.
 */
package com.syvavia.workflow.model.history.api

import com.syvavia.workflow.extendsions.model.entity.stage.StageDetailModel

import io.reactivex.Flowable

interface StageHistoryDetailLocalDataStore<T : StageDetailModel> {
    fun getStageHistoryDetailList(): Flowable<List<T>>
    fun getStageHistoryDetailById(id: String): Flowable<T>
    fun insertStageHistoryDetail(entity: T): Long
    fun insertStageHistoryDetail(stageHistoryDetail: Array<T>): Unit
    fun updateStageHistoryDetail(stageHistoryDetail: T): Unit
}
