package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.social.AmityTextPostEditor

/**
 * Binds the post ID so each text edit goes to that post.
 */
class AmityTextPostEditOption internal constructor(private val postId: String) {
    /**
     * Sets the text of the post.
     *
     * @param text the text of the post
     * @return a builder for editing the text post
     */
    fun text(text: String): AmityTextPostEditor.Builder {
        // Each call starts a new editor builder for the same post.
        return AmityTextPostEditor.Builder(postId)
            .text(text)
    }
}
