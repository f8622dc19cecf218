/*
 * Optional paging values for a feed query: skip count, page limit and token.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class FeedQueryOptions(
        val skip: Int? = null,
        val limit: Int? = null,
        val token: String? = null
)
