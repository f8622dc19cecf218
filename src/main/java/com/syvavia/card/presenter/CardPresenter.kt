/*
 * Presents a single card and its components, keeping the view in step with the locally stored card
 * and sending component edits, deletions, uploads and sync-state changes to the Components
 * repository and the ComponentDBGetter query builder. Construction subscribes to the card stream,
 * creating an empty local card first when opened with Cards.NO_CARD_ID, and to a
 * TextComponentInjector for the same card id. Each card emission is cached in cardDB before
 * onCardUpdate and the one-time onFirstLoad hook run. Photo and file uploads first insert a
 * component, then start an upload action keyed by the returned or sub-component id. Leaving the
 * screen checks for components still marked UPLOADING.
 */
package com.syvavia.card.presenter

import android.net.Uri
import android.util.Log

import com.syvavia.App.RealmLogger
import com.syvavia.Models.ObjectId
import com.syvavia.Models.UserDB
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.realm.ComponentDataDB
import com.syvavia.card.data.realm.ComponentJobDB
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.data.repository.Components
import com.syvavia.card.job.action.FileUploadAction
import com.syvavia.card.job.action.PhotoUploadAction
import com.syvavia.card.model.AttachmentModel
import com.syvavia.card.model.CardPriority
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UploadState
import com.syvavia.card.syncengine.TextComponentInjector
import com.syvavia.card.util.FileUtils
import com.syvavia.card.view.CardBasedView
import com.syvavia.cards.domain.permission.CardPermissionUC
import com.syvavia.common.model.EkoErrorType
import com.syvavia.common.presenter.BasePresenter
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.core.service.rxsocket.LegacyBackendException
import com.syvavia.data.user.GetCardUserMentionsLegacyUC
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.image.picker.model.ImagePickResult
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.gson.Gson
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import io.realm.RealmList

import net.gotevcustom.uploadservice.UploadService

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

