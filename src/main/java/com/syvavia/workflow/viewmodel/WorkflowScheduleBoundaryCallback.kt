/*
 * Fetches further pages of workflow schedules each time a paged list reaches its last loaded item.
 * currentPage tracks the page number, and load() turns it into a skip offset for the request. The
 * fetched items are not passed back here; only errors are handled, by BaseErrorConsumer.
 */
package com.syvavia.workflow.viewmodel

import androidx.paging.PagedList

import com.syvavia.workflow.domain.schedule.uc.LoadWorkflowScheduleListUseCase
import com.syvavia.workflow.extendsions.model.request.ImmutableGetListWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity

import io.reactivex.schedulers.Schedulers

class WorkflowScheduleBoundaryCallback(
    private val pageSize: Int,
    private val loadWorkflowScheduleListUseCase: LoadWorkflowScheduleListUseCase
): PagedList.BoundaryCallback<WorkflowScheduleRoomEntity>() {

    var currentPage = 0

    override fun onItemAtEndLoaded(itemAtEnd: WorkflowScheduleRoomEntity) {
        // The page is incremented before loading, so with pageSize 20 the first call requests skip
        // 20, limit 20, and the second requests skip 40.
        ++currentPage
        load()
    }

    private fun load() {
        val request =
            ImmutableGetListWorkflowScheduleRequest.builder()
                .skip(currentPage * pageSize)
                .limit(pageSize)
                .build()

        loadWorkflowScheduleListUseCase
            .execute(request, InternalWorkflowApp.getSocket())
            .subscribeOn(Schedulers.io())
            .subscribe({ }, BaseErrorConsumer())
    }

    /**
     * An empty list triggers no fetch, and front loads are ignored as well.
     */
    override fun onZeroItemsLoaded() {}

    override fun onItemAtFrontLoaded(itemAtFront: WorkflowScheduleRoomEntity) { }
}
