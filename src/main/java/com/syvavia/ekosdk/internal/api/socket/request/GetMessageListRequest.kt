/*
 * Carries a required, non-null list of messageIds for the "v3/message.getList" socket method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetMessageListRequest(val messageIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/message.getList"
}
