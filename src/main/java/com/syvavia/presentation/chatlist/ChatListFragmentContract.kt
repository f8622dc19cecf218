/*
 * Pairs a presenter and a view for the chat list. The fragment forwards lifecycle events and
 * scroll positions with visible user ids to the Presenter. The View supplies group requests, chat
 * type, lifecycle owner and provider, and item lookup. It also takes callbacks to show items, hide
 * the empty state, update the pinned count and refresh.
 */
package com.syvavia.presentation.chatlist

import androidx.lifecycle.LifecycleOwner
import com.syvavia.Models.AccountDB
import com.syvavia.chatroom.model.Type
import com.syvavia.domain.group.GroupRequest
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

interface ChatListFragmentContract {
    interface Presenter {
        fun onCreate()
        fun onStart()
        fun onStop()
        fun onResume()
        fun onScroll(currentPosition: Int, visibleUidList: List<String>)
    }

    interface View {
        val provider: LifecycleProvider<FragmentEvent>
        fun hideEmptyState()
        fun onAccountChange(accountDB: AccountDB)
        fun getRequest(): GroupRequest
        fun getOwner(): LifecycleOwner
        val collection: ChatListAdapteeCollection
        val chatType: Type
        fun getChatListItem(position: Int): ChatListItem
        fun notifyDataSetChanged(items: List<ChatListItem>)
        fun getPinChatRequest(): GroupRequest
        fun updatePinChatCount(size: Int)
        fun refreshRecyclerViewData()
    }
}
