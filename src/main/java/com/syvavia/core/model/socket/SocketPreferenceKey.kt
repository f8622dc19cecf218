/*
 * Holds the preference key strings read and written by SocketPreferenceStore.
 */
package com.syvavia.core.model.socket

object SocketPreferenceKey {
    const val lastConnectionAttemptTime: String = "lastConnectionAttemptTime"
    const val serverTimeDifference: String = "serverTimeDifference"
    const val accessToken: String = "token"
}
