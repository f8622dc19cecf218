/*
 * Exposes stream session entities as a Flowable list, building a new use case on each call. It is
 * deprecated and marked for testing only.
 */
package com.elvivik.socialcloud.sdk.video

import com.syvavia.ekosdk.internal.usecase.stream.GetStreamSessionCollectionUseCase
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import io.reactivex.Flowable

@Deprecated("Testing purpose only")
class AmityStreamSessionRepository {
    fun getStreamCollection(): Flowable<List<EkoStreamSessionEntity>> {
        return GetStreamSessionCollectionUseCase().execute()
    }
}
