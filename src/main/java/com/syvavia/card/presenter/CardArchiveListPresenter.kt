/*
 * Presenter for the archived-card list. It inherits the base card-list behaviour, reports
 * isArchived as true and adds unarchiving. Its init block sets the starting option to all cards,
 * sorted by last update.
 */
package com.syvavia.card.presenter

import com.syvavia.card.domain.ArchiveAllCardsUseCase
import com.syvavia.card.domain.ArchiveCardsUseCase
import com.syvavia.card.domain.fetchcard.FetchCardUseCase
import com.syvavia.card.domain.getallcard.GetAllCardUseCase
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase
import com.syvavia.card.model.CardSortFilterOption
import com.syvavia.card.model.cardquery.CardQueryFilter
import com.syvavia.card.model.cardquery.CardQuerySort

import io.reactivex.Completable

class CardArchiveListPresenter(private val view: CardArchiveListContract.View,
                               private val groupId: String?,
                               private val getAllCardUseCase: GetAllCardUseCase,
                               private val fetchCardUseCase: FetchCardUseCase,
                               private val getCardUnreadCountUseCase: GetCardUnreadCountUseCase,
                               private val archiveCardsUseCase: ArchiveCardsUseCase,
                               private val archiveAllCardsUseCase: ArchiveAllCardsUseCase) : CardListBasePresenter(view, groupId,
        getAllCardUseCase, fetchCardUseCase, getCardUnreadCountUseCase), CardArchiveListContract.Presenter {

    override fun isArchived(): Boolean = true

    /**
     * Runs only after the base-class constructor has finished, so it overwrites any option set
     * there.
     */
    init {
        setCurrentOption(CardSortFilterOption(CardQueryFilter.ALL, CardQuerySort.LAST_UPDATED))
    }

    /**
     * Passing false as the archived flag unarchives. With select-all, the archive-all use case
     * runs with excludeIds and cardIds is ignored. Otherwise only cardIds are used and excludeIds
     * is ignored. For example, selecting all and then deselecting card a passes true, with
     * excludeIds [a].
     */
    override fun unarchiveCards(isSelectAll: Boolean,
                                cardIds: Array<String>,
                                excludeIds: Array<String>): Completable {
        return if (isSelectAll) archiveAllCardsUseCase.execute(excludeIds, false)
        else archiveCardsUseCase.execute(cardIds, false)
    }

}
