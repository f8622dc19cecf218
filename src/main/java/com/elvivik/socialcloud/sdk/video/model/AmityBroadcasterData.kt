/*
 * Mutable holder that pairs a stream id with an optional broadcasting URL.
 */
package com.elvivik.socialcloud.sdk.video.model

class AmityBroadcasterData(var streamId: String, var broadcastingUrl: String?)
