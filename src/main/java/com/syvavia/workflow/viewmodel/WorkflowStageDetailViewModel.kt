/*
 * Passes stage-detail and contact requests to use cases together with InternalWorkflowApp.socket,
 * and keeps no state. The two one-shot loads build immutable request objects and subscribe on the
 * io scheduler. getSelectedUsers and getStageDetail return the use cases' Flowables with no
 * scheduler set.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.history.uc.GetStageHistoryDetailUseCase
import com.syvavia.workflow.domain.history.uc.LoadStageHistoryDetailUseCase
import com.syvavia.workflow.extendsions.model.entity.stage.StageDetailModel
import com.syvavia.workflow.extendsions.model.request.ImmutableGetHistoryStageDetailRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableGetStageDetailRequest
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class WorkflowStageDetailViewModel : ViewModel() {


    /**
     * Builds a current-stage request from workflowId and stageId. The same use case also serves
     * loadHistoryStageDetail and is told the two apart only by the request type.
     */
    fun loadStageDetail(
        workflowId: String
        , stageId: String
        , loadStageHistoryDetailUseCase: LoadStageHistoryDetailUseCase
    ): Single<StageDetailModel> {
        return loadStageHistoryDetailUseCase.execute(
            ImmutableGetStageDetailRequest.builder()
                .workflowId(workflowId)
                .stageId(stageId)
                .build(), InternalWorkflowApp.socket
        )
            .subscribeOn(Schedulers.io())

    }

    fun loadHistoryStageDetail(
        workflowId: String
        , stageId: String
        , loadStageHistoryDetailUseCase: LoadStageHistoryDetailUseCase
    ): Single<StageDetailModel> {
        // The stageId argument is sent as the request's historyId, and workflowId is sent
        // unchanged.
        return loadStageHistoryDetailUseCase.execute(
            ImmutableGetHistoryStageDetailRequest.builder()
                .workflowId(workflowId)
                .historyId(stageId)
                .build(), InternalWorkflowApp.socket
        )
            .subscribeOn(Schedulers.io())

    }

    /**
     * Returns contacts only, keyed by template and input. Unlike the schedule screen's version, it
     * fetches no groups.
     */
    fun getSelectedUsers(
        userIds: Array<String>
        , templateId: String
        , inputId: String
        , getUserByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase
    ): Flowable<List<WorkflowContactRoomEntity>> {
        return getUserByIdsUseCase.execute(
            InternalWorkflowApp.socket,
            templateId,
            inputId,
            userIds
        )
    }

    /**
     * Looks up a stage by stageId alone, with no workflowId, through the get use case rather than
     * the load one.
     */
    fun getStageDetail(stageId: String, getStageHistoryDetailUseCase: GetStageHistoryDetailUseCase) : Flowable<StageDetailModel> {
        return getStageHistoryDetailUseCase.execute(stageId, InternalWorkflowApp.socket)
    }

}
