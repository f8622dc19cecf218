/*
 * Chooses which paged repository query backs the home-view list and returns its DataSource.Factory
 * to the paging layer.
 */
package com.syvavia.workflow.domain.homeview.uc

import androidx.paging.DataSource

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain
import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel

import javax.inject.Inject

class GetHomeViewUseCase @Inject constructor(private val domain: CustomHomeViewDomain) {

  fun execute(
    id: String,
    status: String?,
    isAwaitingOnly: Boolean
  ): DataSource.Factory<Int, CustomWorkflowHomeViewModel> {
    // The branches are checked in order, so the status check wins. If status is null or "", the
    // full list for the id comes back even when isAwaitingOnly is true. If status is "open" and
    // isAwaitingOnly is true, the awaiting list comes back and status is not passed on.
    return when {
      status.isNullOrEmpty() -> domain.repository.getListById(id)
      isAwaitingOnly -> domain.repository.getAwaitingList(id)
      else -> domain.repository.getListById(id, status)
    }
  }
}
