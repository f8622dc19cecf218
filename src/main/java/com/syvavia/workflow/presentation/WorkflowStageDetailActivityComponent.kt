/*
 * Dagger component that injects two activities and a bottom sheet fragment. All three take their
 * bindings from StageHistoryDetailDomainComponent, and the inject overload is picked by the
 * argument's type.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.history.di.StageHistoryDetailDomainComponent
import com.syvavia.workflow.presentation.activity.DailyLogDetailActivity
import com.syvavia.workflow.presentation.activity.WorkflowStageDetailsActivity
import com.syvavia.workflow.presentation.fragment.StageDetailBottomSheetDialogFragment

import dagger.Component

@Component(dependencies = [StageHistoryDetailDomainComponent::class])
interface WorkflowStageDetailActivityComponent {
    fun inject(actvity: WorkflowStageDetailsActivity)
    fun inject(actvity: DailyLogDetailActivity)
    fun inject(fragment: StageDetailBottomSheetDialogFragment)
}
