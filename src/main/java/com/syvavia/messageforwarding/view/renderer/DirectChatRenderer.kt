/*
 * Binds a GroupDB direct chat into a forwarding-target row. inflate builds the row view, keeps its
 * name and avatar views in fields and attaches a click handler; render then fills those views from
 * the current content. A click reports the chat's id, its title, its type and the THREAD result
 * key to whichever OnTargetChatClickListener is set at that moment.
 */
package com.syvavia.messageforwarding.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvavia.App.RealmLogger
import com.syvavia.Models.Group
import com.syvavia.Models.GroupDB
import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.eko.R
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.model.TargetChat
import com.syvavia.search.model.ResultType

class DirectChatRenderer(
        var listener: OnTargetChatClickListener? = null
) : BaseRenderer<GroupDB>(), TargetChat {

    var avatar: AvatarView? = null

    var groupName: TextView? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun setOnTargetChatClickListener(listener: OnTargetChatClickListener) {
        this.listener = listener
    }

    /**
     * Both views stay null until inflate has run, so the safe calls make render do nothing before
     * then; the title comes from a Group wrapper rather than straight from the record.
     */
    override fun render() {
        groupName?.text = Group(RealmLogger.getInstance(), content).title
        avatar?.withGroup(content)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_message_forwarding_direct_chat_item, parent, false)

        // The handler reads content and listener when tapped, not when inflated, so it always
        // reports the chat bound at that time.
        view.setOnClickListener {
            listener?.onTargetChatClick(
                    content._id,
                    Group(RealmLogger.getInstance(), content).title,
                    content.type,
                    ResultType.THREAD.apiKey
            )
        }

        groupName = view.findViewById(R.id.view_message_forwarding_direct_chat_item_group_name)
        avatar = view.findViewById(R.id.view_message_forwarding_direct_chat_item_avatar)

        return view
    }
}
