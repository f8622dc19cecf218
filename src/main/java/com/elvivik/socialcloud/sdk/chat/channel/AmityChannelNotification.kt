/*
 * Turns notifications for one channel on or off and reads its settings. enable and disable share
 * one use case and differ only in the boolean they send. getSettings fetches the current settings
 * as a Single.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.social.channel.AmityChannelNotificationSettings
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelNotificationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.SetAllowedNotificationUseCase
import io.reactivex.Completable
import io.reactivex.Single

class AmityChannelNotification internal constructor(private val channelId: String) {

    fun enable(): Completable {
        return SetAllowedNotificationUseCase().execute(channelId, true)
    }

    fun disable(): Completable {
        return SetAllowedNotificationUseCase().execute(channelId, false)
    }

    fun getSettings(): Single<AmityChannelNotificationSettings> {
        return GetChannelNotificationUseCase().execute(channelId)
    }
}
