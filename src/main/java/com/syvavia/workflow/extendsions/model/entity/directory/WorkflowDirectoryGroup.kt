/*
 * A directory group with an id, name and user count, typed as WorkflowEntity like WorkflowContact.
 */
package com.syvavia.workflow.extendsions.model.entity.directory

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity

open class WorkflowDirectoryGroup : IdentifiableEntity, WorkflowEntity {
    override var _id: String = ""
    open var name: String = ""
    open var userCount: Int = 0
}
