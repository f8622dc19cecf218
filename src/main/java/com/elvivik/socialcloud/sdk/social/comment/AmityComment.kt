package com.elvivik.socialcloud.sdk.social.comment

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.core.events.comment.AmityCommentEvents
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.reaction.AmityReactor
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.usecase.comment.DeleteCommentUseCase
import com.syvavia.ekosdk.internal.usecase.comment.IsCommentFlaggedByMeUseCase
import com.google.common.base.Objects
import com.google.gson.JsonObject
import io.reactivex.Completable
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * A comment is a piece of user-generated data that is attached to a post or content.
 */
data class AmityComment internal constructor(

    /**
     * Unique identifier of the comment.
     *
     * @return Unique identifier of the comment
     */
    private val commentId: String = ObjectId.get().toHexString(),

    /**
     * The type of the referenced object.
     *
     * @return The type of the referenced object
     */
    private val referenceType: String,

    /**
     * Unique identifier of the referenced object.
     *
     * @return Unique identifier of the referenced object
     */
    private val referenceId: String,

    /**
     * Unique identifier of the user who created the comment.
     *
     * @return Unique identifier of the user who created the comment
     */
    private val userId: String,

    /**
     * Unique identifier of the parent comment.
     *
     * @return Unique identifier of the parent comment
     */
    private val parentId: String?,

    /**
     * Unique identifier of the root comment.
     *
     * @return Unique identifier of the root comment
     */
    private val rootId: String?,

    /**
     * The identifier of the type of comment data, e.g. text.
     *
     * @return The identifier of the type of comment data, e.g. text
     */
    private val dataType: String = DataType.TEXT.apiKey,

    /**
     * Raw data of the comment.
     *
     * @return Raw data of the comment
     */
    private val data: JsonObject,

    /**
     * Extra information of the comment in json object format.
     *
     * @return Extra information of the comment in json object format
     */
    private val metadata: JsonObject?,

    /**
     * The number of replies to this comment.
     *
     * @return The number of replies to this comment
     */
    private val childrenNumber: Int,

    /**
     * The list of latest replies to this comment.
     *
     * @return The list of latest replies to this comment
     */
    private val latestReplies: List<AmityComment> = emptyList(),

    /**
     * The flag count of the comment.
     *
     * @return The flag count of the comment
     */
    private val flagCount: Int,

    /**
     * The current user's reactions to this comment.
     *
     * @return The current user's reactions to this comment
     */
    private val myReactions: List<String>,

    /**
     * The total number of times this comment has been reacted.
     *
     * @return The total number of times this comment has been reacted
     */
    private val reactionCount: Int,

    /**
     * The number of reactions by each reaction type.
     *
     * @return The number of reactions by each reaction type
     */
    private val reactions: AmityReactionMap,

    /**
     * True if the comment has been marked as deleted,
     * false otherwise.
     *
     * @return True if the comment has been marked as deleted,
     * false otherwise
     */
    private val isDeleted: Boolean,

    /**
     * The time when the comment has been edited.
     *
     * @return the time when the comment has been edited.
     */
    private val editedAt: DateTime?,

    /**
     * The time when the comment is created.
     *
     * @return the time when the comment is created.
     */
    private val createdAt: DateTime?,

    /**
     * The time when the comment is updated.
     *
     * @return the time when the comment is updated.
     */
    private val updatedAt: DateTime?,

    /**
     * Synchronization status
     *
     */
    private val syncState: String,

    /**
     * The list of user that was mentioned in the comment.
     *
     * @return The list of user that was mentioned in the comment.
     */
    private val mentionees: List<AmityMentionee>,

    /**
     * Instance of the [AmityUser] who creates this comment.
     *
     * @return an instance of [AmityUser] who creates this comment.
     */
    private val user: AmityUser?,

    internal val path: String
): Parcelable {

    fun getCommentId(): String = commentId

    /**
     * A new Reference is built on every read; it is not cached.
     */
    val reference: Reference
        get() = Reference.from(referenceType, referenceId)

    fun getParentId(): String? = parentId

    fun getUserId(): String = userId

    val state: State
        get() = State.enumOf(syncState)

    /**
     * [DataType] enumeration value.
     *
     * @return the [DataType] enumeration value
     */
    fun getDataType(): DataType = DataType.enumOf(dataType)

    /**
     * The raw JSON is decoded again on every call, so repeated reads each produce a new Data
     * instance.
     */
    fun getData(): Data = Data.from(getDataType(), data)

    fun getChildrenNumber(): Int = childrenNumber

    fun getFlagCount(): Int = flagCount

    fun getReactionCount(): Int = reactionCount

    fun getReactionMap(): AmityReactionMap = reactions

    fun getMyReactions(): List<String> = myReactions

    fun getLatestReplies(): List<AmityComment> = latestReplies

    /**
     *
     * Return AmityCommentReactionQuery Builder to query reactions of this comment
     *
     * @return AmityCommentReactionQuery Builder
     */
    fun getReactions(): AmityCommentReactionQuery.Builder = AmityCommentReactionQuery.Builder(commentId)

    fun isDeleted(): Boolean = isDeleted

    fun getEditedAt(): DateTime? = editedAt

    fun getCreatedAt(): DateTime? = createdAt

    fun getUpdatedAt(): DateTime? = updatedAt

    fun getUser(): AmityUser? = user

    /**
     * True if the comment has been edited, false otherwise.
     *
     * @return true if the comment has been edited, false otherwise
     */
    val isEdited: Boolean
        get() = editedAt?.isAfter(createdAt) ?: false

    /**
     * True if the comment has been reported by the current user, false otherwise.
     *
     * @return true if the comment has been reported by the current user, false otherwise
     */
    val isFlaggedByMe: Boolean
        get() = IsCommentFlaggedByMeUseCase().execute(commentId)

    fun getMetadata(): JsonObject? = metadata

    fun getMentionees(): List<AmityMentionee> = mentionees

    /**
     * Marks this comment as deleted.
     *
     * @return A completable which completes upon success of the request, and emits an error
     * with a reason upon failure.
     */
    fun delete(): Completable = delete(false)

    /**
     * Marks this comment as deleted.
     *
     * @param hardDelete whether the comment is hard deleted
     * @return A completable which completes upon success of the request, and emits an error
     * with a reason upon failure.
     */
    fun delete(hardDelete: Boolean): Completable = DeleteCommentUseCase().execute(commentId, hardDelete)

    fun react(): AmityReactor = AmityReactor(ReactionReferenceType.COMMENT, commentId)

    /**
     * An instance of [AmityCommentFlagger], which can be used to flag
     * or unflag this comment.
     *
     * @return an instance of [AmityCommentFlagger], which can be used to flag
     * or unflag this comment
     */
    fun report(): AmityCommentFlagger = AmityCommentFlagger(commentId)

    /**
     * Instance of [AmityTopicSubscription] instance
     *
     * @param events the comment events to subscribe to
     * @return instance of [AmityTopicSubscription]
     */
    fun subscription(events: AmityCommentEvents): AmityTopicSubscription {
        return AmityTopicSubscription(AmityTopic.COMMENT(this, events))
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Equality compares every field, including path and the nested latestReplies. Two snapshots of
     * the same comment differ if any count, timestamp or sync state changed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmityComment) return false
        return commentId == other.commentId && referenceType == other.referenceType && referenceId == other.referenceId && userId == other.userId && parentId == other.parentId && rootId == other.rootId && dataType == other.dataType && data == other.data && metadata == other.metadata && childrenNumber == other.childrenNumber && latestReplies == other.latestReplies && flagCount == other.flagCount && myReactions == other.myReactions && reactionCount == other.reactionCount && reactions == other.reactions && isDeleted == other.isDeleted && editedAt == other.editedAt && createdAt == other.createdAt && updatedAt == other.updatedAt && syncState == other.syncState && mentionees == other.mentionees && user == other.user && path == other.path
    }

    /**
     * This uses the same fields as equals, combined with the usual multiplier of 31, with 0 for
     * null values. Any field added to equals must also be added here, or equal objects could hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = commentId.hashCode()
        result = 31 * result + referenceType.hashCode()
        result = 31 * result + referenceId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (rootId?.hashCode() ?: 0)
        result = 31 * result + dataType.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + childrenNumber
        result = 31 * result + latestReplies.hashCode()
        result = 31 * result + flagCount
        result = 31 * result + myReactions.hashCode()
        result = 31 * result + reactionCount
        result = 31 * result + reactions.hashCode()
        // The boolean is folded in as 1 or 0, the same encoding writeToParcel uses for isDeleted.
        result = 31 * result + (if (isDeleted) 1 else 0)
        result = 31 * result + (editedAt?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (syncState.hashCode())
        result = 31 * result + (mentionees.hashCode())
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (path.hashCode())
        return result
    }

    /**
     * Every field is written in the same order createFromParcel reads it, with no tags or field
     * names. Adding, removing or reordering a field here without the same change in CREATOR shifts
     * every value read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(commentId)
        writeString(referenceType)
        writeString(referenceId)
        writeString(userId)
        writeString(parentId)
        writeString(rootId)
        writeString(dataType)
        JsonObjectParceler.write(data, this, flags)
        JsonObjectParceler.write(metadata, this, flags)
        writeInt(childrenNumber)
        // A count goes before the replies so the reader can build a list of that size. Each reply
        // is written as a full comment, so its own replies are nested inside it. A count of 0
        // means an empty list.
        writeInt(latestReplies.size)
        latestReplies.forEach {
            it.writeToParcel(this, 0)
        }
        writeInt(flagCount)
        writeStringList(myReactions)
        writeInt(reactionCount)
        reactions.writeToParcel(this, 0)
        writeInt(if (isDeleted) 1 else 0)
        // The three timestamps go through Java serialization so a null instant survives the trip.
        // The reader casts each one back to DateTime?.
        writeSerializable(editedAt)
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
        writeString(syncState)
        // The mentionee count goes first, for the same reason as the reply count. The reader
        // rebuilds each mentionee with this class's class loader and rejects a null entry.
        writeInt(mentionees.size)
        mentionees.forEach {
            writeParcelable(it, flags)
        }
        // A presence marker goes before the optional user. The reader treats 0 as null and any
        // other value as present, so exactly one of 1 or 0 must be written here.
        if (user != null) {
            writeInt(1)
            user.writeToParcel(this, 0)
        }
        else writeInt(0)
        // path is written last, so it must stay the final read in CREATOR.
        writeString(path)
    }

    sealed class Reference {
        class POST(val postId: String) : Reference()
        class CONTENT(val contentId: String) : Reference()
        object UNKNOWN: Reference()

        companion object {
            /**
             * Only the exact lowercase strings "post" and "content" are matched. Any other type
             * gives UNKNOWN, and referenceId is not kept.
             */
            internal fun from(referenceType: String, referenceId: String): Reference {
                return when (referenceType) {
                    "post" -> POST(referenceId)
                    "content" -> CONTENT(referenceId)
                    else -> UNKNOWN
                }
            }
        }
    }

    sealed class Data : Parcelable {
        /**
         * A text comment is a comment that does not include any file content,
         * just a text message.
         */
        class TEXT : Data {

            val commentId: String
            private val text: String?

            fun getText(): String = text ?: ""

            /**
             * Callers that omit text get "" rather than null. Objects built by Gson do not go
             * through this default.
             */
            internal constructor(commentId: String, text: String? = "") {
                this.commentId = commentId
                this.text = text
            }

            fun edit() = AmityTextCommentEditOption(commentId)

            /**
             * Two TEXT values are equal only when both commentId and text match. A null text
             * differs from "".
             */
            override fun equals(other: Any?) = other != null && other is TEXT && other.commentId == commentId && other.text == text

            override fun hashCode() = Objects.hashCode(commentId, text)

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(commentId)
                writeString(text)
            }

            companion object CREATOR : Parcelable.Creator<TEXT> {
                /**
                 * commentId must have been written as non-null, or the !! throws. text may be
                 * null.
                 */
                override fun createFromParcel(parcel: Parcel) = TEXT(
                    commentId = parcel.readString()!!,
                    text = parcel.readString()
                )

                override fun newArray(size: Int): Array<TEXT?> = arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * The dataType argument is not consulted. Every payload is decoded by Gson as TEXT,
             * whatever its type.
             */
            internal fun from(dataType: DataType, data: JsonObject): Data {
                return EkoGson.get().fromJson(data, TEXT::class.java)
            }
        }
    }

    enum class State(val stateName: String) {
        CREATED("created"),
        SYNCING("syncing"),
        SYNCED("synced"),
        FAILED("failed");

        companion object {
            /**
             * Any unrecognised or future state string maps to SYNCED. For example, "pending" is
             * reported as SYNCED rather than failing.
             */
            fun enumOf(value: String) = State.values().find { it.stateName == value } ?: SYNCED
        }
    }

    enum class DataType(val apiKey: String) {
        TEXT("text");

        companion object {
            /**
             * An unrecognised dataType string falls back to TEXT, matching the single decoding
             * path in Data.from.
             */
            fun enumOf(value: String) = DataType.values().find { it.apiKey == value } ?: TEXT
        }
    }

    companion object CREATOR : Parcelable.Creator<AmityComment> {
        /**
         * Reads fields in the exact order writeToParcel wrote them. The !! reads throw if a null
         * was written for commentId, referenceType, referenceId, userId, dataType, syncState or
         * path.
         */
        override fun createFromParcel(parcel: Parcel): AmityComment = AmityComment(
            commentId = parcel.readString()!!,
            referenceType = parcel.readString()!!,
            referenceId = parcel.readString()!!,
            userId = parcel.readString()!!,
            parentId = parcel.readString(),
            rootId = parcel.readString(),
            dataType = parcel.readString()!!,
            data = JsonObjectParceler.create(parcel)!!,
            metadata = JsonObjectParceler.create(parcel),
            childrenNumber = parcel.readInt(),
            latestReplies = MutableList(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
            flagCount = parcel.readInt(),
            myReactions = parcel.createStringArrayList()!!,
            reactionCount = parcel.readInt(),
            reactions = AmityReactionMap.CREATOR.createFromParcel(parcel),
            isDeleted = parcel.readInt() != 0,
            editedAt = parcel.readSerializable() as DateTime?,
            createdAt = parcel.readSerializable() as DateTime?,
            updatedAt = parcel.readSerializable() as DateTime?,
            syncState = parcel.readString()!!,
            mentionees = MutableList(parcel.readInt()) { parcel.readParcelable<AmityMentionee>(AmityComment::class.java.classLoader)!! },
            user = when (parcel.readInt()) {
                0 -> null
                else -> AmityUser.CREATOR.createFromParcel(parcel)
            },
            path = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AmityComment?> = arrayOfNulls(size)
    }
}
