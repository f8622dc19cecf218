/*
 * Dagger component that injects WorkflowCustomViewCreationActivity. Building it requires one
 * instance of each listed dependency: search query pattern, custom home view, template and
 * contact. The activity's @Inject fields are filled from what those components expose.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent
import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomainComponent
import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomainComponent
import com.syvavia.workflow.domain.template.di.TemplateDomainComponent
import com.syvavia.workflow.presentation.activity.WorkflowCustomViewCreationActivity

import dagger.Component

@Component(
        dependencies = [
            SearchQueryPatternDomainComponent::class,
            CustomHomeViewDomainComponent::class,
            TemplateDomainComponent::class,
            WorkflowContactDomainComponent::class
        ]
)
interface WorkflowCustomViewCreationActivityComponent {
    fun inject(actvity: WorkflowCustomViewCreationActivity)
}
