/*
 * Binds a custom feed post to a thumbs-up row that pairs a sender with a receiver under a title
 * and text. The receiver is the post's user target and is filled at once. The sender is known only
 * by an id in the ThumbsUpPostData payload, so it is fetched from the user repository
 * asynchronously, and setUpSender fills it in when a user arrives. senderDisposable is the only
 * state kept across binds. Each bind disposes the previous fetch and resets the sender views
 * first, so a recycled row cannot show, or later receive, another post's sender.
 */
package com.syvavia.socialCloud

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.uikit.common.common.loadImage
import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostDetailsActivity
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.syvavia.eko.R
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.android.material.imageview.ShapeableImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EkoPostItemThumbsUpViewHolder(itemView: View) : AmityPostContentViewHolder(itemView) {
    private val container = itemView.findViewById<ConstraintLayout>(R.id.thumbsUpContainer)
    private val ivSender = itemView.findViewById<ShapeableImageView>(R.id.ivSender)
    private val ivReceiver = itemView.findViewById<ShapeableImageView>(R.id.ivReceiver)
    private val senderName = itemView.findViewById<TextView>(R.id.tvSenderName)
    private val receiverName = itemView.findViewById<TextView>(R.id.tvReceiverName)

    private val title = itemView.findViewById<TextView>(R.id.tvTitle)
    private val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)

    /**
     * This is the subscription of the sender lookup started by the latest bind; it is null when
     * that bind had no payload or no senderId.
     */
    private var senderDisposable: Disposable? = null

    override fun bind(post: AmityPost) {
        super.bind(post)
        val postData = post.data as AmityPost.Data.CUSTOM
        // A null payload skips the description, the title and the sender lookup below.
        val serializedData = postData.getSerializedData(ThumbsUpPostData::class.java)
        serializedData?.let {
            // A text of "Well done" shows as "Well done!", while type is shown unchanged as the
            // title.
            tvDescription.text = "${it.text}!"
            title.text = it.type
        }
        when (val target = post.getTarget()) {
            is AmityPost.Target.USER -> {
                val user = target.user
                // A null user or display name shows the anonymous string, read through
                // senderName's context, which is the same row's context.
                receiverName.text = user?.displayName
                    ?: senderName.context.getString(R.string.amity_anonymous)
                ivReceiver.loadImage(user?.avatar?.url)
                ivReceiver.setOnClickListener {
                    ContactProfileActivity.startInstance(ivReceiver.context, user?.userId)
                }
                receiverName.setOnClickListener {
                    ContactProfileActivity.startInstance(receiverName.context, user?.userId)
                }
            }

            else -> {
                /* nothing */
            }
        }
        // A null senderId or a failed lookup leaves these sender views blank for this bind.
        ivSender.loadImage("")
        ivSender.setOnClickListener(null)
        senderName.text = ""
        senderName.setOnClickListener(null)
        container.setOnClickListener {
            container.context.startActivity(
                AmityPostDetailsActivity.newIntent(container.context, post.getPostId())
            )
        }

        // The sender name and listeners were cleared above and stay empty until setUpSender runs.
        senderDisposable?.dispose()
        // This is reset so that a bind without a senderId holds no handle to an already disposed
        // lookup.
        senderDisposable = null
        serializedData
            ?.let { thumbsUpData ->
                thumbsUpData.senderId?.let {
                    // The lookup runs off the main thread, delivers on the main thread and stops
                    // at the container's lifecycle end. Each bind cancels the lookup of the
                    // previous bind before starting its own.
                    senderDisposable = AmityCoreClient
                        .newUserRepository()
                        .getUser(it)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .untilLifecycleEnd(container)
                        .doOnNext { user ->
                            setUpSender(user)
                        }
                        .doOnError {
                            /* nothing to do */
                        }
                        .subscribe()
                }
            }
    }

    /**
     * Runs on the main thread for each user the lookup emits, overwriting the avatar, the name and
     * both listeners each time. The listeners capture this user's id rather than the post's
     * target.
     */
    private fun setUpSender(user: AmityUser) {
        val avatarUrl = user.avatar?.url
        ivSender.loadImage(avatarUrl)
        ivSender.setOnClickListener {
            ContactProfileActivity.startInstance(ivSender.context, user.userId)
        }
        senderName.text = user.displayName

        senderName.setOnClickListener {
            ContactProfileActivity.startInstance(senderName.context, user.userId)
        }
    }
}
