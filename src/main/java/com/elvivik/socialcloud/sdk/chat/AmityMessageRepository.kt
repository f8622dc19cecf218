package com.elvivik.socialcloud.sdk.chat

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.chat.message.AmityMessageCreateTargeter
import com.elvivik.socialcloud.sdk.chat.message.AmityMessageQuery
import com.elvivik.socialcloud.sdk.core.reaction.AmityMessageReactionQuery
import com.syvavia.ekosdk.internal.usecase.message.GetMessageUseCase
import com.syvavia.ekosdk.internal.usecase.message.MessageDeleteUseCase
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Holds no state; every method hands off to a new builder or use case.
 */
class AmityMessageRepository {
    /**
     * Creates a query to retrieve all messages inside given channels
     *
     * ```
     * val disposable = AmityMessageRepository.getMessages(channelId)
     * ```
     *
     * @param channelId the identifier of the channel
     *
     * @return a [AmityMessageQuery.Builder] instance to build a message query
     *
     * @see AmityMessageQuery
     */
    fun getMessages(channelId: String): AmityMessageQuery.Builder {
        // Only presets the channel; the caller adds further options to the builder and calls
        // build.
        return AmityMessageQuery.Builder().channelId(channelId)
    }

    /**
     * Returns a [Flowable] object with an [AmityMessage].
     *
     * ```
     * val disposable = AmityMessageRepository.getMessage(messageId)
     * ```
     *
     * @param messageId the identifier of the message
     *
     * @return the [Flowable] with an [AmityMessage] object
     *
     * @see AmityMessage
     */
    fun getMessage(messageId: String): Flowable<AmityMessage> {
        // Builds a new use case per call, so each call returns its own stream for the given
        // message ID.
        return GetMessageUseCase().execute(messageId)
    }

    /**
     * Creates an AmityMessageCreateTargeter builder for building a message.
     *
     * @param channelId the target channel identifier for the message
     *
     * @return a [AmityMessageCreateTargeter.Builder] instance to build a message creator
     */
    fun createMessage(channelId: String): AmityMessageCreateTargeter.Builder {
        // Only sets the channel target; message content is chosen through the returned builder.
        return AmityMessageCreateTargeter.Builder().channelId(channelId)
    }

    /**
     * Deletes a message.
     *
     * @param messageId - the message's ID
     *
     * @return a Completable Stream which can be subscribe to delete the message.
     *
     * ```
     * val disposable = messageRepository
     *      .deleteMessage(messageId)
     *      .subscribe(...)
     * ```
     */
    fun deleteMessage(messageId: String): Completable {
        // Returns the Completable from a new use case; as its documentation notes, the caller
        // subscribes to delete the message.
        return MessageDeleteUseCase().execute(messageId)
    }

    /**
     * Creates a builder to query the reactions of a message.
     *
     * @param messageId identifier for the target message
     *
     * @return a [AmityMessageReactionQuery.Builder] instance to build a message reaction query
     *
     * @see AmityMessage
     */
    fun getReactions(messageId: String): AmityMessageReactionQuery.Builder {
        // The message ID is fixed when the builder is created and is not set by a later call.
        return AmityMessageReactionQuery.Builder(messageId = messageId)
    }
}
