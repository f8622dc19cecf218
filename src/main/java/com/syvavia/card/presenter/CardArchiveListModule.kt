/*
 * Dagger module that supplies presenters for the archive list screen, each bound to the view and
 * group ID given when the module is constructed. One provider builds the full archive presenter
 * with the archive use cases. The other builds a plain base presenter for the same view. Dagger
 * resolves the use-case parameters from other bindings.
 */
package com.syvavia.card.presenter

import com.syvavia.card.domain.ArchiveAllCardsUseCase
import com.syvavia.card.domain.ArchiveCardsUseCase
import com.syvavia.card.domain.fetchcard.FetchCardUseCase
import com.syvavia.card.domain.getallcard.GetAllCardUseCase
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class CardArchiveListModule(val view: CardArchiveListContract.View,
                            val groupId: String?) {

    @Provides
    @Inject
    fun provideCardArchiveListPresenter(getAllCardUseCase: GetAllCardUseCase,
                                        fetchCardUseCase: FetchCardUseCase,
                                        getCardUnreadCountUseCase: GetCardUnreadCountUseCase,
                                        archiveCardsUseCase: ArchiveCardsUseCase,
                                        archiveAllCardsUseCase: ArchiveAllCardsUseCase
    ): CardArchiveListContract.Presenter {
        return CardArchiveListPresenter(view, groupId, getAllCardUseCase,
                fetchCardUseCase, getCardUnreadCountUseCase,
                archiveCardsUseCase, archiveAllCardsUseCase)
    }

    /**
     * The archive presenter also implements CardListBaseContract.Presenter, but anything
     * requesting that type gets this separate base presenter instance, not the archive one.
     */
    @Provides
    @Inject
    fun provideCardListBasePresenter(getAllCardUseCase: GetAllCardUseCase,
                                     fetchCardUseCase: FetchCardUseCase,
                                     getCardUnreadCountUseCase: GetCardUnreadCountUseCase
    ): CardListBaseContract.Presenter {
        return CardListBasePresenter(view, groupId,
                getAllCardUseCase, fetchCardUseCase, getCardUnreadCountUseCase)
    }
}
