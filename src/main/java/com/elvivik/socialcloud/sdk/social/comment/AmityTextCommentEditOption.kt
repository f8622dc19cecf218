/*
 * Starts a text comment edit by creating an editor Builder with the text already set.
 */
package com.elvivik.socialcloud.sdk.social.comment

class AmityTextCommentEditOption(private val commentId: String) {
    fun text(text: String): AmityTextCommentEditor.Builder {
        return AmityTextCommentEditor.Builder(commentId).text(text)
    }
}
