/*
 * Dagger module that gives card-list screens a base presenter bound to the view and group ID
 * passed in at construction, with Dagger supplying the three use cases. Unlike the archive module,
 * it provides no presenter that can unarchive.
 */
package com.syvavia.card.presenter

import com.syvavia.card.domain.fetchcard.FetchCardUseCase
import com.syvavia.card.domain.getallcard.GetAllCardUseCase
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class CardListBaseModule(val view: CardListBaseContract.View,
                         val groupId: String?) {

    @Provides
    @Inject
    fun providePresenter(getAllCardUseCase: GetAllCardUseCase,
                         fetchCardUseCase: FetchCardUseCase,
                         getCardUnreadCountUseCase: GetCardUnreadCountUseCase): CardListBaseContract.Presenter {
        return CardListBasePresenter(view, groupId, getAllCardUseCase, fetchCardUseCase, getCardUnreadCountUseCase)
    }
}
