/*
 * Shared base for component workers. It reads the card and component ids from the worker's input
 * data on every access, giving null when a key is missing. updateSyncState() edits the row whose
 * _id equals componentId. getPreviousComponent() defers its lookup until the Flowable is
 * subscribed.
 */
package com.syvavia.card.syncengine.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.repository.Components
import com.syvavia.card.model.SyncState
import com.syvavia.card.syncengine.CardSyncEngine
import com.syvavia.realm.ComponentDBGetter
import io.reactivex.Flowable

abstract class ComponentWorker constructor(context: Context, workerParams: WorkerParameters):Worker(context, workerParams) {

    protected val cardId: String?
        get() = inputData.getString(CardSyncEngine.KEY_CARD_ID_ARG)

    protected val componentId: String?
        get() = inputData.getString(CardSyncEngine.KEY_COMPONENT_ID_ARG)

    protected fun updateSyncState(syncState: SyncState) {
        ComponentDBGetter.with()._idEqualTo(componentId).edit()
            .setSyncStatus(syncState.apiString).execute()

    }
     protected fun getPreviousComponent(): Flowable<ComponentDB> {
        return Flowable.fromCallable {
            Components.getPreviousComponent(componentId, cardId)
        }
    }
}
