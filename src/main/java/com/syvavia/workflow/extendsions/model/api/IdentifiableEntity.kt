package com.syvavia.workflow.extendsions.model.api

/**
 * Marker to identify entities with string id only
 */
interface IdentifiableEntity : Entity {
    /**
     * Stored as a string and defaults to empty on implementing models, so an unset id is "" rather
     * than null.
     */
    var _id: String
}
