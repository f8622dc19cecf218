/*
 * Pages workflow search results into the home list. When the paged list shows its last loaded
 * item, the callback moves its page counter forward and asks the load use case for the next slice
 * of results. Each request is built from the search pattern, with the constructor status used when
 * the pattern has none. isLoading keeps requests from overlapping. currentPage is stepped back on
 * error, so the same page is asked for again next time. The subscriber ignores what the use case
 * emits; this class only starts loads.
 */
package com.syvavia.workflow.viewmodel

import androidx.paging.PagedList

import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewUseCase
import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.extendsions.model.request.ImmutableSearchQuery
import com.syvavia.workflow.extendsions.model.request.ImmutableSearchWorkflowRequest
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.internal.InternalWorkflowApp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomWorkflowHomeViewBoundaryCallback(
  private val pageSize: Int,
  private val status: String?,
  private val searchQueryPatternModel: SearchQueryPatternModel,
  private val loadHomeViewUseCase: LoadHomeViewUseCase
) : PagedList.BoundaryCallback<CustomWorkflowHomeViewModel>() {
  /**
   * Page zero is never requested here, so the first end-of-list load asks for page 1: with
   * pageSize 20 that is skip 20, limit 20.
   */
  var currentPage = 0
  private var isLoading = false

  override fun onZeroItemsLoaded() {

  }

  override fun onItemAtEndLoaded(itemAtEnd: CustomWorkflowHomeViewModel) {
    // Calls that arrive while a request is in flight are dropped; doFinally clears the flag.
    if (isLoading) return
    isLoading = true
    currentPage += 1
    load()
  }

  override fun onItemAtFrontLoaded(itemAtFront: CustomWorkflowHomeViewModel) {

  }

  private fun load() {
    val searchStatus =
      if (searchQueryPatternModel.status.isNullOrEmpty()) this.status else searchQueryPatternModel.status
    val searchQuery = ImmutableSearchQuery.builder()
      .keyword(searchQueryPatternModel.keywords)
      .priority(searchQueryPatternModel.priority)
      .status(searchQueryPatternModel.status)
      .startDate(searchQueryPatternModel.startDate?.toString())
      .endDate(searchQueryPatternModel.endDate?.toString())
      .templateId(searchQueryPatternModel.workflowTemplateId)
    //if there is no status in patternquery, we use the given status
    if (!searchStatus.isNullOrEmpty()) {
      // Replaces the status set from the pattern above; if both statuses are null or empty, the
      // pattern's value stays.
      searchQuery.status(searchStatus)
    }

    // Creator and recipient filters are added only when their lists are non-empty.
    if (searchQueryPatternModel.creator.isNotEmpty()) {
      searchQuery.addAllCreatorIds(searchQueryPatternModel.creator)
    }

    if (searchQueryPatternModel.recipient.isNotEmpty()) {
      searchQuery.addAllRecipientIds(searchQueryPatternModel.recipient)
    }

    // Offset is pageSize * currentPage, e.g. pageSize 20 and currentPage 3 give skip 60, limit 20,
    // newest activity order by "lastActivity".
    val searchWorkflowRequest = ImmutableSearchWorkflowRequest
      .builder()
      .skip(pageSize * currentPage)
      .limit(pageSize)
      .sort("lastActivity")
      .query(searchQuery.build())
      .build()

    val localSearchId = searchQueryPatternModel._id

    // doOnError runs before doFinally, so a failed page is rolled back before isLoading is
    // cleared; errors then go to BaseErrorConsumer.
    loadHomeViewUseCase.execute(localSearchId,
      searchWorkflowRequest,
      InternalWorkflowApp.socket)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnError { currentPage -= 1 }
      .doFinally { isLoading = false }
      .subscribe({}, BaseErrorConsumer())
  }
}
