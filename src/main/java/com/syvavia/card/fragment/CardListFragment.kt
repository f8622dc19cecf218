package com.syvavia.card.fragment

import android.os.Bundle
import android.view.MenuInflater
import android.view.View
import com.syvavia.App.RealmLogger
import com.syvavia.Models.UserDB
import com.syvavia.card.di.CardDataModule
import com.syvavia.card.di.DaggerCardListComponent
import com.syvavia.card.intent.CardArchiveListIntent
import com.syvavia.card.intent.CardIntent
import com.syvavia.card.presenter.CardListContract
import com.syvavia.card.presenter.CardListModule
import com.syvavia.common.rx.NoAction
import com.syvavia.eko.R
import com.syvavia.eko.views.SolidToolbar
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import javax.inject.Inject

/**
 * The card list: the user's cards, or a chat's cards when a group id is given (argument GROUP_ID).
 * A card is pinned from its row and archived by swiping it; the button creates a card, in the chat
 * when there is one. The toolbar searches and filters the list and, outside a chat, opens the
 * archived cards.
 */
class CardListFragment : CardListBaseFragment(), CardListContract.View {

    @Inject
    lateinit var cardListPresenter: CardListContract.Presenter

    override fun getPresenter(): CardListContract.Presenter {
        return cardListPresenter
    }

    override fun injectDependencies() {
        DaggerCardListComponent.builder()
            .cardDataModule(CardDataModule(RealmLogger.getInstance()))
            .cardListModule(CardListModule(this, getGroupId()))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardListPresenter.loadSelfUser()
    }

    override fun setupViews() {
        super.setupViews()
        val toolbar = getToolbar()
        MenuInflater(context).inflate(R.menu.menu_card_page, toolbar.menu)
        toolbar.menu.findItem(R.id.action_cards_archived).isVisible = !isCardsInChat()
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_cards_search -> presentSearchPage()
                R.id.action_cards_filter -> presentOptionSheet()
                R.id.action_cards_archived -> startActivity(CardArchiveListIntent(requireContext()))
            }
            false
        }
        toolbar.setTitle(R.string.general_cards)
    }

    fun onCreateCardClick() {
        val context = context ?: return
        startActivity(if (isCardsInChat()) CardIntent(context, null, getGroupId()) else CardIntent(context))
    }

    fun onEmptyStateClick() {
        onCreateCardClick()
    }

    override fun onPinCardClick(cardId: String?) {
        cardId?.let { cardListPresenter.onPinClick(it) }
    }

    override fun onSwipedLeft(cardId: String?) {
        cardId?.let {
            cardListPresenter.archiveCards(arrayOf(it))
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribe(NoAction(), ErrorConsumer())
        }
    }

    override fun updateToolbarAvatar(userDB: UserDB) {
        view?.findViewById<SolidToolbar>(R.id.toolbar)?.setAvatar(userDB)
    }

    companion object {
        fun newInstance(groupId: String?): CardListFragment {
            return CardListFragment().apply {
                arguments = Bundle().apply { putString(CardListBaseFragment.GROUP_ID, groupId) }
            }
        }
    }
}
