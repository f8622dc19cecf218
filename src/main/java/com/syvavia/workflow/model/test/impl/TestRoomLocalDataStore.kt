/*
 * Fixes the local store contract to TestRoomEntity. Being abstract, it is never constructed here;
 * TestRoomModule instead obtains an instance from WorkflowDatabase through
 * getTestRoomLocalDataStore and hands it out as the local store.
 */
package com.syvavia.workflow.model.test.impl

import com.syvavia.workflow.model.test.api.TestLocalDataStore

import io.reactivex.Flowable

abstract class TestRoomLocalDataStore
        : TestLocalDataStore<TestRoomEntity>{
    override fun getLocalById(id: String): Flowable<TestRoomEntity> {
        TODO("not implemented")
    }

    override fun insertTest(T: TestRoomEntity): Flowable<TestRoomEntity> {
        TODO("not implemented")
    }

    override fun updateTest(T: TestRoomEntity) {
        TODO("not implemented")
    }

    override fun deleteTest(id: String) {
        TODO("not implemented")
    }

    override fun getTestByName(name: String): Flowable<TestRoomEntity> {
        TODO("not implemented")
    }


}
