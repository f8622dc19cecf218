/*
 * Keeps card components in Realm and passes add, update, caption and remove requests to the legacy
 * use cases as Completables. Local writes set sync and upload status strings and a soft-delete
 * flag on each ComponentDB rather than removing rows. Components are ordered by a Double index,
 * and a new one takes the midpoint between its neighbours so no other row is renumbered. Lookups
 * return the PROXY sentinel instead of null when nothing matches, and callers test for it with
 * Objects.equal. Reads run on the calling or subscribing thread through ComponentDBGetter, while
 * writes go through RealmUtil transactions, some of them async.
 */
package com.syvavia.card.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.syvavia.App.Eko
import com.syvavia.App.RealmLogger
import com.syvavia.Models.ObjectId
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.realm.ComponentDataDB
import com.syvavia.card.data.realm.ComponentJobDB
import com.syvavia.card.domain.legacy.AddCardComponentLegacyUC
import com.syvavia.card.domain.legacy.AddCardSubComponentsLegacyUC
import com.syvavia.card.domain.legacy.RemoveCardComponentLegacyUC
import com.syvavia.card.domain.legacy.RemoveCardSubComponentsLegacyUC
import com.syvavia.card.domain.legacy.UpdateCardComponentCaptionLegacyUC
import com.syvavia.card.domain.legacy.UpdateCardComponentLegacyUC
import com.syvavia.card.model.AttachmentModel
import com.syvavia.card.model.ComponentData
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UpdateComponentDataParam
import com.syvavia.card.model.UploadState
import com.syvavia.card.util.FileUtils
import com.syvavia.common.intent.FileProviderIntent
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.image.picker.model.ImagePickResult
import com.syvavia.realm.CardDBGetter
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.rx.ErrorConsumer
import com.google.common.base.Objects
import com.google.gson.Gson
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

object Components {
    /**
     * Sentinel returned by lookups that find no row. Its get_id is overridden with a fixed value,
     * so comparing ids against it only matches that string.
     */
    val PROXY = object : ComponentDB() {
        override fun get_id() = "COMPONENT_PROXY"
    }

    fun remoteAdd(
        cardId: String?,
        componentId: String?,
        appenedId: String?,
        type: String,
        componentData: ComponentData
    ): Completable {
        // componentId, type and data are wrapped into one UpdateComponentDataParam before the
        // cardId check, so the wrapper is built even when the call then fails.
        val param = createData(componentId, type, componentData)
        // A null cardId gives a Completable that errors on subscribe; the use case is never
        // called. appenedId is passed through unchecked.
        return cardId?.let { AddCardComponentLegacyUC.execute(it, param, appenedId) }
            ?: Completable.error(Exception("CardId is null"))
    }

    fun remoteUpdate(
        cardId: String?,
        componentId: String?,
        type: String,
        componentData: ComponentData
    ): Completable {
        return when {
            // The both-null case is tested first, because the cardId-only branch below would
            // otherwise catch it with a less precise message.
            cardId == null && componentId == null -> Completable.error(Exception("CardId and ComponentId are null"))
            cardId == null -> Completable.error(Exception("CardId is null"))
            componentId == null -> Completable.error(Exception("ComponentId is null"))
            else -> UpdateCardComponentLegacyUC.execute(cardId, componentId, type, componentData)
        }
    }

    fun remoteAddSubComponents(
        cardId: String?,
        updateComponentDataList: List<UpdateComponentDataParam>,
        parentComponentId: String?
    ): Completable {
        // Only cardId is checked; a null parentComponentId is handed to the use case as is.
        return cardId?.let { AddCardSubComponentsLegacyUC.execute(it, updateComponentDataList, parentComponentId) }
            ?: Completable.error(Exception("CardId is null"))
    }

    fun remoteRemoveSubComponents(
        cardId: String,
        componentId: String,
        subComponentIds: List<String>
    ): Completable {
        // No null checks are needed here because all three parameters are non-null types.
        return RemoveCardSubComponentsLegacyUC.execute(cardId, componentId, subComponentIds)
    }

