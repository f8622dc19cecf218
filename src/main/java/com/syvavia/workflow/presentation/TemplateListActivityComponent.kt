/*
 * Dagger component that injects the template list activity, its fragment and the search template
 * activity. All three draw on TemplateDomainComponent, whose instance the component's builder
 * requires.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.template.di.TemplateDomainComponent
import com.syvavia.workflow.presentation.activity.WorkflowSearchTemplateActivity
import com.syvavia.workflow.presentation.activity.WorkflowTemplateListActivity
import com.syvavia.workflow.presentation.fragment.WorkflowTemplateListFragment

import dagger.Component

@Component(dependencies = [TemplateDomainComponent::class])
interface TemplateListActivityComponent {
    fun inject(actvity: WorkflowTemplateListActivity)
    fun inject(fragment: WorkflowTemplateListFragment)
    fun inject(actvity: WorkflowSearchTemplateActivity)
}
