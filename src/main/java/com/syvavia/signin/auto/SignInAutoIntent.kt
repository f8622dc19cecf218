/*
 * Builds the launch intent for SignInAutoActivity by storing the network id, name and suspended
 * flag as extras, and offers static readers that pull those extras back out with defaults.
 */
package com.syvavia.signin.auto

import android.content.Context
import android.content.Intent

import com.syvavia.eko.intent.EkoIntent

class SignInAutoIntent(
    context: Context,
    networkId: String?,
    networkName: String? = null,
    isSuspendedNetwork: Boolean
) : EkoIntent(context, SignInAutoActivity::class.java) {
    object Key {
        const val REGION_CODE = "regionCode"
        const val AUTH_CODE = "authCode"
    }

    init {
        putExtra(EXTRA_NETWORK_ID, networkId)
        putExtra(EXTRA_NETWORK_NAME, networkName)
        putExtra(EXTRA_IS_SUSPENDED_NETWORK, isSuspendedNetwork)
    }

    companion object {

        const val EXTRA_NETWORK_ID = "networkId"
        const val EXTRA_NETWORK_NAME = "networkName"
        const val EXTRA_IS_SUSPENDED_NETWORK = "isSuspendedNetwork"

        /**
         * Returns an empty string when the extra is missing or was stored as null, since the
         * constructor accepts a null network id.
         */
        fun getNetworkId(intent: Intent): String {
            return intent.getStringExtra(EXTRA_NETWORK_ID) ?: ""
        }

        fun getNetworkName(intent: Intent): String {
            return intent.getStringExtra(EXTRA_NETWORK_NAME) ?: ""
        }

        /**
         * Falls back to false when the extra is absent.
         */
        fun isSuspendedNetwork(intent: Intent): Boolean {
            return intent.getBooleanExtra(EXTRA_IS_SUSPENDED_NETWORK, false)
        }
    }
}
