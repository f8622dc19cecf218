/*
 * Builds the template lists for a screen. getTemplateList pairs a local data source from
 * GetTemplateListUseCase with a boundary callback that asks LoadTemplateListUseCase for further
 * pages, and keeps that callback so clearPage can reset its page counter. The keyword search
 * starts a single background load and uses a boundary callback that does nothing, so that list
 * shows only what the data source holds. loadFirstPage and deleteAllTemplate hand off straight to
 * their use cases.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.syvavia.workflow.domain.template.uc.DeleteTemplateUseCase
import com.syvavia.workflow.domain.template.uc.GetTemplateListUseCase
import com.syvavia.workflow.domain.template.uc.LoadFirstPageTemplateListUseCase
import com.syvavia.workflow.domain.template.uc.LoadTemplateListUseCase
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.internal.InternalWorkflowApp
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

/**
 * Workflow Template List ViewModel
 */
class WorkflowTemplateListViewModel : ViewModel() {

    /**
     * Replaced on each getTemplateList call, so clearPage only reaches the callback from the
     * latest call; null until then, and clearPage then does nothing.
     */
    private var workflowTemplateListBoundaryCallback: WorkflowTemplateListBoundaryCallback? = null

    fun getTemplateList(
        getTemplateListUseCase: GetTemplateListUseCase,
        loadTemplateListUseCase: LoadTemplateListUseCase
    ): Flowable<PagedList<TemplateModel>> {
        // Pages of 15 items; with a prefetch distance of 1, the next load is requested when the
        // list is read one item from its loaded end.
        val pagedListConfig: PagedList.Config =
            PagedList.Config.Builder()
                .setPageSize(15)
                .setPrefetchDistance(1)
                .build()

        val dataSourceFactory = getTemplateListUseCase.execute(InternalWorkflowApp.socket)
        workflowTemplateListBoundaryCallback = WorkflowTemplateListBoundaryCallback(
                    15, loadTemplateListUseCase)
        return RxPagedListBuilder(dataSourceFactory, pagedListConfig)
            .setBoundaryCallback(workflowTemplateListBoundaryCallback
            )
            .buildFlowable(BackpressureStrategy.BUFFER)
    }


    fun clearPage() {
            workflowTemplateListBoundaryCallback?.let {
                it.currentPage = 0
            }
    }

    fun loadFirstPage(loadFirstPageTemplateListUseCase: LoadFirstPageTemplateListUseCase): Flowable<List<TemplateModel>> {
        return loadFirstPageTemplateListUseCase.execute(InternalWorkflowApp.socket)
    }

    fun getTemplateListWithKeyword(
        keyword: String,
        getTemplateListUseCase: GetTemplateListUseCase,
        loadTemplateListUseCase: LoadTemplateListUseCase
    ): Flowable<PagedList<TemplateModel>> {
        val pagedListConfig: PagedList.Config =
            PagedList.Config.Builder()
                .setPageSize(50)
                .build()

        val dataSourceFactory = getTemplateListUseCase.executeWithKeyword(keyword)
        // The subscription is not kept, so this load runs on io and nothing here sees its result
        // or error.
        loadTemplateListUseCase.executeWithKeyword(keyword, InternalWorkflowApp.socket)
            .subscribeOn(Schedulers.io())
            .subscribe()
        return RxPagedListBuilder(dataSourceFactory, pagedListConfig)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<TemplateModel>() {
                override fun onZeroItemsLoaded() {
                }

                override fun onItemAtFrontLoaded(itemAtFront: TemplateModel) {
                }

                override fun onItemAtEndLoaded(itemAtEnd: TemplateModel) {
                }
            })
            .buildFlowable(BackpressureStrategy.BUFFER)
    }

    fun deleteAllTemplate(deleteTemplateUseCase: DeleteTemplateUseCase) {
        // The single emitted item only triggers the map, so the delete runs on the io scheduler
        // and not on the caller's thread.
        Flowable.just("")
            .map {
                deleteTemplateUseCase.execute()
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
