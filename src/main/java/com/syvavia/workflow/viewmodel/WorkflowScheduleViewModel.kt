/*
 * Builds a paged, Rx-observed list of schedules. A DataSource.Factory from the list use case
 * supplies the pages, and a boundary callback loads more when the end of the list is reached. The
 * callback is kept in a field so that clearPage can reset its page counter.
 * getListWorkflowSchedule must run first, because until then the field is null and clearPage does
 * nothing.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.syvavia.workflow.domain.schedule.uc.GetWorkflowScheduleListUseCase
import com.syvavia.workflow.domain.schedule.uc.LoadWorkflowScheduleListFirstPageUseCase
import com.syvavia.workflow.domain.schedule.uc.LoadWorkflowScheduleListUseCase
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class WorkflowScheduleViewModel : ViewModel() {
    /**
     * With a prefetch distance of 1, the paging library asks for more once the user is within one
     * item of the loaded edge, and it loads in chunks of 15.
     */
    private val WORKFLOW_PAGE_SIZE = 15
    private val WORKFLOW_PAGE_DISTANCE_SIZE = 1
    var workflowScheduleBoundaryCallback: WorkflowScheduleBoundaryCallback? = null

    fun getListWorkflowSchedule(getWorkflowScheduleListUseCase: GetWorkflowScheduleListUseCase
                                , loadWorkflowScheduleListUseCase: LoadWorkflowScheduleListUseCase): Flowable<PagedList<WorkflowScheduleRoomEntity>> {
        val config: PagedList.Config = PagedList.Config.Builder()
            .setPrefetchDistance(WORKFLOW_PAGE_DISTANCE_SIZE)
            .setPageSize(WORKFLOW_PAGE_SIZE)
            .build()

        val dataSourceFactory: DataSource.Factory<Int, WorkflowScheduleRoomEntity> = getWorkflowScheduleListUseCase.execute(InternalWorkflowApp.socket)

        // Each call replaces the previous callback, so clearPage only resets the one attached to
        // the list built most recently.
        workflowScheduleBoundaryCallback = WorkflowScheduleBoundaryCallback(WORKFLOW_PAGE_SIZE, loadWorkflowScheduleListUseCase)

        return RxPagedListBuilder(dataSourceFactory, config).setBoundaryCallback(workflowScheduleBoundaryCallback)
            .buildFlowable(BackpressureStrategy.BUFFER)
    }

    fun clearPage() {
        workflowScheduleBoundaryCallback?.currentPage = 0
    }

    fun loadFirstPage(loadWorkflowScheduleListFirstPageUseCase: LoadWorkflowScheduleListFirstPageUseCase): Single<List<WorkflowScheduleRoomEntity>> {
        return loadWorkflowScheduleListFirstPageUseCase.execute(InternalWorkflowApp.socket).subscribeOn(Schedulers.io())
    }
}
