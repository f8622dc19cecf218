/*
 * Turns a card's pending component changes, stored in Realm, into chains of WorkManager jobs
 * tagged with the card id. start cancels earlier jobs under that tag and opens three streams: one
 * caching the card's lastActivity, one reacting to Realm changes for create, delete and
 * sub-component states, and one polling every 4 seconds for uploaded components awaiting update.
 * Each batch yields one request per component, is marked SYNCING so later queries skip it, and is
 * enqueued as one sequential chain.
 */
package com.syvavia.card.syncengine

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import com.syvavia.App.RealmLogger
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UploadState
import com.syvavia.card.syncengine.worker.AddCardWorker
import com.syvavia.card.syncengine.worker.DeleteComponentWorker
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.realm.CardDBGetter
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.rx.ErrorConsumer
import com.google.common.collect.FluentIterable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.realm.RealmResults
import io.realm.Sort
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CardSyncEngine(private val cardId: String) {

    /**
     * Checked per emission by both component streams, so a batch seen while paused is dropped
     * rather than held back.
     */
    private var isPause = false
    /**
     * Read by takeUntil, so a stream stops only when its next item arrives, and takeUntil still
     * passes that item on, so one last batch can be enqueued.
     */
    private var shouldStop = false
    /**
     * Null until the card's Realm row reports a lastActivity; getWorkerClass uses it to route work
     * for a never-synced card to AddCardWorker.
     */
    private var cardLastActivity: String? = null
    private var cardLastActivityDisposable: Disposable? = null

    private val synchronousStates = arrayOf(
        SyncState.PENDING_CREATE.apiString,
        SyncState.PENDING_DELETE.apiString,
        SyncState.PENDING_ADD_SUB_COMPONENTS.apiString,
        SyncState.FAILED_ADD_SUB_COMPONENTS.apiString
    )
    private val asynchronousStates = arrayOf(
        SyncState.PENDING_UPDATE.apiString,
        SyncState.FAILED_UPDATE.apiString
    )
    /**
     * Components whose status is in this list are left alone by stopAllWork; all others are reset
     * to NONE and flagged deleted.
     */
    private val whiteListStates = FluentIterable.from(SyncState.WHITE_LIST_STATES)
        .transform(SyncState.TO_API_KEY)
        .toArray(String::class.java)


    /**
     * Clearing isPause first lets start also resume a paused engine; the streams are built only
     * when none exist, after cancelling jobs an earlier run enqueued under this card's tag.
     */
    fun start() {
        isPause = false
        if (!isStarted()) {
            stopWorkManager()
            subscribeCardLastActivity()
            subscribeAsynchronousUpdateComponents()
            subscribeSynchronousUpdateComponents()
        }
    }

    fun pause() {
        isPause = true
    }

    fun shutdown() {
        shouldStop = true
    }

    private fun isStarted(): Boolean = cardLastActivityDisposable != null

    /**
     * Runs from doOnComplete of each component stream after shutdown; clearing the field makes
     * isStarted false, so a later start builds fresh streams.
     */
    private fun stopAllWork() {
        ComponentDBGetter.with()
            .cardIdEqualTo(cardId)
            .syncStatusNotIn(whiteListStates)
            .edit()
            .setSyncStatus(SyncState.NONE.apiString)
            .setDelete(true)
            .execute()
        if (cardLastActivityDisposable != null) {
            cardLastActivityDisposable = null
        }
    }

    /**
     * Subscribed before the component streams so the cached lastActivity can arrive before their
     * first batch, though the async query does not guarantee that.
     */
    private fun subscribeCardLastActivity() {
        cardLastActivityDisposable = CardDBGetter.with()
            ._idEqualTo(cardId)
            .getAsync(RealmLogger.getInstance())
            .takeUntil { shouldStop }
            .subscribe({
                cardLastActivity = it.lastActivity
            }, ErrorConsumer())
    }

    private fun subscribeSynchronousUpdateComponents() {
        queryUnsyncedComponent()
            .takeUntil { shouldStop }
            .filter { !isPause }
            // The requests are made from the components as they were found, before the write that
            // marks them syncing (it runs on another thread) can change them.
            .map { uploading -> createRequestList().apply(uploading).also { updateSyncStatus().apply(uploading) } }
            .map(enqueueRequests())
            .doOnComplete { stopAllWork() }
            .subscribe(EmptyConsumer<Any>(), ErrorConsumer())
    }

    private fun subscribeAsynchronousUpdateComponents() {
        // The isPause filter runs before the query, so a paused tick does not touch the database.
        Flowable.interval(4, TimeUnit.SECONDS)
            .takeUntil { shouldStop }
            .filter { !isPause }
            .map(queryIntervalUpdateComponents())
            .map { uploading -> createRequestList().apply(uploading).also { markSyncing(uploading) } }
            .map(enqueueRequests())
            .doOnComplete { stopAllWork() }
            .subscribe(EmptyConsumer<Any>(), ErrorConsumer())
    }

    /**
     * An empty batch skips the write; rows marked SYNCING leave asynchronousStates, so later ticks
     * do not pick them again.
     */
    private fun markSyncing(uploading: List<ComponentDB>) {
        if (uploading.isEmpty()) return
        ComponentDBGetter.with()
            ._idIn(uploading.map { it._id!! }.toTypedArray())
            .edit()
            .setSyncStatus(SyncState.SYNCING.apiString)
            .execute()
    }

    /**
     * Only components already UPLOADED qualify, and sorting by index makes the chain run in index
     * order.
     */
    private fun queryIntervalUpdateComponents(): Function<Long, List<ComponentDB>> {
        return Function {
            Timber.tag("AWK").e("apply: queryIntervalUpdateComponents")
            ComponentDBGetter.with()
                .cardIdEqualTo(cardId)
                .syncStatusIn(asynchronousStates)
                .uploadStatusEqualTo(UploadState.UPLOADED.apiKey)
                .sortByIndex(Sort.ASCENDING)
                .get()
        }
    }

    private fun stopWorkManager() {
        WorkManager.getInstance().cancelAllWorkByTag(cardId)
    }

    private fun queryUnsyncedComponent(): Flowable<RealmResults<ComponentDB>> {
        return ComponentDBGetter.with()
            .cardIdEqualTo(cardId)
            .syncStatusIn(synchronousStates)
            .sortByIndex(Sort.ASCENDING)
            .getAsync(RealmLogger.getInstance())
    }

    /**
     * Example: a PENDING_UPDATE component on a card with null cardLastActivity gets AddCardWorker,
     * while PENDING_DELETE gets DeleteComponentWorker whatever the card state.
     */
    private fun getWorkerClass(syncStateString: String): Class<out Worker> {
        val syncState = SyncState.fromApiString(syncStateString)
        return if (syncState === SyncState.PENDING_DELETE) {
            DeleteComponentWorker::class.java
        } else if (cardLastActivity == null) {
            AddCardWorker::class.java
        } else {
            syncState.workerClass
        }
    }

    /**
     * A row missing _id or syncStatus makes the !! throw, which ends the stream in ErrorConsumer.
     */
    private fun createRequestList(): Function<List<ComponentDB>, List<OneTimeWorkRequest>> {
        return Function { uploading ->

            val requestList = mutableListOf<OneTimeWorkRequest>()
            for (componentDB in uploading) {
                val inputData = createData(componentDB._id!!)
                val constraints = createConstraints()
                val syncStatus = componentDB.syncStatus
                val request = createRequest(syncStatus!!, inputData, constraints)
                requestList.add(request)
            }
            Timber.e("createRequestList: " + requestList.size)
            requestList
        }
    }

    /**
     * Returns the same results so the chain continues; marking SYNCING moves these rows out of
     * synchronousStates, so later emissions of the query leave them out.
     */
    private fun updateSyncStatus(): Function<RealmResults<ComponentDB>, RealmResults<ComponentDB>> {
        return Function { uploading ->

            val componentIds = mutableListOf<String>()
            for (componentDB in uploading) {
                componentIds.add(componentDB._id!!)
            }

            ComponentDBGetter.with()
                ._idIn(componentIds.toTypedArray())
                .edit()
                .setSyncStatus(SyncState.SYNCING.apiString)
                .execute()
            uploading
        }
    }

    /**
     * Three requests become beginWith(r0).then(r1).then(r2), so each starts only after the one
     * before succeeds; an empty list enqueues nothing, and the empty string is returned because
     * map needs a non-null value.
     */
    private fun enqueueRequests(): Function<List<OneTimeWorkRequest>, Any> {
        return Function { workRequests ->

            if (workRequests.isNotEmpty()) {
                var continuation = WorkManager.getInstance().beginWith(workRequests[0])
                if (workRequests.size > 1) {
                    for (workRequest in workRequests.subList(1, workRequests.size)) {
                        continuation = continuation.then(workRequest)
                    }
                }
                continuation.enqueue()
            }
            ""
        }
    }

    private fun createData(componentId: String): Data {
        return Data.Builder()
            .putString(KEY_COMPONENT_ID_ARG, componentId)
            .putString(KEY_CARD_ID_ARG, cardId)
            .build()
    }

    private fun createConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    /**
     * The card id tag is what stopWorkManager cancels by, and every request waits for a connected
     * network before it runs.
     */
    private fun createRequest(
        syncStateString: String,
        inputData: Data,
        constraints: Constraints
    ): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(getWorkerClass(syncStateString))
            .setInputData(inputData)
            .setConstraints(constraints)
            .addTag(cardId)
            .build()
    }

    companion object {
        val KEY_COMPONENT_ID_ARG = "component_id"
        val KEY_CARD_ID_ARG = "card_id"
    }
}
