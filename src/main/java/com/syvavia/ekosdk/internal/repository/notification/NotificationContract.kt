package com.syvavia.ekosdk.internal.repository.notification

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Overloads without a channel id apply globally; those taking one apply to that channel only.
 */
internal interface NotificationContract {
    /**
     * Checks whether push notifications are allowed.
     *
     * @return A Single that emits true if push notifications are allowed, false otherwise.
     */
    fun isAllowed(): Single<Boolean>

    /**
     * Checks whether push notifications are allowed for a specific channel.
     *
     * @param channelId The identifier of the channel to check for push notifications.
     * @return A Single that emits true if push notifications are allowed for the specified channel, false otherwise.
     */
    fun isAllowed(channelId: String): Single<Boolean>

    /**
     * Sets whether push notifications are allowed.
     *
     * @param allowed A boolean value indicating whether push notifications should be allowed or not.
     * @return A Completable that completes when the operation is finished.
     */
    fun setAllowed(allowed: Boolean): Completable

    /**
     * Sets whether push notifications are allowed for a specific channel.
     *
     * @param channelId The identifier of the channel.
     * @param allowed A boolean value indicating whether push notifications should be allowed or not.
     * @return A Completable that completes when the operation is finished.
     */
    fun setAllowed(channelId: String, allowed: Boolean): Completable
}
