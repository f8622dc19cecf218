/*
 * Represents a video stream: its title, description, broadcaster and watcher data, recordings,
 * resolution, status string and owning user id. The thumbnail file and user are stored as internal
 * entities. Mappers turn them into public AmityImage and AmityUser values on every read. The
 * status is kept as a raw string and turned into an AmityStream.Status only when streamStatus is
 * read. Equality, hashing and the debug string cover the plain data fields but never the thumbnail
 * file or the user entity.
 */
package com.syvavia.ekosdk.internal.entity

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.syvavia.ekosdk.internal.mapper.EkoUserMapper
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.amity.types.ObjectId

open class EkoStreamEntity : EkoObject() {
    /**
     * Defaults to a generated ObjectId hex string and also backs id, so reassigning it changes the
     * entity's identity.
     */
    var streamId: String = ObjectId.get().toHexString()

    override val id: String
        get() = streamId

    var isReconnecting = false
    var title: String? = null
    var description: String? = null
    var metadata: JsonObject? = null
    var watcherData: JsonObject? = null
    var broadcasterData: JsonObject? = null
    var recordings: JsonArray? = null
    var thumbnailFileId: String? = null
    var userId: String? = null
    var status: String? = null
    var resolution: String? = null
    private var thumbnailFile: EkoFileEntity? = null
    var isDeleted = false
    private var userEntity: UserEntity? = null

    fun setThumbnailFile(thumbnailFile: EkoFileEntity?) {
        this.thumbnailFile = thumbnailFile
    }

    val thumbnailImage: AmityImage?
        get() = AmityFilePropertiesMapper().map(thumbnailFile)?.let { AmityImage(it) }

    fun setUser(user: UserEntity?) {
        userEntity = user
    }

    fun getUser(): AmityUser? {
        // Runs the stored user through a new EkoUserMapper on each call; with no user set the
        // result is null and the mapper is not used.
        return userEntity?.let { EkoUserMapper().map(it) }
    }

    val streamStatus: AmityStream.Status
        get() = AmityStream.Status.enumOf(status)


    /**
     * Compares thirteen data fields, including isDeleted and isReconnecting; thumbnailFile and
     * userEntity are left out, so attaching a different user does not change equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true

        val rhs = other as? EkoStreamEntity ?: return false
        return (
                Objects.equal(streamId, rhs.streamId)
                        && Objects.equal(title, rhs.title)
                        && Objects.equal(isReconnecting, rhs.isReconnecting)
                        && Objects.equal(description, rhs.description)
                        && Objects.equal(thumbnailFileId, rhs.thumbnailFileId)
                        && Objects.equal(userId, rhs.userId)
                        && Objects.equal(metadata, rhs.metadata)
                        && Objects.equal(watcherData, rhs.watcherData)
                        && Objects.equal(broadcasterData, rhs.broadcasterData)
                        && Objects.equal(recordings, rhs.recordings)
                        && Objects.equal(status, rhs.status)
                        && Objects.equal(isDeleted, rhs.isDeleted)
                        && Objects.equal(resolution, rhs.resolution))
    }

    /**
     * Hashes every field equals compares except isDeleted; hashing a subset still keeps equal
     * streams hashing alike.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
                streamId,
                isReconnecting,
                title,
                description,
                metadata,
                thumbnailFileId,
                userId,
                watcherData,
                broadcasterData,
                recordings,
                status,
                resolution)
    }

    /**
     * Adds the fields only when a helper is given, then lets the superclass build the final
     * string.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        if (toStringHelper != null) {
            toStringHelper.add("streamId", streamId)
            toStringHelper.add("isReconnecting", isReconnecting)
            toStringHelper.add("title", title)
            toStringHelper.add("description", description)
            toStringHelper.add("metadata", metadata)
            toStringHelper.add("watcherData", watcherData)
            toStringHelper.add("broadcasterData", broadcasterData)
            toStringHelper.add("recordings", recordings)
            toStringHelper.add("thumbnailFileId", thumbnailFileId)
            toStringHelper.add("userId", userId)
            toStringHelper.add("status", status)
            toStringHelper.add("resolution", resolution)
            toStringHelper.add("isDeleted", isDeleted)
        }

        return super.internalToString(toStringHelper)
    }
}
