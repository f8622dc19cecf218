/*
 * Dagger module that includes WorkflowScheduleModuleImpl for the repository and provides
 * WorkflowScheduleDomain by constructing it with that repository.
 */
package com.syvavia.workflow.domain.schedule.di

import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRepository
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleModuleImpl

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [WorkflowScheduleModuleImpl::class])
class WorkflowScheduleDomainModule {

    @Inject
    @Provides
    fun provideDomain(
            repo: WorkflowScheduleRepository
    ): WorkflowScheduleDomain {
        // The method has no scope annotation, so each request builds a new domain around the
        // injected repository.
        return WorkflowScheduleDomain(repo)
    }
}
