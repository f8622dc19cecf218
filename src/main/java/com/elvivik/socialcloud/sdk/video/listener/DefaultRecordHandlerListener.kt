package com.elvivik.socialcloud.sdk.video.listener

import net.ossrs.yasea.SrsRecordHandler

/**
 * The recorder listener that AmityStreamBroadcaster gives its publisher: the broadcaster records
 * nothing itself, so recorder events change nothing.
 */
internal class DefaultRecordHandlerListener : SrsRecordHandler.SrsRecordListener
