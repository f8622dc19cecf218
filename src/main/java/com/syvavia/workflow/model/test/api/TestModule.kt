/*
 * Factory contract for the test stack, supplying local and remote stores and building a repository
 * from those two stores.
 */
package com.syvavia.workflow.model.test.api

interface TestModule<T: TestEntity> {
    fun provideTestLocalDataStore(): TestLocalDataStore<T>
    fun provideTestRemoteDataStore(): TestRemoteDataStore<T>
    fun provideTestRepository(localDataStore: TestLocalDataStore<T>,
                              remoteDataStore: TestRemoteDataStore<T>): TestRepository<T>
}
