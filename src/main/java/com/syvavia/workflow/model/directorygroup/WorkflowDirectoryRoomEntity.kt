/*
 * Directory group extended with the input id it was stored for and a refId.
 */
package com.syvavia.workflow.model.directorygroup

import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup

open class WorkflowDirectoryRoomEntity : WorkflowDirectoryGroup() {
    open var inputId: String = ""
    open var refId: String = ""
}
