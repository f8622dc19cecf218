/*
 * Binds a custom feed post to a new-joiner row with a description, the target user's display name
 * and avatar. Taps on the avatar open that user's profile, and taps on the container open the
 * post's details. The payload is read as NewJoinerPostData, and only its title is used. A null
 * read leaves the description from an earlier bind. A non-user target leaves the name and avatar
 * from an earlier bind.
 */
package com.syvavia.socialCloud

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.uikit.common.common.loadImage
import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostDetailsActivity
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.syvavia.eko.R
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity
import com.google.android.material.imageview.ShapeableImageView

class EkoPostItemNewJoinerViewHolder(itemView: View) : AmityPostContentViewHolder(itemView) {
    private val container = itemView.findViewById<ConstraintLayout>(R.id.containerNewJoiner)
    private val tvDisplayName = itemView.findViewById<TextView>(R.id.tvDisplayName)

    private val title = itemView.findViewById<TextView>(R.id.tvDescription)
    private val avatar = itemView.findViewById<ShapeableImageView>(R.id.ivAvatar)

    override fun bind(post: AmityPost) {
        super.bind(post)
        // Precondition: the post's data must be the CUSTOM kind, since any other kind makes this
        // cast throw.
        val postData = post.data as AmityPost.Data.CUSTOM
        postData.getSerializedData(NewJoinerPostData::class.java)?.let {
            title.text = it.title
        }
        when (val target = post.getTarget()) {
            is AmityPost.Target.USER -> {
                val user = target.user
                // Unlike the birthday row, no "!" is appended; a null user or display name shows
                // the anonymous string.
                tvDisplayName.text = user?.displayName
                    ?: tvDisplayName.context.getString(R.string.amity_anonymous)
                avatar.loadImage(user?.avatar?.url)
                avatar.setOnClickListener {
                    // The lambda captures the user of this bind, so a null user passes a null
                    // userId.
                    ContactProfileActivity.startInstance(avatar.context, user?.userId)
                }
            }

            else -> {
                /* nothing */
            }
        }
        // This is set on each bind with the current post, replacing the listener a recycled row
        // had for its previous post.
        container.setOnClickListener {
            container.context.startActivity(
                AmityPostDetailsActivity.newIntent(container.context, post.getPostId())
            )
        }
    }
}
