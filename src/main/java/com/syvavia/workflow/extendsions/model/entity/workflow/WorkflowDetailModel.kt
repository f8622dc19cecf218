package com.syvavia.workflow.extendsions.model.entity.workflow

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import org.joda.time.DateTime

/** The head of a workflow: what the details card shows. */
open class WorkflowDetailModel {
    var _id: String = ""
    var refId: String? = null
    var title: String? = null
    var subtitle: String? = null
    var status: String? = null
    var priority: Int? = null
    var isAwaiting: Boolean? = null
    var creator: WorkflowContact? = null
    var dueDate: DateTime? = null
    var createdAt: DateTime? = null
    var lastActivity: DateTime? = null
    var template: TemplateModel? = null
    /** The users who have read the workflow's comments. */
    var commentReadBy: List<String>? = null
    /** The message group that holds the workflow's comments. */
    var commentGroupId: String? = null
    var hasComment: Boolean? = null
    /** Someone has responded to a stage; a workflow can then no longer be canceled. */
    var hasAnyResponses: Boolean? = null
}
