/*
 * Flags or unflags one user, whose id is fixed at construction, by passing the given flag types to
 * the user flag and unflag use cases. Each call builds a new use case and returns its Completable,
 * and the no-argument overloads send only HATE_SPEECH.
 */
package com.elvivik.socialcloud.sdk.core.flag

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.user.FlagUserUseCase
import com.syvavia.ekosdk.internal.usecase.user.UnFlagUserUseCase
import io.reactivex.Completable

class AmityUserFlagger constructor(private val userId: String) : AmityFlagger() {

    override fun flag(vararg flagTypes: AmityFlagType): Completable {
        return FlagUserUseCase().execute(userId, *flagTypes)
    }

    override fun unflag(vararg flagTypes: AmityFlagType): Completable {
        return UnFlagUserUseCase().execute(userId, *flagTypes)
    }

    fun flag(): Completable {
        return flag(AmityFlagType.HATE_SPEECH)
    }

    fun unflag(): Completable {
        return unflag(AmityFlagType.HATE_SPEECH)
    }
}
