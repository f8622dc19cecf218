/*
 * Provides three lookups for building a custom view: selected contacts by id, a stored search
 * query pattern by id, and patterns matching a title. The caller supplies each use case and
 * subscribes to the returned Flowable. Both pattern lookups run on the IO scheduler and use
 * take(1), so they complete after their first item.
 */
package com.syvavia.workflow.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.querypattern.uc.GetSearchQueryPatternUseCase
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.internal.InternalWorkflowApp

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

internal class WorkflowCustomViewCreationViewModel : ViewModel() {

    /**
     * Passes the ids to the server call unchanged and sets no scheduler or item limit, so the
     * caller controls threading and how long it listens.
     */
    fun loadContact(
        getSelectedWorkflowContactByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase,
        ids: Array<String>
    ) : Flowable<List<WorkflowContact>> = getSelectedWorkflowContactByIdsUseCase.executeServer(InternalWorkflowApp.getSocket(),ids)

    fun getCustomViewById(
        getSearchQueryPatternUseCase: GetSearchQueryPatternUseCase,
        customViewId: String
    ): Flowable<SearchQueryPatternModel> = getSearchQueryPatternUseCase
        .execute(customViewId, InternalWorkflowApp.getSocket())
        .subscribeOn(Schedulers.io())
        .take(1)

    fun checkSearchQueryPatternExist(
        getSearchQueryPatternUseCase: GetSearchQueryPatternUseCase,
        title: String
    ): Flowable<List<SearchQueryPatternModel>> = getSearchQueryPatternUseCase
        .executeByTitle(title)
        .subscribeOn(Schedulers.io())
        .take(1)
}
