/*
 * Dagger component exposing WorkflowScheduleDomain, with the repository binding supplied by
 * WorkflowScheduleModuleImpl.
 */
package com.syvavia.workflow.domain.schedule.di

import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleModuleImpl

import dagger.Component

@Component(modules = [WorkflowScheduleModuleImpl::class])
interface WorkflowScheduleDomainComponent {

    val domain: WorkflowScheduleDomain
}
