/*
 * Declares the providers for the schedule feature: a local store, a remote store, and a repository
 * built from one of each.
 */
package com.syvavia.workflow.model.schedule.api

interface WorkflowScheduleModule {

    fun provideWorkflowScheduleDataStore(): WorkflowScheduleLocalDataStore

    fun provideWorkflowScheduleRemoteDataStore(): WorkflowScheduleRemoteDataStore

    fun provideWorkflowScheduleRepository(localDataStore: WorkflowScheduleLocalDataStore,
                                          remoteDataStore: WorkflowScheduleRemoteDataStore): WorkflowScheduleRepository
}
