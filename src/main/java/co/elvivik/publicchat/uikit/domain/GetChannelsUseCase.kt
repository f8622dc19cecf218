/*
 * Builds a paged stream of channels for the UI. The query starts from all channels, narrows them
 * with the MEMBER filter, and exposes the result through RxJava as Paging library PagingData with
 * no further mapping.
 */
package co.elvivik.publicchat.uikit.domain

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import io.reactivex.Flowable

class GetChannelsUseCase : AmityUseCase {

    @ExperimentalPagingApi
    fun execute(): Flowable<PagingData<AmityChannel>> {
        return AmityChatClient.newChannelRepository()
            .getChannels()
            .all()
            .filter(AmityChannelFilter.MEMBER)
            .build()
            .getPagingData()
    }
}