    fun remoteUpdateCaption(
        cardId: String?,
        parentComponentId: String?,
        subComponentId: String?,
        caption: String?
    ): Completable {
        // Only cardId is checked; parentComponentId, subComponentId and caption may all reach the
        // use case as null.
        return cardId?.let { UpdateCardComponentCaptionLegacyUC.execute(it, parentComponentId, subComponentId, caption) }
            ?: Completable.error(Exception("CardId is null"))
    }

    /**
     * Reuses the previous component when it is an empty text component, otherwise inserts a new one after it
     */
    fun insertOrUpdate(
        cardId: String?,
        componentId: String?,
        type: ComponentType,
        componentData: ComponentDataDB?
    ): Flowable<String> {
        // The component named by componentId is the one the new content follows. If it is a TEXT
        // component with null or empty value, it is overwritten in place and its own id is
        // emitted. Otherwise a new row is inserted after it.
        return isPreviousComponentEmptyText(componentId)
            .flatMap { yes ->
                if (yes) {
                    // update subscribes on its own, so the id below is emitted without waiting for
                    // that write.
                    update(componentId, componentData, type)
                    Flowable.just(componentId)
                } else {
                    // Types with isImmediateCreate start as PENDING_CREATE and UPLOADED; all
                    // others start as NONE and NONE.
                    val syncState = if (type.isImmediateCreate) SyncState.PENDING_CREATE else SyncState.NONE
                    val uploadState = if (type.isImmediateCreate) UploadState.UPLOADED else UploadState.NONE
                    insert(cardId, componentId, type, componentData, syncState, uploadState)
                }
            }
    }

