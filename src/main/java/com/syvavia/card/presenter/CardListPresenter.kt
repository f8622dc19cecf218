/*
 * Extends the base card-list presenter with user and card actions, passing the shared view, group
 * id and list use cases to the base. Loading the signed-in user and pinning subscribe themselves
 * and are tied to the view's lifecycle, while archiving is handed back unsubscribed.
 */
package com.syvavia.card.presenter

import com.syvavia.card.domain.ArchiveCardsUseCase
import com.syvavia.card.domain.PinCardUseCase
import com.syvavia.card.domain.fetchcard.FetchCardUseCase
import com.syvavia.card.domain.getallcard.GetAllCardUseCase
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase
import com.syvavia.common.rx.NoAction
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.domain.user.getuser.GetUserUseCase
import com.syvavia.domain.user.getuser.GetUserUseCaseRequest
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

open class CardListPresenter(
    private val view: CardListContract.View,
    private val groupId: String?,
    private val getAllCardUseCase: GetAllCardUseCase,
    private val fetchCardUseCase: FetchCardUseCase,
    private val getCardUnreadCountUseCase: GetCardUnreadCountUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val pinCardUseCase: PinCardUseCase,
    private val archiveCardsUseCase: ArchiveCardsUseCase
) : CardListBasePresenter(
    view,
    groupId,
    getAllCardUseCase,
    fetchCardUseCase,
    getCardUnreadCountUseCase
), CardListContract.Presenter {

    override fun loadSelfUser() {
        // Looks up the user whose id is stored in preferences and drops results other than
        // DATA_FOUND. It updates the toolbar on the main thread until the view's lifecycle ends.
        getUserUseCase.execute(GetUserUseCaseRequest(EkoSharedPreferencesSingleWrapper.myUserId()))
            .filter { it.status == GetUserUseCase.Status.DATA_FOUND }
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.lifecycleProvider)
            .subscribe({
                // A found result with a null userDB leaves the toolbar unchanged.
                it.userDB?.let { userDB ->
                    view.updateToolbarAvatar(userDB)
                }
            }, ErrorConsumer())
    }

    override fun onPinClick(cardId: String) {
        pinCardUseCase.execute(cardId)
            .untilLifecycleEnd(view.lifecycleProvider)
            .allowInComplete()
            .subscribe(NoAction(), ErrorConsumer())
    }

    /**
     * Returns the use case's Completable without subscribing, so the caller decides when it runs
     * and must handle its errors.
     */
    override fun archiveCards(cardIds: Array<String>): Completable {
        return archiveCardsUseCase.execute(cardIds, true)
    }
}
