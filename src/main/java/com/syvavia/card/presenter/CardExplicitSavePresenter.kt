/*
 * Runs a card editor in which edits stay in the local database until the user confirms, and then
 * sends the whole card in one create call. On init it watches the card's non-deleted components
 * and keeps a `hasContent` flag. That flag enables the create button and decides whether leaving
 * asks for confirmation. Creating first checks for pending uploads and shows a warning if any
 * exist. Otherwise it soft-deletes unfinished components, rereads the card, builds the payload
 * from uploaded components and calls `Cards.createToThread`. Failures are turned into dialogs by
 * `CreateCardErrorConsumer`.
 */
package com.syvavia.card.presenter

import com.syvavia.App.RealmLogger
import com.syvavia.Models.UserDB
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.model.CardError
import com.syvavia.card.model.CardMentionOptionParam
import com.syvavia.card.model.CardPriority
import com.syvavia.card.model.CardStatus
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.CreateCardDataParam
import com.syvavia.card.model.CreateCardOptionParam
import com.syvavia.card.model.UploadState
import com.syvavia.card.view.CardExplicitSaveView
import com.syvavia.common.json.EkoGsonProvider
import com.syvavia.common.model.EkoErrorType
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.data.user.GetCardUserMentionsLegacyUC
import com.syvavia.realm.CardDBGetter
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.realm.GroupDBGetter
import com.syvavia.realm.UserDBGetter
import com.syvavia.recents.model.Group
import com.syvavia.rx.BaseSingleObserver
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.manageSingleDisposables
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.syvavia.rxlifecycle.extension.removeSingleDisposable
import com.syvavia.rxlifecycle.extension.java.SingleExtension
import com.syvavia.thread_.model.User
import com.google.gson.JsonParseException
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults

import java.util.Collections

/**
 * `cardId`, `view` and `cardDB` come from `CardPresenter`, so the handlers below act on whatever
 * card the parent presenter has loaded.
 */
class CardExplicitSavePresenter(view: CardExplicitSaveView, lifecycleProvider: LifecycleProvider<ActivityEvent>, cardId: String) : CardPresenter<CardExplicitSaveView>(view, lifecycleProvider, cardId) {
    /**
     * Holds the result of the latest component scan: `subscribeComponents` writes it and
     * `onViewTerminate` reads it. Before the first emission it is false, so leaving closes without
     * a prompt.
     */
    private var hasContent: Boolean = false

    override fun onPresenterInit() {
        super.onPresenterInit()
        view.presentLoadingView(false)
        // Must run after the parent init so the component stream is bound to the lifecycle already
        // set up there.
        subscribeComponents()
    }

    override fun onPrioritySelect(cardPriority: CardPriority) {
        // Like the status, due date and favourite handlers, this writes only locally, and nothing
        // is sent until `createCard`.
        Cards.updatePriorityLocal(cardId, cardPriority)
    }

    override fun onStatusSelect() {
        // When the card is not yet loaded the tap is ignored.
        cardDB?.let {
            // OPEN toggles to CLOSED, and every other value, including one `fromApiString` does
            // not match, becomes OPEN.
            val status = when (CardStatus.fromApiString(it.status)) {
                CardStatus.OPEN -> CardStatus.CLOSED
                else -> CardStatus.OPEN
            }
            Cards.updateStatusLocal(cardId, status)
        }
    }

    override fun onDueDateSelect(dueDate: String?) {
        Cards.updateDueDateLocal(cardId, dueDate)
    }

    override fun onFavouriteSelect() {
        cardDB?.let {
            // Flips the stored favourite flag; `executeCreateCard` later copies it into the create
            // options.
            Cards.updateFavouriteLocal(cardId, it.isFavorited.not())
        }
    }

    override fun onViewTerminate() {
        // Unsaved components trigger a confirm dialog instead of closing right away.
        if (hasContent) {
            view.presentExitConfirmDialog()
        } else {
            view.finishActivity()
        }
    }

