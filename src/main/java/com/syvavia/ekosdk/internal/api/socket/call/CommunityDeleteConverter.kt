/*
 * The community id comes in at construction; the reply's deletion result decides whether the local
 * community is removed.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * When the server deleted the community, removes the local community.
 */
internal class CommunityDeleteConverter(private val communityId: String) : ResponseConverter<EkoDeletionDto> {

    override fun convert(response: SocketResponse): EkoDeletionDto {
        val deletion = response.getData(EkoDeletionDto::class.java)
        // On failure the local rows stay, and the result is still returned so the caller sees it.
        if (deletion.isSuccess) {
            UserDatabase.get().communityDao().deleteByCommunityId(communityId)
        }
        return deletion
    }
}
