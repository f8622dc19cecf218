/*
 * Sends a new chat message optimistically. A local message entity is built and stored in the user
 * database as a preview, then posted over the socket; if anything in that chain errors, the local
 * copy is marked failed. Subclasses supply only the data type and the payload, and send() combines
 * them with the shared channel, parent, tags, metadata and mentionees. The companion functions are
 * public, so callers can also use them on their own, with createMessage running before
 * insertLocalPreviewMessage.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CreateMessageRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

abstract class AmityMessageCreator(
    open var channelId: String?,
    private val rawTags: AmityTags?,
    val parentId: String?,
    var metadata: JsonObject? = null,
    private val mentionees: List<AmityMentioneeTarget>? = null
) {

    /**
     * When no tags were supplied, each read returns a new empty AmityTags rather than null.
     */
    val tags: AmityTags
        get() = rawTags ?: AmityTags()

    abstract val dataType: AmityMessage.DataType

    abstract val data: JsonObject?

    open fun send(): Completable {
        // The entity is built on the calling thread, and its messageId is reused below as the
        // request's message id, so the socket request refers to the same id as the local preview
        // row.
        val message = createMessage(channelId, parentId, dataType, data, tags)
        val dao = UserDatabase.get().messageDao()
        // The database insert and socket call happen only on subscription, on the io scheduler. An
        // error in either sets the local copy to FAILED and writes it back, and the error still
        // reaches the subscriber. ignoreElement drops the server's reply, so callers learn only
        // success or failure.
        return Single
            .fromCallable {
                insertLocalPreviewMessage(message, null)
                message
            }
            .flatMap { ekoMessage ->
                return@flatMap EkoSocket.call(
                    Call.create(
                        CreateMessageRequest(
                            ekoMessage.messageId,
                            channelId,
                            parentId,
                            null,
                            dataType.apiKey,
                            data,
                            tags,
                            metadata,
                            mentionees
                        ),
                        MessageQueryConverter()
                    )
                )
            }
            .doOnError { message.state = AmityMessage.State.FAILED; dao.update(message) }
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    companion object {
        fun createMessage(
            channelId: String?,
            parentId: String?,
            type: AmityMessage.DataType,
            data: JsonObject?,
            tags: AmityTags?
        ): EkoMessageEntity {
            // A single timestamp is shared, so createdAt, editedAt and updatedAt start out equal.
            val time = DateTime()
            val entity = EkoMessageEntity().apply {
                // Throws a NullPointerException if channelId or tags is null. send() always passes
                // non-null tags from the tags property.
                this.channelId = channelId!!
                this.userId = AmityCoreClient.getUserId()
                this.parentId = parentId
                this.type = type.apiKey
                this.data = data
                this.tags = tags!!
                this.createdAt = time
                this.editedAt = time
                this.updatedAt = time
            }
            return entity
        }

        // Stores the message locally (with a file entry for file-based types) so it can be shown before the server confirms it
        fun insertLocalPreviewMessage(msg: EkoMessageEntity, filePath: String?) {
            // Text and custom messages get no file row. Every other type gets one whose id equals
            // the message id, holding the given filePath (null when called from send()).
            if (msg.dataType != AmityMessage.DataType.TEXT && msg.dataType != AmityMessage.DataType.CUSTOM) {
                val file = EkoFileEntity().apply {
                    this.fileId = msg.messageId
                    this.filePath = filePath
                    // IMAGE maps to "image", and FILE and AUDIO both map to "file"; any other
                    // non-text type leaves the file type unset.
                    when (msg.dataType) {
                        AmityMessage.DataType.IMAGE -> this.type = "image"
                        AmityMessage.DataType.FILE -> this.type = "file"
                        AmityMessage.DataType.AUDIO -> this.type = "file"
                        else -> {}
                    }
                }
                UserDatabase.get().fileDao().insert(file)
                msg.fileId = msg.messageId
            }
            msg.state = AmityMessage.State.CREATED
            val dao = UserDatabase.get().messageDao()
            // Places the message after every stored message in its channel: if the highest segment
            // there is 41, this message gets 42.
            msg.channelSegment = (dao.getHighestChannelSegment(msg.channelId) + 1)
            dao.insert(msg)
            // A flag row keyed by the same message id is inserted alongside the message.
            val messageFlag = EkoMessageFlag().apply {
                this.messageId = msg.messageId
            }
            UserDatabase.get().messageFlagDao().insert(messageFlag)
        }
    }


}
