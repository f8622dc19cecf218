/*
 * Contract for local storage of test entities: inserts and lookups return Flowable streams, while
 * update and delete return nothing.
 */
package com.syvavia.workflow.model.test.api

import io.reactivex.Flowable

interface TestLocalDataStore<T: TestEntity> {
    fun insertTest(T: @UnsafeVariance T): Flowable<T>
    fun deleteTest(id: String)
    fun getLocalById(id: String): Flowable<T>
    fun updateTest(T: @UnsafeVariance T)
    fun getTestByName(name: String): Flowable<T>
}
