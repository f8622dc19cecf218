/*
 * Holds one workflow stage: label, description, status, input field definitions, input values as a
 * JSON object, and responses.
 */
package com.syvavia.workflow.extendsions.model.entity.stage

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel
import com.google.gson.JsonObject
import java.util.ArrayList

open class StageDetailModel : IdentifiableEntity {
    override var _id: String = ""
    open var label: String = ""
    open var description: String = ""
    open var inputs: ArrayList<TemplateFieldModel>? = null
    /**
     * Nullable JSON object; stays null until something assigns it.
     */
    open var inputValues: JsonObject? = null
    open var status: String = ""
    open var responses: ArrayList<ResponseModel>? = null
}
