/*
 * A follow relation from one user to another, with its status.
 */
package com.syvavia.ekosdk.internal.api.dto

import java.util.Objects

internal data class EkoFollowDto(
        val from: String? = null,
        val to: String? = null,
        val status: String? = null
) : EkoObjectDto() {

    /**
     * Hashes from and to in that order; status is ignored.
     */
    val id: String
        get() = Objects.hash(from, to).toString()
}
