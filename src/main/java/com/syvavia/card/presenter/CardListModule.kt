/*
 * Supplies the card-list presenters to Dagger, with the view and optional group id fixed when the
 * module is built. Both provider methods pass the same view and groupId, so a full presenter and a
 * base presenter from one module serve the same screen and group. Only the full presenter also
 * gets the user, pin and archive use cases.
 */
package com.syvavia.card.presenter

import com.syvavia.card.domain.ArchiveCardsUseCase
import com.syvavia.card.domain.PinCardUseCase
import com.syvavia.card.domain.fetchcard.FetchCardUseCase
import com.syvavia.card.domain.getallcard.GetAllCardUseCase
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase
import com.syvavia.domain.user.getuser.GetUserUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class CardListModule(
    val view: CardListContract.View,
    val groupId: String?
) {
    /**
     * Builds a new CardListPresenter on each call, since no scope annotation is shown. The use
     * cases come from the graph, while view and groupId come from the module's fields.
     */
    @Provides
    @Inject
    fun provideCardListPresenter(
        getAllCardUseCase: GetAllCardUseCase,
        fetchCardUseCase: FetchCardUseCase,
        getCardUnreadCountUseCase: GetCardUnreadCountUseCase,
        getUserUseCase: GetUserUseCase,
        pinCardUseCase: PinCardUseCase,
        archiveCardsUseCase: ArchiveCardsUseCase
    ): CardListContract.Presenter {
        return CardListPresenter(
            view = view,
            groupId = groupId,
            getAllCardUseCase = getAllCardUseCase,
            fetchCardUseCase = fetchCardUseCase,
            getCardUnreadCountUseCase = getCardUnreadCountUseCase,
            getUserUseCase = getUserUseCase,
            pinCardUseCase = pinCardUseCase,
            archiveCardsUseCase = archiveCardsUseCase
        )
    }

    @Provides
    @Inject
    fun provideCardListBasePresenter(
        getAllCardUseCase: GetAllCardUseCase,
        fetchCardUseCase: FetchCardUseCase,
        getCardUnreadCountUseCase: GetCardUnreadCountUseCase
    ): CardListBaseContract.Presenter {
        return CardListBasePresenter(
            view = view,
            groupId = groupId,
            getAllCardUseCase = getAllCardUseCase,
            fetchCardUseCase = fetchCardUseCase,
            getCardUnreadCountUseCase = getCardUnreadCountUseCase
        )
    }
}
