/*
 * Holds one community category as a row of the local Room table community_category, keyed by
 * categoryId. The avatar file is not stored in the row; it is attached to the object after
 * reading, and EkoCommunityCategoryMapper then reads it.
 */
package com.syvavia.ekosdk.community.category

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.EkoFileEntity

/**
 * A stored community category; its avatar file is attached when it is read.
 */
@Entity(tableName = "community_category")
class CommunityCategoryEntity : EkoObject() {

    @PrimaryKey
    var categoryId: String = ""

    var name: String = ""

    var avatarFileId: String? = null

    var metadata: JsonObject? = null

    var isDeleted: Boolean = false

    @Ignore
    var avatarFile: EkoFileEntity? = null

    override val id: String
        get() = categoryId

    /**
     * Compares the stored columns plus updatedAt, so two copies with different attached avatar
     * files still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        val that = other as? CommunityCategoryEntity ?: return false
        return categoryId == that.categoryId && name == that.name && Objects.equal(avatarFileId, that.avatarFileId)
                && Objects.equal(metadata, that.metadata) && isDeleted == that.isDeleted
                && Objects.equal(updatedAt, that.updatedAt)
    }

    /**
     * Uses the same six values as equals, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int = Objects.hashCode(categoryId, name, avatarFileId, metadata, isDeleted, updatedAt)

    /**
     * With a null helper nothing is added here, and the null is still passed to the superclass.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.add("categoryId", categoryId)
            ?.add("name", name)
            ?.add("avatarFileId", avatarFileId)
            ?.add("metadata", metadata)
            ?.add("isDeleted", isDeleted)
        return super.internalToString(toStringHelper)
    }
}
