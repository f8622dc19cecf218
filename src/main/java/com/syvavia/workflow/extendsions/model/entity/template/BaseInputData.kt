package com.syvavia.workflow.extendsions.model.entity.template

import com.google.gson.JsonObject

/**
 * One input of a template or stage form as the server sends it (id, label, type and the type's
 * meta), with the state the form keeps for it while it is filled in: whether it can be edited,
 * whether its value passed validation, and the error shown under it.
 */
open class BaseInputData {
    var id: String = ""
    /** The id the form's list keys the input by; the input id when the server sends none. */
    var uniqueId: String? = null
        get() = field ?: id
    var label: String? = null
    var type: String? = null
    var meta: JsonObject? = null
    var isRequired: Boolean = false
    var isEditable: Boolean = false
    var isValid: Boolean = true
    var error: String? = null
}