abstract class CardPresenter<VIEW : CardBasedView>(
    view: VIEW,
    lifecycleProvider: LifecycleProvider<ActivityEvent>,
    cardId: String
) : BasePresenter<VIEW, ActivityEvent>(view, lifecycleProvider) {

    /**
     * Reassigned when a new card is created and on every card emission, so every later repository
     * call targets the latest id.
     */
    var cardId: String = cardId
    /**
     * When true, the three update methods below ignore edits.
     */
    protected var isCardLock = false
    protected open var cardDB: CardDB? = null

    internal val cardPermission = CardPermissionUC()
    private var isDeleting = false
    private var isFirstLoad = true
    /**
     * Last error type shown in a dialog, so the same backend error repeated back to back shows
     * only one dialog.
     */
    private var latestErrorType: EkoErrorType = EkoErrorType.UNKNOWN

    /**
     * Generated once per presenter and used as the card id only when the screen was opened with
     * Cards.NO_CARD_ID.
     */
    internal val newCardId = ObjectId().toString()

    init {
        // Runs during base-class construction, so an override of onPresenterInit executes before
        // the subclass's own properties are initialised.
        onPresenterInit()
    }

    protected open fun onPresenterInit() {
        subscribeCard()
        subscribeTextComponentInjector()
    }

    protected open fun onCardUpdate(cardDB: CardDB) {
        cardId = cardDB._id

        if (!cardDB.isDeleted) {
            view.presentCardData(cardDB)
        } else if (!isDeleting) {
            view.presentErrorDialog(EkoErrorType.CARD_IS_DELETED)
        }
    }

    protected open fun onFirstLoad(cardDB: CardDB) {}

    open fun insert(
        type: ComponentType,
        previousComponentId: String?,
        data: ComponentDataDB?
    ): Flowable<String> {
        // A null payload becomes an empty-valued ComponentDataDB, so the repository always
        // receives data; the returned Flowable emits the component id.
        val component = data ?: ComponentDataDB().also { it.value = "" }
        return Components.insertOrUpdate(cardId, previousComponentId, type, component)
    }

    open fun updateComponent(
        componentId: String?,
        componentDataDB: ComponentDataDB?,
        newType: ComponentType?
    ) {
        if (!isCardLock) {
            Components.update(componentId, componentDataDB, newType)
        }
    }

    open fun updateComponent(componentId: String?, componentDataDB: ComponentDataDB?) {
        if (!isCardLock) {
            Components.update(componentId, componentDataDB)
        }
    }

    open fun updateComponentLocally(componentId: String?, componentDataDB: ComponentDataDB?) {
        if (!isCardLock) {
            Components.updateLocally(componentId, componentDataDB)
        }
    }

    open fun deleteComponent(componentId: String?) {
        // A missing component resolves to Components.PROXY and is filtered out. A non-text
        // component is always deleted. A text component is deleted only when it has both a next
        // and a previous component, so a text block at the start or end of the card stays.
        componentId?.let { componentId ->
            Flowable
                .just(componentId)
                .map {
                    ComponentDBGetter.with()._idEqualTo(componentId).get() ?: Components.PROXY
                }
                .filter { it != Components.PROXY }
                .filter {
                    return@filter ComponentType.fromApiString(it.type) != ComponentType.TEXT
                        || Components.hasNextComponent(componentId, cardId)
                        && Components.hasPreviousComponent(componentId, cardId)
                }
                .subscribeOn(Schedulers.newThread())
                .map {
                    Components.deleteLocally(cardId, componentId)
                }
                .subscribe(EmptyConsumer(), ErrorConsumer())
        }
    }

    open fun updateSyncState(componentId: String, syncState: SyncState) {
        ComponentDBGetter.with()._idEqualTo(componentId).edit().setSyncStatus(syncState.apiString).execute()
    }

    open fun updateUploadState(componentId: String, uploadState: UploadState) {
        ComponentDBGetter.with()._idEqualTo(componentId).edit().setUploadStatus(uploadState.apiKey).execute()
    }

    /**
     * Does nothing for types flagged isImmediateCreate. A component that replaced a TEXT component
     * is deleted when the next component is already text; otherwise it is turned back into an
     * empty TEXT component. Components with any other previous type are simply deleted.
     */
    open fun onComponentCancelRequest(componentId: String?) {
        componentId?.let {
            val componentDB = ComponentDBGetter.with()._idEqualTo(componentId).get()
            if (!ComponentType.fromApiString(componentDB?.type).isImmediateCreate) {
                if (componentDB?.previousType != null && componentDB.previousType == ComponentType.TEXT.apiString) {
                    hasTextComponentBelow(componentId)
                        .map { hasText ->
                            if (hasText) {
                                deleteComponent(componentId)
                            } else {
                                val componentDataDB = ComponentDataDB()
                                componentDataDB.value = ""
                                updateComponent(componentId, componentDataDB, ComponentType.TEXT)
                            }
                        }
                        .untilLifecycleEnd(lifecycleProvider)
                        .subscribe(EmptyConsumer(), ErrorConsumer())
                } else {
                    deleteComponent(componentId)
                }
            }
        }
    }

    open fun requestMention(token: QueryToken): Single<Array<UserDB>> {
        // Asks for at most 10 users matching the token's keywords within this card.
        return GetCardUserMentionsLegacyUC.execute(token.keywords, cardId, 10)
    }

    abstract fun onStatusSelect()
    abstract fun onFavouriteSelect()
    abstract fun onPrioritySelect(cardPriority: CardPriority)
    abstract fun onDueDateSelect(dueDate: String?)

    private fun subscribeCard() {
        // The id must be swapped before Cards.query below so the query follows the newly created
        // local card rather than the placeholder id.
        if (cardId == Cards.NO_CARD_ID) {
            cardId = newCardId
            createEmptyCard(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.presentLoadingView(false)
                }, ErrorConsumer())
        }

         Cards.query(cardId)
            .untilLifecycleEnd(lifecycleProvider)
            .subscribe(getCardConsumer(), ErrorConsumer())

    }

    private fun getCardConsumer(): Consumer<CardDB> {
        return Consumer {
            // Cached before the hooks run so overrides of onCardUpdate and onFirstLoad can read
            // cardDB.
            cardDB = it

            onCardUpdate(it)

            if (isFirstLoad) {
                // Runs once, on the first emission only; the flag is cleared after the hook so it
                // sees the first card.
                onFirstLoad(it)
                isFirstLoad = false
            }
        }
    }

    private fun subscribeTextComponentInjector() {
        TextComponentInjector(cardId)
            .observe()
            .untilLifecycleEnd(lifecycleProvider)
            .doOnComplete {
                // When the injector stream completes, every component of this card whose sync
                // status is FAKE is flagged deleted.
                ComponentDBGetter.with().cardIdEqualTo(cardId).syncStatusEqualTo(SyncState.FAKE.apiString)
                    .edit()
                    .setDelete(true)
                    .execute()
            }
            .subscribe(EmptyConsumer(), ErrorConsumer())
    }

    open fun cardErrorConsumer(): Consumer<Throwable> {
        return object : ErrorConsumer() {
            override fun accept(t: Throwable) {
                super.accept(t)
                // Only errors whose cause's cause is a LegacyBackendException get a dialog; the
                // backend ekoCode is turned into a string and mapped to an EkoErrorType, while
                // other errors go only to the base ErrorConsumer.
                if (t.cause?.cause is LegacyBackendException) {
                    val type = EkoErrorType.fromKeyString(
                        "${(t.cause?.cause as LegacyBackendException).ekoCode}"
                    )

                    view.dismissProgressDialog()

                    if (type != latestErrorType) {
                        view.presentErrorDialog(type)
                        latestErrorType = type
                    }
                }
            }
        }
    }

    /**
     * Emits false when there is no next component (the repository returns PROXY) and otherwise
     * whether the next component's type is TEXT.
     */
    open fun hasTextComponentBelow(componentId: String): Flowable<Boolean> {
        return Flowable.fromCallable {
            Components.getNextComponent(componentId, cardId)
        }.map {
            if (it == Components.PROXY) {
                false
            } else {
                it.type == ComponentType.TEXT.apiString
            }
        }
    }

    open fun onViewTerminate() {
        // The query runs on a new thread and the result is handled on the main thread: uploads
        // still in progress ask the user to confirm leaving, otherwise the activity finishes
        // straight away.
        hasPendingUpload()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(lifecycleProvider)
            .subscribe({ hasPendingUpload ->
                if (hasPendingUpload) {
                    view.presentExitConfirmDialog()
                } else {
                    view.finishActivity()
                }
            }, ErrorConsumer())
    }

    /**
     * Non-deleted components of this card whose upload status is UPLOADING.
     */
    protected fun getPendingUpload(): Flowable<List<ComponentDB>> {
        return Flowable.fromCallable {
            ComponentDBGetter.with().cardIdEqualTo(cardId)
                .deleteEqualTo(false)
                .uploadStatusEqualTo(UploadState.UPLOADING.apiKey)
                .get()
        }
    }

    protected fun hasPendingUpload(): Flowable<Boolean> {
        return getPendingUpload().map { it.isNotEmpty() && !isDeleting }
    }

    /**
     * Emits true only when this card has at least one non-deleted component still SYNCING and
     * isDeleting is false.
     */
    protected fun hasPendingSync(): Flowable<Boolean> {
        return Flowable.fromCallable {
            ComponentDBGetter.with().cardIdEqualTo(cardId)
                .deleteEqualTo(false)
                .syncStatusEqualTo(SyncState.SYNCING.apiString)
                .get()
        }.map { it.size > 0 && !isDeleting }
    }

    open fun stopAllPendingUpload() {
        // This query has no card filter, so uploads are stopped for every UPLOADING component in
        // the store, each identified by its component id.
        ComponentDBGetter.with()
            .uploadStatusEqualTo(UploadState.UPLOADING.apiKey)
            .get()
            .forEach {
                UploadService.stopUpload(it._id)
            }

        // The same UPLOADING components, except those with FAKE sync status, are then flagged
        // deleted.
        ComponentDBGetter.with()
            .uploadStatusEqualTo(UploadState.UPLOADING.apiKey)
            .syncStatusNotEqualTo(SyncState.FAKE.apiString)
            .edit()
            .setDelete(true)
            .execute()
    }

    fun uploadPhotos(result: ImagePickResult, focusingComponentId: String?) {
        val list = Components.createPhotosData(result)

        Components.countImagesInGallery(cardId)
            .map {
                // The limit covers the gallery and the new pick together: 95 stored plus 6 picked
                // is 101 and shows the limit dialog, while 94 plus 6 is exactly 100 and uploads.
                return@map list.size + it > 100
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(lifecycleProvider)
            .subscribe({
                if (it) {
                    view.presentImageExceedLimitDialog()
                } else {
                    startUploadPhotos(list, focusingComponentId)
                }
            }, ErrorConsumer())
    }

    fun uploadFile(fileUri: Uri, focusingComponentId: String?) {
        // The attachment metadata stores the content URI string as the local path plus the
        // resolved file name, serialised to JSON in the component's meta.
        val model = AttachmentModel()
        model.localPath = fileUri.toString()
        model.fileName = FileUtils.getFileName(fileUri)

        val db = ComponentDataDB()
        db.meta = attchmentToJson(model)!!.toString()

        // The FILE component is inserted after the focused component and its emitted id keys the
        // FileUploadAction, so upload progress can be tied to that component.
        Components.insertOrUpdate(cardId, focusingComponentId, ComponentType.FILE, db)
            .map { componentId ->

                FileUploadAction(cardId, componentId).execute(fileUri)
            }
            .untilLifecycleEnd(lifecycleProvider)
            .subscribe()
    }

    private fun startUploadPhotos(
        subComponentList: RealmList<ComponentDB>,
        focusingComponentId: String?
    ) {
        val db = ComponentDataDB()
        db.subcomponents = subComponentList

        // One IMAGE_GALLERY component holds all picked photos as subcomponents; each photo is then
        // uploaded separately, keyed by its own subcomponent id.
        Components.insertOrUpdate(cardId, focusingComponentId, ComponentType.IMAGE_GALLERY, db)
            .map { componentId ->
                subComponentList.forEach {
                    // Each subcomponent's meta JSON yields the local URI, caption and
                    // original-quality flag; a null flag counts as false.
                    val model = Gson().fromJson(it.data.meta, AttachmentModel::class.java)
                    val uri = Uri.parse(model.localPath)

                    PhotoUploadAction(
                        cardId, it._id,
                        model.caption,
                        model.useOriginal() ?: false
                    )
                        .execute(uri)
                }
            }
            .untilLifecycleEnd(lifecycleProvider)
            .subscribe()
    }

    private fun imageCountExceedLimit(addedImageCount: Int): Boolean {
        val currentImageCount = ComponentDBGetter.with()
            .deleteEqualTo(false)
            .cardIdEqualTo(cardId)
            .typeEqualTo(ComponentType.PHOTO.apiString)
            .count()

        Log.e(
            "test",
            "+++++++ currentImageCount = " + currentImageCount + "  || addedImageCount = " + addedImageCount + " "
        )

        return currentImageCount + addedImageCount > 100
    }

    private fun createEmptyCard(newCardId: String): Completable {
        // The subject completes inside the second transaction, so callers see completion only
        // after both the component and the card have been written.
        val subject = CompletableSubject.create()

        val textDB = ComponentDataDB()
        textDB.value = ""

        // The new card starts with one empty TEXT component, not yet marked card-created, with
        // index -1.0.
        val component = ComponentDB()
        val newComponentId = ObjectId().toString()
        component._id = newComponentId
        component.type = ComponentType.TEXT.apiString
        component.cardId = newCardId
        component.data = textDB
        component.setCardCreated(false)
        component.delete = false
        component.index = -1.0

        val newCard = CardDB()
        newCard._id = newCardId
        newCard.setDeleted(false)
        // Flagged local, since this card exists only in the local store so far.
        newCard.setLocal(true)

        RealmUtil.executeTransaction(RealmLogger.getConfig()) {
            // A ComponentJobDB keyed by the component id is created in the same transaction as the
            // component itself.
            it.createObject(ComponentJobDB::class.java, newComponentId)
            it.copyToRealmOrUpdate(component)
        }

        RealmUtil.executeTransaction(RealmLogger.getConfig()) {
            it.copyToRealmOrUpdate(newCard)
            subject.onComplete()
        }

        return subject
    }

    /**
     * Round-trips through Gson to build a JSONObject; on JSONException the error is logged and
     * null is returned.
     */
    private fun attchmentToJson(data: AttachmentModel): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(Gson().toJson(data, AttachmentModel::class.java))
        } catch (e: JSONException) {
            Timber.e(e)
        }
        return jsonObject
    }
}
