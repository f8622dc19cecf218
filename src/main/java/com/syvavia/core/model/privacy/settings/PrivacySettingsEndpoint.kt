/*
 * Socket action that asks the server for GDPR privacy settings.
 */
package com.syvavia.core.model.privacy.settings

import com.syvavia.service.socket.model.SocketAction

enum class PrivacySettingsEndpoint(override val endpoint: String) : SocketAction {
    SYNC("v0/network.getGdprSetting")
}
