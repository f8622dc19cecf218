package com.syvavia.signin.network

import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheetFallbackIcon
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.core.model.auth.token.AuthTokenPreference

/**
 * Decides what the network switch sheet shows and what a row does: the user's networks, the
 * public chat row and the new-network button. The preference holds the network last signed in to;
 * leaving for the public chat deletes it.
 */
class SwitchNetworkBottomSheetViewModel(val preference: AuthTokenPreference) {

    /**
     * The public chat row is offered while the user is not in the public chat; the network rows
     * then take the same round icons as that row.
     */
    private fun isPublicChatAdded(isInPublicChat: Boolean) = !isInPublicChat

    inner class Network {

        /**
         * One row a network, in list order: its logo, or its name's letter in its own colours
         * when it has no logo.
         */
        fun renderNetworks(
            networks: List<AuthNetwork>?,
            render: (network: AuthNetwork, logo: EasyBottomSheetFallbackIcon, isPublicAdded: Boolean) -> Unit
        ) {
            networks?.forEach { network ->
                val logo = network.logo
                val icon = if (!logo.isNullOrEmpty()) {
                    EasyBottomSheetFallbackIcon.Logo(logo)
                } else {
                    EasyBottomSheetFallbackIcon.Letter(
                        network.name ?: "", network.theme_color, network.action_color, false
                    )
                }
                render(network, icon, isPublicChatAdded(false))
            }
        }

        /**
         * The network signed in to last is the current one; any other starts a new sign-in.
         */
        fun networkSelected(network: AuthNetwork, onCurrent: () -> Unit, onOther: () -> Unit) {
            val current = runCatching { preference.lastLoginNetwork().first }.getOrNull()
            if (current == network._id) onCurrent() else onOther()
        }
    }

    inner class PersonalMode {

        /**
         * Adds the public chat row unless the user is in it already; the row's icon is round.
         */
        fun renderPublicChat(isInPublicChat: Boolean, networks: List<AuthNetwork>?, render: (isRounded: Boolean) -> Unit) {
            if (isPublicChatAdded(isInPublicChat)) render(true)
        }
    }

    inner class NewNetwork {

        /**
         * Adds the create-or-join button when it is enabled and the user's networks are known.
         */
        fun renderCreateOrJoined(isEnabled: Boolean, networkCount: Int?, render: () -> Unit) {
            if (isEnabled && networkCount != null) render()
        }
    }
}
