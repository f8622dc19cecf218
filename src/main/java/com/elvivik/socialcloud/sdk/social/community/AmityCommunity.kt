/*
 * Holds one community's fields as an immutable data class and moves it between Android components
 * as a hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must write and read the
 * same fields in the same order, because a parcel carries no field names. Any field added to the
 * constructor therefore needs a matching write and read at the same position. The creator user and
 * the avatar stay private behind getUser and getAvatar, and path is internal, yet all three still
 * cross the parcel.
 */
package com.elvivik.socialcloud.sdk.social.community

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.joda.time.DateTime

/**
 * A community: who created it, what it is about, its counts, whether the current user joined it,
 * its categories, and whether its posts wait for review.
 */
data class AmityCommunity internal constructor(
    val communityId: String,
    val channelId: String,
    val userId: String,
    val displayName: String,
    val description: String,
    val avatarFileId: String,
    val isOfficial: Boolean,
    val isPublic: Boolean,
    val onlyAdminCanPost: Boolean,
    val tags: AmityTags,
    val metadata: JsonObject?,
    val postsCount: Int,
    val membersCount: Int,
    val isJoined: Boolean,
    val isDeleted: Boolean,
    val categories: List<AmityCommunityCategory>,
    private val _user: AmityUser?,
    private val _avatar: AmityImage?,
    val needApprovalOnPostCreation: Boolean,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    internal val path: String
) : Parcelable {

    fun getUser(): AmityUser? = _user

    fun getAvatar(): AmityImage? = _avatar

    override fun describeContents(): Int = 0

    /**
     * The write order is: six strings, one boolean array, tags, metadata text, two counts,
     * categories, user, avatar, two dates and path. createFromParcel depends on exactly this
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(communityId)
        parcel.writeString(channelId)
        parcel.writeString(userId)
        parcel.writeString(displayName)
        parcel.writeString(description)
        parcel.writeString(avatarFileId)
        // The six flags go as one array, so createFromParcel reads them back as indexes 0 to 5:
        // isOfficial, isPublic, onlyAdminCanPost, isJoined, isDeleted and
        // needApprovalOnPostCreation.
        parcel.writeBooleanArray(booleanArrayOf(isOfficial, isPublic, onlyAdminCanPost, isJoined, isDeleted, needApprovalOnPostCreation))
        parcel.writeParcelable(tags, flags)
        // Metadata crosses as its JSON text; a null value writes a null string, which reads back
        // as null metadata.
        parcel.writeString(metadata?.toString())
        parcel.writeInt(postsCount)
        parcel.writeInt(membersCount)
        parcel.writeTypedList(categories)
        parcel.writeParcelable(_user, flags)
        parcel.writeParcelable(_avatar, flags)
        // Each DateTime goes through Java serialization, and createFromParcel casts it back.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityCommunity> = object : Parcelable.Creator<AmityCommunity> {
            override fun createFromParcel(parcel: Parcel): AmityCommunity {
                // The !! assumes writeToParcel wrote a non-null string in this slot; a null here
                // would throw.
                val communityId = parcel.readString()!!
                val channelId = parcel.readString()!!
                val userId = parcel.readString()!!
                val displayName = parcel.readString()!!
                val description = parcel.readString()!!
                val avatarFileId = parcel.readString()!!
                // The size must equal the six flags written, since Android's readBooleanArray
                // rejects an array of a different length.
                val booleans = BooleanArray(6).also { parcel.readBooleanArray(it) }
                // This loader is passed to each readParcelable so the nested tags, user and avatar
                // types can be resolved.
                val loader = AmityCommunity::class.java.classLoader
                // A null tags entry falls back to an empty AmityTags.
                val tags = parcel.readParcelable<AmityTags>(loader) ?: AmityTags()
                val metadata = parcel.readString()?.let { JsonParser().parse(it).asJsonObject }
                val postsCount = parcel.readInt()
                val membersCount = parcel.readInt()
                // A null category list falls back to an empty list.
                val categories = parcel.createTypedArrayList(AmityCommunityCategory.CREATOR) ?: emptyList<AmityCommunityCategory>()
                // Kotlin evaluates these arguments left to right, so the inline reads of user,
                // avatar, the two dates and path happen in the written order. Moving any of them
                // would shift every later read.
                return AmityCommunity(
                    communityId, channelId, userId, displayName, description, avatarFileId,
                    booleans[0], booleans[1], booleans[2], tags, metadata, postsCount, membersCount,
                    booleans[3], booleans[4], categories,
                    parcel.readParcelable(loader), parcel.readParcelable(loader), booleans[5],
                    parcel.readSerializable() as DateTime, parcel.readSerializable() as DateTime, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AmityCommunity?> = arrayOfNulls(size)
        }
    }
}
