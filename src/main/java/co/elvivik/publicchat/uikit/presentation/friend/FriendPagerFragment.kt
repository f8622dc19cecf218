/*
 * Builds the friends tab. onViewCreated makes one fragment per page, hands them to a
 * MainPagerAdapter on the view pager, and lets TabLayoutMediator name each tab from the same list.
 * The pages list is the one source of both order and titles, so each page stays paired with its
 * tab title.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.FragmentFriendPagerBinding
import co.elvivik.publicchat.uikit.presentation.auth.adapter.MainPagerAdapter
import co.elvivik.publicchat.uikit.presentation.base.AmityFragment
import co.elvivik.publicchat.uikit.presentation.friend.friendship.FriendshipFragment
import co.elvivik.publicchat.uikit.presentation.friend.friendship.IncomingFriendshipsFragment
import co.elvivik.publicchat.uikit.presentation.friend.friendship.OutgoingFriendshipsFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The friends tab of the main screen: the friend list, the requests received and the requests
 * sent, one page each.
 */
class FriendPagerFragment constructor() : AmityFragment<FragmentFriendPagerBinding>() {

    override fun generateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFriendPagerBinding {
        return FragmentFriendPagerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page fragments are made anew each time the view is created.
        val pages = listOf(
            FriendshipFragment.builder().build() to R.string.chatkit_title_friend,
            IncomingFriendshipsFragment.builder().build() to R.string.chatkit_friend_tab_incoming,
            OutgoingFriendshipsFragment.builder().build() to R.string.chatkit_friend_tab_outgoing,
        )
        viewBinding.fragmentFriendPagerViewPager.adapter = MainPagerAdapter(this, pages.map { it.first })
        // attach links the tabs to the pager. The title lambda reads pages by the tab's index, so
        // position 1 gets the incoming title.
        TabLayoutMediator(viewBinding.fragmentFriendPagerTabLayout, viewBinding.fragmentFriendPagerViewPager) { tab, position ->
            tab.text = getString(pages[position].second)
        }.attach()
    }

    class Builder internal constructor() {
        fun build(): FriendPagerFragment {
            // The fragment gets an empty argument bundle.
            return FriendPagerFragment().apply { arguments = Bundle() }
        }
    }

    companion object {
        /**
         * builder is internal, so only code in this module can reach it.
         */
        internal fun builder() = Builder()
    }
}
