/*
 * Groups optional config with field flags; field must be passed explicitly.
 */
package com.syvavia.workflow.extendsions.model.entity.homeview

open class TemplateMeta(
    open var config: TemplateMetaConfig? = null,
    open var field: TemplateMetaField?
)
