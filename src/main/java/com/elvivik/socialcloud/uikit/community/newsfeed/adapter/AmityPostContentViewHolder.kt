package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

/**
 * Binds the content part of a feed row (between the kit's header and footer) to its post; the
 * post last bound is kept in [post].
 */
abstract class AmityPostContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var post: AmityPost? = null
        private set

    open fun bind(post: AmityPost) {
        this.post = post
    }
}
