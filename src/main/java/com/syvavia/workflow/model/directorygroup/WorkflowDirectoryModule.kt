/*
 * Describes a dependency provider for the directory feature, generic over the directory and
 * contact entity types so that an implementation fixes both. It supplies two local stores and one
 * remote store, and provideWorkflowDirectoryRepository takes those three as arguments to build the
 * repository, so the stores have to exist before the repository can be made.
 */
package com.syvavia.workflow.model.directorygroup

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore

interface WorkflowDirectoryModule<DIRECTORY_ENTITY : WorkflowDirectoryGroup, CONTACT_ENTITY : WorkflowContact> {
    fun provideWorkflowDirectoryLocalDataStore(): WorkflowDirectoryLocalDataStore<DIRECTORY_ENTITY>
    fun provideWorkflowContactLocalDataStore(): WorkflowContactLocalDataStore<CONTACT_ENTITY>
    fun provideWorkflowDirectoryRemoteDataStore(): WorkflowDirectoryRemoteDataStore<DIRECTORY_ENTITY>
    fun provideWorkflowDirectoryRepository(
        localDataStoreDirectory: WorkflowDirectoryLocalDataStore<DIRECTORY_ENTITY>,
        localDataStoreContact: WorkflowContactLocalDataStore<CONTACT_ENTITY>,
        remoteDataStore: WorkflowDirectoryRemoteDataStore<DIRECTORY_ENTITY>
    ): WorkflowDirectoryRepository
}
