/*
 * Binds TestEntity to a concrete data class; only id and name are constructor properties, so
 * equals, hashCode, copy and toString cover just those two.
 */
package com.syvavia.workflow.model.test.impl

import com.syvavia.workflow.model.test.api.TestEntity

import org.joda.time.DateTime

data class TestRoomEntity(
        override var id: Int,
        override var name: String
): TestEntity() {
    override var subject: String
            get() = TODO("not implemented")
            set(value) {}
    override var datetime: DateTime
            get() = TODO("not implemented")
            set(value) {}
}
