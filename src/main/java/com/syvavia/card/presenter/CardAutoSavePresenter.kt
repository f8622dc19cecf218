/*
 * Presenter for a card screen that saves and syncs in the background and reflects whether the
 * current user may edit the card. Initialisation checks the stored card and fetches it if needed,
 * starts a per-card sync engine, marks the card read whenever its last activity changes, and
 * checks update permission to decide between watching lock state and showing a locked view. Most
 * remote calls are gated by isCardCreated, meaning the stored card has a lastActivity. When
 * another device or user holds the card, the lock watcher pauses sync, shows the holder's short
 * name and re-checks the lock when it expires. onDestroy and the pause path dereference the engine
 * created in onPresenterInit, so they must run after it.
 */
package com.syvavia.card.presenter

import android.util.Log
import com.syvavia.App.RealmLogger
import com.syvavia.Models.RealmString
import com.syvavia.Models.User
import com.syvavia.Models.UserDB
import com.syvavia.api.EkoClientProperties
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.repository.CardUsers
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.model.CardPriority
import com.syvavia.card.model.CardStatus
import com.syvavia.card.model.ComponentType
import com.syvavia.card.syncengine.CardLocker
import com.syvavia.card.syncengine.CardSyncEngine
import com.syvavia.card.view.CardAutoSaveView
import com.syvavia.cards.model.permission.model.Possession
import com.syvavia.cards.model.permission.model.Resource
import com.syvavia.common.model.EkoErrorType
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.realm.CardDBGetter
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.realm.UserDBGetter
import com.syvavia.rx.BaseCompletableObserver
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.common.base.Objects
import com.google.common.collect.Lists
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import java.util.concurrent.TimeUnit
import timber.log.Timber

