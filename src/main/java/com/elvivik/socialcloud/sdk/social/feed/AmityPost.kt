/*
 * Represents one feed post as an immutable, parcelable value and hangs post-level actions off it.
 * Plain fields are returned as stored, while `data`, `reactionMap`, `isEdited` and `getType()` are
 * rebuilt on every access from the stored type string, raw JSON, reactions and timestamps. Action
 * methods such as react, comment, report, delete and subscription create a helper or use case
 * keyed by `postId` at the moment they are called. `writeToParcel` and `CREATOR.createFromParcel`
 * must stay in the same field order, since the parcel carries no field names. The nested `Target`,
 * `Data` and `DataType` sealed hierarchies each parcel themselves, and `Data.from` and
 * `DataType.sealedOf` turn the type string into the right subclass.
 */
package com.elvivik.socialcloud.sdk.social.feed

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import co.elvivik.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.core.events.post.AmityPostEvents
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.reaction.AmityPostReactionQuery
import com.elvivik.socialcloud.sdk.core.reaction.AmityReactor
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentCreateTargeter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.FilePropertiesParceler
import com.syvavia.ekosdk.FlaggedEkoObject
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.syvavia.ekosdk.internal.usecase.file.GetAvailableVideoQualitiesUseCase
import com.syvavia.ekosdk.internal.usecase.file.GetVideoUrlUseCase
import com.syvavia.ekosdk.internal.usecase.post.IsPostFlaggedByMeUseCase
import com.syvavia.ekosdk.internal.usecase.post.PollGetUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostDeleteUseCase
import com.syvavia.ekosdk.internal.usecase.stream.ObserveStreamUseCase
import com.google.common.base.Objects
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * The constructor is internal, so instances come from SDK code or from `CREATOR`. When no `postId`
 * is supplied, a fresh hex id from `ObjectId.get()` is used. When `isSharedPost` is not supplied,
 * it is derived from `sharedUserId`: null or "" gives false, anything else gives true.
 * `createFromParcel` passes the stored value explicitly, so the default is not re-derived on
 * restore. `path` is the only constructor property visible outside the class, and it is internal.
 */
