/*
 * Remote source contract that yields test entities as a Flowable stream.
 */
package com.syvavia.workflow.model.test.api

import io.reactivex.Flowable

interface TestRemoteDataStore<T: TestEntity> {
    fun getById(): Flowable<T>
}
