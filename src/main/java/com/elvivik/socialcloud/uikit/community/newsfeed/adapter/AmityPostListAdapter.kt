/*
 * Turns each paged post into a row. getItemViewType maps a custom post to the index of its
 * renderer in renderers, adding a renderer the first time its type appears, and onCreateViewHolder
 * reads that same list back to build the row. Every holder it returns is an
 * AmityPostContentViewHolder, which onBindViewHolder relies on when it binds the post and sets the
 * tap that opens the details screen.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.uikit.common.common.loadImage
import com.elvivik.socialcloud.uikit.AmityUIKitClient
import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostDetailsActivity
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer

/**
 * The rows of a feed: a post of a custom data type is shown by the renderer registered for that
 * type (one view type a renderer), any other post by its text and the images of its child posts. A
 * tap on a row opens the post.
 */
class AmityPostListAdapter : PagingDataAdapter<AmityPost, RecyclerView.ViewHolder>(PostDiffUtil) {

    /**
     * Renderers in the order first seen. A renderer's index is its view type, so entries are only
     * ever appended here.
     */
    private val renderers = mutableListOf<AmityPostRenderer>()

    override fun getItemViewType(position: Int): Int {
        // For example, if "a.x" is seen first it gets 0, and "b.y" then gets 1; a later "a.x" row
        // again gets 0. TEXT_VIEW_TYPE is -1, so it cannot clash with an index.
        val data = getItem(position)?.data as? AmityPost.Data.CUSTOM ?: return TEXT_VIEW_TYPE
        val renderer = AmityUIKitClient.getSocialUISettings().getPostRenderer(data.dataType) ?: return TEXT_VIEW_TYPE
        if (renderer !in renderers) renderers.add(renderer)
        return renderers.indexOf(renderer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TEXT_VIEW_TYPE) {
            return TextPostViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL })
        }
        // RecyclerView asks for an item's view type before creating a holder for it, so the
        // renderer is already in the list here.
        val renderer = renderers[viewType]
        return renderer.createViewHolder(LayoutInflater.from(parent.context).inflate(renderer.getLayoutId(), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, a placeholder not yet loaded, is left unbound.
        val post = getItem(position) ?: return
        (holder as AmityPostContentViewHolder).bind(post)
        holder.itemView.setOnClickListener { it.context.startActivity(AmityPostDetailsActivity.newIntent(it.context, post.getPostId())) }
    }

    /**
     * A post that no renderer takes: its text (empty for other kinds of post) and its images.
     */
    private class TextPostViewHolder(row: LinearLayout) : AmityPostContentViewHolder(row) {
        private val textView = TextView(row.context).also { row.addView(it) }
        private val images = LinearLayout(row.context).also { row.addView(it) }

        override fun bind(post: AmityPost) {
            super.bind(post)
            textView.text = (post.data as? AmityPost.Data.TEXT)?.text
            images.removeAllViews()
            post.getChildren().mapNotNull { (it.data as? AmityPost.Data.IMAGE)?.image }.forEach { image ->
                val height = (IMAGE_HEIGHT_DP * images.resources.displayMetrics.density).toInt()
                images.addView(ImageView(images.context).apply { loadImage(image.getUrl(AmityImage.Size.MEDIUM)) }, LinearLayout.LayoutParams(height, height))
            }
        }
    }

    private object PostDiffUtil : DiffUtil.ItemCallback<AmityPost>() {
        /**
         * The same id means the same row; equals then decides whether that row must be rebound.
         */
        override fun areItemsTheSame(oldItem: AmityPost, newItem: AmityPost) = oldItem.getPostId() == newItem.getPostId()

        override fun areContentsTheSame(oldItem: AmityPost, newItem: AmityPost) = oldItem == newItem
    }

    companion object {
        private const val TEXT_VIEW_TYPE = -1
        private const val IMAGE_HEIGHT_DP = 160
    }
}
