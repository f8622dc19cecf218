/*
 * Repository contract callers use: test list, insert and lookup by string id, each as a Flowable.
 */
package com.syvavia.workflow.model.test.api

import io.reactivex.Flowable

interface TestRepository<T: TestEntity> {
    fun getTestList(): Flowable<List<T>>
    fun insertData(t: @UnsafeVariance T) : Flowable<T>
    fun getById(id: String): Flowable<T>
}
