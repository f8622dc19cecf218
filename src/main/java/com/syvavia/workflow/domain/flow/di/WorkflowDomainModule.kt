/*
 * Dagger module that includes WorkflowRoomModule and provides WorkflowDomain by passing that
 * graph's WorkflowRepository to its constructor.
 */
package com.syvavia.workflow.domain.flow.di

import com.syvavia.workflow.model.flow.api.WorkflowRepository
import com.syvavia.workflow.model.flow.impl.WorkflowRoomModule

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [(WorkflowRoomModule::class)])
class WorkflowDomainModule {

    @Inject
    @Provides
    fun provideDomain(repo: WorkflowRepository): WorkflowDomain {
        // The method has no scope annotation, so each request for WorkflowDomain gets a new
        // instance.
        return WorkflowDomain(repo)
    }
}
