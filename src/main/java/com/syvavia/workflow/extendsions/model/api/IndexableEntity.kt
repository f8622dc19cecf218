package com.syvavia.workflow.extendsions.model.api

/**
 * Marker to identify entities with index
 */
interface IndexableEntity {
    /**
     * Not an Entity subtype, so an indexable type must also implement Entity itself to count as
     * one.
     */
    var index: Int
}
