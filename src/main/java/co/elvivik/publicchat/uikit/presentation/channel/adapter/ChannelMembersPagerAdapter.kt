/*
 * Backs a two-page member pager for one channel: page 0 lists members and page 1 lists only those
 * with the creator role. Both fragments are built once in init and returned by position.
 */
package co.elvivik.publicchat.uikit.presentation.channel.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.elvivik.publicchat.uikit.presentation.channel.ChannelMembersActivity
import co.elvivik.publicchat.uikit.presentation.directory.DirectoryFragment
import co.elvivik.publicchat.uikit.presentation.profile.UserRole
import com.elvivik.socialcloud.sdk.AmityCoreClient

class ChannelMembersPagerAdapter(activity: ChannelMembersActivity, channelId: String, private val creatorId: String?) :
    FragmentStateAdapter(activity) {
    private val fragments: List<DirectoryFragment>

    init {
        val builder = DirectoryFragment.builder()
            .channelId(channelId)

        // With no known creator, page 0 shows everyone and gets no extra actions. Otherwise the
        // creator is hidden from page 0, and the current user gets more actions only when they are
        // the creator.
        if (creatorId != null) {
            if (creatorId == AmityCoreClient.getUserId()) {
                builder.hasMoreActions()
            }
            builder.excludingUserIds(listOf(creatorId))
        }

        fragments =
            listOf(
                builder
                    .roles(emptyList())
                    .build(),
                DirectoryFragment.builder()
                    .channelId(channelId)
                    .roles(listOf(UserRole.Creator.apiKey))
                    .build()
            )
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
