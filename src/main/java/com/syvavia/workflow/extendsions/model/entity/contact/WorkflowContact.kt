/*
 * Holds a contact's id and profile fields, builds a display name from them, and compares contacts
 * by value. equals and hashCode use the same six fields, so equal contacts hash alike. The
 * companion supplies a shared sentinel for a missing contact.
 */
package com.syvavia.workflow.extendsions.model.entity.contact

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.google.common.base.Objects
import com.google.common.base.Strings

open class WorkflowContact : IdentifiableEntity, WorkflowEntity {
    override var _id: String = ""
    open var firstname: String? = ""
    open var lastname: String? = ""
    open var avatar: String? = ""
    open var username: String? = ""
    open var email: String? = ""

    // Trimmed full name, falling back to the email when no name is set
    val name: String
        get() {
            // Example: firstname " Ann " and lastname null give "Ann". If both are blank the
            // result is "", so email is returned instead, or "" when email is also null.
            val name: String = String.format(
                "%s %s",
                Strings.nullToEmpty(firstname).trim { it <= ' ' },
                Strings.nullToEmpty(lastname).trim { it <= ' ' }
            ).trim { it <= ' ' }
            return Strings.nullToEmpty(if (!Strings.isNullOrEmpty(name)) name else email)
        }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is WorkflowContact) return false
        val model = other
        return (Objects.equal(_id, model._id)
                && Objects.equal(firstname, model.firstname)
                && Objects.equal(lastname, model.lastname)
                && Objects.equal(avatar, model.avatar)
                && Objects.equal(username, model.username)
                && Objects.equal(email, model.email))
    }

    override fun hashCode(): Int {
        return Objects.hashCode(_id, firstname, lastname, avatar, username, email)
    }

    companion object {
        const val UNIDENTIFIED_ID: String = "UNIDENTIFIED_ID"

        /**
         * A single shared instance with mutable fields, so a write to it is seen by every holder.
         */
        val NOT_FOUND: WorkflowContact = WorkflowContact().apply {
            _id = UNIDENTIFIED_ID
        }
    }
}
