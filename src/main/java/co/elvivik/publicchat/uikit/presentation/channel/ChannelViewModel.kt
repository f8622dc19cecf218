/*
 * Groups channel-list operations that keep no state of their own: registering the device for a
 * user, registering for push notifications, paging through channels, and leaving a channel by id.
 * Each method builds a new use case per call and returns the Rx type it produces.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import co.elvivik.publicchat.uikit.domain.GetChannelsUseCase
import co.elvivik.publicchat.uikit.domain.LeaveChannelUseCase
import co.elvivik.publicchat.uikit.domain.RegisterDeviceForPushNotificationUseCase
import co.elvivik.publicchat.uikit.domain.RegisterDeviceUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import io.reactivex.Completable
import io.reactivex.Flowable

class ChannelViewModel : AmityViewModel {

    /**
     * The display name and auth token may be null and are passed to the use case unchanged.
     */
    fun registerDevice(userId: String, displayName: String?, authToken: String?): Completable =
        RegisterDeviceUseCase().execute(userId, displayName, authToken)

    fun registerDeviceForPushNotification(): Completable = RegisterDeviceForPushNotificationUseCase().execute()

    /**
     * The paging opt-in marker on this method means callers must opt in as well.
     */
    @ExperimentalPagingApi
    fun getChannels(): Flowable<PagingData<AmityChannel>> = GetChannelsUseCase().execute()

    fun leaveChannel(channelId: String): Completable = LeaveChannelUseCase().execute(channelId)
}
