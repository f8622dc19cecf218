/*
 * Inserts four fixed test entities through the repository and returns the stream for the last
 * insert.
 */
package com.syvavia.workflow.domain.test.uc

import com.syvavia.workflow.model.test.api.TestRepository
import com.syvavia.workflow.model.test.impl.TestRoomEntity

import io.reactivex.Flowable

import javax.inject.Inject

class InsertTestUseCase @Inject constructor(
    private val domain: TestRepository<TestRoomEntity>
) {
    fun execute(): Flowable<TestRoomEntity> {
        // This entity is inserted after ids 1111 to 3333, and only its insertData Flowable reaches
        // the caller.
        val newEntity = TestRoomEntity(4444,"test0000")
        val newEntity1 = TestRoomEntity(1111,"test1111")
        val newEntity2 = TestRoomEntity(2222,"test2222")
        val newEntity3 = TestRoomEntity(3333,"test3333")
        domain.insertData(newEntity1)
        domain.insertData(newEntity2)
        domain.insertData(newEntity3)

        return domain.insertData(newEntity)
    }
}
