/*
 * Dagger component that fills the @Inject fields of WorkflowHomepageFragment from bindings exposed
 * by the custom home view and search query pattern domain components.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomainComponent
import com.syvavia.workflow.domain.querypattern.di.SearchQueryPatternDomainComponent
import com.syvavia.workflow.presentation.fragment.WorkflowHomepageFragment

import dagger.Component

@Component(dependencies = [CustomHomeViewDomainComponent::class, SearchQueryPatternDomainComponent::class])
interface HomeViewComponent {
    fun inject(fragment: WorkflowHomepageFragment)
}
