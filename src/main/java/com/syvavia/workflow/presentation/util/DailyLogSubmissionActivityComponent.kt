/*
 * Dagger component that injects DailyLogSubmissionActivity, taking its bindings only from the
 * contact and directory domain components it depends on.
 */
package com.syvavia.workflow.presentation.util

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent
import com.syvavia.workflow.presentation.activity.DailyLogSubmissionActivity

import dagger.Component

@Component(
    dependencies = [WorkflowContactDomainComponent::class, WorkflowDirectoryDomainComponent::class]
)
interface DailyLogSubmissionActivityComponent {
    fun inject(actvity: DailyLogSubmissionActivity)
}
