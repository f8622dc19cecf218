/*
 * Binds a GroupDB workspace into a forwarding-target row with a name, an avatar and an icon whose
 * background is an oval drawable. inflate keeps the three views and attaches the click handler.
 * render parses the group type once and uses it for both the avatar's icon resource and the icon
 * background's groupBackground value. Unlike the other renderers here, a click reports the GROUP
 * result key instead of THREAD.
 */
package com.syvavia.messageforwarding.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.eko.R
import com.syvavia.eko.Utils.CoverPhotos
import com.syvavia.eko.Utils.CustomNetworkAssetCreator
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.model.TargetChat
import com.syvavia.search.model.ResultType
import com.makeramen.roundedimageview.RoundedImageView

class WorkspaceChatRenderer(
    var listener: OnTargetChatClickListener? = null
) : BaseRenderer<GroupDB>(), TargetChat {

    var avatar: RoundedImageView? = null

    var groupName: TextView? = null

    var icon: ImageView? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun setOnTargetChatClickListener(listener: OnTargetChatClickListener) {
        this.listener = listener
    }

    override fun render() {
        groupName?.text = content.name

        // It is parsed once and reused below, so the avatar resource and the icon background come
        // from the same GroupType.
        val groupType = GroupType.fromApiString(content.type)
        CoverPhotos.loadProfile(
            content.picture,
            groupType.profileIconResId,
            avatar
        )

        icon?.background = CustomNetworkAssetCreator.GenerateOval(groupType.groupBackground)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_message_forwarding_workspace_chat_item, parent, false)

        view.setOnClickListener {
            // The values are read at click time, so the callback reports whatever content is bound
            // when the row is tapped.
            listener?.onTargetChatClick(
                content._id,
                content.name,
                content.type,
                ResultType.GROUP.apiKey
            )
        }

        groupName = view.findViewById<View>(R.id.view_message_forwarding_workspace_chat_item_group_name) as TextView
        avatar = view.findViewById<View>(R.id.view_message_forwarding_workspace_chat_item_avatar) as RoundedImageView
        icon = view.findViewById<View>(R.id.view_message_forwarding_workspace_chat_item_icon) as ImageView

        return view
    }
}
