/*
 * Dagger module for forms: it builds a local and a remote store and joins them in
 * FormRepositoryImpl. Each local store is a new FormLocalDataStoreImpl, but they all share one
 * process-wide count, so repositories built from separate calls still see the same value.
 */
package com.syvavia.data.form.di

import com.syvavia.data.form.datastore.local.FormLocalDataStore
import com.syvavia.data.form.datastore.local.FormLocalDataStoreImpl
import com.syvavia.data.form.datastore.remote.FormRemoteDataStore
import com.syvavia.data.form.datastore.remote.FormRemoteDataStoreImpl
import com.syvavia.data.form.repository.FormRepository
import com.syvavia.data.form.repository.FormRepositoryImpl

import dagger.Module
import dagger.Provides

import io.realm.Realm

import javax.inject.Inject

@Module
class FormDataModule {

    /**
     * The count has no Realm model, so the Realm that the graph hands in is not used.
     */
    @Provides
    @Inject
    fun provideLocalDataStore(@Suppress("UNUSED_PARAMETER") realm: Realm): FormLocalDataStore =
        FormLocalDataStoreImpl()

    @Provides
    fun provideRemoteDataStore(): FormRemoteDataStore =
        FormRemoteDataStoreImpl()

    /**
     * Argument order follows FormRepositoryImpl's constructor: local store first, then the remote
     * one.
     */
    @Provides
    @Inject
    fun provideRepository(
        localDataStore: FormLocalDataStore,
        remoteDataStore: FormRemoteDataStore
    ): FormRepository =
        FormRepositoryImpl(localDataStore, remoteDataStore)
}
