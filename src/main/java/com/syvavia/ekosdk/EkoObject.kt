package com.syvavia.ekosdk

import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.joda.time.DateTime

/**
 * A stored object of the SDK: its id and the server's creation and update times. Subclasses add
 * their fields to toString through internalToString.
 */
abstract class EkoObject {

    abstract val id: String

    var createdAt: DateTime? = null

    var updatedAt: DateTime? = null

    /**
     * Adds this level's fields to the helper (a new one for null) and builds the string.
     */
    open fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String =
        (toStringHelper ?: MoreObjects.toStringHelper(this))
            .add("createdAt", createdAt)
            .add("updatedAt", updatedAt)
            .toString()

    /**
     * Objects of the same class with the same id and times are equal; subclasses add their fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || other.javaClass != javaClass) return false
        val that = other as EkoObject
        return Objects.equal(id, that.id) && Objects.equal(createdAt, that.createdAt) && Objects.equal(updatedAt, that.updatedAt)
    }

    override fun hashCode(): Int = Objects.hashCode(id, createdAt, updatedAt)

    override fun toString(): String = internalToString(MoreObjects.toStringHelper(this))
}
