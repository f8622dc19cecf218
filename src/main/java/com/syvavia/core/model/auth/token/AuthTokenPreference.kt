/*
 * Persists which network the user last logged into, and whether that network was suspended. The
 * two values are kept as separate shared-preference entries that are written and read together.
 */
package com.syvavia.core.model.auth.token

import com.f2prateek.rx.preferences2.RxSharedPreferences
import kotlin.Pair
import javax.inject.Inject

class AuthTokenPreference @Inject constructor(
    val sharedPreferences: RxSharedPreferences
) {

    enum class Key(val value: String) {
        LastLoginNetworkId("lastLoginNetworkId"),
        LastLoginNetworkSuspended("lastLoginNetworkSuspended"),
    }

    /**
     * The !! throws a NullPointerException if the network id preference yields null, so this
     * depends on setLastLoginNetwork having stored an id.
     */
    fun lastLoginNetwork(): Pair<String, Boolean> = Pair(
        first = sharedPreferences.getString(Key.LastLoginNetworkId.value).get()!!,
        second = sharedPreferences.getBoolean(Key.LastLoginNetworkSuspended.value).get()
    )

    fun setLastLoginNetwork(networkId: String, isSuspended: Boolean) {
        sharedPreferences.getString(Key.LastLoginNetworkId.value).set(networkId)
        sharedPreferences.getBoolean(Key.LastLoginNetworkSuspended.value).set(isSuspended)
    }

    fun delete() {
        sharedPreferences.getString(Key.LastLoginNetworkId.value).delete()
        sharedPreferences.getString(Key.LastLoginNetworkSuspended.value).delete()
    }
}
