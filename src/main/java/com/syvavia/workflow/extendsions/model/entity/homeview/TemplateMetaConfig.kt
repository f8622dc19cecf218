/*
 * Template config; disableNotification is nullable but defaults to false.
 */
package com.syvavia.workflow.extendsions.model.entity.homeview

open class TemplateMetaConfig(
    open var disableNotification: Boolean? = false
)
