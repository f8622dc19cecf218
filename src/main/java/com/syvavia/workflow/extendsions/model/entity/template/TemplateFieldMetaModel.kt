package com.syvavia.workflow.extendsions.model.entity.template

/**
 * The meta of a template input kept apart from its input (TemplateFieldMetaConverter stores it as
 * JSON): the hint shown in the empty input and the bounds of its value.
 */
open class TemplateFieldMetaModel {
    var placeholder: String? = null
    var min: String? = null
    var max: String? = null
}
