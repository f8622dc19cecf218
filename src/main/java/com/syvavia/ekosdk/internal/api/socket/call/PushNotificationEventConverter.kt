/*
 * Parses a socket reply directly into EkoPushNotificationEventDto, with no mapper step or database
 * access before it is returned.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationEventDto

class PushNotificationEventConverter : ResponseConverter<EkoPushNotificationEventDto> {
    override fun convert(response: SocketResponse): EkoPushNotificationEventDto {
        return response.getData(EkoPushNotificationEventDto::class.java)
    }

}
