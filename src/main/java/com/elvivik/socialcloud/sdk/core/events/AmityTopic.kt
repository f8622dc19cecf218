package com.elvivik.socialcloud.sdk.core.events

import com.elvivik.socialcloud.sdk.core.events.comment.AmityCommentEvents
import com.elvivik.socialcloud.sdk.core.events.post.AmityPostEvents
import com.elvivik.socialcloud.sdk.core.events.user.AmityUserEvents
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import io.reactivex.Flowable

/**
 * What a real-time subscription listens to: the events of one post, comment or user, as the MQTT
 * topics ("post/ID/EVENT" and the like) that carry them.
 */
sealed class AmityTopic {

    abstract fun generateTopic(): Flowable<String>

    class POST(val post: AmityPost, val events: AmityPostEvents) : AmityTopic() {
        override fun generateTopic(): Flowable<String> = Flowable.just("post/${post.getPostId()}/${events.topicName}")
    }

    class COMMENT(val comment: AmityComment, val events: AmityCommentEvents) : AmityTopic() {
        override fun generateTopic(): Flowable<String> = Flowable.just("comment/${comment.getCommentId()}/${events.topicName}")
    }

    class USER(val user: AmityUser, val events: AmityUserEvents) : AmityTopic() {
        override fun generateTopic(): Flowable<String> = Flowable.just("user/${user.userId}/${events.topicName}")
    }
}
