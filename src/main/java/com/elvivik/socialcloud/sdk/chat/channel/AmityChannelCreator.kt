/*
 * Gathers the settings for one new channel through its constructors, then turns them into a
 * creation request when create() is called. create() picks a use case by CreationType and returns
 * it as a Single<AmityChannel>. Missing or unusable input is reported as a Single.error with
 * INVALID_PARAMETER rather than thrown. The fields are set only by the constructors, so the
 * choices are fixed before create() runs.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.syvavia.ekosdk.internal.usecase.channel.CreateChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.CreateChannelWithChannelIdUseCase
import com.syvavia.ekosdk.internal.usecase.channel.CreateConversationWithUserIdsUseCase
import io.reactivex.Single

class AmityChannelCreator {

    /**
     * This is set only by the userId constructor; CONVERSATION creation fails without it.
     */
    private var userId: String? = null
    private var channelId: String? = null
    private var channelType: CreationType? = null
    /**
     * This defaults to true and only the isDistinct constructor changes it. Only CONVERSATION
     * creation reads it.
     */
    private var isDistinct: Boolean = true
    private var option: ChannelCreateOption = ChannelCreateOption()

    constructor(
        channelType: CreationType,
        option: ChannelCreateOption
    ) {
        this.channelType = channelType
        this.option = option
    }

    constructor(
        channelType: CreationType,
        option: ChannelCreateOption,
        userId: String,
    ) {
        this.channelType = channelType
        this.option = option
        this.userId = userId
    }

    /**
     * channelId may be null here; a null or empty id falls back to creation without an id.
     */
    constructor(
        channelType: CreationType,
        channelId: String?,
        option: ChannelCreateOption
    ) {
        this.channelType = channelType
        this.channelId = channelId
        this.option = option
    }

    constructor(
        channelType: CreationType,
        isDistinct: Boolean,
        option: ChannelCreateOption
    ) {
        this.channelType = channelType
        this.isDistinct = isDistinct
        this.option = option
    }

    fun create(): Single<AmityChannel> {
        // The return inside run leaves create() early, so the trailing error applies only when
        // channelType is null.
        channelType?.run {
            return when(this) {
                CreationType.COMMUNITY,
                CreationType.STANDARD,
                CreationType.PRIVATE,
                CreationType.LIVE -> createChannelByType(channelId, this, option)
                // CONVERSATION ignores channelId and uses isDistinct and userId instead.
                CreationType.CONVERSATION -> createChannelConversation(isDistinct, option, userId)
                else -> Single.error(AmityException.create("this channel type is not supported",
                    errorType = AmityError.INVALID_PARAMETER))
            }
        }

        return Single.error(AmityException.create("channel type must not be null",
            errorType = AmityError.INVALID_PARAMETER))
    }

    private fun createChannelByType(
        channelId: String?,
        channelType: CreationType,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        // isNullOrEmpty treats null and "" alike, so channelId = "" goes to CreateChannelUseCase.
        return if (channelId.isNullOrEmpty()) {
            // create channel
            createChannel(channelType, option)
        } else {
            // create channel with id
            createChannel(channelId, channelType, option)
        }
    }

    private fun createChannelConversation(isDistinct: Boolean, option: ChannelCreateOption, userId: String?): Single<AmityChannel> {
        return if (!userId.isNullOrEmpty()) {
            // The copy's userIds becomes just listOf(userId), replacing any ids already in option.
            option.copy(userIds = listOf(userId)).run {
                CreateConversationWithUserIdsUseCase().execute(isDistinct, this)
            }
        } else {
            Single.error(AmityException.create("user id must not be null", errorType = AmityError.INVALID_PARAMETER))
        }
    }

    /**
     * Overloads are told apart by the leading channelId, which only the with-id path passes.
     */
    private fun createChannel(channelId: String, creationType: CreationType, option: ChannelCreateOption): Single<AmityChannel> {
        return CreateChannelWithChannelIdUseCase().execute(channelId, creationType, option)
    }

    private fun createChannel(creationType: CreationType, option: ChannelCreateOption): Single<AmityChannel> {
        return CreateChannelUseCase().execute(creationType, option)
    }

    /**
     * This mirrors AmityChannel.Type without BROADCAST and reuses its apiKey strings, so both
     * enums map the same keys.
     */
    enum class CreationType(val apiKey: String) {
        COMMUNITY(AmityChannel.Type.COMMUNITY.apiKey),
        STANDARD(AmityChannel.Type.STANDARD.apiKey),
        LIVE(AmityChannel.Type.LIVE.apiKey),
        PRIVATE(AmityChannel.Type.PRIVATE.apiKey),
        CONVERSATION(AmityChannel.Type.CONVERSATION.apiKey);

        companion object {
            /**
             * An unknown key falls back to COMMUNITY; for example, "broadcast" yields COMMUNITY.
             */
            fun fromJson(jsonValue: String): CreationType = values().find { jsonValue == it.apiKey }
                ?: COMMUNITY
        }
    }

}
