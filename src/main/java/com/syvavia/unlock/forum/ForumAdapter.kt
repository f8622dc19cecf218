/*
 * Shows forum groups as RecyclerView rows, each with a cover image, name, optional description,
 * follower count, public or private badge, follow toggle and up to three leaderboard avatars. The
 * caller hands in a full list through updateBy, which diffs it against the rows held now, replaces
 * the backing list and then lets RecyclerView rebind. Each bind reads the first stored account,
 * wraps the row's GroupDB in a Group and passes both to the listener when the row or its follow
 * button is tapped. Because holders are recycled, every bind resets the progress bars, description
 * visibility, follow styling and avatar containers before filling them.
 */
package com.syvavia.unlock.forum

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.App.RealmLogger
import com.syvavia.Models.Group
import com.syvavia.Models.GroupDB
import com.syvavia.Models.UnlockBoard
import com.syvavia.Models.UnlockBoardType
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl
import com.syvavia.data.account.repository.AccountRepositoryImpl
import com.syvavia.domain.account.AccountObjectUC
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ColorFilters
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.realm.AccountDBGetter
import com.syvavia.util.Colors

class ForumAdapter(private val onForumClickListener: OnForumClickListener) :
    RecyclerView.Adapter<ForumAdapter.ViewHolder>() {

    /**
     * Backing list for all positions; it changes only through clearAndAdd, which updateBy calls
     * after computing the diff.
     */
    private val items = mutableListOf<GroupDB>()

    /**
     * Looks up every child view once when the holder is created, so binds only assign values and
     * never search the layout again.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView = view.findViewById<ImageView>(R.id.forum_imageview)
        var container = view.findViewById<ConstraintLayout>(R.id.view_main_container)
        var nameTextView = view.findViewById<TextView>(R.id.forum_name_textview)
        var descriptionTextView = view.findViewById<TextView>(R.id.textview_description)
        var followerCountTextView = view.findViewById<TextView>(R.id.forum_follower_textview)
        var followButton = view.findViewById<RelativeLayout>(R.id.follow_button)
        var followTextView = view.findViewById<TextView>(R.id.follow_textview)
        var plusButton = view.findViewById<ImageView>(R.id.imageView13)
        var userFirstImageView = view.findViewById<AvatarView>(R.id.user_first_imageview)
        var userSecoundImageView = view.findViewById<AvatarView>(R.id.user_secound_imageview)
        var userThirdImageView = view.findViewById<AvatarView>(R.id.user_third_imageview)
        var userFirstContainer = view.findViewById<RelativeLayout>(R.id.relativeLayout)
        var userSecondContainer = view.findViewById<RelativeLayout>(R.id.relativeLayout13)
        var userThirdContainer = view.findViewById<RelativeLayout>(R.id.relativeLayout15)
        var whiteProgressBar = view.findViewById<RelativeLayout>(R.id.white_progressbar)
        var greenProgressBar = view.findViewById<RelativeLayout>(R.id.green_progressbar)
        var imageViewHub = view.findViewById<ImageView>(R.id.imageview_hub)
    }

    /**
     * Every row uses the same layout, so viewType is ignored; the view is not attached to the
     * parent here because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.unlock_forum_recyclerview_item, parent,false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val groupDB = items[position]
        // Builds the account use case on each bind and reads the first account record, whose uid
        // goes to every click callback of this row.
        val accountUC =  AccountObjectUC(AccountRepositoryImpl(AccountLocalDataStoreImpl(), AccountRemoteDataStoreImpl()))
        val account = accountUC.execute(AccountDBGetter.with().first())
        val group = Group(RealmLogger.getInstance(), groupDB)

        // Hides both progress bars so a recycled holder does not keep the bar from a follow tap
        // made on another row.
        holder.greenProgressBar.visibility = View.GONE
        holder.whiteProgressBar.visibility = View.GONE
        holder.whiteProgressBar.setBackgroundColor(Colors.theme())

        val fileName = groupDB.picture
        val url = ImageUtil.getImageUrlFromId(fileName, ImageUtil.ImageSize.MEDIUM)
        GlideUtil.load(holder.itemView.context, url)
            .placeholder(R.drawable.ws_coverpic_default)
            .centerCrop()
            .into(holder.imageView)

        val followerCount = groupDB.userCount
        // A count above 1 selects the plural string; 0 and 1 both select the singular one. For
        // example, 5 gives the plural resource and 0 gives the singular resource with 0 as its
        // argument.
        val textViewText = holder.itemView.context.getString(if (followerCount > 1) R.string.unlock_hub_subtitle_x_followers else R.string.unlock_hub_subtitle_1_follower, followerCount)

        holder.nameTextView.text = groupDB.name
        // A null or empty description hides the view; otherwise it is set and shown again, because
        // a recycled holder may have been hidden on an earlier bind.
        if (groupDB.description.isNullOrEmpty()) {
            holder.descriptionTextView.visibility = View.GONE
        }else {
            holder.descriptionTextView.text = groupDB.description
            holder.descriptionTextView.visibility = View.VISIBLE
        }
        holder.followerCountTextView.text = textViewText
        // The lambda keeps this bind's group and account, so a tap reports the row as it was when
        // bound.
        holder.container.setOnClickListener {
            onForumClickListener.didClickForum(group, account.uid, groupDB.partOfGroup)
        }

        holder.imageViewHub.setImageDrawable(getImageHub(holder.itemView.context, groupDB))

        // The branch reads partOfGroup at tap time: a member gets the unfollow callback and the
        // white bar, a non-member gets the follow callback and the green bar. The bar stays until
        // the row is bound again.
        holder.followButton.setOnClickListener {
            if (groupDB.partOfGroup) {
                onForumClickListener.didClickUnFollow(group, account.uid)
                setProgressBar(holder, false)
            }else{
                onForumClickListener.didClickFollow(group, account.uid)
                setProgressBar(holder, true)
            }
        }

        setFollowingStatus(holder, groupDB.partOfGroup)
        setTopRankingUsers(holder, groupDB._id)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateBy(newItems: List<GroupDB>) {
        // The diff is taken from the current items before they are replaced, so it has to run
        // before clearAndAdd.
        val diffResult = DiffUtil.calculateDiff(GroupDiffCallback(this.items, newItems))
        notifyDataSetChanged()
        clearAndAdd(newItems)
        // The diff computed from the old and new lists is sent to the adapter only after items
        // already holds the new list, so any rebind it causes reads the new rows.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Copies the new elements into the adapter's own list, so later changes to the caller's list
     * object do not reach the adapter.
     */
    private fun clearAndAdd(newItems: List<GroupDB>) {
        this.items.clear()
        this.items.addAll(newItems)
    }


    /**
     * The group's private setting chooses between the private and the public hub icon; the result
     * is nullable because ContextCompat.getDrawable may return null.
     */
    private fun getImageHub(context: Context, groupDB: GroupDB) : Drawable? {
        val image: Drawable?
        if (groupDB.setting.settings.isPrivate) {
            image = ContextCompat.getDrawable(context, R.drawable.ic_private_hub)
        } else {
            image = ContextCompat.getDrawable(context, R.drawable.ic_public_hub)
        }
        return image
    }

    /**
     * Exactly one bar is shown: green when the tap was a follow, white when it was an unfollow.
     */
    private fun setProgressBar(holder: ViewHolder, isFollowing: Boolean) {
        if (isFollowing) {
            holder.greenProgressBar.visibility = View.VISIBLE
            holder.whiteProgressBar.visibility = View.GONE
        }else{
            holder.greenProgressBar.visibility = View.GONE
            holder.whiteProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * A member gets a filled button with a white checkmark and white text; a non-member gets a
     * bordered button with a theme-colored plus and theme-colored text. In both cases the
     * background is tinted with the theme color filter.
     */
    private fun setFollowingStatus(forumHolder: ViewHolder, isPartOfGroup: Boolean)  {
        if (isPartOfGroup) {
            forumHolder.plusButton.setImageResource(R.drawable.ic_checkmark_message_sent_white)
            forumHolder.plusButton.setColorFilter(forumHolder.itemView.resources.getColor(R.color.white))
            forumHolder.followTextView.setText(R.string.unlock_discover_following_button)
            forumHolder.followTextView.setTextColor(forumHolder.itemView.resources.getColor(R.color.white))
            forumHolder.followButton.setBackgroundDrawable(forumHolder.itemView.resources.getDrawable(R.drawable.bg_accent_color_rounded_radius_4_dp))
            forumHolder.followButton.background.setColorFilter(ColorFilters.ThemeColor())
        }else{
            forumHolder.plusButton.setImageResource(R.drawable.ic_add_white)
            forumHolder.plusButton.setColorFilter(ColorFilters.ThemeColor())
            forumHolder.followTextView.setText(R.string.unlock_discover_follow_button)
            forumHolder.followTextView.setTextColor(Colors.theme())
            forumHolder.followButton.setBackgroundDrawable(forumHolder.itemView.resources.getDrawable(R.drawable.bg_accent_color_rounded_border_4_dp))
            forumHolder.followButton.background.setColorFilter(ColorFilters.ThemeColor())
        }
    }

    /**
     * Shows up to three leaderboard avatars in rank order. With five users, only the first three
     * are shown. With an empty list, all three containers are hidden. If no board or user list is
     * found, all three containers are hidden as well.
     */
    private fun setTopRankingUsers(forumHolder: ViewHolder, groupId: String) {
        // Hides all three containers first, so a recycled holder does not keep avatars from an
        // earlier row when no board is found.
        forumHolder.userFirstContainer.visibility = View.GONE
        forumHolder.userSecondContainer.visibility = View.GONE
        forumHolder.userThirdContainer.visibility = View.GONE
        // Looks up this group's group-type board by its id; the code below handles a null board
        // and a null user list by leaving the containers hidden.
        val leaderboard = UnlockBoard.findByGid(RealmLogger.getInstance(), groupId, UnlockBoardType.GROUP_BOARD.boardType)
        leaderboard?.let {group ->
            group.leaderboardUsers?.let { leaderboardUsers ->
                if (leaderboardUsers.size == 1) {
                    // Each slot takes the user of the entry at the same rank index. A null entry
                    // passes null to withContact.
                    forumHolder.userFirstImageView.withContact(leaderboardUsers[0]?.user)
                    forumHolder.userFirstContainer.visibility = View.VISIBLE
                    forumHolder.userSecondContainer.visibility = View.GONE
                    forumHolder.userThirdContainer.visibility = View.GONE
                }else if (leaderboardUsers.size == 2) {
                    forumHolder.userFirstImageView.withContact(leaderboardUsers[0]?.user)
                    forumHolder.userSecoundImageView.withContact(leaderboardUsers[1]?.user)
                    forumHolder.userFirstContainer.visibility = View.VISIBLE
                    forumHolder.userSecondContainer.visibility = View.VISIBLE
                    forumHolder.userThirdContainer.visibility = View.GONE
                }else if (leaderboardUsers.size >= 3) {
                    forumHolder.userFirstImageView.withContact(leaderboardUsers[0]?.user)
                    forumHolder.userSecoundImageView.withContact(leaderboardUsers[1]?.user)
                    forumHolder.userThirdImageView.withContact(leaderboardUsers[2]?.user)
                    forumHolder.userFirstContainer.visibility = View.VISIBLE
                    forumHolder.userSecondContainer.visibility = View.VISIBLE
                    forumHolder.userThirdContainer.visibility = View.VISIBLE
                }else{
                    forumHolder.userFirstContainer.visibility = View.GONE
                    forumHolder.userSecondContainer.visibility = View.GONE
                    forumHolder.userThirdContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Implemented by the host screen. Every method receives the row's Group wrapper and the uid of
     * the first stored account, and didClickForum also gets the membership flag taken at bind
     * time.
     */
    interface OnForumClickListener {
        fun didClickForum(group: Group, userId: String, isPartOfGroup: Boolean)
        fun didClickFollow(group: Group, userId: String)
        fun didClickUnFollow(group: Group, userId: String)
    }
}
