/*
 * Describes the dependency wiring for stage history details: one provider each for the local and
 * remote stores, and one that combines both stores into a repository.
 */
package com.syvavia.workflow.model.history.api

import com.syvavia.workflow.extendsions.model.entity.stage.StageDetailModel

interface StageHistoryDetailModule<T : StageDetailModel> {
    fun provideStageHistoryDetailLocalDataStore() : StageHistoryDetailLocalDataStore<T>
    fun provideStageHistoryDetailRemoteDataStore(): StageHistoryDetailRemoteDataStore<T>
    fun provideStageHistoryDetailRepository(localDataStore: StageHistoryDetailLocalDataStore<T>, remoteDataStore: StageHistoryDetailRemoteDataStore<T>): StageHistoryDetailRepository
}
