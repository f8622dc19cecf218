/*
 * Declares a provider that supplies a local and a remote workflow data store and then combines
 * those two stores into one WorkflowRepository.
 */
package com.syvavia.workflow.model.flow.api

import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowModel

interface WorkflowModule<out T : WorkflowModel> {

    fun provideWorkflowLocalDataStore(): WorkflowLocalDataStore<@UnsafeVariance T>

    fun provideWorkflowRemoteDataStore(): WorkflowRemoteDataStore<@UnsafeVariance T>

    fun provideWorkflowRepository(
        localDataStore: WorkflowLocalDataStore<@UnsafeVariance T>,
        remoteDataStore: WorkflowRemoteDataStore<@UnsafeVariance T>
    ): WorkflowRepository
}
