/*
 * Parses a socket reply directly into EkoPushNotificationModuleDto, with no mapper step or
 * database access before it is returned.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationModuleDto

class PushNotificationModuleConverter : ResponseConverter<EkoPushNotificationModuleDto> {
    override fun convert(response: SocketResponse): EkoPushNotificationModuleDto {
        return response.getData(EkoPushNotificationModuleDto::class.java)
    }

}
