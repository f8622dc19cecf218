/*
 * Names the kinds of object a reaction can target, each paired with its string form, and maps
 * those strings back to constants.
 */
package com.elvivik.socialcloud.sdk.core.reaction

enum class ReactionReferenceType(val value: String) {
    POST("post"),
    MESSAGE("message"),
    COMMENT("comment");

    companion object {
        // Unknown values fall back to POST.
        fun enumOf(value: String): ReactionReferenceType = values().find { it.value == value } ?: POST
    }
}
