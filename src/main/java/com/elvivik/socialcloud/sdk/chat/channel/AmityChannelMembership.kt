/*
 * Maps channel membership states to the string keys the API uses, with a lenient lookup from a key
 * back to its state.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.google.common.base.Objects
import kotlin.jvm.JvmStatic
import timber.log.Timber

enum class AmityChannelMembership(val apiKey: String) {
    MEMBER("member"),
    MUTED("muted"),
    BANNED("banned");

    companion object {
        @JvmStatic
        fun fromApiKey(apiKey: String?): AmityChannelMembership {
            for (type in values()) {
                if (Objects.equal(apiKey, type.apiKey)) {
                    return type
                }
            }
            // An unknown or null key is logged with a stack trace and falls back to MEMBER instead
            // of throwing.
            Timber.e(Exception(), "unknown api key : %s of channel membership filter", apiKey)
            return MEMBER
        }
    }
}
