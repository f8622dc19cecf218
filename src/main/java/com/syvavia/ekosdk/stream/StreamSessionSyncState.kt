package com.syvavia.ekosdk.stream

/**
 * Where a stored video stream session is in being sent to the server.
 */
enum class StreamSessionSyncState(val key: String) {
    PENDING("pending"),
    SYNCING("syncing"),
    SYNCED("synced")
}
