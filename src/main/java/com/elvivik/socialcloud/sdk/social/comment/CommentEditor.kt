/*
 * Base for comment edits: subclasses supply the payload through getData, and apply sends it with
 * the id, metadata and mentions to EditCommentUseCase.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.usecase.comment.EditCommentUseCase
import com.google.gson.JsonObject
import io.reactivex.Single

abstract class CommentEditor(
    private val commentId: String,
    private val metadata: JsonObject?,
    private val mentionees: List<AmityMentioneeTarget>?
) {

    internal abstract fun getData(): JsonObject

    /**
     * getData runs when apply is called, not at construction, and each call creates a new use
     * case.
     */
    fun apply(): Single<AmityComment> {
        return EditCommentUseCase().execute(commentId, getData(), metadata, mentionees)
    }
}
