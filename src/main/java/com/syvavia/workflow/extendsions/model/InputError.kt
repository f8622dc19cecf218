package com.syvavia.workflow.extendsions.model

/**
 * One entry of the "validationErrors" array of a server error: the input it is about, the
 * server's message, and the error type and parameters that LocalizedMessage turns into local text.
 */
class InputError {
    var inputId: String? = null
    var errorMessage: String? = null
    var type: String? = null
    var params: List<Any>? = null
}
