/*
 * Shows the chat list row with the online user count. The feature flag is read once, when the
 * holder is created. Each bind then uses it to show or hide the two count views and to choose the
 * text. With the flag on, the row shows the plural count, an online label and a greeting; with it
 * off, the counts are blanked and a teammates greeting is shown.
 */
package com.syvavia.messaging.ui.adapter

import android.content.Context

import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.OnlineIndicatorConfig
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.eko.databinding.ViewHolderChatListItemOnlineUserCountBinding
import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.presentation.chatlist.ChatListOnlineUserCountInfo

class OnlineUserInfoViewHolder(context: Context) : ChatViewHolder<ChatListItem,
        ViewHolderChatListItemOnlineUserCountBinding>
    (context, R.layout.view_holder_chat_list_item_online_user_count) {

    /**
     * Read only at construction, so a later config change affects only holders created afterwards.
     */
    private val enableOnlineUserCount: Boolean = EkoConfig().getFeatureConfig(EkoFeature.ONLINE_INDICATOR, OnlineIndicatorConfig::class.java).onlineUserCountEnabled()

    override fun generateViewBinding(): ViewHolderChatListItemOnlineUserCountBinding {
        return ViewHolderChatListItemOnlineUserCountBinding.bind(itemView)
    }

    override fun onBind(item: ChatListItem) {
        super.onBind(item)
        // Only ChatListOnlineUserCountInfo items may be bound here; any other item makes this cast
        // throw.
        val onlineUserInfo = item as ChatListOnlineUserCountInfo
        setViewVisibility()
        setUserCountText(onlineUserInfo.count)
    }

    private fun setViewVisibility() {
        this.viewBinding.onlineIsOnlineTextview.visibility = Booleans.toVisibility(enableOnlineUserCount)
        this.viewBinding.onlineUsercountTextview.visibility = Booleans.toVisibility(enableOnlineUserCount)
    }

    private fun setUserCountText(userCount: Int) {
        if (enableOnlineUserCount) {
            // The count serves both as the plural selector and as the format argument; for
            // example, 3 picks the current locale's form for 3 and fills in the number 3.
            this.viewBinding.onlineUsercountTextview.text = context.resources.getQuantityString(
                R.plurals.general_people_plural,
                userCount,
                userCount
            )
            // Only picks the plural form; no format argument is passed.
            this.viewBinding.onlineIsOnlineTextview.text =
                context.resources.getQuantityString(R.plurals.online_user_online, userCount)
            this.viewBinding.onlineTitleTextview.text =
                context.resources.getString(R.string.online_user_say_hi)
        } else {
            // Cleared so that no count from an earlier bind stays on a reused view.
            this.viewBinding.onlineUsercountTextview.text = ""
            this.viewBinding.onlineIsOnlineTextview.text = ""
            this.viewBinding.onlineTitleTextview.text =
                context.resources.getString(R.string.online_user_say_hi_to_teammates)
        }
    }

}
