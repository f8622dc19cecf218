/*
 * Binds one shareable group to a list row. The row shows the name with the first match of the
 * search terms highlighted, an avatar whose fallback icon depends on the group type, and a member
 * count for GROUP_V2 groups only. inflate creates the row and caches its views, which render then
 * fills. A tap reports the group to the OnTargetChatClickListener, which a builder may set after
 * construction through setOnTargetChatClickListener.
 */
package com.syvavia.presentation.share.group.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syvavia.Models.GroupType
import com.syvavia.Models.SharingInGroup
import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.common.view.TextViews
import com.syvavia.eko.R
import com.syvavia.eko.Utils.CoverPhotos
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.model.TargetChat
import com.syvavia.search.model.ResultType
import com.makeramen.roundedimageview.RoundedImageView

class ShareInGroupRenderer(var listener: OnTargetChatClickListener? = null) : BaseRenderer<SharingInGroup>(),
    TargetChat {

    var groupName: TextView? = null
    var userCount: TextView? = null
    var avatar: RoundedImageView? = null
    /**
     * The first match of this text in the group name is coloured with the app's primary colour
     * during render.
     */
    var terms: String? = null

    override fun render() {
        val groupType = GroupType.fromApiString(content?.type)

        TextViews.setTextAndHighlightFirstMatch(
            groupName,
            content?.name,
            ContextCompat.getColor(context, R.color.AppPrimaryColor),
            terms
        )

        CoverPhotos.loadProfile(content?.picture, groupType.profileIconResId, avatar)

        // Other group types hide the count with GONE, so a recycled row that last showed a
        // GROUP_V2 group does not keep its old count.
        if (groupType == GroupType.GROUP_V2) {

            userCount?.visibility = View.VISIBLE
            userCount?.text = context.getString(R.string.contacts_x_members, getContent()?.userCount?.toString())

        } else {

            userCount?.visibility = View.GONE

        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_share_in_group_item, parent, false)

        groupName = view.findViewById<View>(R.id.view_share_in_item_group_name) as TextView
        userCount = view.findViewById<View>(R.id.view_share_in_item_user_count) as TextView
        avatar = view.findViewById<View>(R.id.view_share_in_item_avatar) as RoundedImageView

        // The listener and content are read at tap time, so the row reports whichever group it
        // last rendered. A missing id or name is sent as an empty string.
        view.setOnClickListener {
            listener?.onTargetChatClick(
                content?._id ?: "",
                content?.name ?: "",
                content?.type,
                ResultType.GROUP.apiKey
            )
        }

        return view
    }

    override fun setOnTargetChatClickListener(listener: OnTargetChatClickListener) {
        this.listener = listener
    }
}
