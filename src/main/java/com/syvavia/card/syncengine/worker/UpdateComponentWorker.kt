package com.syvavia.card.syncengine.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.syvavia.card.model.SyncState
import com.syvavia.realm.ComponentDBGetter

/**
 * Sends the changes made on this device to one component to the server; the outcome is recorded
 * as the component's sync state.
 */
class UpdateComponentWorker(context: Context, workerParams: WorkerParameters) :
    SyncComponentWorker(context, workerParams) {

    override fun doWork(): Result {
        val componentDB = ComponentDBGetter.with()._idEqualTo(componentId).get()
        if (componentDB != null) {
            updateComponent(componentDB)
        } else {
            updateSyncState(SyncState.FAILED_UPDATE)
        }
        return Result.success()
    }
}
