/*
 * Lists the reasons content can be flagged for, each with the string used as its API key, and maps
 * a string back to its type.
 */
package com.syvavia.ekosdk.internal.report

enum class AmityFlagType(val value: String) {
    SPAM("spam"),
    HATE_SPEECH("hate_speech");

    var apiKey = ""

    init {
        apiKey = value
    }

    companion object {
        fun mapTypeByValue(value: String): AmityFlagType {
            for (k in AmityFlagType.values()) {
                if (k.apiKey == value)
                    return k
            }
            // A value that matches no apiKey falls back to SPAM instead of failing.
            return SPAM
        }
    }
}
