/*
 * Room entity for the user_follow_status table, keyed by _id, recording the status of a follow
 * from sourceUserId to targetUserId, with Jackson mapping each column. Every id field defaults to
 * a new ObjectId hex string, and status starts as null. Because equals and hashCode are written in
 * the class body, Kotlin does not generate them for this data class. The hand-written versions
 * still compare all four properties.
 */
package com.syvavia.ekosdk.internal.data.model

import android.annotation.SuppressLint
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId

@SuppressLint("ParcelCreator")
@Entity(tableName = "user_follow_status")
data class EkoUserFollowStatusEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    @JsonProperty("_id")
    override var id: String = ObjectId.get().toHexString(),
    @ColumnInfo(name = "sourceUserId")
    @JsonProperty("sourceUserId")
    var sourceUserId: String = ObjectId.get().toHexString(),
    @ColumnInfo(name = "targetUserId")
    @JsonProperty("targetUserId")
    var targetUserId: String = ObjectId.get().toHexString(),
    @ColumnInfo(name = "status")
    @JsonProperty("status")
    var status: String? = null
) : EkoObject() {
    /**
     * A null status equals only another null status. An object of any other type fails the safe
     * cast and yields false.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        val entity = other as? EkoUserFollowStatusEntity
        return entity != null &&
            Objects.equal(id, entity.id) &&
            Objects.equal(sourceUserId, entity.sourceUserId) &&
            Objects.equal(targetUserId, entity.targetUserId) &&
            Objects.equal(status, entity.status)
    }

    /**
     * Hashes the same four properties that equals compares, so equal entities share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
            id,
            sourceUserId,
            targetUserId,
            status
        )
    }

    /**
     * With a null helper nothing is added, but the base implementation still runs.
     */
    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.apply {
            add("id", id)
            add("sourceUserId", sourceUserId)
            add("targetUserId", targetUserId)
            add("status", status)
        }
        return super.internalToString(helper)
    }

    companion object {
        const val NONCE = 11
    }
}
