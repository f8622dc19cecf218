/*
 * Flags or unflags one message, whose id is fixed at construction, by building a new use case on
 * each call and returning its Completable.
 */
package com.syvavia.ekosdk.message.flag

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.message.FlagMessageUseCase
import com.syvavia.ekosdk.internal.usecase.message.UnFlagMessageUseCase
import io.reactivex.Completable
import io.reactivex.annotations.Experimental

class AmityMessageFlagger internal constructor(private val messageId: String) : AmityFlagger() {

    @Experimental
    override fun flag(vararg flagTypes: AmityFlagType): Completable {
        // The spread operator forwards every given type, so a call with no types passes none to
        // the use case.
        return FlagMessageUseCase().execute(messageId, *flagTypes)
    }

    @Experimental
    override fun unflag(vararg flagTypes: AmityFlagType): Completable {
        return UnFlagMessageUseCase().execute(messageId, *flagTypes)
    }

    /**
     * With no arguments, SPAM is the flag type passed.
     */
    fun flag(): Completable {
        return flag(AmityFlagType.SPAM)
    }

    /**
     * Mirrors the no-argument flag(): only the SPAM type is removed.
     */
    fun unflag(): Completable {
        return unflag(AmityFlagType.SPAM)
    }

}