class CardAutoSavePresenter(view: CardAutoSaveView,
                            lifecycleProvider: LifecycleProvider<ActivityEvent>,
                            cardId: String)
    : CardPresenter<CardAutoSaveView>(view, lifecycleProvider, cardId) {

    /**
     * Created lazily by startAutoSync and reused afterwards; pauseAutoSync and stopAutoSync use it
     * with !!, so they throw if it was never started.
     */
    private var cardSyncEngine: CardSyncEngine? = null

    /**
     * On Presenter Initialize Logics
     */
    override fun onPresenterInit() {
        super.onPresenterInit()
        // Runs before the sync engine starts and fetches from the server unless the card already
        // exists locally with isLocal set.
        validateCardData()
        startAutoSync()
        subscribeCardLastActivity()

        // Checks UPDATE permission on the user's own card: true starts the lock watcher, false
        // shows the locked view with no editor name.
        cardPermission.execute(cardId, Resource.CARD, com.syvavia.cards.model.permission.model.Action.UPDATE, Possession.OWN)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { cardUpdatable ->
                    if (cardUpdatable) {
                        subscribeCardLockStatus()
                    } else {
                        view.presentLockCard()
                    }
                }
                .untilLifecycleEnd(lifecycleProvider)
                .allowEmpty()
                .subscribe()
    }

    /**
     * On Functional View State change such as data loading, editing etc...
     */
    override fun onCardUpdate(cardDB: CardDB) {
        super.onCardUpdate(cardDB)

        // The unread badge shows only when the card has comments and they are not marked read; a
        // card with no comments always hides it.
        if (!cardDB.isCommentRead && cardDB.hasComment) {
            view.showCommentUnread()
        } else {
            view.hideCommentUnread()
        }
        // Membership is checked only for a created card, and an empty shared-user list skips the
        // check entirely, so no permission error is shown in that case.
        if (isCardCreated) {
            val sharedUserIds = cardDB.sharedUserIds
            if (!sharedUserIds.isEmpty()) {
                validateUserPermission(sharedUserIds)
            }
        }
    }

    override fun onFirstLoad(cardDB: CardDB) {
        super.onFirstLoad(cardDB)

        // A card without lastActivity fetches nothing on first load; it relies on the fetch done
        // by validateCardData during init.
        if (isCardCreated) {
            validateCreatorStatus(cardDB)
            fetchData()
            fetchLinkedCards()
            validateLockStatus()
        }
    }

    /**
     * Card user actions such as Select Status
     */
    override fun onStatusSelect() {
        if (isCardCreated) {
            // Toggle rule: OPEN becomes CLOSED and any other parsed status becomes OPEN; isOpen is
            // passed to the snackbar, so true means the card was just closed.
            val isOpen = Objects.equal(CardStatus.fromApiString(cardDB?.status), CardStatus.OPEN)
            val status = if (isOpen) CardStatus.CLOSED else CardStatus.OPEN
            Cards.updateStatusRemote(cardId, status)
                    .untilLifecycleEnd(lifecycleProvider)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ view.presentCloseStatusSnackBar(isOpen) }, cardUpdateErrorConsumer())
        }
    }

    override fun onDueDateSelect(dueDate: String?) {
    }

    override fun onFavouriteSelect() {
        // Does nothing until the card is loaded; sends the negation of the current flag, e.g.
        // isFavorited true sends false.
        cardDB?.let { card ->
            Cards.updateFavouriteRemote(cardId, !card.isFavorited)
                    .toFlowable<Boolean>()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { view.presentFavoriteSnackBar(!card.isFavorited) }
                    .untilLifecycleEnd(lifecycleProvider)
                    .subscribe({ }, cardUpdateErrorConsumer())
        }
    }

    override fun onPrioritySelect(cardPriority: CardPriority) {
    }

    fun onComponentEdit() {
        // Takes the edit lock for this card as soon as a component edit begins.
        CardLocker.lock(cardId)
    }

    fun onDestroy() {
        // Marks the card read before shutting the engine down; markCardRead itself skips cards
        // that are not created.
        markCardRead()
        stopAutoSync()
    }

    /**
     * Connection Status update to this card
     */
    fun onReconnected() {
        // If an upload is pending the chain emits false without asking about pending sync;
        // otherwise it uses hasPendingSync, and first(false) supplies false when nothing is
        // emitted. The boolean is discarded, so only the side effects of these calls matter.
        if (isCardCreated) {
            validateLockStatus()
            hasPendingUpload()
                    .flatMap { hasPendingUpload ->
                        if (hasPendingUpload)
                            Flowable.just(false)
                        else
                            hasPendingSync()
                    }
                    .first(false)
                    .subscribe(Consumer { }, ErrorConsumer())
        }
    }

    /**
     * Activity status events such as OnResume, OnDestroy...
     */
    fun onResume() {
        if (isCardCreated) {
            fetchSharedUsers()
            validateLockStatus()
        }
    }

    /**
     * Validate current user is creator of the card update view state
     */
    private fun validateCreatorStatus(cardDB: CardDB) {
        // Only the creator has the loading view cleared here; other users wait for fetchCard to
        // complete.
        if (cardDB.creatorId == EkoSharedPreferencesSingleWrapper.myUserId()) {
            view.presentLoadingView(false)
        }
    }

    /**
     * Share activity actions
     */
    fun onAddPeopleItemClick() {
        validateUserCount()
    }

    /**
     * Card setup methods
     */
    private fun fetchData() {
        fetchCard()
        fetchSharedUsers()
    }

    private fun fetchCard() {
        Cards.fetchAndMarkRead(cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(lifecycleProvider)
                .allowInComplete()
                .subscribe(Action {
                    view.presentLoadingView(false)
                }, cardErrorConsumer())
    }

    private fun fetchSharedUsers() {
        // Completion and subscription are ignored; only errors reach the view, through
        // cardErrorConsumer.
        CardUsers.fetchByCardId(cardId, 0, 5)
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(lifecycleProvider)
                .allowInComplete()
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onComplete() {}

                    override fun onError(e: Throwable) {
                        cardErrorConsumer().accept(e)
                    }
                })
    }

    private fun queryComponents(): Flowable<RealmResults<ComponentDB>> {
        // Async query of this card's non-deleted components, ordered by ascending index.
        return ComponentDBGetter.with()
                .acceptEmpty()
                .cardIdEqualTo(cardId)
                .deleteEqualTo(false)
                .sortByIndex(Sort.ASCENDING)
                .getAsync(RealmLogger.getInstance())
    }

    /**
     * A null card counts as not created.
     */
    private val isCardCreated: Boolean
        get() = cardDB?.lastActivity != null

    /**
     * Card user actions
     */
    private fun markCardRead() {
        if (isCardCreated) {
            Cards.markRead(cardId)
                    .untilLifecycleEnd(lifecycleProvider)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EmptyConsumer(), cardErrorConsumer())
        }
    }

    private fun validateUserCount() {
        // Exactly one user opens the add-people page; any other count, including a missing card,
        // opens the share page.
        if (cardDB?.userCount == 1) {
            view.openAddPeoplePage()
        } else {
            view.openSharePeoplePage()
        }
    }

    private fun cardUpdateErrorConsumer(): ErrorConsumer {
        // A new consumer is built per call: base error handling runs first, then the update-error
        // dialog is shown.
        return object : ErrorConsumer() {
            override fun accept(t: Throwable) {
                super.accept(t)
                view.presentUpdateErrorDialog()
            }
        }
    }

    private fun validateCardData() {
        val cardDB = CardDBGetter.with()
                ._idEqualTo(cardId)
                .get()

        // Fetches when the card is missing locally or its isLocal flag is false.
        if(cardDB == null || !cardDB.isLocal)
            fetchData()
    }

    /**
     * Sync mechanism
     */
    private fun startAutoSync() {
        // Reusing the engine means the repeated start calls made by validateEditingUser, each time
        // the card becomes editable, restart one engine instead of creating new ones.
        if (cardSyncEngine == null) {
            cardSyncEngine = CardSyncEngine(cardId)
        }
        cardSyncEngine!!.start()
    }

    private fun pauseAutoSync() {
        cardSyncEngine!!.pause()
    }

    private fun stopAutoSync() {
        cardSyncEngine!!.shutdown()
    }

    /**
     * Lock Mechanism methods
     */
    private fun validateLockStatus() {
        if (isCardCreated) {
            // The lock result is not used here, and failures go only to ErrorConsumer.
            Cards.isLocked(cardId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .untilLifecycleEnd(lifecycleProvider)
                    .allowInComplete()
                    .subscribe(Action {}, ErrorConsumer())
        }
    }

    private fun startLockStatusValidationTimer(expiresIn: Long) {
        // One-shot timer on the main thread: expiresIn 30000 triggers validateLockStatus after 30
        // seconds. ignoreElements turns the tick into completion, which is what runs the re-check.
        Flowable.timer(expiresIn, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .untilLifecycleEnd(lifecycleProvider, javaClass.simpleName)
                .ignoreElements()
                .subscribe({ validateLockStatus() }, ErrorConsumer())
    }

    private fun subscribeCardLockStatus() {
        // Re-evaluates editability only when lockUntil changes; validateEditingUser emits the
        // editor's user only when the card is held by someone else, so only then is
        // presentLockCard called.
        Cards.query(cardId)
                .untilLifecycleEnd(lifecycleProvider)
                .distinctUntilChanged(distinctLockUntil())
                .flatMap(validateEditingUser())
                .map { User.shortName(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    Log.e("LOCKCARDS", s)
                    view.presentLockCard(s)
                }, ErrorConsumer())
    }

    private fun distinctLockUntil(): Function<CardDB, Long> {
        return Function { cardDB -> cardDB.lockUntil }
    }

    private fun validateUserPermission(sharedUserIds: RealmList<RealmString>) {
        var foundUser = false
        // The loop does not stop at the first match; any matching id sets the flag.
        for (sharedUserId in sharedUserIds) {
            if (Objects.equal(sharedUserId.value, EkoSharedPreferencesSingleWrapper.myUserId())) {
                foundUser = true
            }
        }

        if (!foundUser) {
            view.presentErrorDialog(EkoErrorType.CARD_PERMISSION_DENIED)
        }
    }

    private fun validateEditingUser(): Function<CardDB, Flowable<UserDB>> {
        return Function { cardDB ->
            val isCurrentEditor = Objects.equal(cardDB.currentEditorDeviceId, EkoClientProperties().deviceId())
                    && Objects.equal(cardDB.currentEditorUserId, EkoSharedPreferencesSingleWrapper.myUserId())
            // Editable when nobody holds the card or this device and user hold it
            val cardEditable = cardDB.currentEditorUserId.isNullOrEmpty() || isCurrentEditor
            // Records the lock state for the rest of the presenter: true only when another device
            // or user holds the card.
            isCardLock = !cardEditable
            if (cardEditable) {
                view.unlockCard()
                startAutoSync()
                // Emitting nothing means no editor name reaches the view for an editable card.
                Flowable.empty()
            } else {
                // While locked, the card is refreshed from the server and marked read; the result
                // is ignored.
                Cards.fetchAndMarkRead(cardId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .untilLifecycleEnd(lifecycleProvider)
                        .allowInComplete()
                        .subscribe(Action {}, ErrorConsumer())
                pauseAutoSync()
                // Schedules a lock re-check for when the current lock expires, using the card's
                // lockExpiresIn in milliseconds.
                startLockStatusValidationTimer(cardDB.lockExpiresIn)
                // Emits the holder's stored user asynchronously; the caller maps it to a short
                // name for the locked view.
                UserDBGetter.with()
                        ._idEqualTo(cardDB.currentEditorUserId)
                        .getAsync(RealmLogger.getInstance())
            }
        }
    }

    /**
     * Linked cards methods
     */
    private fun fetchLinkedCards() {
        val componentDBs = ComponentDBGetter
                .with()
                .cardIdEqualTo(cardId)
                .typeEqualTo(ComponentType.LINK_CARD.apiString)
                .deleteEqualTo(false)
                .get()
        val linkCardIdList = Lists.newArrayList<String>()
        // Removes duplicates while keeping first-seen order, e.g. component values a, b, a give
        // [a, b]; a null value is also kept at most once.
        for (componentDB in componentDBs) {
            if (!linkCardIdList.contains(componentDB.data?.value)) {
                linkCardIdList.add(componentDB.data?.value)
            }
        }

        Timber.tag("awk").e("getByIds link size : " + linkCardIdList.size)
        Cards.fetchByIds(linkCardIdList)
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(lifecycleProvider)
                .allowInComplete()
                .subscribe(BaseCompletableObserver())
    }

    /**
     * RX Subscriptions
     */
    private fun subscribeCardLastActivity() {
        // Marks the card read each time its lastActivity changes to a new non-null value; null
        // activity and repeats of the same value are skipped.
        Cards.query(cardId)
                .filter { it.lastActivity != null }
                .map { it.lastActivity }
                .distinctUntilChanged()
                .untilLifecycleEnd(lifecycleProvider)
                .subscribe({ markCardRead() }, ErrorConsumer())
    }
}
