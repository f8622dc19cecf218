package com.elvivik.socialcloud.sdk.video.listener

import net.ossrs.yasea.SrsEncodeHandler

/**
 * The encoder listener that AmityStreamBroadcaster gives its publisher: the broadcaster's states
 * come from the RTMP listener (EkoRtmpListener), so encoder events change nothing.
 */
internal class DefaultEncodeHandlerListener : SrsEncodeHandler.SrsEncodeListener
