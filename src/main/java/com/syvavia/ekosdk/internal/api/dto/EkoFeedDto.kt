/*
 * Gson-mapped feed record: its type, target, identifier and post count.
 */
package com.syvavia.ekosdk.internal.api.dto

internal class EkoFeedDto: EkoObjectDto() {
    val feedId: String? = null
    val feedType: String? = null
    val postCount: Int? = null
    val targetId: String? = null
    val targetType: String? = null
}
