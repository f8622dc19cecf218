/*
 * Builds the forwarding pager from two fragments, direct chats then group chats, which are created
 * once when the adapter is constructed. Each fragment receives a Bundle that copies the source
 * group id, source thread id and message ids from the launching intent, so the tabs read the
 * forwarding request from their arguments.
 */
package com.syvavia.messageforwarding.view.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.syvavia.messageforwarding.intent.MessageForwardingIntent
import com.syvavia.messageforwarding.model.ExtraKey
import com.syvavia.messageforwarding.view.activity.MessageForwardingPagerFragment
import com.syvavia.messageforwarding.view.fragment.MessageForwardingDirectListFragment
import com.syvavia.messageforwarding.view.fragment.MessageForwardingGroupListFragment

class MessageForwardingPagerAdapterV2(
    val context: Context?,
    val intent: Intent,
    val manager: FragmentManager
) : FragmentStatePagerAdapter(manager) {

    /**
     * This initializer runs after the constructor properties are assigned, so intent is already
     * available to fragment().
     */
    val pages: MutableList<MessageForwardingPagerFragment> = mutableListOf(
        MessageForwardingDirectListFragment().fragment(),
        MessageForwardingGroupListFragment().fragment()
    )

    /**
     * Returns null instead of a title when no context was given.
     */
    override fun getPageTitle(position: Int) = context?.getString(pages[position].getTitleResId())

    override fun getItem(position: Int) = pages[position]

    override fun getCount() = pages.size

    private fun MessageForwardingPagerFragment.fragment(): MessageForwardingPagerFragment {
        arguments = Bundle().apply {
            putString(ExtraKey.INTENT_FROM_GROUP_ID, MessageForwardingIntent.getFromGroupId(intent))
            putString(
                ExtraKey.INTENT_FROM_THREAD_ID,
                MessageForwardingIntent.getFromThreadId(intent)
            )
            putStringArray(ExtraKey.INTENT_MESSAGE_IDS, MessageForwardingIntent.getMessageIds(intent))
        }
        return this
    }
}
