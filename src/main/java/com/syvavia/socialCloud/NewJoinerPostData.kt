package com.syvavia.socialCloud

/**
 * Payload of a custom new-joiner post: the line that announces the new colleague.
 */
data class NewJoinerPostData(
    val title: String,
)
