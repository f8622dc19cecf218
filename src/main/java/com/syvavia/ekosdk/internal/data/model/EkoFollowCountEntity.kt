/*
 * Room entity for the follow_count table, keyed by userId, holding one user's follower, following
 * and pending counts, with each column mapped by Jackson under the same name. The inherited id
 * just returns userId. equals and hashCode both use all four fields, so two instances match only
 * when the user and every count agree. internalToString feeds the same four fields to a toString
 * helper and then hands off to EkoObject.
 */
package com.syvavia.ekosdk.internal.data.model

import android.annotation.SuppressLint
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId

/**
 * An entity built without a userId gets a freshly generated ObjectId hex string, so two
 * default-built entities have different keys. The counts default to 0 but may still be null.
 */
@SuppressLint("ParcelCreator")
@Entity(tableName = "follow_count")
internal class EkoFollowCountEntity(
        @PrimaryKey
        @ColumnInfo(name = "userId")
        @JsonProperty("userId")
        var userId: String = ObjectId.get().toHexString(),
        @ColumnInfo(name = "followerCount")
        @JsonProperty("followerCount")
        var followerCount: Int? = 0,
        @ColumnInfo(name = "followingCount")
        @JsonProperty("followingCount")
        var followingCount: Int? = 0,
        @ColumnInfo(name = "pendingCount")
        @JsonProperty("pendingCount")
        var pendingCount: Int? = 0
) : EkoObject() {
    /**
     * Putting Ignore on the getter keeps Room from mapping id as a second column beside userId.
     */
    @get:Ignore
    override val id: String
        get() = userId

    /**
     * Objects.equal treats two null counts as equal, but a null count never equals 0.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        val entity = other as? EkoFollowCountEntity
        return entity != null &&
                Objects.equal(userId, entity.userId) &&
                Objects.equal(followerCount, entity.followerCount) &&
                Objects.equal(followingCount, entity.followingCount) &&
                Objects.equal(pendingCount, entity.pendingCount)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
                userId,
                followerCount,
                followingCount,
                pendingCount
        )
    }

    /**
     * With a null helper nothing is added, yet the base method still runs.
     */
    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.apply {
            add("userId", userId)
            add("followerCount", followerCount)
            add("followingCount", followingCount)
            add("pendingCount", pendingCount)
        }
        return super.internalToString(helper)
    }
}
