/*
 * Carries no data; a WorkflowEntity distinguished only by its type.
 */
package com.syvavia.workflow.extendsions.model.entity.directory

open class WorkflowShowMore : WorkflowEntity
