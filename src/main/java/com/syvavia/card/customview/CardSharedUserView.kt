/*
 * Shows up to three contact avatars and a badge for any extra contacts, picking a layout from a
 * count that the caller passes in rather than from the list's size. render hands the count and the
 * list to presentUsers, which stores the list and calls one present method. Each present method
 * sets the visibility of views inflated from toolbar_card, then fills the right, mid and left
 * avatars from list indices 0, 1 and 2. An avatar is filled only when the list has that index, so
 * a count larger than the list leaves shown avatars without a new contact.
 */
package com.syvavia.card.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.ButterKnife
import com.syvavia.common.view.BaseCustomView
import com.syvavia.contacts.model.Contact
import com.syvavia.eko.R
import com.syvavia.feature.authorized.avatar.view.AvatarView

class CardSharedUserView : BaseCustomView {
    /**
     * Cap for the number in the "more" badge, which is compared after three is subtracted; the
     * capped text is the literal "99+", not built from this field.
     */
    val MAX_USER_COUNT = 99
    /**
     * Replaced on every render and read with !! by each present method, so it must be set before
     * any of them runs; only presentUsers sets it.
     */
    private var sharedUsers:List<Contact>? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Inflates toolbar_card directly into this view, so the findViewById calls below search this
     * view's own children; all three constructors call this.
     */
    private fun init() {
        val view = View.inflate(context, R.layout.toolbar_card, this as ViewGroup)
        ButterKnife.bind(this, view)
    }

    /**
     * The count alone picks the layout: for example, 0 or a negative count falls through to
     * presentProxy and hides everything.
     */
    private fun presentUsers(userCount:Int, sharedUsers: List<Contact>) {
        this.sharedUsers = sharedUsers
        when {
            userCount == 1 -> presentSingleUser()
            userCount == 2 -> presentTwoUsers()
            userCount == 3 -> presentThreeUsers()
            userCount > 3 -> presentMultipleUsers(userCount)
            else -> presentProxy()
        }
    }

    fun render(userCount: Int, sharedUsers: List<Contact>) {
        presentUsers(userCount, sharedUsers)
    }

    private fun presentProxy() {
        // Hides the outer container as well as every avatar, the plus icon and the badge.
        hideViews(listOf(findViewById<AvatarView>(R.id.left_avatar),
                findViewById<AvatarView>(R.id.mid_avatar),
                findViewById<AvatarView>(R.id.right_avatar),
                findViewById<RelativeLayout>(R.id.plus_icon),
                findViewById<RelativeLayout>(R.id.card_toolbar_avatar_container),
                findViewById<RelativeLayout>(R.id.card_more_avatar_container)))
    }

    /**
     * Only the right avatar and the plus icon stay visible in the container.
     */
    private fun presentSingleUser() {
        hideViews(listOf(findViewById<AvatarView>(R.id.left_avatar),
                findViewById<AvatarView>(R.id.mid_avatar),
                findViewById<RelativeLayout>(R.id.card_more_avatar_container)))

        showViews(listOf(findViewById<RelativeLayout>(R.id.card_toolbar_avatar_container),
                findViewById<AvatarView>(R.id.right_avatar),
                findViewById<RelativeLayout>(R.id.plus_icon)))

        // With a count of 1 and an empty list, the right avatar is still shown but no contact is
        // set on it.
        if (sharedUsers!!.size > 0) {
            findViewById<AvatarView>(R.id.right_avatar).oval().withContact(this.sharedUsers!![0])
        }
    }

