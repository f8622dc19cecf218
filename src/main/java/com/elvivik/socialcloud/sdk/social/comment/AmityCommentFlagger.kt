/*
 * Flags or unflags one comment by passing its id and the chosen flag types to the comment flag use
 * cases; the no-argument forms use SPAM as the only type. Each call builds a fresh use case and
 * returns its Completable unchanged.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.comment.FlagCommentUseCase
import com.syvavia.ekosdk.internal.usecase.comment.UnFlagCommentUseCase
import io.reactivex.Completable

class AmityCommentFlagger(private val commentId: String) :
    AmityFlagger() {

    override fun flag(vararg flagTypes: AmityFlagType): Completable {
        return FlagCommentUseCase().execute(commentId, *flagTypes)
    }

    override fun unflag(vararg flagTypes: AmityFlagType): Completable {
        return UnFlagCommentUseCase().execute(commentId, *flagTypes)
    }

    fun flag(): Completable {
        return flag(AmityFlagType.SPAM)
    }

    fun unflag(): Completable {
        return unflag(AmityFlagType.SPAM)
    }
}
