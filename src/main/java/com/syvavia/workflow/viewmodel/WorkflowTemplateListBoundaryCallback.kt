/*
 * Paging boundary callback that fetches the next page of templates from the server each time the
 * last loaded item is reached. It tracks the page index in currentPage.
 */
package com.syvavia.workflow.viewmodel

import androidx.paging.PagedList
import com.syvavia.workflow.domain.template.uc.LoadTemplateListUseCase
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.internal.InternalWorkflowApp
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class WorkflowTemplateListBoundaryCallback(val pageSize: Int, val loadTemplateListUseCase: LoadTemplateListUseCase) : PagedList.BoundaryCallback<TemplateModel>() {

    var currentPage = 0
    override fun onZeroItemsLoaded() {
    }

    override fun onItemAtFrontLoaded(itemAtFront: TemplateModel) {
    }

    override fun onItemAtEndLoaded(itemAtEnd: TemplateModel) {
        // The counter is incremented before load, so the first end-of-list event requests offset
        // pageSize; with a pageSize of 15, that is items 15 to 29.
        currentPage++
        load()
    }

    private fun load() {
        loadTemplateListUseCase.execute(currentPage * pageSize, pageSize, InternalWorkflowApp.socket)
            .subscribeOn(Schedulers.io())
            .subscribe(Action {}, BaseErrorConsumer())

    }
}
