/*
 * Dagger module that wires the test stack for TestRoomEntity. The local store is taken from
 * WorkflowDatabase using the Context held by this module. The remote store is built directly.
 * Dagger then passes both provided stores into provideTestRepository to build the repository.
 */
package com.syvavia.workflow.model.test.impl

import android.content.Context

import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.test.api.TestLocalDataStore
import com.syvavia.workflow.model.test.api.TestModule
import com.syvavia.workflow.model.test.api.TestRemoteDataStore
import com.syvavia.workflow.model.test.api.TestRepository

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class TestRoomModule (val context: Context)
    : TestModule<TestRoomEntity> {

    @Provides
    override fun provideTestLocalDataStore(): TestLocalDataStore<TestRoomEntity> {
        val database = WorkflowDatabase.get(context)
        // The non-null assertion throws NullPointerException when WorkflowDatabase.get returns
        // null for this context.
        return database!!.getTestRoomLocalDataStore()
    }

    @Provides
    override fun provideTestRemoteDataStore(): TestRemoteDataStore<TestRoomEntity> {
        return TestRoomRemoteDataStore()
    }

    @Provides
    @Inject
    override fun provideTestRepository(localDataStore: TestLocalDataStore<TestRoomEntity>,
                                       remoteDataStore: TestRemoteDataStore<TestRoomEntity>)
            : TestRepository<TestRoomEntity> {
        // No scope annotation is present, so Dagger calls this for every injection and each one
        // gets a new repository.
        return TestRoomRepository(localDataStore, remoteDataStore)
    }


}
