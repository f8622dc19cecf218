package com.syvavia.ekosdk.comment

/**
 * What a comment is on: a post, or other content of the app.
 */
enum class CommentType(val value: String) {
    POST("post"),
    CONTENT("content")
}
