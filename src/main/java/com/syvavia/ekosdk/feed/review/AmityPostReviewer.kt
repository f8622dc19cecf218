package com.syvavia.ekosdk.feed.review

/**
 * The review of a post that waits for approval in a community's feed.
 */
class AmityPostReviewer(postId: String)
