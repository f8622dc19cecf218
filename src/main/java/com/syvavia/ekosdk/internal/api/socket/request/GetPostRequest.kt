/*
 * Holds one required, non-null postId for the "v3/post.get" socket method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetPostRequest(val postId: String) : SocketRequest {
    override fun method(): String = "v3/post.get"
}
