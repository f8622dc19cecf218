/*
 * Describes the template behind a home view item: id, name, description and optional metadata.
 * Value equality covers only the first three.
 */
package com.syvavia.workflow.extendsions.model.entity.homeview

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity
import com.google.common.base.Objects

open class WorkflowHomeTemplate : IdentifiableEntity {
    override var _id: String = ""
    open var name: String = ""
    open var description: String = ""
    open var meta: TemplateMeta? = null

    /**
     * meta is skipped, so templates that differ only in metadata are equal and share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is WorkflowHomeTemplate) return false
        val model = other
        return (Objects.equal(_id, model._id)
                && Objects.equal(name, model.name)
                && Objects.equal(description, model.description))
    }

    override fun hashCode(): Int {
        return Objects.hashCode(_id, name, description)
    }
}
