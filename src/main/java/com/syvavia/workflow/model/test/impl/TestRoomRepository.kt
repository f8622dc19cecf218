/*
 * Repository for TestRoomEntity built from a local and a remote store. Lookup by id and insert
 * hand straight to the local store and return its Flowable unchanged, so every emission and error
 * comes from that store.
 */
package com.syvavia.workflow.model.test.impl

import com.syvavia.workflow.model.test.api.TestLocalDataStore
import com.syvavia.workflow.model.test.api.TestRemoteDataStore
import com.syvavia.workflow.model.test.api.TestRepository

import io.reactivex.Flowable

class TestRoomRepository(val local: TestLocalDataStore<TestRoomEntity>,
                         val remote: TestRemoteDataStore<TestRoomEntity>)
    : TestRepository<TestRoomEntity>{
    override fun getById(id: String): Flowable<TestRoomEntity> {
        return local.getLocalById(id)
    }

    override fun insertData(t: TestRoomEntity): Flowable<TestRoomEntity> {
        return local.insertTest(t)
    }

    override fun getTestList(): Flowable<List<TestRoomEntity>> {
        TODO("not implemented")
    }


}
