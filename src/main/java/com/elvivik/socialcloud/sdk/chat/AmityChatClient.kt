package com.elvivik.socialcloud.sdk.chat

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository
import com.elvivik.socialcloud.sdk.chat.channel.AmityChatSettings
import com.syvavia.ekosdk.internal.usecase.user.GetChatSettingsUseCase
import io.reactivex.Flowable

/**
 * The singleton instance for managing chat related features.
 */
object AmityChatClient {
    /**
     * Creates a [AmityChannelRepository] provides services for channels.
     *
     * @return a [AmityChannelRepository] instance for chat service
     * @see AmityChannelRepository
     */
    fun newChannelRepository(): AmityChannelRepository = AmityChannelRepository()

    /**
     * Creates a [AmityMessageRepository] provides services for messages.
     *
     * @return a [AmityMessageRepository] instance for chat service
     * @see AmityMessageRepository
     */
    fun newMessageRepository(): AmityMessageRepository = AmityMessageRepository()

    /**
     * Returns a Flowable-wrapped [AmityChatSettings] object with information about the current user's chat settings
     *
     * ```
     * val disposable = getSettings()
     * ```
     *
     * @return a reactive stream of the [AmityChatSettings] object
     */
    fun getSettings(): Flowable<AmityChatSettings> {
        // A new use case is built on every call, so each caller gets its own stream.
        return GetChatSettingsUseCase().execute()
    }
}
