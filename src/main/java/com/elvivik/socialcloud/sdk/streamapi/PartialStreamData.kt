/*
 * Mutable holder for a stream's live state, resolution and optional broadcast URL.
 */
package com.elvivik.socialcloud.sdk.streamapi

class PartialStreamData(
    var streamId: String,
    var isLive: Boolean,
    var resolution: String,
    var broadcastingUrl: String? = null
)