    fun getUsers(selectAll: Boolean, userIds: Array<String>, excludeUserCount: Int) {
        // Loads contacts for the given ids and appends the current user's own record to each
        // emitted list. The stream is subscribed only for that side effect, and nothing reaches
        // the view.
        User.getContactUsers(userIds).doOnNext { users ->
            users.add(UserDBGetter.with()._idEqualTo(EkoSharedPreferencesSingleWrapper.myUserId()).get())
        }.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY)
                ?.doOnSubscribe { manageFlowableSubscriptions(it, null) }
                ?.doOnCancel {
            removeFlowableSubscription(null)
        }?.doOnTerminate {
            removeFlowableSubscription(null)
        }?.subscribe()
    }

    fun onCreateCardClick(cardId: String, createCardOptionParam: CreateCardOptionParam) {
        // The pending-upload check runs on a fresh thread and its answer is handled on the main
        // thread. True shows the warning and stops; false goes straight to `createCard`.
        hasPendingUpload().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                ?.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY)
                ?.doOnSubscribe { manageFlowableSubscriptions(it, null) }
                ?.doOnCancel { removeFlowableSubscription(null) }
                ?.doOnTerminate { removeFlowableSubscription(null) }
                ?.subscribe({
                    if (it) {
                        view.presentPendingUploadWarningDialog()
                    } else {
                        createCard(cardId, createCardOptionParam)
                    }
                }, ErrorConsumer())
    }

    fun createCard(cardId: String, createCardOptionParam: CreateCardOptionParam) {
        // The progress dialog is dismissed either by the success branch or by
        // `CreateCardErrorConsumer`.
        view.showProgressDialog()

        getPendingUpload()
                .map {
                    // Soft-deletes every component of this card that is not UPLOADED. This must
                    // run before the card is reread, so the chain orders it first.
                    clearNotUploadedComponents()
                }
                .map {
                    // Rereads the card by the id passed in, so the create call uses current
                    // priority, status and due date.
                    CardDBGetter.with()._idEqualTo(cardId).get()
                }
                .flatMapCompletable(executeCreateCard(createCardOptionParam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ?.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY)
                ?.doOnSubscribe { manageCompletableDisposables(it, null) }
                ?.doOnDispose { removeCompletableDisposable(null) }
                ?.doOnTerminate { removeCompletableDisposable(null) }
                ?.allowInComplete()
            ?.subscribe({
                // On success the editor closes without the exit confirmation.
                view.dismissProgressDialog()
                view.finishActivity()
            }, CreateCardErrorConsumer(view))

    }

    /**
     * Mutates the caller's option object by copying the card's local favourite flag before the
     * create call is built.
     */
    private fun executeCreateCard(createCardOptionParam: CreateCardOptionParam): Function<in CardDB, out Completable> {
        return Function { cardDB ->
            createCardOptionParam.favorited = cardDB.isFavorited
            Cards.createToThread(creteDataParam(cardDB), createCardOptionParam)
        }
    }

    fun onMentionRequest(optionObject: CardMentionOptionParam, token: QueryToken?) {
        if(token == null){
            // A null token still gets an answer: an empty query with no suggestions, which clears
            // the list.
            view.presentMention(SuggestionsResult(QueryToken(""), Collections.emptyList()))
            return
        }

        // The options travel as JSON next to the typed text; the answer is delivered on the main
        // thread with the original token.
        val optionJson = EkoGsonProvider.get().toJson(optionObject)
        GetCardUserMentionsLegacyUC.execute(token.tokenString, optionJson)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(lifecycleProvider))?.subscribe(object : BaseSingleObserver<Array<UserDB>>() {
                    override fun onSuccess(userDBS: Array<UserDB>) {
                        view.presentMention(SuggestionsResult(token, listOf(*userDBS)))
                    }
                })
    }

    private fun creteDataParam(cardDB: CardDB): CreateCardDataParam {
        // Only components that are UPLOADED and not deleted are sent, ordered by their index.
        val components = ComponentDBGetter.with().cardIdEqualTo(cardId).uploadStatusEqualTo(UploadState.UPLOADED.apiKey).deleteEqualTo(false).sortByIndex().get()

        return CreateCardDataParam().apply {
            _id = cardId
            this.components = components
            dueDate = cardDB.dueDate
            // A card whose priority was never picked has none.
            priority = cardDB.priority ?: CardPriority.NONE.apiInteger
            status = cardDB.status
            // The thread and group the card belongs to come from the view, not from the stored
            // card.
            threadId = view.getThreadId()
            groupId = view.getGroupId()
        }
    }

    private fun subscribeComponents() {
        // Each emission recomputes the flag and stores it before the same value enables or
        // disables the create button.
        queryComponentObservable().map { hasContent = hasContent(it);hasContent }
                .bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY)
                ?.doOnSubscribe { manageFlowableSubscriptions(it, null) }
                ?.doOnCancel { removeFlowableSubscription(null) }
                ?.doOnTerminate { removeFlowableSubscription(null) }
                ?.subscribe({
                    view.enableCreateButton(it)
                }, ErrorConsumer())
    }

    private fun queryComponentObservable(): Flowable<RealmResults<ComponentDB>> {
        // Deleted components are excluded, so soft-deleting one can change the result of
        // `hasContent`.
        return ComponentDBGetter.with().cardIdEqualTo(cardId).deleteEqualTo(false).getAsync(RealmLogger.getInstance())
    }

    // Immediate-create components count when they carry a value, the others once uploaded
    private fun hasContent(componentDBs: List<ComponentDB>): Boolean {
        // The flag only ever moves from false to true. For example, an immediate-create component
        // with value "hi" gives true. A non-immediate component that is not yet UPLOADED gives
        // false, and so does an immediate-create one with an empty value, whatever its upload
        // state.
        var hasContent = false
        componentDBs.forEach {
            val uploadState = UploadState.fromApiString(it.uploadStatus)
            val componentType = ComponentType.fromApiString(it.type)

            if (componentType.isImmediateCreate) {
                val value = it.data?.value
                if (value != null && value.isNotEmpty()) {
                    hasContent = true
                }
            }

            if (componentType.isImmediateCreate.not() && uploadState == UploadState.UPLOADED) {
                hasContent = true
            }
        }

        return hasContent
    }

    private fun clearNotUploadedComponents() {
        // Sets the delete flag instead of removing rows, so the rows stay in storage but drop out
        // of `queryComponentObservable`.
        ComponentDBGetter.with().cardIdEqualTo(cardId).uploadStatusNotEqualTo(UploadState.UPLOADED.apiKey).edit().setDelete(true).execute()

    }

    fun preloadUsers(groupId: String) {
        Single.fromCallable {
            GroupDBGetter.with()._idEqualTo(groupId).get()
        }.flatMap {
            // True when the cached user list is null or empty; only then is the group's user list
            // fetched through `Group.getUser`.
            if (it.users?.isEmpty() != false) {
                Group.getUser(it._id)
            } else {
                Single.just(it.users)
            }
        }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                ?.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY)
                ?.doOnSubscribe { manageSingleDisposables(it, null) }
                ?.doOnDispose { removeSingleDisposable(null) }
                ?.doOnTerminate { removeSingleDisposable(null) }
                ?.allowEmpty()
                ?.subscribe({
                    // A missing group or a null `userCount` is treated as 0.
                    if (GroupDBGetter.with()._idEqualTo(view.getGroupId()).get()?.userCount?:0 == 0) {
                        it.count()
                    }
                }, ErrorConsumer())
    }

    /**
     * Runs the base error handling first, then always dismisses the progress dialog before
     * choosing which error dialog to show.
     */
    private class CreateCardErrorConsumer(val view: CardExplicitSaveView) : ErrorConsumer() {
        override fun accept(t: Throwable) {
            super.accept(t)
            view.dismissProgressDialog()
            // The server's JSON error is read from the cause two levels down. Any missing link
            // gives an empty message and the generic dialog.
            val errMsg = t.cause?.cause?.message ?: ""
            if (errMsg != "") {
                val error = try {
                    EkoGsonProvider.get().fromJson(errMsg, CardError::class.java)
                } catch (e: JsonParseException) {
                    view.presentCreateErrorDialog()
                    return
                }
                val ekoErrorType = EkoErrorType.fromKeyString(error.ekoCode.toString())
                if (ekoErrorType == EkoErrorType.CARD_USER_EXCEED_LIMIT) {
                    // The user-limit dialog shows the `value` and `max` numbers from `refData`,
                    // both read as integers.
                    val value = error.refData["value"].asInt
                    val max = error.refData["max"].asInt
                    view.presentExceedUserLimitErrorDialog(ekoErrorType.messageRes, value, max)
                } else {
                    view.presentCreateErrorDialog()
                }
            } else {
                view.presentCreateErrorDialog()
            }

        }
    }
}
