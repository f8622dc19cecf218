/*
 * Archive list contract: it reuses the base card-list view and adds unarchiving to the presenter,
 * either for all cards but the excluded ones or for the listed IDs.
 */
package com.syvavia.card.presenter

import io.reactivex.Completable

class CardArchiveListContract {

    interface View : CardListBaseContract.View

    interface Presenter : CardListBaseContract.Presenter {
        fun unarchiveCards(isSelectAll: Boolean,
                           cardIds: Array<String>,
                           excludeIds: Array<String>): Completable
    }
}
