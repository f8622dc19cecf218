/*
 * Builds an external AmityStream from a stored EkoStreamEntity by passing the entity's fields,
 * unchanged, to the AmityStream constructor.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity

internal class EkoStreamMapper {

    fun mapper(streamEntity : EkoStreamEntity) : AmityStream {
        // Arguments are matched by position, so their order must follow the AmityStream
        // constructor. The user comes from getUser() and not from a stored field.
        return AmityStream(streamEntity.streamId, streamEntity.streamStatus,
        streamEntity.title, streamEntity.description,
        streamEntity.resolution, streamEntity.thumbnailImage,
        streamEntity.watcherData, streamEntity.broadcasterData, streamEntity.recordings,
        streamEntity.getUser(),streamEntity.metadata,
        streamEntity.isDeleted, streamEntity.createdAt, streamEntity.updatedAt)
    }

}
