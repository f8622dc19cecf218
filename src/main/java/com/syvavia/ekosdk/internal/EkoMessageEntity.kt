/*
 * Holds the stored fields of one chat message, keyed by messageId, and derives views from them:
 * the data type enum from the type string, the state enum from syncState, and a JSON payload with
 * the id and file attached. Equality, hashing and the debug string each combine the parent
 * EkoObject's result with this class's own fields.
 */
package com.syvavia.ekosdk.internal

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

open class EkoMessageEntity() : EkoObject(), TaggedEkoObject {

    /**
     * A fresh ObjectId hex string is generated for each instance, so a new entity has a non-empty
     * id before any value is assigned.
     */
    var messageId: String = ObjectId.get().toHexString()
    var channelId: String = ""
    var userId: String = ""
    var parentId: String? = null
    var fileId: String? = null
    var user: UserEntity? = null
    var file: EkoFileEntity? = null
    // The segment never moves backwards; a lower value is ignored.
    var channelSegment = 0
        set(value) {
            // Starting from 0, assigning 5 and then 2 leaves 5, and assigning 7 afterwards raises
            // it to 7.
            field = Math.max(field, value)
        }

    var childrenNumber = 0
    var editedAt: DateTime? = null
    var isDeleted = false
    var readByCount = 0
    var flagCount = 0
    override var tags = AmityTags()
    var reactionCount: Int = 0
    var reactions: AmityReactionMap = AmityReactionMap()
    var type: String = AmityMessage.DataType.CUSTOM.apiKey
    var data: JsonObject? = null
    var metadata: JsonObject? = null
    var mentionees: List<EkoMentioneesDto> = emptyList()
    var myReactions: List<String> = emptyList()
    /**
     * Holds the state's name string; the state property converts it to and from the enum.
     */
    var syncState: String = AmityMessage.State.SYNCED.stateName

    override val id: String
        get() = messageId

    val dataType: AmityMessage.DataType
        get() = AmityMessage.DataType.enumOf(type)

    val rawData: JsonObject?
        get() {
            // Because apply writes into the stored data object itself, each read adds messageId
            // and, when file is set, replaces the "file" member. The returned object is the same
            // instance as data. If data is null the result is null, even when a file is present.
            return data?.apply {
                addProperty("messageId", messageId)
                file?.let {
                    add("file", EkoGson.get().toJsonTree(it))
                }
            }
        }

    var state: AmityMessage.State
        get() = AmityMessage.State.values().first { it.stateName == syncState }
        set(state) {
            syncState = state.stateName
        }

    override fun equals(other: Any?): Boolean {
        // The cast runs only after super.equals returns true. The user, file and myReactions
        // fields take no part in the comparison.
        return super.equals(other) && Objects.equal(messageId, (other as EkoMessageEntity).messageId) &&
                Objects.equal(channelId, other.channelId) &&
                Objects.equal(userId, other.userId) &&
                Objects.equal(parentId, other.parentId) &&
                Objects.equal(fileId, other.fileId) &&
                Objects.equal(channelSegment, other.channelSegment) &&
                Objects.equal(childrenNumber, other.childrenNumber) &&
                Objects.equal(editedAt, other.editedAt) &&
                Objects.equal(isDeleted, other.isDeleted) &&
                Objects.equal(readByCount, other.readByCount) &&
                Objects.equal(flagCount, other.flagCount) &&
                Objects.equal(tags, other.tags) &&
                Objects.equal(reactions, other.reactions) &&
                Objects.equal(reactionCount, other.reactionCount) &&
                Objects.equal(type, other.type) &&
                Objects.equal(data, other.data) &&
                Objects.equal(syncState, other.syncState) &&
                Objects.equal(metadata, other.metadata) &&
                Objects.equal(mentionees, other.mentionees)
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, together with the parent's hash.
        return Objects.hashCode(
            super.hashCode(),
            messageId,
            channelId,
            userId,
            parentId,
            fileId,
            channelSegment,
            childrenNumber,
            editedAt,
            isDeleted,
            readByCount,
            flagCount,
            tags,
            reactions,
            reactionCount,
            syncState,
            type,
            data,
            metadata,
            mentionees
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // The !! throws a NullPointerException when no helper is passed. After this class's fields
        // are added, the parent's internalToString produces the final string.
        return toStringHelper!!.add("messageId", messageId)
            .add("channelId", channelId)
            .add("userId", userId)
            .add("parentId", parentId)
            .add("fileId", fileId)
            .add("channelSegment", channelSegment)
            .add("childrenNumber", childrenNumber)
            .add("editedAt", editedAt)
            .add("isDeleted", isDeleted)
            .add("readByCount", readByCount)
            .add("flagCount", flagCount)
            .add("tags", tags)
            .add("reactions", reactions)
            .add("reactionCount", reactionCount)
            .add("syncState", syncState)
            .add("type", type)
            .add("data", data)
            .add("metadata", metadata)
            .add("mentionees", mentionees)
            .run {
                super.internalToString(this)
            }
    }
}
