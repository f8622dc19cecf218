/*
 * Dagger module that wires the directory feature to Room. Both local stores come from the shared
 * WorkflowDatabase through get, the remote store is created fresh on each provide, and the
 * repository is built from the three. Dagger fills the repository's arguments from the other
 * provides methods in this module.
 */
package com.syvavia.workflow.model.directorygroup

import android.content.Context
import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import com.syvavia.workflow.model.db.WorkflowDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class WorkflowDirectoryRoomModule(
    val context: Context
) : WorkflowDirectoryModule<WorkflowDirectoryRoomEntity, WorkflowContactRoomEntity> {
    @Provides
    override fun provideWorkflowDirectoryLocalDataStore(): WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity> {
        // The !! throws a NullPointerException if get returns null; the first call here also
        // builds the database, using this module's context.
        return WorkflowDatabase.get(context)!!.getWorkflowDirectoryRoomLocalDataStore()
    }

    @Provides
    override fun provideWorkflowContactLocalDataStore(): WorkflowContactLocalDataStore<WorkflowContactRoomEntity> {
        return WorkflowDatabase.get(context)!!.getWorkflowContactRoomLocalDataStore()
    }

    @Provides
    override fun provideWorkflowDirectoryRemoteDataStore(): WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity> {
        return WorkflowDirectoryRoomRemoteDataStore()
    }

    @Provides
    @Inject
    override fun provideWorkflowDirectoryRepository(
        localDataStoreDirectory: WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity>,
        localDataStoreContact: WorkflowContactLocalDataStore<WorkflowContactRoomEntity>,
        remoteDataStore: WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity>
    ): WorkflowDirectoryRepository {
        return WorkflowDirectoryRoomRepository(localDataStoreDirectory, localDataStoreContact, remoteDataStore)
    }
}
