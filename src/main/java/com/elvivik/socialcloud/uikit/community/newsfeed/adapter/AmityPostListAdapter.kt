package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.uikit.AmityUIKitClient
import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostDetailsActivity
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer

/**
 * The rows of a feed: a post of a custom data type is shown by the renderer registered for that
 * type (one view type a renderer), any other post by its text. A tap on a row opens the post.
 */
class AmityPostListAdapter : PagingDataAdapter<AmityPost, RecyclerView.ViewHolder>(PostDiffUtil) {

    private val renderers = mutableListOf<AmityPostRenderer>()

    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)?.data as? AmityPost.Data.CUSTOM ?: return TEXT_VIEW_TYPE
        val renderer = AmityUIKitClient.getSocialUISettings().getPostRenderer(data.dataType) ?: return TEXT_VIEW_TYPE
        if (renderer !in renderers) renderers.add(renderer)
        return renderers.indexOf(renderer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TEXT_VIEW_TYPE) {
            return TextPostViewHolder(TextView(parent.context))
        }
        val renderer = renderers[viewType]
        return renderer.createViewHolder(LayoutInflater.from(parent.context).inflate(renderer.getLayoutId(), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val post = getItem(position) ?: return
        (holder as AmityPostContentViewHolder).bind(post)
        holder.itemView.setOnClickListener { it.context.startActivity(AmityPostDetailsActivity.newIntent(it.context, post.getPostId())) }
    }

    /**
     * A post that no renderer takes: its text (empty for other kinds of post).
     */
    private class TextPostViewHolder(private val textView: TextView) : AmityPostContentViewHolder(textView) {
        override fun bind(post: AmityPost) {
            super.bind(post)
            textView.text = (post.data as? AmityPost.Data.TEXT)?.text
        }
    }

    private object PostDiffUtil : DiffUtil.ItemCallback<AmityPost>() {
        override fun areItemsTheSame(oldItem: AmityPost, newItem: AmityPost) = oldItem.getPostId() == newItem.getPostId()

        override fun areContentsTheSame(oldItem: AmityPost, newItem: AmityPost) = oldItem == newItem
    }

    companion object {
        private const val TEXT_VIEW_TYPE = -1
    }
}
