package com.syvavia.workflow.extendsions.model.api

/**
 * Marker for all entities
 */
interface Entity
