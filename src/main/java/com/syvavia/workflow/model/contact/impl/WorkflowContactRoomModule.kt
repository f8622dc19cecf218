/*
 * Dagger module that wires the contact layer to Room. The local store is the DAO obtained from
 * WorkflowDatabase for the given context. The remote store is a
 * WorkflowContactRoomRemoteDataStore. The repository is built from those two, and Dagger fills its
 * parameters from the other two providers.
 */
package com.syvavia.workflow.model.contact.impl

import android.content.Context
import androidx.annotation.NonNull
import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore
import com.syvavia.workflow.model.contact.api.WorkflowContactModule
import com.syvavia.workflow.model.contact.api.WorkflowContactRemoteDataStore
import com.syvavia.workflow.model.contact.api.WorkflowContactRepository
import com.syvavia.workflow.model.db.WorkflowDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class WorkflowContactRoomModule(
    @NonNull
    val context: Context
) : WorkflowContactModule<WorkflowContactRoomEntity> {

    @Provides
    override fun provideWorkflowContactLocalDataStore()
            : WorkflowContactLocalDataStore<WorkflowContactRoomEntity> {
        // The !! throws NullPointerException when WorkflowDatabase.get returns null, so this
        // provider fails unless the database is available for this context.
        return WorkflowDatabase.get(context)!!.getWorkflowContactRoomLocalDataStore()
    }

    @Provides
    override fun provideWorkflowContactRemoteDataStore()
            : WorkflowContactRemoteDataStore<WorkflowContactRoomEntity> {
        // Unscoped, so Dagger calls this for every injection and each one gets a new instance.
        return WorkflowContactRoomRemoteDataStore()
    }

    @Provides
    @Inject
    override fun provideWorkflowContactRepository(
        @NonNull localDataStore: WorkflowContactLocalDataStore<WorkflowContactRoomEntity>,
        @NonNull remoteDataStore: WorkflowContactRemoteDataStore<WorkflowContactRoomEntity>
    )
            : WorkflowContactRepository {
        return WorkflowContactRoomRepository(localDataStore, remoteDataStore)
    }
}
