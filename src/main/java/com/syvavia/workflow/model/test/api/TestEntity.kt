/*
 * Abstract base that bounds the entity type of every test contract.
 */
package com.syvavia.workflow.model.test.api

import org.joda.time.DateTime

abstract class TestEntity{
    abstract var id: Int
    abstract var name: String
    abstract var subject: String
    abstract var datetime: DateTime
}
