/*
 * Dagger component that injects WorkflowSearchActivity. It depends on four domain components
 * (custom home view, template, contact and search query pattern), each of which must be passed to
 * its builder before the activity's fields can be filled.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent
import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomainComponent
import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomainComponent
import com.syvavia.workflow.domain.template.di.TemplateDomainComponent
import com.syvavia.workflow.presentation.activity.WorkflowSearchActivity

import dagger.Component

@Component(
        dependencies = [
            CustomHomeViewDomainComponent::class,
            TemplateDomainComponent::class,
            WorkflowContactDomainComponent::class,
            SearchQueryPatternDomainComponent::class
        ]
)
interface WorkflowSearchViewComponent {
    fun inject(actvity: WorkflowSearchActivity)
}
