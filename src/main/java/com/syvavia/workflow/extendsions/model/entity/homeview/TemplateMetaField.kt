/*
 * Per-field flags, each nullable and true when omitted.
 */
package com.syvavia.workflow.extendsions.model.entity.homeview

open class TemplateMetaField(
    open var scheduleWorkflow: Boolean? = true,
    open var priority: Boolean? = true,
    open var dueDate: Boolean? = true
)
