/*
 * Carries one workflow item for a home view: ids, status, priority, creator, dates, display text,
 * template, read list and due-date difference. equals checks all eighteen properties with
 * null-safe Objects.equal, and hashCode hashes the same ones, so equal items hash alike. The
 * nested creator and template compare by their own equals, so template metadata does not affect
 * this item's equality.
 */
package com.syvavia.workflow.extendsions.model.entity.homeview

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.google.common.base.Objects
import org.joda.time.DateTime

open class CustomWorkflowHomeViewModel : IdentifiableEntity {
    override var _id: String = ""
    open var searchQueryPatternId: String = ""
    open var workflowId: String = ""
    open var isAwaiting: Boolean = false
    open var refId: String = ""
    open var status: String = ""
    open var priority: Int = 0
    open var creator: WorkflowContact? = null
    /**
     * Joda DateTime equality also compares chronology and time zone, so the same instant in two
     * zones makes two items unequal.
     */
    open var dueDate: DateTime? = null
    open var createdAt: DateTime? = null
    open var lastActivity: DateTime? = null
    open var title: String = ""
    open var subtitle: String = ""
    open var template: WorkflowHomeTemplate? = null
    /**
     * Held as text, so equality compares the strings exactly.
     */
    open var totalMatching: String = ""
    /**
     * List equality is order-sensitive: the same ids in a different order make two items unequal.
     */
    open var readBy: List<String> = emptyList()
    open var forcedDisplay: Boolean = false
    open var diffDuedate: Long? = null

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is CustomWorkflowHomeViewModel) return false
        val model = other
        return (Objects.equal(_id, model._id)
                && Objects.equal(searchQueryPatternId, model.searchQueryPatternId)
                && Objects.equal(workflowId, model.workflowId)
                && Objects.equal(isAwaiting, model.isAwaiting)
                && Objects.equal(refId, model.refId)
                && Objects.equal(status, model.status)
                && Objects.equal(priority, model.priority)
                && Objects.equal(creator, model.creator)
                && Objects.equal(dueDate, model.dueDate)
                && Objects.equal(createdAt, model.createdAt)
                && Objects.equal(lastActivity, model.lastActivity)
                && Objects.equal(title, model.title)
                && Objects.equal(subtitle, model.subtitle)
                && Objects.equal(template, model.template)
                && Objects.equal(totalMatching, model.totalMatching)
                && Objects.equal(readBy, model.readBy)
                && Objects.equal(forcedDisplay, model.forcedDisplay)
                && Objects.equal(diffDuedate, model.diffDuedate))
    }

    /**
     * Keep this list in step with equals. A property added to only one of them breaks the hash
     * contract in sets and maps.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
            _id,
            searchQueryPatternId,
            workflowId,
            isAwaiting,
            refId,
            status,
            priority,
            creator,
            dueDate,
            createdAt,
            lastActivity,
            title,
            subtitle,
            template,
            totalMatching,
            readBy,
            forcedDisplay,
            diffDuedate
        )
    }
}
