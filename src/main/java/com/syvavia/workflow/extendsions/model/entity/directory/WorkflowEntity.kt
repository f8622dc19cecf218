package com.syvavia.workflow.extendsions.model.entity.directory

/**
 * Marker for all workflow entities
 */
interface WorkflowEntity
