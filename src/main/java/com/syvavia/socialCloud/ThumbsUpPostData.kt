/*
 * Holds the type, text and sender id of a thumbs-up post.
 */
package com.syvavia.socialCloud

data class ThumbsUpPostData(
    val type: String,
    val text: String,
    val senderId: String,
)
