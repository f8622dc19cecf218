/*
 * Builds and displays a collapsible bottom sheet for switching networks, made of rows for the
 * user's networks, a personal public-chat row and a new-network row. Data carries everything
 * needed, and show passes it to execute, which creates a builder themed with Colors.action().
 * Execute then hands the inputs to three helpers from the view model, Network, PersonalMode and
 * NewNetwork, and each helper's callback appends one menu item per invocation. Every row's
 * callback starts an activity through the Data context.
 */
package com.syvavia.signin.network

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheetFallbackIcon
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheetMenuItem
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheetTag
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyCollapsableBottomSheet
import com.syvavia.core.model.auth.idtoken.AuthUser
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.eko.R
import com.syvavia.signin.auto.SignInAutoIntent
import com.syvavia.signin.workspace.true_.SignInWorkspaceTrueActivity
import com.syvavia.util.Colors

class SwitchNetworkBottomSheet {

    /**
     * Holds the inputs for one sheet; user and networks default to null and are passed on
     * unchanged, so the helpers receive null rather than an empty list when none are given.
     */
    data class Data(
        val context: Context,
        val user: AuthUser? = null,
        val networks: List<AuthNetwork>? = null,
        val isEnableNewNetwork: Boolean,
        val viewModel: SwitchNetworkBottomSheetViewModel
    )

    companion object {

        /**
         * Only assembles the builder and returns it without showing it; rows appear in the order
         * the helpers invoke their callbacks.
         */
        private fun execute(data: Data): EasyCollapsableBottomSheet.Builder {
            val sheet = EasyCollapsableBottomSheet
                .builder(data.context, Colors.action())

            // One Network instance is kept as networksMenu so that the row callbacks call
            // networkSelected on the same object that rendered them.
            data.viewModel.Network().let { networksMenu ->
                networksMenu.renderNetworks(data.networks) { network, logo, isPublicAdded ->
                    sheet.addMenu(
                        EasyBottomSheetMenuItem.Custom(
                            context = data.context,
                            title = network.name ?: "",
                            isUnread = network.isUnread,
                            fallbackIcon = logo,
                            tag = EasyBottomSheetTag(
                                tagName = data.context.getString(R.string.suspended),
                                backgroundColor = R.color.black,
                                textColor = android.R.color.white,
                                isVisible = network.isSuspended
                            ),
                            callback = {
                                networksMenu.networkSelected(
                                    network,
                                    {},
                                    {
                                        // Started from the second lambda given to networkSelected,
                                        // while the first lambda does nothing; which one runs is
                                        // decided inside networkSelected. The intent carries the
                                        // network id, name and suspended flag.
                                        data.context.startActivity(
                                            SignInAutoIntent(
                                                data.context,
                                                networkId = network._id,
                                                networkName = network.name,
                                                isSuspendedNetwork = network.isSuspended
                                            )
                                        )
                                    }
                                )
                            }
                        )
                    )
                }
                // A row is added here whenever renderPublicChat invokes the callback with false
                // and the networks list. Its title and letter icon use the user's first name,
                // falling back to an empty string. Tapping the row deletes the view model
                // preference before starting PublicNetworkIntent.
                data.viewModel.PersonalMode().renderPublicChat(
                    false, data.networks
                ) { isRounded ->
                    sheet.addMenu(
                        EasyBottomSheetMenuItem.Custom(
                            context = data.context,
                            title = data.context.getString(
                                R.string.multi_network_public_network_name,
                                data.user?.firstname ?: ""
                            ),
                            fallbackIcon = EasyBottomSheetFallbackIcon.Letter(
                                name = data.user?.firstname ?: "",
                                null,
                                null,
                                false
                            ),
                            callback = {
                                data.viewModel.preference.delete()
                                data.context.startActivity(
                                    PublicNetworkIntent(data.context)
                                )
                            }
                        )
                    )
                }
                // The network count passed here is null when networks is null, not zero, so
                // renderCreateOrJoined must handle both.
                data.viewModel.NewNetwork().let { newNetworkMenu ->
                    newNetworkMenu.renderCreateOrJoined(
                        data.isEnableNewNetwork, data.networks?.size
                    ) {
                        // The new-network row is tinted with the link_chat color and opens
                        // SignInWorkspaceTrueActivity.
                        sheet.addMenu(
                            EasyBottomSheetMenuItem.Custom(
                                context = data.context,
                                title = data.context.getString(R.string.multi_network_new_network_button),
                                titleColor = ContextCompat.getColor(
                                    data.context,
                                    R.color.link_chat
                                ),
                                callback = {
                                    data.context.startActivity(
                                        Intent(data.context, SignInWorkspaceTrueActivity::class.java)
                                    )
                                }
                            )
                        )
                    }
                }
            }

            return sheet
        }

        /**
         * The only public entry point; each call builds a fresh sheet from data and shows it at
         * once.
         */
        fun show(data: Data) {
            execute(data).show()
        }
    }
}
