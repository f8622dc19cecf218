/*
 * Dagger module that wires the Room-backed workflow stores into a repository. The local store is
 * the DAO from the WorkflowDatabase for the given context, and the remote store is a
 * WorkflowRoomRemoteDataStore. Dagger then passes both into provideWorkflowRepository to build a
 * WorkflowRoomRepository.
 */
package com.syvavia.workflow.model.flow.impl

import android.content.Context

import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.flow.api.WorkflowLocalDataStore
import com.syvavia.workflow.model.flow.api.WorkflowModule
import com.syvavia.workflow.model.flow.api.WorkflowRemoteDataStore
import com.syvavia.workflow.model.flow.api.WorkflowRepository

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class WorkflowRoomModule(val context: Context) : WorkflowModule<WorkflowRoomEntity> {

    @Provides
    override fun provideWorkflowLocalDataStore(): WorkflowLocalDataStore<@UnsafeVariance WorkflowRoomEntity> {
        val db = WorkflowDatabase.get(context)
        // If get yields null, the !! throws during injection instead of handing out a null store.
        return db!!.getWorkflowRoomLocalDataStore()
    }

    @Provides
    override fun provideWorkflowRemoteDataStore(): WorkflowRemoteDataStore<@UnsafeVariance WorkflowRoomEntity> {
        // With no scope annotation, Dagger creates a new instance on each provision.
        return WorkflowRoomRemoteDataStore()
    }

    @Provides
    @Inject
    override fun provideWorkflowRepository(
        localDataStore: WorkflowLocalDataStore<@UnsafeVariance WorkflowRoomEntity>,
        remoteDataStore: WorkflowRemoteDataStore<@UnsafeVariance WorkflowRoomEntity>
    ): WorkflowRepository {
        return WorkflowRoomRepository(localDataStore, remoteDataStore)
    }
}
