/*
 * Binds a custom feed post to a birthday row with a formatted date, a title, and the target user's
 * name and avatar. Taps on the avatar open that user's profile, and taps on the container open the
 * post's details. bind lets the base holder bind first, then reads the custom payload as
 * BirthdayPostData. If that read yields null, the date and title keep whatever an earlier bind
 * left. Only a user target fills the name and avatar; any other target leaves them as they were.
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
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Locale

class EkoPostItemBirthdayViewHolder(itemView: View) : AmityPostContentViewHolder(itemView) {
    private val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
    private val tvName = itemView.findViewById<TextView>(R.id.tvName)
    private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
    private val ivAvatar = itemView.findViewById<ShapeableImageView>(R.id.ivAvatar)
    private val birthdayContainer = itemView.findViewById<ConstraintLayout>(R.id.containerBirthdayMessage)

    override fun bind(post: AmityPost) {
        super.bind(post)

        // Precondition: the post's data must be the CUSTOM kind, since any other kind makes this
        // cast throw.
        val data = post.data as AmityPost.Data.CUSTOM
        data.getSerializedData(BirthdayPostData::class.java)?.let {
            // With no date, tvDate is cleared.
            tvDate.text = it.date?.let { dateTime -> getBirthdayDate(dateTime) }
            tvTitle.text = it.title
        }

        when (val target = post.getTarget()) {
            is AmityPost.Target.USER -> {
                val user = target.user
                // A null user or display name falls back to the anonymous string, and "!" is
                // appended either way, so a display name X shows as "X!".
                tvName.text = "${user?.displayName ?: tvName.context.getString(R.string.amity_anonymous)}!"
                ivAvatar.loadImage(user?.avatar?.url)
                ivAvatar.setOnClickListener {
                    // userId is null here when the target carried no user, and that null is passed
                    // on as is.
                    ContactProfileActivity.startInstance(ivAvatar.context, user?.userId)
                }
            }
            else -> {
                /* nothing */
            }
        }

        // This listener is replaced on every bind so it always captures the post currently bound.
        birthdayContainer.setOnClickListener {
            birthdayContainer.context.startActivity(
                AmityPostDetailsActivity.newIntent(birthdayContainer.context, post.getPostId())
            )
        }
    }

    private fun getBirthdayDate(dateTime: DateTime): String {
        // A new formatter is built per call; "dd MMMM" uses the device locale's month name, so 5
        // March shows as "05 March" under an English locale.
        val birthdayDateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
        return birthdayDateFormat.format(dateTime.toDate())
    }
}
