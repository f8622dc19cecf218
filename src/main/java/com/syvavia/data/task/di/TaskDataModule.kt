/*
 * Dagger module that builds the task stores and joins them in TaskRepositoryImpl; each provides
 * method returns a fresh instance per call, and the repository method takes whichever stores the
 * graph supplies.
 */
package com.syvavia.data.task.di

import com.syvavia.data.task.datastore.local.TaskLocalDataStore
import com.syvavia.data.task.datastore.local.TaskLocalDataStoreImpl
import com.syvavia.data.task.datastore.remote.TaskRemoteDataStore
import com.syvavia.data.task.datastore.remote.TaskRemoteDataStoreImpl
import com.syvavia.data.task.repository.TaskRepository
import com.syvavia.data.task.repository.TaskRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class TaskDataModule {

    @Provides
    @Inject
    fun provideLocalDataStore(): TaskLocalDataStore =
        TaskLocalDataStoreImpl()

    @Provides
    fun provideRemoteDataStore(): TaskRemoteDataStore =
        TaskRemoteDataStoreImpl()

    /**
     * Argument order follows TaskRepositoryImpl's constructor: local store first, remote second.
     */
    @Provides
    @Inject
    fun provideRepository(
        localDataStore: TaskLocalDataStore,
        remoteDataStore: TaskRemoteDataStore
    ): TaskRepository =
        TaskRepositoryImpl(localDataStore, remoteDataStore)
}
