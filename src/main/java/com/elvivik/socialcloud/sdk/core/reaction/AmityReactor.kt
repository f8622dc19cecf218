/*
 * Keeps the locally cached reaction counts in step with the current user's own reactions. Each
 * override returns a deferred Completable that, once subscribed, inserts or deletes the reaction
 * row and adjusts the cached post, message or comment named by the inherited referenceType and
 * referenceId. Both run inside one database transaction. A comment on a post also triggers a
 * refresh of that parent post.
 */
package com.elvivik.socialcloud.sdk.core.reaction

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import io.reactivex.Completable

class AmityReactor(
    referenceType: ReactionReferenceType,
    referenceId: String
) : AmityBaseReactor(referenceType, referenceId) {

    /**
     * Builds the current user's reaction entity for this reactor's target, so callers supply only
     * the reaction name.
     */
    override fun createReactionFromPrimaryKeys(
        reactionName: String
    ): EkoReactionEntity {
        return EkoReactionEntity.createMyReaction(
            referenceType,
            referenceId,
            reactionName
        )
    }

    override fun incrementLocalReaction(reaction: EkoReactionEntity): Completable {
        // fromAction defers all database work until subscription, so calling this method writes
        // nothing by itself, and the work runs on whatever scheduler the subscriber picks.
        return Completable.fromAction {
            val database = UserDatabase.get()
            val reactionDao = database.reactionDao()
            // The reaction row and the target's counters change in one transaction; an exception
            // thrown inside propagates out and the Completable errors.
            database.runInTransaction {
                reactionDao.insert(reaction)
                when (referenceType) {
                    ReactionReferenceType.POST -> {
                        val postDao = database.postDao()
                        val post = postDao.getByIdNow(referenceId)
                        // A target that is not cached locally is skipped, so only the reaction row
                        // gets inserted.
                        if (post != null) {
                            val reactions = post.getReactions()
                            post.reactionCount += 1
                            // Both the total and the per-name count go up by one, for example a
                            // total of 4 with "like" at 2 becomes 5 with "like" at 3.
                            reactions[reaction.reactionName] = post.getReactions().getCount(reaction.reactionName) + 1
                            post.setReactions(reactions)
                            postDao.update(post)
                        }
                    }
                    ReactionReferenceType.MESSAGE -> {
                        val messageDao = database.messageDao()
                        val message = messageDao.getByIdNow(referenceId)
                        if (message != null) {
                            val reactions = message.reactions
                            message.reactionCount += 1
                            reactions[reaction.reactionName] = message.reactions.getCount(reaction.reactionName) + 1
                            message.reactions = reactions
                            messageDao.update(message)
                        }
                    }
                    ReactionReferenceType.COMMENT -> {
                        val commentDao = database.commentDao()
                        val comment = commentDao.getByIdNow(referenceId)
                        if (comment != null) {
                            val reactions = comment.reactions
                            comment.reactionCount += 1
                            // The !! makes a comment with no reactions map throw, which errors the
                            // whole action.
                            reactions!![reaction.reactionName] = comment.reactions!!.getCount(reaction.reactionName) + 1
                            comment.reactions = reactions
                            commentDao.update(comment)
                            // The "post" literal matches ReactionReferenceType.POST.value, so only
                            // comments under posts refresh their parent post through updatePost.
                            if (comment.referenceType == "post") {
                                val postDao = database.postDao()
                                postDao.updatePost(comment.referenceId)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun decrementLocalReaction(reaction: EkoReactionEntity): Completable {
        return Completable.fromAction {
            val database = UserDatabase.get()
            val reactionDao = database.reactionDao()
            database.runInTransaction {
                val reactionName = reaction.reactionName
                reactionDao.delete(reaction)
                // The branches mirror incrementLocalReaction, but each count is lowered by one
                // instead.
                when (referenceType) {
                    ReactionReferenceType.POST -> {
                        val postDao = database.postDao()
                        val post = postDao.getByIdNow(referenceId)
                        if (post != null) {
                            val reactions = post.getReactions()
                            // Math.max keeps both counts at zero or above, for example a total of
                            // 0 stays 0 rather than going to -1.
                            val reactionCount = Math.max(0, post.reactionCount - 1)
                            val currentCount = Math.max(0, post.getReactions().getCount(reactionName) - 1)
                            post.reactionCount = reactionCount
                            // A name whose count drops to 0 stays in the map with value 0 rather
                            // than being removed, for example "like" at 1 becomes "like" at 0.
                            reactions[reactionName] = currentCount
                            post.setReactions(reactions)
                            postDao.update(post)
                        }
                    }
                    ReactionReferenceType.MESSAGE -> {
                        val messageDao = database.messageDao()
                        val message = messageDao.getByIdNow(referenceId)
                        if (message != null) {
                            val reactions = message.reactions
                            val reactionCount = Math.max(0, message.reactionCount - 1)
                            val currentCount = Math.max(0, message.reactions.getCount(reactionName) - 1)
                            message.reactionCount = reactionCount
                            reactions[reactionName] = currentCount
                            message.reactions = reactions
                            messageDao.update(message)
                        }
                    }
                    ReactionReferenceType.COMMENT -> {
                        val commentDao = database.commentDao()
                        val comment = commentDao.getByIdNow(referenceId)
                        if (comment != null) {
                            val reactions = comment.reactions
                            val reactionCount = Math.max(0, comment.reactionCount - 1)
                            // As in the increment path, a comment whose reactions map is null
                            // throws here.
                            val currentCount = Math.max(0, comment.reactions!!.getCount(reactionName) - 1)
                            comment.reactionCount = reactionCount
                            reactions!![reactionName] = currentCount
                            comment.reactions = reactions
                            commentDao.update(comment)
                            // Same parent-post refresh as in incrementLocalReaction, applied after
                            // the comment's counts are lowered.
                            if (comment.referenceType == "post") {
                                val postDao = database.postDao()
                                postDao.updatePost(comment.referenceId)
                            }
                        }
                    }
                }
            }
        }
    }

}
