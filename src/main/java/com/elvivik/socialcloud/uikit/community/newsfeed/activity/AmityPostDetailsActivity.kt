package com.elvivik.socialcloud.uikit.community.newsfeed.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.uikit.AmityUIKitClient
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener
import com.elvivik.socialcloud.uikit.common.databinding.AmityActivityBaseToolbarFragmentContainerBinding
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One post of the social feed, opened from a feed row or a notification. A post of a custom data
 * type is shown by the renderer registered for that type (AmityUIKitClient's social UI settings);
 * any other post shows its text. The post is shown again whenever it changes.
 */
class AmityPostDetailsActivity : RxAppCompatActivity() {

    private lateinit var binding: AmityActivityBaseToolbarFragmentContainerBinding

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
        val container = binding.fragmentContainer
        container.removeAllViews()
        val data = post.data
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
    }

    companion object {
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
