/*
 * Shows the users a card is shared with, pages more of them in as the list scrolls, and lets the
 * viewer select or remove members. init stores the card id, fetches the first page and opens two
 * subscriptions: one to the card's stored users and one to the card's shared ids. Every later call
 * reads cardId, so init must run first. The fetches emit no data, and the view receives users only
 * through the getByCardId subscription. Each chain is bound to the lifecycle, and the screen
 * closes once the current user is no longer among the shared ids.
 */
package com.syvavia.card.presenter

import com.syvavia.App.RealmLogger
import com.syvavia.Models.RealmString
import com.syvavia.card.data.repository.CardUsers
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.view.CardSharedUserView
import com.syvavia.common.presenter.BasePresenter
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.realm.CardDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.common.base.Objects
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CardSharedUserPresenter(view: CardSharedUserView, lifecycleProvider: LifecycleProvider<ActivityEvent>) :
    BasePresenter<CardSharedUserView, ActivityEvent>(view, lifecycleProvider) {

    companion object {
        private const val PAGE_SIZE = 20
    }

    private var cardId: String? = null
    /**
     * Zero-based index of the furthest page requested. It only ever grows, so scrolling back never
     * refetches.
     */
    private var currentPage = 0

    fun init(cardId: String) {
        this.cardId = cardId
        load()
        subscribeCardUsers()
        subscribeCurrentUserAccessibility()
    }

    fun removeMembers(userIds: Array<String>) {
        view.showProgressDialog()
        CardUsers.removeMember(cardId, userIds)
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(lifecycleProvider)
                .allowInComplete()
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        // Edit mode is turned off only on success. On error the dialog closes but
                        // editing stays on.
                        view.setMemberEditable(false)
                        view.dismissProgressDialog()
                    }

                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        view.dismissProgressDialog()
                        ErrorConsumer().accept(e)
                    }
                })
    }

    /**
     * Refetches only the furthest page reached, not the pages before it.
     */
    fun onResume() {
        load()
    }

    /**
     * Positions 0 to 20 map to page index/20, and above 20 one is added. So 19 gives 0, 20 gives
     * 1, 21 gives 2 and 45 gives 3. A load happens only when the result exceeds currentPage.
     */
    fun calculatePage(lastItemPosition: Int) {
        var page = lastItemPosition / PAGE_SIZE
        if (lastItemPosition > PAGE_SIZE) {
            page++
        }
        if (page > currentPage) {
            currentPage = page
            load()
        }
    }

    fun onUserClick(userId: String) {
        // Toggles the user in the view unless they are the card's creator. The filter drops that
        // case, so clicking the creator does nothing.
        CardDBGetter.with()
                ._idEqualTo(cardId)
                .getAsync(RealmLogger.getInstance())
                .filter { cardDB -> Objects.equal(cardDB.creatorId, userId) == false }
                .doOnNext { cardDB -> view.addOrRemoveUser(userId) }
                .untilLifecycleEnd(lifecycleProvider)
                .subscribe()
    }

    private fun subscribeCardUsers() {
        CardUsers.getByCardId(cardId)
                .untilLifecycleEnd(lifecycleProvider)
                .subscribe({ results ->
                    val cardUsers = RealmLogger.getInstance().copyFromRealm(results)
                    view.presentSharedUsers(cardUsers)
                }, ErrorConsumer())
    }

    private fun subscribeCurrentUserAccessibility() {
        Cards.query(cardId!!)
                .map {card -> card.sharedUserIds }
                .map { cardUsers ->
                    val myUserId = EkoSharedPreferencesSingleWrapper.myUserId()
                    var isCurrentUserCardMember = false
                    // Keeps scanning after a match; the result is true if any shared id equals
                    // myUserId.
                    for (cardUser : RealmString in cardUsers) {
                        if (Objects.equal(myUserId, cardUser.value)) {
                            isCurrentUserCardMember = true
                        }
                    }
                    isCurrentUserCardMember
                }
                .untilLifecycleEnd(lifecycleProvider)
                .subscribe({
                    // This fires on each emission, so losing membership while the screen is open
                    // closes it.
                    if (it == false) {
                        view.terminateView()
                    }
                }, ErrorConsumer())
    }

    private fun load() {
        // Offset is currentPage * PAGE_SIZE, so page 2 requests 20 items starting at 40.
        CardUsers.fetchByCardId(cardId, currentPage * PAGE_SIZE, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(lifecycleProvider)
                .allowInComplete()
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        ErrorConsumer().accept(e)
                    }
                })
    }
}