data class AmityPost internal constructor(
    private val postId: String = ObjectId.get().toHexString(),
    private val postTarget: Target,
    private val parentPostId: String?,
    private val postedUserId: String,
    private val sharedUserId: String?,
    private val type: String,
    private val rawData: JsonObject?,
    private val metadata: JsonObject?,
    private val sharedCount: Int = 0,
    private val myReactions: List<String> = emptyList(),
    private val reactions: AmityReactionMap?,
    private val reactionCount: Int = 0,
    private val commentCount: Int = 0,
    private val flagCount: Int = 0,
    private val latestComments: List<AmityComment> = emptyList(),
    private val children: List<AmityPost> = emptyList(),
    private val postedUser: AmityUser?,
    private val sharedUser: AmityUser?,
    private val isSharedPost: Boolean = !TextUtils.isEmpty(sharedUserId),
    private val isDeleted: Boolean,
    private val feedType: AmityFeedType,
    private val mentionees: List<AmityMentionee>,
    private val editedAt: DateTime?,
    private val createdAt: DateTime?,
    private val updatedAt: DateTime?,
    internal val path: String
) : FlaggedEkoObject, Parcelable {

    fun getPostId(): String {
        return postId
    }

    fun getTarget(): Target {
        return postTarget
    }

    fun getParentPostId(): String? {
        return parentPostId
    }

    /**
     * Maps the raw type string to a `DataType` on each call. The six known keys give their
     * singleton object; any other string, such as "article", gives a new
     * `DataType.CUSTOM("article")`.
     */
    fun getType(): DataType {
        return DataType.sealedOf(type)
    }

    /**
     * Rebuilds the typed payload from `type` and `rawData` on every read, so each access returns a
     * new `Data` instance. A null `rawData` is replaced by an empty `JsonObject`. With that empty
     * object, `Data.from` finds no "postId" key and gives the payload an empty post id.
     */
    val data: Data
        get() = Data.from(type, rawData ?: JsonObject())

    fun getSharedCount(): Int {
        return sharedCount
    }

    /**
     * Never returns null. When no reactions were stored, a new empty `AmityReactionMap` is created
     * on each read.
     */
    val reactionMap: AmityReactionMap
        get() {
            return reactions ?: AmityReactionMap()
        }

    fun getReactionCount(): Int {
        return reactionCount
    }

    fun getCommentCount(): Int {
        return commentCount
    }

    fun getFlagCount(): Int {
        return flagCount
    }

    fun getMyReactions(): List<String> {
        return myReactions
    }

    fun getLatestComments(): List<AmityComment> {
        return latestComments
    }

    fun getChildren(): List<AmityPost> {
        return children
    }

    fun getPostedUser(): AmityUser? {
        return postedUser
    }

    /**
     * True only when an edit time exists and is strictly later than the creation time. Equal
     * timestamps give false, and a null `editedAt` gives false. If `createdAt` is null, Joda's
     * `isAfter(null)` compares `editedAt` against the current time instead.
     */
    val isEdited: Boolean
        get() {
            return editedAt?.isAfter(createdAt) ?: false
        }

    fun getEditedAt(): DateTime? {
        return editedAt
    }

    fun getCreatedAt(): DateTime? {
        return createdAt
    }

    fun getUpdatedAt(): DateTime? {
        return updatedAt
    }

    /**
     * Not taken from any field of this object: each call runs a new `IsPostFlaggedByMeUseCase` for
     * `postId` and returns its result.
     */
    override fun isFlaggedByMe(): Boolean {
        return IsPostFlaggedByMeUseCase().execute(postId)
    }

    fun isDeleted(): Boolean {
        return isDeleted
    }

    fun getPostedUserId(): String {
        return postedUserId
    }

    fun getFeedType(): AmityFeedType {
        return feedType
    }

    /**
     * This method is used to get the react builder.
     * @return AmityReactor
     */
    fun react(): AmityReactor {
        return AmityReactor(ReactionReferenceType.POST, postId)
    }

    /**
     * Builder function to add a comment.
     *
     * @return a builder object to build a comment upon
     */
    fun comment(): AmityCommentCreateTargeter.Builder {
        return AmityCommentCreateTargeter().post(postId)
    }

    /**
     * Builder function to get post report option.
     *
     * @return a report option builder.
     */
    fun report(): AmityPostFlagger {
        return AmityPostFlagger(postId)
    }

    /**
     * To delete a post.
     *
     * @return a completable of the delete request
     */
    fun delete(): Completable {
        // Defaults to a soft delete by passing false for `hardDelete`.
        return delete(false)
    }

    /**
     * To delete a post.
     *
     * @param hardDelete true to delete the post permanently
     *
     * @return a completable of the delete request
     */
    fun delete(hardDelete: Boolean): Completable {
        return PostDeleteUseCase().execute(postId, hardDelete)
    }

    /**
     * Returns a new reaction query builder scoped to this post's id. Each call gives a fresh
     * builder.
     */
    fun getReactions(): AmityPostReactionQuery.Builder {
        return AmityPostReactionQuery.Builder(postId)
    }

    fun getMetadata(): JsonObject? {
        return metadata
    }

    fun getMentionees(): List<AmityMentionee> {
        return mentionees
    }

    /**
     * Hands this whole post, not just its id, together with the chosen events to
     * `AmityTopic.POST`, and wraps the topic in a subscription.
     */
    fun subscription(events: AmityPostEvents): AmityTopicSubscription {
        return AmityTopicSubscription(AmityTopic.POST(this, events))
    }

    /**
     * The place a post was made, either a user or a community. Each subclass parcels itself. The
     * outer post writes its target with `writeParcelable` and reads it back with `readParcelable`,
     * so the right `CREATOR` is found at read time.
     */
    sealed class Target : Parcelable {
        /**
         * The target user may be absent. Parcel format: an int flag (1 when present, 0 when
         * absent), followed by the user only when the flag is 1.
         */
        class USER(private val targetUser: AmityUser?) : Target() {
            val user: AmityUser?
                get() = targetUser

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (targetUser != null) {
                    parcel.writeInt(1)
                    targetUser.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }

            companion object CREATOR : Parcelable.Creator<USER> {
                override fun createFromParcel(parcel: Parcel): USER {
                    // Reads the presence flag first. The user body is read only for a nonzero
                    // flag, mirroring `writeToParcel`.
                    return USER(if (parcel.readInt() != 0) {
                        AmityUser.CREATOR.createFromParcel(parcel)
                    } else null)
                }

                override fun newArray(size: Int): Array<USER?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds the community and the posting member, both nullable. Each is parceled as its own
         * flag-then-body pair, community first, so a community present with no member writes 1,
         * the community, then 0.
         */
        class COMMUNITY internal constructor(
            private val targetCommunity: AmityCommunity?,
            private val postedCommunityMember: AmityCommunityMember?
        ) : Target() {
            val community: AmityCommunity?
                get() = targetCommunity

            val postedMember: AmityCommunityMember?
                get() = postedCommunityMember

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (targetCommunity != null) {
                    parcel.writeInt(1)
                    targetCommunity.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }

                if (postedCommunityMember != null) {
                    parcel.writeInt(1)
                    postedCommunityMember.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }

            companion object CREATOR : Parcelable.Creator<COMMUNITY> {
                override fun createFromParcel(parcel: Parcel): COMMUNITY {
                    // Reads the two flag-and-body pairs in the same order they were written:
                    // community, then member.
                    return COMMUNITY(
                        if (parcel.readInt() != 0) {
                            AmityCommunity.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            AmityCommunityMember.CREATOR.createFromParcel(parcel)
                        } else null)
                }

                override fun newArray(size: Int): Array<COMMUNITY?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Singleton target with no data. A single int 1 is written so the creator has something to
         * read back.
         */
        object UNKNOWN : Target() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UNKNOWN> = object : Parcelable.Creator<UNKNOWN> {
                override fun createFromParcel(parcel: Parcel): UNKNOWN? {
                    // Returns the singleton for a nonzero int, otherwise null.
                    return if (parcel.readInt() != 0) UNKNOWN else null
                }

                override fun newArray(size: Int): Array<UNKNOWN?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format that `createFromParcel` reads back. Nullable objects are
     * written as a 1/0 flag followed by the body only when present. Lists of comments, children
     * and mentionees are written as a count followed by each element. Adding, removing or
     * reordering a write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
        // Goes through `writeParcelable`, which records the concrete `Target` class so
        // `readParcelable` can pick `USER`, `COMMUNITY` or `UNKNOWN`.
        parcel.writeParcelable(postTarget, flags)
        parcel.writeString(parentPostId)
        parcel.writeString(postedUserId)
        parcel.writeString(sharedUserId)
        parcel.writeString(type)
        JsonObjectParceler.write(rawData, parcel, flags)
        JsonObjectParceler.write(metadata, parcel, flags)
        parcel.writeInt(sharedCount)
        // `createStringArrayList` on the read side gives back a list even when the stored list is
        // empty.
        parcel.writeStringList(myReactions)
        if (reactions != null) {
            parcel.writeInt(1)
            reactions.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(reactionCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(flagCount)
        parcel.writeInt(latestComments.size)
        // Comments are written with `writeToParcel` directly, with no class name recorded. The
        // reader must therefore call `AmityComment.CREATOR` itself for exactly
        // `latestComments.size` items.
        for (comment in latestComments) {
            comment.writeToParcel(parcel, 0)
        }
        parcel.writeInt(children.size)
        // Each child post is written with this same method, so nested children are parceled
        // recursively to any depth.
        for (child in children) {
            child.writeToParcel(parcel, 0)
        }
        if (postedUser != null) {
            parcel.writeInt(1)
            postedUser.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (sharedUser != null) {
            parcel.writeInt(1)
            sharedUser.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isSharedPost) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
        // The feed type travels as its enum name and is restored with `valueOf`. Renaming a
        // constant breaks reading parcels written with the old name.
        parcel.writeString(feedType.name)
        parcel.writeInt(mentionees.size)
        for (mentionee in mentionees) {
            // Unlike comments, mentionees use `writeParcelable`, which stores their class. The
            // reader therefore uses `readParcelable` with a class loader.
            parcel.writeParcelable(mentionee, flags)
        }
        // The three dates go through Java serialization, so each may be null and comes back as a
        // `DateTime?`.
        parcel.writeSerializable(editedAt)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(path)
    }

    companion object CREATOR : Parcelable.Creator<AmityPost> {
        override fun createFromParcel(parcel: Parcel): AmityPost {
            // Reads the fields in exactly the order `writeToParcel` wrote them. Fields that the
            // class declares non-null are asserted with `!!`, so a malformed parcel fails here
            // with a null-pointer exception.
            val postId = parcel.readString()!!
            // Uses this class's class loader so that `readParcelable` can resolve the concrete
            // `Target` subclass recorded by `writeParcelable`.
            val target = parcel.readParcelable<Target>(
                AmityPost::class.java.classLoader
            )!!
            val parentPostId = parcel.readString()
            val postedUserId = parcel.readString()!!
            val sharedUserId = parcel.readString()
            val type = parcel.readString()!!
            val rawData = JsonObjectParceler.create(parcel)
            val metadata = JsonObjectParceler.create(parcel)
            val sharedCount = parcel.readInt()
            val myReactions = parcel.createStringArrayList()!!
            // A nonzero flag means a reaction map body follows. Zero means nothing follows and
            // `reactions` stays null.
            val reactions = if (parcel.readInt() != 0) {
                AmityReactionMap.CREATOR.createFromParcel(parcel)
            } else null
            val reactionCount = parcel.readInt()
            val commentCount = parcel.readInt()
            val flagCount = parcel.readInt()
            // The count written before the items sizes the list and bounds the loop. For example,
            // a count of 2 reads exactly two comments before moving on to the children count.
            val latestCommentsCount = parcel.readInt()
            val latestComments = ArrayList<AmityComment>(latestCommentsCount)
            for (index in 0 until latestCommentsCount) {
                latestComments += AmityComment.CREATOR.createFromParcel(parcel)
            }
            val childrenCount = parcel.readInt()
            val children = ArrayList<AmityPost>(childrenCount)
            for (index in 0 until childrenCount) {
                // Recurses into this same creator for each child, mirroring the recursive write.
                children += AmityPost.CREATOR.createFromParcel(parcel)
            }
            val postedUser = if (parcel.readInt() != 0) {
                AmityUser.CREATOR.createFromParcel(parcel)
            } else null
            val sharedUser = if (parcel.readInt() != 0) {
                AmityUser.CREATOR.createFromParcel(parcel)
            } else null
            val isSharedPost = parcel.readInt() != 0
            val isDeleted = parcel.readInt() != 0
            // Throws `IllegalArgumentException` if the stored name matches no `AmityFeedType`
            // constant.
            val feedType = AmityFeedType.valueOf(parcel.readString()!!)
            val mentioneesCount = parcel.readInt()
            val mentionees = ArrayList<AmityMentionee>(mentioneesCount)
            for (index in 0 until mentioneesCount) {
                mentionees += parcel.readParcelable<AmityMentionee>(AmityPost::class.java.classLoader)!!
            }
            // Each date read is cast back to `DateTime?`, and null stays null.
            val editedAt = parcel.readSerializable() as DateTime?
            val createdAt = parcel.readSerializable() as DateTime?
            val updatedAt = parcel.readSerializable() as DateTime?
            val path = parcel.readString()!!
            // All 26 values are passed positionally, including `isSharedPost`, so the stored flag
            // wins over the constructor default derived from `sharedUserId`.
            return AmityPost(
                postId,
                target,
                parentPostId,
                postedUserId,
                sharedUserId,
                type,
                rawData,
                metadata,
                sharedCount,
                myReactions,
                reactions,
                reactionCount,
                commentCount,
                flagCount,
                latestComments,
                children,
                postedUser,
                sharedUser,
                isSharedPost,
                isDeleted,
                feedType,
                mentionees,
                editedAt,
                createdAt,
                updatedAt,
                path
            )
        }

        override fun newArray(size: Int): Array<AmityPost?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Maps between target kinds and their API strings.
     */
    enum class TargetType(val apiKey: String) {
        USER("user"),
        COMMUNITY("community");

        companion object {
            /**
             * Matches the string against each `apiKey`. Any unmatched value or null falls back to
             * `USER`, so "community" gives `COMMUNITY` while "group" or null gives `USER`.
             */
            fun enumOf(value: String?): TargetType {
                return values().firstOrNull { it.apiKey == value } ?: USER
            }
        }
    }

    /**
     * Typed payload of a post, one subclass per content kind, built by `from`. Each subclass keeps
     * the owning post's id. Each defines `equals` and `hashCode` over its stored values, so two
     * payloads built separately from equal JSON compare equal.
     */
    sealed class Data : Parcelable {
        /**
         * A text payload whose `edit()` returns an edit option for the stored post id.
         */
        class TEXT(val postId: String, val text: String = "") : Data() {
            override fun equals(other: Any?): Boolean {
                return other is TEXT && Objects.equal(other.postId, postId) && Objects.equal(other.text, text)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, text)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(postId)
                parcel.writeString(text)
            }

            companion object CREATOR : Parcelable.Creator<TEXT> {
                override fun createFromParcel(parcel: Parcel): TEXT {
                    // Both strings are asserted non-null, so a TEXT parcel with a null text fails
                    // to restore.
                    return TEXT(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TEXT?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * This method is used to get the text post edit option.
             * @return AmityTextPostEditOption
             */
            fun edit(): AmityTextPostEditOption {
                return AmityTextPostEditOption(postId)
            }
        }

        /**
         * Keeps the file properties mapped from the raw data. `image` wraps them in a new
         * `AmityImage` on each read and is null when they are absent.
         */
        class IMAGE(val postId: String, private val file: FileProperties? = null) : Data() {
            val image: AmityImage?
                get() {
                    return file?.let { it -> AmityImage(it) }
                }

            override fun equals(other: Any?): Boolean {
                return other is IMAGE && Objects.equal(other.postId, postId) && Objects.equal(other.file, file)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, file)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(postId)
                // The nullable file properties are written and later read back by
                // `FilePropertiesParceler`, after the post id.
                FilePropertiesParceler.write(file, parcel, flags)
            }

            companion object CREATOR : Parcelable.Creator<IMAGE> {
                override fun createFromParcel(parcel: Parcel): IMAGE {
                    return IMAGE(parcel.readString()!!, FilePropertiesParceler.create(parcel))
                }

                override fun newArray(size: Int): Array<IMAGE?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same storage and parcel layout as `IMAGE`, but exposes the properties as an `AmityFile`
         * instead of an image.
         */
        class FILE(val postId: String, private val file: FileProperties? = null) : Data() {


            fun getFile(): AmityFile? {
                return file?.let { it -> AmityFile(it) }
            }

            override fun equals(other: Any?): Boolean {
                return other is FILE && Objects.equal(other.postId, postId) && Objects.equal(other.file, file)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, file)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(postId)
                FilePropertiesParceler.write(file, parcel, flags)
            }

            companion object CREATOR : Parcelable.Creator<FILE> {
                override fun createFromParcel(parcel: Parcel): FILE {
                    return FILE(parcel.readString()!!, FilePropertiesParceler.create(parcel))
                }

                override fun newArray(size: Int): Array<FILE?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Keeps both the mapped file properties and the full raw JSON. The properties back the
         * thumbnail; the JSON is handed to the video use cases so that URLs and qualities are
         * resolved from it on demand.
         */
        class VIDEO(
            val postId: String,
            private val file: FileProperties?,
            private val rawData: JsonObject?
        ) : Data() {

            val thumbnailImage: AmityImage?
                get() {
                    return file?.let { it -> AmityImage(it) }
                }

            /**
             * Each call runs a new `GetVideoUrlUseCase` on the stored raw JSON for the requested
             * quality and returns its `Single`.
             */
            fun getVideo(quality: AmityVideo.Quality): Single<AmityVideo> {
                return GetVideoUrlUseCase().execute(rawData, quality)
            }

            /**
             * Each call runs a new `GetAvailableVideoQualitiesUseCase` over the stored raw JSON.
             */
            fun getAvailableQualities(): Array<out AmityVideo.Quality> {
                return GetAvailableVideoQualitiesUseCase().execute(rawData)
            }

            override fun equals(other: Any?): Boolean {
                return other is VIDEO && Objects.equal(other.postId, postId) && Objects.equal(other.file, file)
                        && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, file, rawData)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(postId)
                FilePropertiesParceler.write(file, parcel, flags)
                // Written after the file properties. `createFromParcel` reads the same order: post
                // id, file properties, raw JSON.
                JsonObjectParceler.write(rawData, parcel, flags)
            }

            companion object CREATOR : Parcelable.Creator<VIDEO> {
                override fun createFromParcel(parcel: Parcel): VIDEO {
                    return VIDEO(
                        parcel.readString()!!,
                        FilePropertiesParceler.create(parcel),
                        JsonObjectParceler.create(parcel)
                    )
                }

                override fun newArray(size: Int): Array<VIDEO?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Fallback payload for any type string that `from` does not recognise. It stores the type
         * name and the untouched raw JSON.
         */
        class CUSTOM(
            val postId: String,
            val dataType: String,
            val rawData: JsonObject?
        ) : Data() {
            override fun equals(other: Any?): Boolean {
                return other is CUSTOM && Objects.equal(other.postId, postId) && Objects.equal(other.dataType, dataType)
                        && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, dataType, rawData)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(postId)
                parcel.writeString(dataType)
                JsonObjectParceler.write(rawData, parcel, flags)
            }

            /**
             * Deserializes the raw JSON into the requested class with the shared `EkoGson`
             * instance. Returns null when there is no raw JSON.
             */
            fun <T> getSerializedData(clazz: Class<T>): T? {
                return rawData?.let {EkoGson.get().fromJson(it, clazz)}
            }

            companion object CREATOR : Parcelable.Creator<CUSTOM> {
                override fun createFromParcel(parcel: Parcel): CUSTOM {
                    return CUSTOM(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        JsonObjectParceler.create(parcel)
                    )
                }

                override fun newArray(size: Int): Array<CUSTOM?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Keeps only the raw JSON. The stream id is looked up from it each time `stream` is read.
         */
        class LIVE_STREAM(val postId: String, private val rawData: JsonObject?) : Data() {

            val stream: Flowable<AmityStream>
                get() {
                    // Reads "streamId" as a string and observes that stream through a new use
                    // case. If `rawData` is null or the key is missing, the chain yields null and
                    // the elvis falls through to a `Flowable` that fails with `ITEM_NOT_FOUND`.
                    return rawData?.let {
                        it.get("streamId")?.asString?.let { streamId ->
                            ObserveStreamUseCase().execute(streamId)
                        }
                    } ?: Flowable.error(
                        AmityException.create(
                            "stream not found",
                            null,
                            AmityError.ITEM_NOT_FOUND
                        )
                    )
                }

            override fun equals(other: Any?): Boolean {
                return other is LIVE_STREAM && Objects.equal(other.postId, postId) && Objects.equal(other.rawData, rawData)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(postId)
                JsonObjectParceler.write(rawData, parcel, flags)
            }

            companion object CREATOR : Parcelable.Creator<LIVE_STREAM> {
                override fun createFromParcel(parcel: Parcel): LIVE_STREAM {
                    return LIVE_STREAM(
                        parcel.readString()!!,
                        JsonObjectParceler.create(parcel)
                    )
                }

                override fun newArray(size: Int): Array<LIVE_STREAM?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * `from` supplies "" for `pollId` when the raw JSON has no "pollId" key.
         */
        class POLL(val postId: String, val pollId: String) : Data() {

            val poll: Flowable<AmityPoll>
                get() {
                    // An empty `pollId` never reaches the use case. The caller gets a `Flowable`
                    // that errors with `ITEM_NOT_FOUND`; any non-empty id is observed through
                    // `PollGetUseCase`.
                    return if (pollId.isNotEmpty()) {
                        PollGetUseCase().execute(pollId)
                    } else {
                        Flowable.error(
                            AmityException.create(
                                "pollId not found",
                                null,
                                AmityError.ITEM_NOT_FOUND
                            )
                        )
                    }
                }

            override fun equals(other: Any?): Boolean {
                return other is POLL && Objects.equal(other.postId, postId) && Objects.equal(other.pollId, pollId)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, pollId)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(postId)
                parcel.writeString(pollId)
            }

            companion object CREATOR : Parcelable.Creator<POLL> {
                override fun createFromParcel(parcel: Parcel): POLL {
                    return POLL(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<POLL?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {

            /**
             * Chooses the payload subclass by comparing `type` with each `DataType.apiKey`, and
             * takes `postId` from the JSON or "" when absent. `IMAGE`, `FILE` and `VIDEO` map file
             * properties out of the same JSON, and `VIDEO` also keeps the JSON itself. Any
             * unmatched type becomes `CUSTOM`. For example, type "poll" with {"postId":"p1"} gives
             * `POLL("p1", "")`, and type "article" gives `CUSTOM("p1", "article", data)`.
             */
            internal fun from(type: String, data: JsonObject): Data {
                val postId = data["postId"]?.asString ?: ""
                return when (type) {
                    // `TEXT` is the only branch that does not call a constructor here. Gson fills
                    // it from the whole JSON object.
                    DataType.TEXT.apiKey -> EkoGson.get().fromJson(data, TEXT::class.java)
                    DataType.IMAGE.apiKey -> IMAGE(
                        postId,
                        AmityFilePropertiesMapper().map(data)
                    )

                    DataType.FILE.apiKey -> FILE(
                        postId,
                        AmityFilePropertiesMapper().map(data)
                    )

                    DataType.VIDEO.apiKey -> VIDEO(
                        postId,
                        AmityFilePropertiesMapper().map(data),
                        data
                    )

                    DataType.LIVE_STREAM.apiKey -> LIVE_STREAM(postId, data)

                    DataType.POLL.apiKey -> POLL(postId, data["pollId"]?.asString ?: "")

                    else -> CUSTOM(postId, type, data)
                }
            }
        }

    }

    /**
     * Identifies the content kind of a post. Six singleton objects cover the known API keys, and
     * `CUSTOM` carries any other name. Each singleton parcels as a single int 1 and reads back as
     * itself for a nonzero int, otherwise as null.
     */
    sealed class DataType : Parcelable {
        object TEXT : DataType() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<TEXT> = object : Parcelable.Creator<TEXT> {
                override fun createFromParcel(parcel: Parcel): TEXT? {
                    return if (parcel.readInt() != 0) TEXT else null
                }

                override fun newArray(size: Int): Array<TEXT?> {
                    return arrayOfNulls(size)
                }
            }
            override val apiKey: String
                get() = "text"

            /**
             * Empty for kinds whose stored key has none. Only `IMAGE`, `VIDEO`, `FILE` and
             * `LIVE_STREAM` return a non-empty key here.
             */
            override val fileIdKey: String
                get() = ""
        }

        object IMAGE : DataType() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<IMAGE> = object : Parcelable.Creator<IMAGE> {
                override fun createFromParcel(parcel: Parcel): IMAGE? {
                    return if (parcel.readInt() != 0) IMAGE else null
                }

                override fun newArray(size: Int): Array<IMAGE?> {
                    return arrayOfNulls(size)
                }
            }
            override val apiKey: String
                get() = "image"

            override val fileIdKey: String
                get() = "fileId"
        }

        object VIDEO : DataType() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<VIDEO> = object : Parcelable.Creator<VIDEO> {
                override fun createFromParcel(parcel: Parcel): VIDEO? {
                    return if (parcel.readInt() != 0) VIDEO else null
                }

                override fun newArray(size: Int): Array<VIDEO?> {
                    return arrayOfNulls(size)
                }
            }
            override val apiKey: String
                get() = "video"

            /**
             * `VIDEO` is the only kind whose key differs from "fileId".
             */
            override val fileIdKey: String
                get() = "thumbnailFileId"
        }

        object FILE : DataType() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FILE> = object : Parcelable.Creator<FILE> {
                override fun createFromParcel(parcel: Parcel): FILE? {
                    return if (parcel.readInt() != 0) FILE else null
                }

                override fun newArray(size: Int): Array<FILE?> {
                    return arrayOfNulls(size)
                }
            }
            override val apiKey: String
                get() = "file"

            override val fileIdKey: String
                get() = "fileId"
        }

        object LIVE_STREAM : DataType() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<LIVE_STREAM> = object : Parcelable.Creator<LIVE_STREAM> {
                override fun createFromParcel(parcel: Parcel): LIVE_STREAM? {
                    return if (parcel.readInt() != 0) LIVE_STREAM else null
                }

                override fun newArray(size: Int): Array<LIVE_STREAM?> {
                    return arrayOfNulls(size)
                }
            }
            override val apiKey: String
                get() = "liveStream"

            override val fileIdKey: String
                get() = "fileId"
        }

        object POLL : DataType() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<POLL> = object : Parcelable.Creator<POLL> {
                override fun createFromParcel(parcel: Parcel): POLL? {
                    return if (parcel.readInt() != 0) POLL else null
                }

                override fun newArray(size: Int): Array<POLL?> {
                    return arrayOfNulls(size)
                }
            }
            override val apiKey: String
                get() = "poll"

            override val fileIdKey: String
                get() = ""
        }

        /**
         * Its `apiKey` is the stored name itself, so `sealedOf` on that same name returns an
         * equal-named `CUSTOM`. The name is the only thing parceled.
         */
        class CUSTOM(val customTypeName: String) : DataType() {
            override val apiKey: String
                get() = customTypeName

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(customTypeName)
            }

            companion object CREATOR : Parcelable.Creator<CUSTOM> {
                override fun createFromParcel(parcel: Parcel): CUSTOM {
                    return CUSTOM(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CUSTOM?> {
                    return arrayOfNulls(size)
                }
            }

            override val fileIdKey: String
                get() = ""
        }

        abstract val apiKey: String

        abstract val fileIdKey: String

        companion object {

            /**
             * True only for the "image", "video" and "file" keys. "liveStream", "poll", "text",
             * custom names and null all give false.
             */
            fun isAttachmentType(apiKey: String?): Boolean {
                return apiKey == IMAGE.apiKey || apiKey == VIDEO.apiKey || apiKey == FILE.apiKey
            }

            /**
             * Compares against each singleton's `apiKey` in turn. Any other string becomes a new
             * `CUSTOM` of that name, and null becomes `CUSTOM("")`. A known key, such as "video",
             * returns the shared singleton, so equal inputs give identical objects for known kinds
             * but separate instances for custom ones.
             */
            fun sealedOf(dataType: String?): DataType {
                return when (dataType) {
                    TEXT.apiKey -> TEXT
                    IMAGE.apiKey -> IMAGE
                    FILE.apiKey -> FILE
                    VIDEO.apiKey -> VIDEO
                    LIVE_STREAM.apiKey -> LIVE_STREAM
                    POLL.apiKey -> POLL
                    else -> CUSTOM(dataType ?: "")
                }
            }
        }
    }

}
