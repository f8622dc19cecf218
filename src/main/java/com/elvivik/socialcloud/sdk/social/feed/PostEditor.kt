/*
 * Base for editing a post: a subclass supplies the new body through getData, and apply sends it
 * with the post id, metadata and mentionees in one update request over the socket.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.PostUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.Completable

abstract class PostEditor(
        private val postId: String,
        private val metadata: JsonObject?,
        private val mentionees: List<AmityMentioneeTarget>?
) {

    internal abstract fun getData(): JsonObject

    fun apply(): Completable {
        // ignoreElement drops the converted post, so callers learn only whether the update
        // succeeded or failed.
        return EkoSocket.call(Call.create(PostUpdateRequest(postId, getData(), metadata, mentionees), PostSingleConverter())).ignoreElement();
    }
}
