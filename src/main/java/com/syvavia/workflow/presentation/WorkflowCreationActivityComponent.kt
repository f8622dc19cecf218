/*
 * Dagger component that injects WorkflowCreationActivity. Its builder needs an instance of each of
 * the four listed domain components: template, contact, custom home view and directory. Their
 * provision methods supply the activity's @Inject fields.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent
import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomainComponent
import com.syvavia.workflow.domain.template.di.TemplateDomainComponent
import com.syvavia.workflow.presentation.activity.WorkflowCreationActivity

import dagger.Component

@Component(
        dependencies = [
            TemplateDomainComponent::class,
            WorkflowContactDomainComponent::class,
            CustomHomeViewDomainComponent::class,
            WorkflowDirectoryDomainComponent::class
        ]
)
interface WorkflowCreationActivityComponent {
    fun inject(actvity: WorkflowCreationActivity)
}
