/*
 * Supplies the Room-backed stage history detail objects to Dagger. The local store is the DAO
 * taken from the WorkflowDatabase obtained with the module's Context. The remote store is newly
 * created on each provision. The repository is built from whichever two stores the graph injects.
 */
package com.syvavia.workflow.model.history.impl

import android.content.Context

import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.history.api.StageHistoryDetailLocalDataStore
import com.syvavia.workflow.model.history.api.StageHistoryDetailModule
import com.syvavia.workflow.model.history.api.StageHistoryDetailRemoteDataStore
import com.syvavia.workflow.model.history.api.StageHistoryDetailRepository

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class StageHistoryDetailRoomModule(val context: Context) : StageHistoryDetailModule<StageHistoryDetailRoomEntity> {
    @Provides
    override fun provideStageHistoryDetailLocalDataStore(): StageHistoryDetailLocalDataStore<StageHistoryDetailRoomEntity> {
        // The !! throws a NullPointerException here if WorkflowDatabase.get returns null, rather
        // than passing a null DAO on to callers.
        return WorkflowDatabase.get(context)!!.getStageHistoryDetailRoomLocalDataStore()
    }

    @Provides
    override fun provideStageHistoryDetailRemoteDataStore(): StageHistoryDetailRemoteDataStore<StageHistoryDetailRoomEntity> {
        // No scope annotation, so each injection point gets a new instance.
        return StageHistoryDetailRoomRemoteDataStore()
    }

    @Provides
    @Inject
    override fun provideStageHistoryDetailRepository(localDataStore: StageHistoryDetailLocalDataStore<StageHistoryDetailRoomEntity>,
                                                     remoteDataStore: StageHistoryDetailRemoteDataStore<StageHistoryDetailRoomEntity>): StageHistoryDetailRepository {
        return StageHistoryDetailRoomRepository(localDataStore, remoteDataStore)
    }
}
