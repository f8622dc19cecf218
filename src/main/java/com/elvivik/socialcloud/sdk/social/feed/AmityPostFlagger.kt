/*
 * Flags or unflags the single post whose id is fixed at construction, passing that id and the
 * chosen flag types to the matching use case; the public no-argument methods send only the spam
 * type.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.post.FlagPostUseCase
import com.syvavia.ekosdk.internal.usecase.post.UnFlagPostUseCase
import io.reactivex.Completable
import io.reactivex.annotations.Experimental

class AmityPostFlagger internal constructor(private val postId: String) :
    AmityFlagger() {

    @Experimental
    internal override fun flag(vararg flagTypes: AmityFlagType): Completable {
        // The spread operator forwards every given flag type as separate arguments.
        return FlagPostUseCase().execute(postId, *flagTypes)
    }

    @Experimental
    internal override fun unflag(vararg flagTypes: AmityFlagType): Completable {
        return UnFlagPostUseCase().execute(postId, *flagTypes)
    }

    fun flag() : Completable = flag(AmityFlagType.SPAM)

    fun unflag() : Completable = unflag(AmityFlagType.SPAM)
}
