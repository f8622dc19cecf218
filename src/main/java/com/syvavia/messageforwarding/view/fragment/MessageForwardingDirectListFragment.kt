/*
 * Direct-chats tab of the forwarding pager: it reports its chat type and title to the base
 * fragment and drives a ChatListRendererAdapter over the inherited collection, with itself as the
 * row click listener.
 */
package com.syvavia.messageforwarding.view.fragment

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.chatroom.model.Type
import com.syvavia.eko.R
import com.syvavia.messageforwarding.view.activity.MessageForwardingPagerFragment
import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.presentation.chatlist.ChatListRendererAdapter

class MessageForwardingDirectListFragment : MessageForwardingPagerFragment() {

    private val chatType = Type.MESSAGE_FORWARDING_DIRECT
    private val titleResId: Int = R.string.message_forwarding_direct_chats

    /**
     * Assigned in onCreate; using it earlier throws an uninitialized-property error.
     */
    lateinit var adapter: ChatListRendererAdapter

    override fun getChatType() = chatType
    override fun getTitleResId() = titleResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ChatListRendererAdapter(
            MessageForwardingRendererBuilder(this),
            collection
        )
    }

    override fun notifyDataSetChanged(items: List<ChatListItem>) {
        // The diff must be taken while the collection still holds the old items; replacing them
        // first would compare the new list with itself.
        collection.calculateDiff(items).dispatchUpdatesTo(ChatListUpdateCallback(adapter))
        collection.clearAndAddItem(items)
    }

    override fun refreshRecyclerViewData() {
        adapter.notifyDataSetChanged()
    }

    override fun getChatListItem(position: Int): ChatListItem = collection.get(position)

    override fun setupAdapter(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
    }
}