    /**
     * Java callers get an overload without forcedIndex.
     */
    @JvmOverloads
    fun insert(
        cardId: String?,
        appendComponentId: String?,
        type: ComponentType,
        componentData: ComponentDataDB?,
        syncState: SyncState,
        uploadState: UploadState,
        forcedIndex: Double? = null
    ): Flowable<String> {
        // The id reaches subscribers through onNext inside the async transaction, which may run
        // before the caller subscribes: the subject replays it. The subject never completes, so the
        // returned Flowable stays open.
        val subject: ReplaySubject<String> = ReplaySubject.create()
        // A new ComponentDataDB takes the caller's meta, value and subcomponents list, and
        // isChecked only for CHECKBOX.
        val componentDataDB = createComponentData(componentData, type)
        val componentDBWithData = ComponentDB()
        // The id is generated before the transaction so it can be emitted afterwards and used as
        // the subcomponents' parent id.
        val componentId = ObjectId().toString()
        // The index is computed on the calling thread. Without forcedIndex, a null cardId throws
        // here, before any transaction starts.
        val index = forcedIndex ?: getInsertIndex(appendComponentId, cardId!!)
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) { realm: Realm ->
            try {
            // Each new component gets a ComponentJobDB row keyed by its id, and so does each
            // subcomponent below.
            realm.createObject(ComponentJobDB::class.java, componentId)
            componentDBWithData._id = componentId
            componentDBWithData.cardId = cardId
            componentDBWithData.appendId = appendComponentId
            componentDBWithData.type = type.apiString
            componentDBWithData.data = componentDataDB
            componentDBWithData.index = index
            componentDBWithData.setSyncStatus(syncState.getApiString())
            componentDBWithData.setUploadStatus(uploadState.apiKey)
            componentDBWithData.setDelete(false)
            if (componentDBWithData.data != null && !componentDBWithData.data.subcomponents.isNullOrEmpty()) {
                for (subComponentDB in componentDBWithData.data.subcomponents) {
                    realm.createObject(ComponentJobDB::class.java, subComponentDB._id)
                    // Subcomponents are linked to the new parent before the copy, so they are
                    // stored with parentComponentId already set.
                    subComponentDB.parentComponentId = componentId
                }
            }
            // copyToRealmOrUpdate also copies the referenced data object and its subcomponents
            // into Realm.
            realm.copyToRealmOrUpdate(componentDBWithData)
            } catch (e: Throwable) {
                // The error is sent to subscribers and then rethrown, so the transaction wrapper
                // also sees the failure.
                subject.onError(e)
                throw e
            }
            // Emitted from inside the transaction block, only after every write step above ran
            // without throwing.
            subject.onNext(componentId)
        }
        return subject.toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Emits the parent component, or PROXY when the parent is missing, in which case nothing is
     * written. The list is copied as given: parentComponentId is not set here, so callers must
     * link the subcomponents themselves.
     */
    fun addSubComponents(parentComponentId: String, subComponentList: RealmList<ComponentDB>): Flowable<ComponentDB> {

        return Flowable.fromCallable {
            // get parent in realm
            val componentDB = ComponentDBGetter.with()._idEqualTo(parentComponentId).get() ?: PROXY
            if (Objects.equal(componentDB, PROXY)) {
                componentDB
            } else {
                // Unlike insert, this write is synchronous and runs on the io scheduler set below.
                RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                    realm.copyToRealmOrUpdate(subComponentList)
                }
                componentDB
            }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * Builds one unsaved IMAGE_GALLERY ComponentDB per picked image and writes nothing to Realm.
     * The upload status starts as UPLOADING and the sync status as NONE.
     */
    fun createPhotosData(result: ImagePickResult): RealmList<ComponentDB> {
        val uploadSpecs = result.imageUploadSpecs
        val attachmentItems = RealmList<ComponentDB>()
        for (spec in uploadSpecs) {
            val model = AttachmentModel()
            model.caption = spec.caption
            // The local path, name, size and mime type are all resolved from the content uri
            // through the application context.
            model.localPath = FileUtils.getPathFromUri(Eko.get(), spec.uri)
            model.setUseOriginal(spec.useOriginalSize())

            val contentResolver = Eko.get().contentResolver
            model.fileName = FileProviderIntent.getName(contentResolver, spec.uri)
            model.size = FileProviderIntent.getSize(contentResolver, spec.uri).toLong()
            model.mimeType = FileProviderIntent.getMimeType(contentResolver, spec.uri)
            val componentDB = ComponentDB()
            val data = ComponentDataDB()
            // The attachment details are stored as a JSON string in meta, not as Realm fields.
            data.meta = Gson().toJson(model)
            componentDB._id = ObjectId().toString()
            componentDB.data = data
            componentDB.type = ComponentType.IMAGE_GALLERY.apiString
            componentDB.uploadStatus = UploadState.UPLOADING.apiKey
            componentDB.syncStatus = SyncState.NONE.apiString
            componentDB.setDelete(false)
            attachmentItems.add(componentDB)
        }
        return attachmentItems
    }

    /**
     * A null input gives an empty ComponentDataDB rather than null, so insert always stores a data
     * object.
     */
    private fun createComponentData(componentData: ComponentDataDB?, type: ComponentType): ComponentDataDB {
        val db = ComponentDataDB()
        if (componentData != null) {
            db.meta = componentData.meta
            db.value = componentData.value
            db.subcomponents = componentData.subcomponents
            // isChecked is copied only for CHECKBOX, so other types keep the default value.
            if (type == ComponentType.CHECKBOX) {
                db.isChecked = componentData.isChecked
            }
        }
        return db
    }

    /**
     * The caller gets no result and no error. There is no subscribeOn, so the lookup, validity
     * check and preparation run on the calling thread, and only the final write is async.
     */
    @JvmOverloads
    fun update(componentId: String?, componentDataDB: ComponentDataDB?, newType: ComponentType? = null) {
        Flowable.fromCallable {
            ComponentDBGetter.with()._idEqualTo(componentId).get() ?: PROXY
        }.filter {
            // The chain stops without writing when the id is unknown.
            !Objects.equal(it, PROXY)
        }.filter {
            // The chain also stops when isComponentDataValid finds nothing to change.
            isComponentDataValid(it, componentDataDB, newType)
        }.map {
            // prepareUpdateData changes the fetched object itself and returns the same instance.
            prepareUpdateData(it, componentDataDB, newType)
        }.map {
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) { realm: Realm ->
                realm.copyToRealmOrUpdate(it)
            }
            // The emitted value is discarded by subscribe.
            true
        }.subscribe()
    }

