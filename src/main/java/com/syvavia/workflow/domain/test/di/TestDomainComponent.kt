/*
 * A Dagger component built from TestRoomModule that exposes the Room-backed TestRepository for
 * test entities.
 */
package com.syvavia.workflow.domain.test.di

import com.syvavia.workflow.model.test.api.TestRepository
import com.syvavia.workflow.model.test.impl.TestRoomEntity
import com.syvavia.workflow.model.test.impl.TestRoomModule

import dagger.Component

@Component(modules = [TestRoomModule::class])
interface TestDomainComponent {
    fun getRepository(): TestRepository<TestRoomEntity>
}
