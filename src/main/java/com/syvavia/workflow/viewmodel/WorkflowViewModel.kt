/*
 * Supplies the home screen's data: paged workflow lists for a saved search pattern, plus one-shot
 * calls for contacts, templates and the saved patterns themselves. The status-filtered getWorkflow
 * builds a data source from GetHomeViewUseCase and a boundary callback that loads more pages
 * through LoadHomeViewUseCase, and stores that callback so clearPage can reset its currentPage.
 * The overload without a status creates its callback inline and never stores it. deleteCustomView
 * subscribes on io itself; getTemplate and insertDefaultSearchQueryPattern return streams set to
 * subscribe on io, and the other calls leave scheduling to the caller.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.homeview.uc.GetHomeViewUseCase
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewFirstPageUseCase
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewUseCase
import com.syvavia.workflow.domain.querypattern.uc.DeleteSearchQueryPatternUseCase
import com.syvavia.workflow.domain.querypattern.uc.GetSearchQueryPatternUseCase
import com.syvavia.workflow.domain.querypattern.uc.InsertDefaultSearchQueryPatternUseCase
import com.syvavia.workflow.domain.template.uc.GetTemplateUseCase
import com.syvavia.workflow.extendsions.model.WorkflowStatus
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomEntity
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

/**
 * Workflow Home View Model
 */
class WorkflowViewModel : ViewModel() {

    /**
     * Holds the callback from the latest status-filtered getWorkflow call. Each call replaces it,
     * and only clearPage reads it.
     */
    private var customWorkflowHomeViewBoundaryCallback: CustomWorkflowHomeViewBoundaryCallback? =
        null

    fun getWorkflow(
        workflowStatus: WorkflowStatus,
        getCustomHomeViewUseCase: GetHomeViewUseCase,
        loadHomeViewUseCase: LoadHomeViewUseCase,
        searchQueryPatternModel: SearchQueryPatternModel
    ): Flowable<PagedList<CustomWorkflowHomeViewModel>> {
        // Only statuses listed in SERVER_STATUSES send their apiKey. Any other status gives null
        // to both the data source and the boundary callback.
        val statuses: String? =
            if (WorkflowStatus.SERVER_STATUSES.contains(workflowStatus)) workflowStatus.apiKey else null

        val pagedListConfig: PagedList.Config =
            PagedList.Config.Builder()
                .setPrefetchDistance(1)
                .setPageSize(15)
                .build()

        val dataSourceFactory = getCustomHomeViewUseCase.execute(
            searchQueryPatternModel._id, statuses, workflowStatus.isAwaiting
        )
        // Given the same statuses value and search pattern as the data source above, so the pages
        // it loads match what the local source reads.
        customWorkflowHomeViewBoundaryCallback =
            CustomWorkflowHomeViewBoundaryCallback(
                    15,
                    statuses,
                    searchQueryPatternModel,
                    loadHomeViewUseCase)

    return RxPagedListBuilder(dataSourceFactory, pagedListConfig)
        .setBoundaryCallback(
            customWorkflowHomeViewBoundaryCallback
        ).buildFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Does nothing before the first status-filtered getWorkflow call. Callbacks made by the
     * overload without a status are never reset here.
     */
    fun clearPage() {
            customWorkflowHomeViewBoundaryCallback?.let {
                it.currentPage = 0
            }
        }

    fun getWorkflow(
        getCustomHomeViewUseCase: GetHomeViewUseCase,
        loadHomeViewUseCase: LoadHomeViewUseCase,
        searchQueryPatternModel: SearchQueryPatternModel
    ): Flowable<PagedList<CustomWorkflowHomeViewModel>> {
        val pagedListConfig: PagedList.Config =
            PagedList.Config.Builder()
                .setPageSize(15)
                .build()
        // The data source is given an empty status string and false, while the boundary callback
        // below is given null as its status.
        val dataSourceFactory =
            getCustomHomeViewUseCase.execute(searchQueryPatternModel._id, "", false)
        return RxPagedListBuilder(dataSourceFactory, pagedListConfig)
            .setBoundaryCallback(
                CustomWorkflowHomeViewBoundaryCallback(
                            15, null, searchQueryPatternModel, loadHomeViewUseCase)
            ).buildFlowable(BackpressureStrategy.BUFFER)
    }

    fun loadFirstPage(
        status: String?, loadHomeViewFirstPageUseCase: LoadHomeViewFirstPageUseCase,
        searchQueryPatternModel: SearchQueryPatternModel
    ): Flowable<List<CustomHomeViewRoomEntity>> {
        // The status is passed through as given, without the SERVER_STATUSES check used in
        // getWorkflow.
        return loadHomeViewFirstPageUseCase
            .execute(
                InternalWorkflowApp.socket,
                status,
                searchQueryPatternModel
            )
    }

    fun deleteCustomView(id: String, deleteSearchQueryPatternUseCase: DeleteSearchQueryPatternUseCase) {
        // The delete runs on io when subscribed. Errors go to BaseErrorConsumer and never reach
        // the caller, since nothing is returned.
        Completable.fromAction {
            deleteSearchQueryPatternUseCase.execute(id)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, BaseErrorConsumer())
    }

    fun loadContact(
        getSelectedWorkflowContactByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase,
        ids: Array<String>
    ): Flowable<List<WorkflowContact>> {
        return getSelectedWorkflowContactByIdsUseCase.executeServer(
            InternalWorkflowApp.socket,
            ids
        )
    }

    fun getCustomViewList(
        getSerachPatternListUseCase: GetSearchQueryPatternUseCase
    ): Flowable<List<SearchQueryPatternModel>> {
        return getSerachPatternListUseCase
            .execute(InternalWorkflowApp.socket)
    }

    fun getTemplate(
        getTemplateUseCase: GetTemplateUseCase,
        id: String
    ): Flowable<TemplateModel> {
        // The single emitted item only defers the use case call into flatMap, so it runs on the io
        // scheduler set below and not when getTemplate itself is called.
        return Flowable.just("")
            .flatMap {
                getTemplateUseCase.execute(
                    id, InternalWorkflowApp.socket
                )
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returned unsubscribed, so nothing is inserted until the caller subscribes.
     */
    fun insertDefaultSearchQueryPattern(insertDefaultSearchQueryPatternUseCase: InsertDefaultSearchQueryPatternUseCase): Completable {
        return insertDefaultSearchQueryPatternUseCase
            .execute()
            .subscribeOn(Schedulers.io())
    }
}
