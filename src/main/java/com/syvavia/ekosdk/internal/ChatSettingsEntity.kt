/*
 * Models the single chat-settings record; its id always mirrors settingId, which defaults to the
 * fixed CHAT_SETTINGS_ID key.
 */
package com.syvavia.ekosdk.internal

import com.syvavia.ekosdk.EkoObject

class ChatSettingsEntity : EkoObject() {
    override val id: String
        get() = settingId
    var settingId: String = CHAT_SETTINGS_ID
    var isAllowMentionedChannelEnabled: Boolean = false
    var enabled: Boolean = false

    companion object {
        const val CHAT_SETTINGS_ID = "CHAT_SETTINGS_ID"
    }

}
