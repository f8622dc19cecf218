/*
 * Declares the three providers a contact module must supply: a local store, a remote store, and a
 * repository built from those two for the same T.
 */
package com.syvavia.workflow.model.contact.api

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact

interface WorkflowContactModule<T : WorkflowContact> {

    fun provideWorkflowContactLocalDataStore(): WorkflowContactLocalDataStore<T>

    fun provideWorkflowContactRemoteDataStore(): WorkflowContactRemoteDataStore<T>

    fun provideWorkflowContactRepository(
        localDataStore: WorkflowContactLocalDataStore<T>,
        remoteDataStore: WorkflowContactRemoteDataStore<T>
    ): WorkflowContactRepository
}
