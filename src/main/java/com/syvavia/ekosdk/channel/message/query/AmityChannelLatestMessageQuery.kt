package com.syvavia.ekosdk.channel.message.query

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.ekosdk.internal.usecase.message.GetLatestMessageUseCase
import io.reactivex.Flowable

/**
 * The latest message of a channel, as it changes.
 */
class AmityChannelLatestMessageQuery private constructor(
    private val channelId: String,
    private val isDeleted: Boolean?
) {
    fun query(): Flowable<AmityMessage> = GetLatestMessageUseCase().execute(channelId, isDeleted)

    class Builder(private val channelId: String) {
        private var isDeleted: Boolean? = null

        /** Only deleted (true) or only kept (false) messages; not called: either. */
        fun isDeleted(isDeleted: Boolean): Builder = apply { this.isDeleted = isDeleted }

        fun build(): AmityChannelLatestMessageQuery = AmityChannelLatestMessageQuery(channelId, isDeleted)
    }
}
