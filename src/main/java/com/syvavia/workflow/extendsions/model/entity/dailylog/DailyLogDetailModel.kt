/*
 * Holds one user's daily log entry: its date, time zone and display text, the template input
 * fields, and their values as raw JSON. With no equals, instances compare by reference.
 */
package com.syvavia.workflow.extendsions.model.entity.dailylog

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel
import com.google.gson.JsonObject
import org.joda.time.DateTime

open class DailyLogDetailModel : IdentifiableEntity {
    override var _id: String = ""
    open var userId: String = ""
    open var date: DateTime? = null
    open var timeZone: String = ""
    open var displayDate: String = ""
    open var inputs: ArrayList<TemplateFieldModel>? = null
    open var inputValues: JsonObject? = null
}
