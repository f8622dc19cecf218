/*
 * Dagger component that injects UserInputEpoxyModel, an Epoxy model rather than a screen, with
 * bindings from the contact and directory domain components.
 */
package com.syvavia.workflow.presentation

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent
import com.syvavia.workflow.presentation.epoxy.model.UserInputEpoxyModel

import dagger.Component

@Component(dependencies = [WorkflowContactDomainComponent::class, WorkflowDirectoryDomainComponent::class])
interface WorkflowInputUserEpoxyComponent {
    fun inject(epoxyModel: UserInputEpoxyModel)
}
