/*
 * Base contract shared by card-list screens. The view renders a card list, hides loading, scrolls
 * to the top and exposes fragment lifecycle events. The presenter reacts to lifecycle calls,
 * option changes, scrolling, first-item insertion and reconnection.
 */
package com.syvavia.card.presenter

import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.model.CardSortFilterOption
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

class CardListBaseContract {

    interface View {
        val lifecycleProvider: LifecycleProvider<FragmentEvent>
        fun hideLoadingView()
        fun scrollToTop()
        fun updateView(cards: List<CardDB>)
    }

    interface Presenter {
        fun onPresenterCreated()
        fun onResume()
        fun load()
        fun onOptionChange(option: CardSortFilterOption)
        fun onScroll(lastItemPosition: Int)
        fun onFirstItemInsert()
        fun onReconnected()
        fun currentOption(): CardSortFilterOption?
        fun isArchived(): Boolean
    }
}
