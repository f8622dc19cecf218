/*
 * One tab of the message forwarding screen. A subclass supplies the chat type, title, adapter and
 * how rows are shown. Once the view exists, it watches the local database for the matching chats
 * and also asks the server for the first page of them. A tapped chat goes to MessageForwarder with
 * the message ids from the fragment arguments. When the forward reports true, the host activity
 * ends with RESULT_OK.
 */
package com.syvavia.messageforwarding.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.App.RVUpdateCallback
import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupDB
import com.syvavia.chatroom.model.SortBy
import com.syvavia.chatroom.model.Type
import com.syvavia.chatroom.usecase.ChatListLegacyUC
import com.syvavia.eko.R
import com.syvavia.messageforwarding.model.ExtraKey
import com.syvavia.messageforwarding.model.MessageForwarder
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.presentation.chatlist.ChatListAdapteeCollection
import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.presentation.chatlist.ChatListRendererAdapter
import com.syvavia.rx.BaseCompletableObserver
import com.syvavia.rx.BaseSingleObserver
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Sort

/**
 * A tab of the message forwarding screen (MessageForwardingPagerAdapterV2): the chats of one kind
 * (getChatType) that the messages can go to, newest activity first and without the chat they come
 * from, as stored and then as the server lists them. A tap forwards the messages (in the arguments)
 * to that chat's thread after the user confirms, and then closes the screen.
 */
abstract class MessageForwardingPagerFragment : EkoFragmentV2(), OnTargetChatClickListener {

    /**
     * Shared by the tab and its adapter. It is created with the fragment, so it exists before
     * setupAdapter runs.
     */
    val collection: ChatListAdapteeCollection = ChatListAdapteeCollection()

    abstract fun getChatType(): Type

    @StringRes
    abstract fun getTitleResId(): Int

    abstract fun setupAdapter(recyclerView: RecyclerView)

    abstract fun notifyDataSetChanged(items: List<ChatListItem>)

    abstract fun refreshRecyclerViewData()

    abstract fun getChatListItem(position: Int): ChatListItem

    override fun getFragmentLayoutRes(): Int = R.layout.view_chat_list

    /**
     * The adapter is set before the observers start, so the first emitted list always has
     * somewhere to go.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        setupAdapter(recyclerView)
        observeChats()
        syncChats()
    }

    private fun observeChats() {
        // The chat the messages come from is excluded from the targets.
        val fromGroupId = arguments?.getString(ExtraKey.INTENT_FROM_GROUP_ID) ?: ""
        // The stored query keeps only chats of this tab's types that are enabled, joined, not
        // archived and not deleted, with the most recently active first.
        RealmLogger.getInstance().where(GroupDB::class.java)
            .`in`("type", getChatType().toGroupTypes().toTypedArray())
            .equalTo("isArchived", false)
            .equalTo("isPartOfGroup", true)
            .equalTo("isEnabled", true)
            .equalTo("deleted", false)
            .notEqualTo("_id", fromGroupId)
            .sort("lastActivity", Sort.DESCENDING)
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .map { groups -> groups.toList<ChatListItem>() }
            .untilLifecycleEnd(this)
            .subscribe { notifyDataSetChanged(it) }
    }

    private fun syncChats() {
        // This asks for the first page (offset 0, up to PAGE_SIZE chats) by last activity. The
        // Completable carries no data, so rows reach the tab only through observeChats.
        ChatListLegacyUC.execute(getChatType().toGroupTypes().toTypedArray(), 0, PAGE_SIZE, SortBy.LAST_ACTIVITY, false)
            .untilLifecycleEnd(this)
            .subscribe(BaseCompletableObserver())
    }

    override fun onTargetChatClick(id: String, name: String, type: String?, resultType: String) {
        // A tap that arrives after the fragment is detached does nothing.
        val activity = activity ?: return
        // If the arguments hold no message ids, an empty array is forwarded.
        val messageIds = arguments?.getStringArray(ExtraKey.INTENT_MESSAGE_IDS) ?: arrayOf()
        MessageForwarder.create()
            .forwardToGroup(activity, childFragmentManager, id, name, messageIds)
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(this)
            .allowEmpty()
            .subscribe(object : BaseSingleObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    // On false, the screen stays open so another chat can be picked.
                    if (t) {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            })
    }

    /**
     * Applies the list's changes to the adapter (the tabs diff the new chats against the shown ones).
     */
    inner class ChatListUpdateCallback(adapter: ChatListRendererAdapter) : RVUpdateCallback(adapter)

    companion object {
        /**
         * Size of the single page of chats requested from the server per tab.
         */
        private const val PAGE_SIZE = 100L
    }
}