    /**
     * Returns true, so the update goes ahead, when the stored data or value is null. Otherwise it
     * is true only on a value change, a requested type change, or a FAKE sync status. Example:
     * stored "a", new "a", newType null and status SYNCED give false, and nothing is written.
     */
    private fun isComponentDataValid(componentDB: ComponentDB, componentDataDB: ComponentDataDB?, newType: ComponentType?): Boolean {
        if (componentDB.data == null || componentDB.data.value == null) return true

        val needsUpdate = !Objects.equal(componentDB.data.value, componentDataDB?.value)
        val needsTypeChange = newType != null
        val isFakeSyncState = SyncState.fromApiString(componentDB.getSyncStatus()) == SyncState.FAKE

        return needsUpdate || needsTypeChange || isFakeSyncState
    }

    private fun prepareUpdateData(
        componentDB: ComponentDB,
        componentDataDB: ComponentDataDB?,
        newType: ComponentType?
    ): ComponentDB {
        // The sync state is taken before the fields below change, so it reflects the stored
        // lastEdited.
        val syncState = getSyncStateForUpdate(componentDB, newType)

        if (newType != null) {
            // The old type is kept in previousType whenever the type changes.
            componentDB.previousType = componentDB.type
            componentDB.type = newType.apiString
            componentDB.setUploadStatus(
                if (newType.isImmediateCreate) UploadState.UPLOADED.apiKey else UploadState.NONE.apiKey
            )
        } else {
            // A plain data edit always marks the component UPLOADED.
            componentDB.setUploadStatus(UploadState.UPLOADED.apiKey)
        }

        componentDB.setSyncStatus(syncState.apiString)
        // Data is replaced wholesale; a null argument clears it.
        componentDB.data = componentDataDB
        componentDB.setDelete(false)

        if (componentDataDB != null && !componentDataDB.subcomponents.isNullOrEmpty()) {
            for (subComponentDB in componentDataDB.subcomponents) {
                // New subcomponents are linked to this component's id before the write.
                subComponentDB.setParentComponentId(componentDB._id)
            }
        }

        // When this component is the highest-index SYNCED or FAKE top-level one, appendId becomes
        // the id of the highest-index SYNCED component, or PROXY's id when there is none.
        if (isLastComponent(componentDB)) {
            componentDB.appendId = getLastComponent(componentDB.cardId)._id
        }

        return componentDB
    }

    private fun isLastComponent(componentDB: ComponentDB): Boolean {
        // Uses the same filters as getLastComponent, but also accepts FAKE status.
        val lastComponent = getLastComponent(
            componentDB.cardId,
            arrayOf(SyncState.SYNCED.apiString, SyncState.FAKE.apiString)
        )
        return Objects.equal(lastComponent._id, componentDB._id)
    }

