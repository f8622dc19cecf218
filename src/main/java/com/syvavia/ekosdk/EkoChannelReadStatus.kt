package com.syvavia.ekosdk

/**
 * Whether the current user is reading a channel, so that the server counts its messages as read.
 */
enum class EkoChannelReadStatus {
    READING,
    NOT_READING
}
