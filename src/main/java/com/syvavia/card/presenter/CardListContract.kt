package com.syvavia.card.presenter

import com.syvavia.Models.UserDB
import io.reactivex.Completable

/**
 * The main card list: the base list with the user's avatar in its toolbar, pinning and
 * archiving.
 */
class CardListContract {

    interface View : CardListBaseContract.View {
        fun updateToolbarAvatar(userDB: UserDB)
    }

    interface Presenter : CardListBaseContract.Presenter {
        fun loadSelfUser()
        fun onPinClick(cardId: String)
        fun archiveCards(cardIds: Array<String>): Completable
    }
}
