package com.syvavia.card.syncengine.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.syvavia.card.model.SyncState
import com.syvavia.realm.ComponentDBGetter

/**
 * Sends a component that was added on this device to the server; the outcome is recorded as the
 * component's sync state.
 */
class AddComponentWorker(context: Context, workerParams: WorkerParameters) :
    SyncComponentWorker(context, workerParams) {

    override fun doWork(): Result {
        val componentDB = ComponentDBGetter.with()._idEqualTo(componentId).get()
        if (componentDB != null) {
            addComponent(componentDB)
        } else {
            updateSyncState(SyncState.FAILED_CREATE)
        }
        return Result.success()
    }
}
