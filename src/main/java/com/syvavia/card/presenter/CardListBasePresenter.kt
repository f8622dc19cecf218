package com.syvavia.card.presenter

import com.syvavia.card.domain.fetchcard.FetchCardUseCase
import com.syvavia.card.domain.fetchcard.FetchCardUseCaseRequest
import com.syvavia.card.domain.getallcard.GetAllCardUseCase
import com.syvavia.card.domain.getallcard.GetAllCardUseCaseRequest
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCaseRequest
import com.syvavia.card.model.CardSortFilterOption
import com.syvavia.card.model.cardquery.CardQueryOption
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * A card list: it shows the stored cards that match the current filter and sort, live, and
 * fetches them from the server a page at a time, the next page when the list is scrolled to its
 * end. groupId limits the list to one group's cards when given.
 */
open class CardListBasePresenter(
    private val view: CardListBaseContract.View,
    private val groupId: String?,
    private val getAllCardUseCase: GetAllCardUseCase,
    private val fetchCardUseCase: FetchCardUseCase,
    private val getCardUnreadCountUseCase: GetCardUnreadCountUseCase
) : CardListBaseContract.Presenter {

    companion object {
        private const val PAGE_SIZE = 20
    }

    private var currentOption = CardSortFilterOption(
        CardSortFilterOption.DEFAULT.cardQueryFilter,
        CardSortFilterOption.DEFAULT.cardQuerySort
    )
    private var shownCount = 0
    private var isFetching = false
    private var cardsDisposable: Disposable? = null

    override fun onPresenterCreated() {
        subscribeCards()
    }

    override fun onResume() {
        getCardUnreadCountUseCase.execute(GetCardUnreadCountUseCaseRequest())
            .untilLifecycleEnd(view.lifecycleProvider)
            .subscribe({}, ErrorConsumer())
    }

    override fun load() {
        fetch(0)
    }

    override fun onOptionChange(option: CardSortFilterOption) {
        setCurrentOption(option)
        subscribeCards()
        load()
    }

    /**
     * Reaching the last shown card fetches the page after it.
     */
    override fun onScroll(lastItemPosition: Int) {
        if (shownCount > 0 && lastItemPosition >= shownCount) {
            fetch(shownCount)
        }
    }

    override fun onFirstItemInsert() {
        view.scrollToTop()
    }

    override fun onReconnected() {
        load()
    }

    override fun currentOption(): CardSortFilterOption? = currentOption

    override fun isArchived(): Boolean = false

    fun setCurrentOption(option: CardSortFilterOption) {
        option.isArchived = isArchived()
        currentOption = option
    }

    private fun queryOption(skip: Int): CardQueryOption {
        return CardQueryOption(
            currentOption.cardQueryFilter.getName(),
            currentOption.cardQuerySort.getName(),
            isArchived(),
            groupId,
            skip,
            PAGE_SIZE
        )
    }

    private fun subscribeCards() {
        cardsDisposable?.dispose()
        cardsDisposable = getAllCardUseCase.execute(GetAllCardUseCaseRequest(queryOption(0), groupId))
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.lifecycleProvider)
            .subscribe({ result ->
                shownCount = result.data.size
                view.hideLoadingView()
                view.updateView(result.data)
            }, ErrorConsumer())
    }

    private fun fetch(skip: Int) {
        if (isFetching) {
            return
        }
        isFetching = true
        fetchCardUseCase.execute(FetchCardUseCaseRequest(queryOption(skip)))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isFetching = false }
            .untilLifecycleEnd(view.lifecycleProvider)
            .allowInComplete()
            .subscribe({ view.hideLoadingView() }, ErrorConsumer())
    }
}
