/*
 * Supplies the work hours data layer to Dagger: a local store, a remote store, and a repository
 * built from both. No provider carries a scope annotation, so each request gets a new instance.
 */
package com.syvavia.data.workhours.di

import com.syvavia.data.workhours.repository.WorkHoursRepository
import com.syvavia.data.workhours.repository.WorkHoursRepositoryImpl
import com.syvavia.data.workhours.repository.datasource.local.WorkHoursLocalDataStore
import com.syvavia.data.workhours.repository.datasource.local.WorkHoursLocalDataStoreImpl
import com.syvavia.data.workhours.repository.datasource.remote.WorkHoursRemoteDataStore
import com.syvavia.data.workhours.repository.datasource.remote.WorkHoursRemoteDataStoreImpl
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class WorkHoursDataModule {

  @Provides
  fun provideLocalDataStore(): WorkHoursLocalDataStore = WorkHoursLocalDataStoreImpl()

  @Provides
  fun provideRemoteDataStore(): WorkHoursRemoteDataStore {
    return WorkHoursRemoteDataStoreImpl()
  }

  /**
   * Dagger resolves both parameters from the two providers above before building the repository.
   */
  @Provides
  @Inject
  fun provideRepository(
    localDataStore: WorkHoursLocalDataStore,
    remoteDataStore: WorkHoursRemoteDataStore
  ): WorkHoursRepository = WorkHoursRepositoryImpl(localDataStore, remoteDataStore)
}
