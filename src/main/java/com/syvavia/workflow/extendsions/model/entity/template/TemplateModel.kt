/*
 * Describes a workflow template: name, description, publish flag, timestamps, starting input
 * fields, priority and meta. Equality and hashing use only _id and updatedAt, so two copies of one
 * template differ once their update times differ.
 */
package com.syvavia.workflow.extendsions.model.entity.template

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity
import com.syvavia.workflow.extendsions.model.entity.homeview.TemplateMeta
import com.google.common.base.Objects
import java.util.ArrayList

open class TemplateModel : IdentifiableEntity {
    override var _id: String = ""
    open var name: String? = null
    open var description: String? = null
    open var isPublished: Boolean? = false
    open var createdAt: String? = null
    open var updatedAt: String? = null
    open var startingInput: ArrayList<TemplateFieldModel>? = null
    open var priority: Int? = null
    open var meta: TemplateMeta? = null

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is TemplateModel) {
            return false
        }
        // Objects.equal treats two nulls as equal, so models with equal ids and both updatedAt
        // null match.
        return Objects.equal(this._id, other._id) && Objects.equal(this.updatedAt, other.updatedAt)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(this._id, this.updatedAt)
    }
}
