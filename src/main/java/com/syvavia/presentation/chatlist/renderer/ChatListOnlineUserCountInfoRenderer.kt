/*
 * Renders the online users bar row. It inflates the bar layout and keeps its three text views. On
 * render it first sets the visibility of the count and status views from a feature flag, then
 * fills the texts. The flag is read from the online indicator feature config only once, when the
 * renderer is created, so a running instance does not see later config changes. When the flag is
 * off, the count and status texts are cleared and the title switches to the teammates greeting.
 */
package com.syvavia.presentation.chatlist.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.OnlineIndicatorConfig
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.presentation.chatlist.ChatListOnlineUserCountInfo
import com.pedrogomez.renderers.Renderer

class ChatListOnlineUserCountInfoRenderer : Renderer<ChatListOnlineUserCountInfo>() {
    lateinit var onlineUserCountTextView: TextView
    lateinit var isUserOnlineTextView:TextView
    lateinit var titleTextView: TextView
    private val enableOnlineUserCount = EkoConfig().getFeatureConfig(EkoFeature.ONLINE_INDICATOR, OnlineIndicatorConfig::class.java).onlineUserCountEnabled()

    /**
     * Clones made from the prototype copy the flag field as a value and do not read the config
     * again.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.view_online_user_bar2, parent, false)
        onlineUserCountTextView = view.findViewById(R.id.online_usercount_textview)
        isUserOnlineTextView = view.findViewById(R.id.online_is_online_textview)
        titleTextView = view.findViewById(R.id.online_title_textview)
        return view
    }

    /**
     * No listeners or extra setup are needed here, because all the work happens in render.
     */
    override fun hookListeners(rootView: View?) {

    }

    override fun setUpView(rootView: View?) {

    }

    override fun render() {
        setViewVisibility()
        setUserCountText()
    }

    private fun setViewVisibility() {
        isUserOnlineTextView.visibility = Booleans.toVisibility(enableOnlineUserCount)
        onlineUserCountTextView.visibility = Booleans.toVisibility(enableOnlineUserCount)
    }

    private fun setUserCountText() {
        if (enableOnlineUserCount) {
            onlineUserCountTextView.text = context.resources.getQuantityString(R.plurals.general_people_plural, content.count, content.count)
            // Here the count only selects the plural form; it is not formatted into the text.
            isUserOnlineTextView.text = context.resources.getQuantityString(R.plurals.online_user_online, content.count)
            titleTextView.text = context.resources.getString(R.string.online_user_say_hi)
        } else {
            onlineUserCountTextView.text = ""
            isUserOnlineTextView.text = ""
            titleTextView.text = context.resources.getString(R.string.online_user_say_hi_to_teammates)
        }
    }

}
