/*
 * Declares flagging and unflagging with one or more flag types, each returned as an Rx
 * Completable.
 */
package com.syvavia.ekosdk.internal.report

import io.reactivex.Completable

abstract class AmityFlagger {

    internal abstract fun flag(vararg flagTypes: AmityFlagType): Completable
    internal abstract fun unflag(vararg flagTypes: AmityFlagType): Completable

}
