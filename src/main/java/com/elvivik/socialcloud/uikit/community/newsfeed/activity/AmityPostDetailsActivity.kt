/*
 * Shows one post, looked up by the id in the intent, and keeps it current. onCreate builds the
 * screen once from the toolbar container, the detail layout and a footer, and wires the like,
 * comment and send buttons. It then subscribes to the post so that showPost runs on the main
 * thread for each version the repository emits. showPost stores the latest post in a field that
 * the button handlers read, so taps before the first emission do nothing. The post's content and
 * latest comments are rebuilt from scratch on each emission, while the footer views are created
 * once and refilled.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.uikit.AmityUIKitClient
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener
import com.elvivik.socialcloud.uikit.common.databinding.AmityActivityBaseToolbarFragmentContainerBinding
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentBasePostDetailBinding
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemPostFooterPostEngagementBinding
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One post of the social feed, opened from a feed row or a notification. A post of a custom data
 * type is shown by the renderer registered for that type (AmityUIKitClient's social UI settings);
 * any other post shows its text. Under it its counts of likes and comments, the like and comment
 * buttons and its latest comments; the bar at the bottom writes a comment. The post is shown again
 * whenever it changes.
 */
class AmityPostDetailsActivity : RxAppCompatActivity() {

    private lateinit var binding: AmityActivityBaseToolbarFragmentContainerBinding
    private lateinit var detail: AmityFragmentBasePostDetailBinding
    private lateinit var footer: AmityItemPostFooterPostEngagementBinding
    /**
     * Holds the post's content view followed by the footer; showPost empties and refills it on
     * every emission.
     */
    private val content by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }
    private val comments by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }
    /**
     * The post last shown, null until the first emission; the like and send buttons act on this
     * value.
     */
    private var post: AmityPost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AmityActivityBaseToolbarFragmentContainerBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.toolbar.binding.setLeftString(getString(R.string.amity_post_details))
        binding.toolbar.binding.setClickListener(object : AmityToolBarClickListener {
            override fun leftIconClick() {
                finish()
            }

            override fun rightIconClick() {}
        })

        detail = AmityFragmentBasePostDetailBinding.inflate(layoutInflater, binding.fragmentContainer, true)
        // The footer is inflated once without being attached; showPost adds it to content after
        // each rebuild.
        footer = AmityItemPostFooterPostEngagementBinding.inflate(layoutInflater, content, false)
        detail.postFragmentContainer.addView(content)
        detail.commentListFragmentContainer.addView(comments)
        val composer = detail.commentComposeBar.findViewById<EditText>(R.id.etPostComment)
        footer.cbLike.setOnClickListener {
            val reactor = post?.react() ?: return@setOnClickListener
            // A CompoundButton toggles itself before its click listener runs, so checked is the
            // state the user just chose: checked adds the like and unchecked removes it. If the
            // request fails, the box is set back to the opposite, so a failed like leaves it
            // unchecked again.
            val checked = footer.cbLike.isChecked
            (if (checked) reactor.addReaction(LIKE) else reactor.removeReaction(LIKE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(this)
                .subscribe({}, { footer.cbLike.isChecked = !checked })
        }
        // The comment button only moves focus to the text field in the compose bar; it sends
        // nothing.
        footer.cbComment.setOnClickListener { composer.requestFocus() }
        detail.commentComposeBar.findViewById<View>(R.id.btnPost).setOnClickListener {
            // Whitespace is trimmed, so "  hi " is sent as "hi" and a blank field sends nothing.
            // The field is cleared only once the comment is accepted, so a failure leaves the text
            // in place to be sent again; the error itself is dropped.
            val text = composer.text.toString().trim()
            val post = post ?: return@setOnClickListener
            if (text.isEmpty()) return@setOnClickListener
            post.comment().with().text(text).build().send()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { composer.setText("") }
                .untilLifecycleEnd(this)
                .subscribe({}, {})
        }

        // With no post id the screen keeps its empty layout and loads nothing.
        val postId = intent.getStringExtra(EXTRA_POST_ID) ?: return
        AmitySocialClient.newPostRepository()
            .getPost(postId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showPost(it) }
            .untilLifecycleEnd(this)
            .subscribe({}, {})
    }

    private fun showPost(post: AmityPost) {
        this.post = post
        val container = content
        // removeAllViews also detaches footer.root, which has to happen before it is added again
        // below, since a view that already has a parent cannot be added to another.
        container.removeAllViews()
        val data = post.data
        // Only a custom post whose data type has a registered renderer uses that renderer. A
        // custom post with no renderer, and any other post that is not text, falls to the TextView
        // branch with no text.
        val renderer = (data as? AmityPost.Data.CUSTOM)
            ?.let { AmityUIKitClient.getSocialUISettings().getPostRenderer(it.dataType) }
        if (renderer != null) {
            val view = LayoutInflater.from(this).inflate(renderer.getLayoutId(), container, false)
            renderer.createViewHolder(view).bind(post)
            container.addView(view)
        } else {
            container.addView(TextView(this).apply {
                text = (data as? AmityPost.Data.TEXT)?.text
            })
        }
        container.addView(footer.root)
        // The count both picks the plural form and fills its placeholder, so 1 gives the singular
        // form and 3 the plural form.
        footer.tvNumberOfLikes.text = resources.getQuantityString(R.plurals.amity_number_of_likes, post.getReactionCount(), post.getReactionCount())
        footer.tvNumberOfComments.text = resources.getQuantityString(R.plurals.amity_number_of_comments, post.getCommentCount(), post.getCommentCount())
        // Reflects whether the signed-in user's reactions include the like, overwriting the box's
        // local state on each emission.
        footer.cbLike.isChecked = LIKE in post.getMyReactions()
        comments.removeAllViews()
        // Only text comments show their text; other comments appear as empty rows.
        post.getLatestComments().forEach { comment ->
            comments.addView(TextView(this).apply { text = (comment.getData() as? AmityComment.Data.TEXT)?.getText() })
        }
    }

    companion object {
        private const val LIKE = "like"
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"
        private const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"
        private const val EXTRA_REPLY_ID = "EXTRA_REPLY_ID"

        /**
         * The post to show; a comment (and a reply to it) that the screen was opened for travel
         * with it by id.
         */
        fun newIntent(context: Context, postId: String, comment: AmityComment? = null, reply: AmityComment? = null): Intent =
            Intent(context, AmityPostDetailsActivity::class.java)
                .putExtra(EXTRA_POST_ID, postId)
                .putExtra(EXTRA_COMMENT_ID, comment?.getCommentId())
                .putExtra(EXTRA_REPLY_ID, reply?.getCommentId())
    }
}
