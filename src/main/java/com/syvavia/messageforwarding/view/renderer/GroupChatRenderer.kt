/*
 * Binds a GroupDB group chat into a forwarding-target row using the same inflate-then-render order
 * as its sibling renderers: inflate keeps the name and avatar views and wires the click handler,
 * and render fills them. The avatar is loaded from the group's picture along with an icon resource
 * chosen by its type. A click passes the raw name rather than a derived title.
 */
package com.syvavia.messageforwarding.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.eko.R
import com.syvavia.eko.Utils.CoverPhotos
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.model.TargetChat
import com.syvavia.search.model.ResultType
import com.makeramen.roundedimageview.RoundedImageView

class GroupChatRenderer(
        var listener: OnTargetChatClickListener? = null
) : BaseRenderer<GroupDB>(), TargetChat {

    var avatar: RoundedImageView? = null

    var groupName: TextView? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun setOnTargetChatClickListener(listener: OnTargetChatClickListener) {
        this.listener = listener
    }

    override fun render() {
        groupName?.text = content.name
        // The type string is parsed by GroupType.fromApiString to pick the profile icon resource
        // that CoverPhotos receives with the picture and the target view.
        CoverPhotos.loadProfile(
                content.picture,
                GroupType.fromApiString(content.type).profileIconResId,
                avatar
        )
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_message_forwarding_group_chat_item, parent, false)

        view.setOnClickListener {
            listener?.onTargetChatClick(
                    content._id,
                    content.name,
                    content.type,
                    ResultType.THREAD.apiKey
            )
        }

        // These as casts throw ClassCastException if the view found under the id has a different
        // type.
        groupName = view.findViewById<View>(R.id.view_message_forwarding_group_chat_item_group_name) as TextView
        avatar = view.findViewById<View>(R.id.view_message_forwarding_group_chat_item_avatar) as RoundedImageView

        return view
    }
}
