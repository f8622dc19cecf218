/*
 * Room row for one contact: the WorkflowContact fields plus input_id, the primary key, and ref_id,
 * which holds the group, template or workflow id it was fetched under.
 */
package com.syvavia.workflow.model.contact.impl

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact

@Entity(tableName = "ekocorp_workflow_users")
open class WorkflowContactRoomEntity : WorkflowContact() {

    @PrimaryKey
    @ColumnInfo(name = "input_id")
    open var inputId: String = ""

    @ColumnInfo(name = "ref_id")
    open var refId: String = ""
}
