/*
 * Puts GetCardUnreadCountLegacyUC behind the UseCase interface; the request is never read and may
 * be null.
 */
package com.syvavia.card.domain.getunreadcount

import com.syvavia.card.domain.UseCase
import com.syvavia.card.domain.legacy.GetCardUnreadCountLegacyUC
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.extendsions.rx.BaseNextConsumer
import io.reactivex.Flowable
import javax.inject.Inject

class GetCardUnreadCountUseCase @Inject constructor() : UseCase<GetCardUnreadCountUseCaseRequest, GetCardUnreadCountUseCaseResult> {
    // Triggers the legacy unread count fetch; nothing is emitted to the caller.
    override fun execute(request: GetCardUnreadCountUseCaseRequest?): Flowable<GetCardUnreadCountUseCaseResult> {
        // The legacy fetch starts as soon as execute is called, not when the returned Flowable is
        // subscribed to, and its values and errors go to the base consumers.
        GetCardUnreadCountLegacyUC().execute().subscribe(BaseNextConsumer(), BaseErrorConsumer())
        return Flowable.empty()
    }
}
