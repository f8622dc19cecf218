/*
 * Forms the last step before the creator: text() returns an AmityTextCommentCreator.Builder
 * already filled with the reference, parent and comment id collected earlier, plus the text.
 */
package com.elvivik.socialcloud.sdk.social.comment

class AmityCommentCreateTypeSelector internal constructor(
    private val referenceType: String,
    private val referenceId: String,
    private val parentId: String? = null,
    private val commentId: String? = null
) {

    fun text(text: String): AmityTextCommentCreator.Builder {
        return AmityTextCommentCreator.Builder()
            .referenceType(referenceType)
            .referenceId(referenceId)
            .parentId(parentId)
            .commentId(commentId)
            .text(text)
    }

}
