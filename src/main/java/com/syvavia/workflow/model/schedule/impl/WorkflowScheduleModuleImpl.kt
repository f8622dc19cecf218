/*
 * Supplies the schedule feature's dependencies to Dagger. The local store comes from the
 * WorkflowDatabase for the held context, and the remote store is constructed directly. The
 * repository is assembled from whichever local and remote stores Dagger passes in.
 */
package com.syvavia.workflow.model.schedule.impl

import android.content.Context
import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleLocalDataStore
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleModule
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRemoteDataStore
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRepository
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class WorkflowScheduleModuleImpl(val context: Context) : WorkflowScheduleModule {
    /**
     * The !! throws a NullPointerException if WorkflowDatabase.get returns null for this context.
     */
    @Provides
    override fun provideWorkflowScheduleDataStore(): WorkflowScheduleLocalDataStore =
            WorkflowDatabase.get(context)!!.getWorkflowScheduleLocalDataStoreImpl()

    /**
     * Carries no scope annotation, so each call builds a new instance.
     */
    @Provides
    override fun provideWorkflowScheduleRemoteDataStore(): WorkflowScheduleRemoteDataStore =
            WorkflowScheduleRemoteDataStoreImpl()

    @Provides
    @Inject
    override fun provideWorkflowScheduleRepository(
        localDataStore: WorkflowScheduleLocalDataStore,
        remoteDataStore: WorkflowScheduleRemoteDataStore
    ): WorkflowScheduleRepository {
        return WorkflowScheduleRepositoryImpl(
            localDataStore,
            remoteDataStore
        )
    }
}