    /**
     * Replaces only the data object and leaves sync and upload status as they are. An unknown id
     * is ignored.
     */
    fun updateLocally(componentId: String?, componentDataDB: ComponentDataDB?) {
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) { realm: Realm ->
            val cardDB = ComponentDBGetter.with()._idEqualTo(componentId).get()
            if (cardDB != null) {
                cardDB.data = componentDataDB
                realm.copyToRealmOrUpdate(cardDB)
            }
        }
    }

    fun getAll(cardId: String): LiveData<RealmResults<ComponentDB>> {
        // Emits live results for the card: components not marked deleted, in ascending index
        // order.
        return LiveDataReactiveStreams.fromPublisher(
            ComponentDBGetter.with()
                .cardIdEqualTo(cardId)
                .deleteEqualTo(false)
                .sortByIndex(Sort.ASCENDING)
                .getAsync(RealmLogger.getInstance())
        )
    }

    fun delete(cardId: String?, componentId: String?): Completable {
        // If either id is null, the result completes at once and no server call is made.
        return if (cardId != null && componentId != null) {
            RemoveCardComponentLegacyUC.execute(cardId, componentId)
        } else Completable.complete()
    }

    fun deleteLocally(cardId: String, componentId: String) {
        // When the card row is missing, PROXY is filtered out and no component is touched.
        Maybe.fromCallable<CardDB> {
            val cardDB = CardDBGetter.with()._idEqualTo(cardId).get()
            cardDB ?: Cards.PROXY
        }
            .filter { !Objects.equal(it, Cards.PROXY) }
            .map { it.lastActivity != null }
            .map { edited ->
                setDeleteStatus(componentId, edited)
            }
            .subscribeOn(Schedulers.io())
            .subscribe(EmptyConsumer<Unit>(), ErrorConsumer())
    }

    /**
     * Soft delete: the row stays with the delete flag set. Only for edited cards are the statuses
     * also set to PENDING_DELETE and UPLOADED; otherwise they are left unchanged.
     */
    private fun setDeleteStatus(componentId: String, edited: Boolean) {
        val setter = ComponentDBGetter.with()
            ._idEqualTo(componentId)
            .edit()
            .setDelete(true)

        if (edited) {
            setter.setSyncStatus(SyncState.PENDING_DELETE.apiString)
                .setUploadStatus(UploadState.UPLOADED.apiKey)
        }
        setter.execute()
    }

    @Deprecated("")
    fun deleteAll() {
        // Deletes every component row, for all cards.
        ComponentDBGetter.with().delete()
    }

    private fun createData(componentId: String?, type: String, componentData: ComponentData): UpdateComponentDataParam {
        val data = UpdateComponentDataParam()
        data._id = componentId
        data.type = type
        data.data = componentData
        return data
    }

    /**
     * Get component index based on position of it's previous component. The index will be calculated based on
     * previous component
     *
     * If append id is not null it will calculate based on the component with specified id (will be used as previous component)
     * If append id is null it will set index to 0
     */
    fun getInsertIndex(appendComponentId: String?, cardId: String?): Double {
        // Example: an anchor at 2.0 with the next component at 3.0 gives 2.5. With no next
        // component it gives 3.0, and an unknown or null anchor id gives 0.0. cardId is
        // dereferenced only when the anchor exists.
        return getComponentIndex(appendComponentId)?.let { index ->
            getNextComponentIndex(index, cardId!!)?.let { nextIndex ->
                (index + nextIndex) / 2
            } ?: (index + 1)
        } ?: 0.0
    }

    fun hasNextComponent(componentId: String?, cardId: String?): Boolean {
        // An unknown componentId also makes this false, because getNextComponent returns PROXY for
        // it.
        return !Objects.equal(getNextComponent(componentId, cardId), PROXY)
    }

    fun hasPreviousComponent(componentId: String?, cardId: String?): Boolean {
        // An unknown componentId can make this true, because getPreviousComponent then falls back
        // to the card's last SYNCED component.
        return !Objects.equal(getPreviousComponent(componentId, cardId), PROXY)
    }

    /**
     * Get next component based on component index which is same with @param componentId
     */
    fun getNextComponent(componentId: String?, cardId: String?): ComponentDB {
        return getComponentIndex(componentId)?.let {
            // A known componentId with a null cardId throws here.
            getNextComponent(it, cardId!!)
        } ?: PROXY
    }

    /**
     * Get previous component based on component index which is same with @param componentId
     */
    fun getPreviousComponent(componentId: String?, cardId: String?): ComponentDB? {
        return getComponentIndex(componentId)?.let { index ->
            val componentDB = getPreviousComponent(index, cardId!!)
            // A preceding row with no lastEdited value is reported as PROXY, just like a missing
            // one.
            if (Objects.equal(componentDB, PROXY) || componentDB == null || componentDB.lastEdited == null) {
                PROXY
            } else componentDB
        } ?: getLastComponent(cardId)
    }

    /**
     * Get component index based on component id
     */
    fun getComponentIndex(componentId: String?): Double? {
        // Returns null when no row has this id.
        return ComponentDBGetter.with()
            ._idEqualTo(componentId)
            .get()
            ?.index
    }

    /**
     * Get last component based on the highest index
     * Only synced components are considered when no sync states are given
     */
    @JvmOverloads
    fun getLastComponent(
        cardId: String?,
        syncStates: Array<String>? = null
    ): ComponentDB {
        // A null or empty array means SYNCED only.
        val states = if (syncStates.isNullOrEmpty()) arrayOf(SyncState.SYNCED.apiString) else syncStates
        val componentDBList = ComponentDBGetter.with()
            .cardIdEqualTo(cardId)
            .deleteEqualTo(false)
            .parentComponentIdEqualTo(null)
            .syncStatusIn(states)
            .typeNotEqualTo(ComponentType.MISC.apiString)
            .sortByIndex(Sort.DESCENDING)
            .get()
        // Top-level, non-deleted, non-MISC rows in the given states, highest index first; the
        // first one wins.
        return if (componentDBList.size > 0) componentDBList[0] else PROXY
    }

    /**
     * Count images in gallery, counting subcomponents with the same id only once
     */
    fun countImagesInGallery(cardId: String): Flowable<Int> {
        // There is no subscribeOn, so the query runs on the subscribing thread.
        return Flowable
            .fromCallable {
                queryImageGalleryComponent(cardId)
            }
            .map { componentList: List<ComponentDB> ->
                var totalImages = 0
                for (componentDB in componentList) {
                    val componentData = componentDB.data
                    // Duplicates are removed only within each gallery. Example: subcomponent ids
                    // a, a, b in one gallery and c in another give 2 + 1 = 3. This local name
                    // shadows the lambda parameter and holds a count.
                    val componentList = if (componentData != null && componentData.subcomponents != null) {
                        componentData.subcomponents.distinctBy { it._id }.size
                    } else 0
                    totalImages += componentList
                }
                totalImages
            }
    }

    private fun queryImageGalleryComponent(cardId: String): List<ComponentDB> {
        // Includes every non-deleted gallery on the card, at any nesting level.
        return ComponentDBGetter.with()
            .deleteEqualTo(false)
            .cardIdEqualTo(cardId)
            .typeEqualTo(ComponentType.IMAGE_GALLERY.apiString)
            .get()
    }

    private fun getNextComponentIndex(index: Double, cardId: String?): Double? {
        val nextComponent = getNextComponent(index, cardId!!)
        // PROXY is mapped to null, so getInsertIndex falls back to index + 1.
        return if (Objects.equal(nextComponent, PROXY)) null else nextComponent?.index
    }

    private fun getPreviousComponentIndex(index: Double, cardId: String?): Double? {
        val previousComponent = getPreviousComponent(index, cardId!!)
        return if (Objects.equal(previousComponent, PROXY)) null else previousComponent?.index
    }

    private fun getNextComponent(index: Double, cardId: String): ComponentDB {
        // Returns the component with the smallest index strictly greater than the given one.
        // Unlike getLastComponent, subcomponents are not filtered out.
        val componentDBList = ComponentDBGetter.with()
            .cardIdEqualTo(cardId)
            .deleteEqualTo(false)
            .typeNotEqualTo(ComponentType.MISC.apiString)
            .indexGreaterThan(index)
            .sortByIndex(Sort.ASCENDING)
            .get()
        return if (componentDBList.size > 0) componentDBList[0] else PROXY
    }

    private fun getPreviousComponent(index: Double, cardId: String): ComponentDB {
        // Mirror of getNextComponent: the largest index strictly below the given one.
        val componentDBList = ComponentDBGetter.with()
            .cardIdEqualTo(cardId)
            .deleteEqualTo(false)
            .typeNotEqualTo(ComponentType.MISC.apiString)
            .indexLessThan(index)
            .sortByIndex(Sort.DESCENDING)
            .get()
        return if (componentDBList.size > 0) componentDBList[0] else PROXY
    }

    private fun isPreviousComponentEmptyText(previousComponentId: String?): Flowable<Boolean> {
        return Flowable.fromCallable {
            val componentDB = ComponentDBGetter.with()
                ._idEqualTo(previousComponentId)
                .get()

            // A missing component or one with null data counts as not empty, so insertOrUpdate
            // inserts a new row.
            if (componentDB != null && componentDB.data != null) {
                val previousType = ComponentType.fromApiString(componentDB.type)

                // Identity comparison works here because enum constants are singletons.
                previousType === ComponentType.TEXT &&
                        (componentDB.data.value == null || componentDB.data.value.isEmpty())
            } else {
                false
            }
        }
    }

    /**
     * A component with lastEdited gets PENDING_UPDATE. Otherwise a null or immediate-create type
     * gives PENDING_CREATE and any other type gives SYNCING. The TEXT default only applies when
     * the argument is omitted.
     */
    private fun getSyncStateForUpdate(cardDB: ComponentDB, newType: ComponentType? = ComponentType.TEXT): SyncState {
        return when {
            cardDB.lastEdited != null -> SyncState.PENDING_UPDATE
            newType == null || newType.isImmediateCreate -> SyncState.PENDING_CREATE
            else -> SyncState.SYNCING
        }
    }
}
