/*
 * Deletes one card component, on the server when it has been synced before and only locally
 * otherwise. doWork looks the component up by componentId, and a non-null lastEdited marks it as
 * previously synced, so a remote delete is issued. On success the state becomes SYNCED; on failure
 * the local delete flag is cleared again and FAILED_DELETE is recorded.
 */
package com.syvavia.card.syncengine.worker

import android.content.Context

import androidx.work.WorkerParameters

import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.repository.Components
import com.syvavia.card.model.SyncState
import com.syvavia.realm.ComponentDBGetter

import io.reactivex.functions.Consumer

import timber.log.Timber

class DeleteComponentWorker(context: Context, workerParams: WorkerParameters) :
    ComponentWorker(context, workerParams) {

    override fun doWork(): Result {
        // The !! throws if no local row has this componentId.
        val componentDB = ComponentDBGetter.with()._idEqualTo(componentId).get()!!

        if (componentDB.lastEdited != null) {
            Components.delete(cardId, componentId)
                .subscribe(
                    {
                        updateSyncState(SyncState.SYNCED)
                        Timber.tag("AWK")
                            .e("DeleteComponentWorker: successfully delete index : ${componentDB.index}")
                    },
                    jobFailedConsumer()
                )
        } else {
            // Never synced to the server, so only mark it as deleted locally
            ComponentDBGetter.with()
                ._idEqualTo(componentId)
                .edit()
                .setDelete(true)
                .execute()
        }

        // Success is returned on both paths, whatever the remote call later reports.
        return Result.success()
    }

    private fun jobFailedConsumer() =
        Consumer<Throwable> {
            ComponentDBGetter.with()._idEqualTo(componentId)
                .edit()
                .setDelete(false)
                .execute()

            updateSyncState(SyncState.FAILED_DELETE)
        }
}
