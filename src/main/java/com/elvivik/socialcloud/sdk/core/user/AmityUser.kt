package com.elvivik.socialcloud.sdk.core.user

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.core.events.user.AmityUserEvents
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.flag.AmityUserFlagger
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.usecase.user.IsUserFlaggedByMeUseCase
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * Represents Amity User object
 * @param mid Primary key of user
 * @param userId ID of user
 * @param displayName Display name of user
 * @param roles A collection of amity roles
 * @param flagCount the total of receiving reports from all users
 * @param metadata An optional structured data
 * @param avatar [AmityImage] custom uploaded image for user profile
 * @param avatarCustomUrl Custom URL of avatar
 * @param description Description of user
 * @param createdAt Timestamp of created user
 * @param updatedAt Timestamp of updated user
 * @param isGlobalBan Whether user is global banned or not
 * @param path Path of user
 */
data class AmityUser internal constructor(
    internal val mid: String,
    val userId: String = ObjectId.get().toHexString(),
    val displayName: String? = null,
    private val roles: AmityRoles? = null,
    val flagCount: Int = 0,
    val metadata: JsonObject? = null,
    val avatar: AmityImage?,
    val avatarCustomUrl: String?,
    val description: String,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    val isGlobalBan: Boolean,
    internal val path: String
) : Parcelable {

    /**
     * Roles are nullable in the constructor, so a user built without roles still returns a
     * non-null value here: a fresh, empty AmityRoles is created on each call rather than stored,
     * and callers never need a null check.
     */
    fun getRoles(): AmityRoles = roles ?: AmityRoles()

    /**
     * Checks if the [AmityUser] is flagged by the currently logged-in user
     * @return Boolean value indicating whether the [AmityUser] is flagged by the logged-in user
     */
    fun isFlaggedByMe(): Boolean = IsUserFlaggedByMeUseCase().execute(userId)

    /**
     * Flags the [AmityUser] to report inappropriate behavior or content
     * @return An [AmityUserFlagger] instance to perform flagging operations on the [AmityUser]
     */
    fun report(): AmityUserFlagger = AmityUserFlagger(userId)


    /**
     * Creates a subscription for the [AmityUser] for the given events
     * @param events The events associated with the [AmityUser]
     * @return An [AmityTopicSubscription] instance for the [AmityUser]
     */
    fun subscription(events: AmityUserEvents) : AmityTopicSubscription {
        // The topic wraps this whole user object together with the chosen events, so the
        // subscription is tied to this instance; asking for different events needs a new
        // subscription built through another call to this method.
        return AmityTopicSubscription(
            AmityTopic.USER(this, events)
        )
    }


    override fun describeContents(): Int = 0

    /**
     * Written by hand rather than by @Parcelize so that the models which carry a user (message,
     * comment, post, member, stream) can read it back through AmityUser.CREATOR. Every field is
     * written in the order CREATOR reads it; the nullable parcelables get a presence flag first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mid)
        dest.writeString(userId)
        dest.writeString(displayName)
        if (roles != null) {
            dest.writeInt(1)
            roles.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(flagCount)
        JsonObjectParceler.write(metadata, dest, flags)
        if (avatar != null) {
            dest.writeInt(1)
            avatar.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(avatarCustomUrl)
        dest.writeString(description)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        dest.writeInt(if (isGlobalBan) 1 else 0)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityUser> = object : Parcelable.Creator<AmityUser> {
            override fun createFromParcel(parcel: Parcel): AmityUser = AmityUser(
                mid = parcel.readString()!!,
                userId = parcel.readString()!!,
                displayName = parcel.readString(),
                roles = if (parcel.readInt() != 0) AmityRoles.CREATOR.createFromParcel(parcel) else null,
                flagCount = parcel.readInt(),
                metadata = JsonObjectParceler.create(parcel),
                avatar = if (parcel.readInt() != 0) AmityImage.CREATOR.createFromParcel(parcel) else null,
                avatarCustomUrl = parcel.readString(),
                description = parcel.readString()!!,
                createdAt = parcel.readSerializable() as DateTime,
                updatedAt = parcel.readSerializable() as DateTime,
                isGlobalBan = parcel.readInt() != 0,
                path = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AmityUser?> = arrayOfNulls(size)
        }
    }
}
