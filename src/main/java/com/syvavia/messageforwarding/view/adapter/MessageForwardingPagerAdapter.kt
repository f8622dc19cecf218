/*
 * Feeds the forwarding pager one plain view per MessageForwardingPage entry, in enum order, with
 * titles read from each entry's string resource. The created view doubles as the page key:
 * instantiateItem adds and returns it, isViewFromObject compares by equality and destroyItem
 * removes it.
 */
package com.syvavia.messageforwarding.view.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.syvavia.chatroom.view.MessageForwardingDirectList
import com.syvavia.chatroom.view.MessageForwardingGroupList
import com.syvavia.chatroom.view.MessageForwardingWorkspaceList
import com.syvavia.messageforwarding.model.MessageForwardingPage

open class MessageForwardingPagerAdapter(
    val context: Context,
    val intent: Intent
) : PagerAdapter() {

    private val pages = MessageForwardingPage.values()

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = MessageForwardingPage.values().size

    override fun getPageTitle(position: Int) = context.resources.getString(pages[position].title)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Pages are matched by title resource id, so any entry sharing the direct or group title
        // gets that list; all others get the workspace list, which is built without the intent.
        val view = when (pages[position].title) {
            MessageForwardingPage.DIRECT_CHATS_PAGE.title ->
                MessageForwardingDirectList(context, intent)
            MessageForwardingPage.GROUP_CHATS_PAGE.title ->
                MessageForwardingGroupList(context, intent)
            else -> MessageForwardingWorkspaceList(context)
        }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
