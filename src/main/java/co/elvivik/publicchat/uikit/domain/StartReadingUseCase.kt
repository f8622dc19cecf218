/*
 * Calls startReading on the channel's membership; nothing is returned to the caller.
 */
package co.elvivik.publicchat.uikit.domain

import com.elvivik.socialcloud.sdk.chat.AmityChatClient

class StartReadingUseCase {
    fun execute(channelId: String){
        AmityChatClient.newChannelRepository().membership(channelId).startReading()
    }
}
