/*
 * Dagger module that includes the Room module and provides the directory domain by wrapping
 * whatever repository the graph supplies.
 */
package com.syvavia.workflow.domain.directory.di

import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRepository
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [WorkflowDirectoryRoomModule::class])
class WorkflowDirectoryDomainModule {
    @Provides
    @Inject
    fun provideDomain(repo: WorkflowDirectoryRepository): WorkflowDirectoryDomain {
        // The provider has no scope annotation, so Dagger builds a new domain each time one is
        // requested.
        return WorkflowDirectoryDomain(repo)
    }
}
