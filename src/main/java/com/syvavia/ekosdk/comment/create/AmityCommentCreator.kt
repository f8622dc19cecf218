package com.syvavia.ekosdk.comment.create

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.usecase.comment.CreateCommentUseCase
import io.reactivex.Single

/**
 * Creates a comment (or a reply, with a parent) on a post or other content; subclasses give the
 * comment's data.
 */
abstract class AmityCommentCreator(
    private val referenceType: String,
    private val referenceId: String,
    private val parentId: String?,
    private val commentId: String?,
    private val metadata: JsonObject?,
    private val mentionees: List<AmityMentioneeTarget>?
) {

    abstract fun getData(): JsonObject

    /** Stores the comment at once and sends it; emits the comment the server accepted. */
    fun send(): Single<AmityComment> =
        CreateCommentUseCase().execute(referenceType, referenceId, parentId, commentId, getData(), metadata, mentionees)
}
