/*
 * Reads chat settings from the local database under a fixed key and maps each emitted row to an
 * AmityChatSettings built from its enabled and mention flags.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.chat.channel.AmityChatSettings
import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.Flowable

internal class GetChatSettingsUseCase {

    fun execute(): Flowable<AmityChatSettings> =
            UserDatabase
                    .get()
                    .chatSettingsDao()
                    .getChatSettings("CHAT_SETTINGS_ID")
                    .map { AmityChatSettings(it.enabled, it.isAllowMentionedChannelEnabled) }
}