    /**
     * Index 0 goes to the right avatar and index 1 to the mid avatar, while left stays hidden.
     */
    private fun presentTwoUsers() {
        hideViews(listOf(findViewById<RelativeLayout>(R.id.card_more_avatar_container),
                findViewById<AvatarView>(R.id.left_avatar)))
        showViews(listOf(findViewById<RelativeLayout>(R.id.card_toolbar_avatar_container),
                findViewById<AvatarView>(R.id.mid_avatar),
                findViewById<AvatarView>(R.id.right_avatar),
                findViewById<RelativeLayout>(R.id.plus_icon)))
        if (sharedUsers!!.size > 0) {
            findViewById<AvatarView>(R.id.right_avatar).oval().withContact(this.sharedUsers!![0])
        }
        if (sharedUsers!!.size > 1) {
            findViewById<AvatarView>(R.id.mid_avatar).oval().withContact(this.sharedUsers!![1])
        }
    }

    /**
     * The left avatar is in both lists, but showViews runs second, so it ends up VISIBLE.
     */
    private fun presentThreeUsers() {
        hideViews(listOf(findViewById<RelativeLayout>(R.id.card_more_avatar_container),
                findViewById<AvatarView>(R.id.left_avatar)))
        showViews(listOf(findViewById<RelativeLayout>(R.id.card_toolbar_avatar_container),
                findViewById<AvatarView>(R.id.mid_avatar),
                findViewById<AvatarView>(R.id.right_avatar),
                findViewById<AvatarView>(R.id.left_avatar),
                findViewById<RelativeLayout>(R.id.plus_icon)))
        if (sharedUsers!!.size > 0) {
            findViewById<AvatarView>(R.id.right_avatar).oval().withContact(this.sharedUsers!![0])
        }
        if (sharedUsers!!.size > 1) {
            findViewById<AvatarView>(R.id.mid_avatar).oval().withContact(this.sharedUsers!![1])
        }
        if (sharedUsers!!.size > 2) {
            findViewById<AvatarView>(R.id.left_avatar).oval().withContact(this.sharedUsers!![2])
        }
    }

    /**
     * The plus icon is swapped for the "more" badge, and all three avatars are shown.
     */
    private fun presentMultipleUsers(userCount: Int) {
        showViews(listOf(findViewById<RelativeLayout>(R.id.card_toolbar_avatar_container),
                findViewById<RelativeLayout>(R.id.card_more_avatar_container),
                findViewById<AvatarView>(R.id.left_avatar),
                findViewById<AvatarView>(R.id.mid_avatar),
                findViewById<AvatarView>(R.id.right_avatar)))

        hideViews(listOf(findViewById<RelativeLayout>(R.id.plus_icon)))


        if (sharedUsers!!.size > 0) {
            findViewById<AvatarView>(R.id.right_avatar).oval().withContact(this.sharedUsers!![0])
        }
        if (sharedUsers!!.size > 1) {
            findViewById<AvatarView>(R.id.mid_avatar).oval().withContact(this.sharedUsers!![1])
        }
        if (sharedUsers!!.size > 2) {
            findViewById<AvatarView>(R.id.left_avatar).oval().withContact(this.sharedUsers!![2])
        }
        // Three users are shown as avatars; the rest are counted in the "more" badge
        val moreAvatarCount = userCount - 3
        // For example, a count of 5 gives "+2", a count of 102 gives 99 (not over the cap) and so
        // "+99", and a count of 103 gives 100 and so "99+".
        if (moreAvatarCount > MAX_USER_COUNT) {
            findViewById<TextView>(R.id.card_more_avatar_textview).text = "99+"
        } else {
            val moreAvatarText = "+$moreAvatarCount"
            findViewById<TextView>(R.id.card_more_avatar_textview).text = moreAvatarText
        }
    }

    /**
     * The !! needs every looked-up id to exist in the inflated layout; a missing one throws
     * NullPointerException partway through the list.
     */
    private fun showViews(views: List<View?>) {
        views.forEach { view ->
            view!!.visibility = View.VISIBLE
        }
    }

    /**
     * GONE also frees each view's layout space, so the visible avatars close up the gap.
     */
    private fun hideViews(views: List<View?>) {
        views.forEach { view ->
            view!!.visibility = View.GONE
        }
    }

}
