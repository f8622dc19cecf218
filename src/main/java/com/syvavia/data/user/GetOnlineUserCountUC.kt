/*
 * Exposes the stored online user count as a stream, wrapping each emitted value in
 * ChatListOnlineUserCountInfo for the chat list.
 */
package com.syvavia.data.user

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.presentation.chatlist.ChatListOnlineUserCountInfo
import io.reactivex.Flowable

class GetOnlineUserCountUC {

    fun execute(): Flowable<ChatListOnlineUserCountInfo> {
        return EkoSharedPreferencesSingleWrapper.onlineUserCount
                .map { ChatListOnlineUserCountInfo(it) }
    }
}
