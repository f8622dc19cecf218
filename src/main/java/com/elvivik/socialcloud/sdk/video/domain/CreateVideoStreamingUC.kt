/*
 * Creates a video stream by forwarding all arguments to a new StreamBroadcasterRepository. The
 * Single it returns carries the stream id and broadcaster URL.
 */
package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData

import io.reactivex.Single

class CreateVideoStreamingUC {

    fun execute(title: String, description: String, resolution: AmityBroadcastResolution, thumbnailFileId: String? = null) : Single<AmityBroadcasterData> {
        // A fresh repository per call is enough because it keeps no fields.
        return StreamBroadcasterRepository().createVideoStreaming(title, description, resolution, thumbnailFileId)
    }
}
