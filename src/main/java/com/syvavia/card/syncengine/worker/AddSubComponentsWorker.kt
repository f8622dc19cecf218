/*
 * Uploads the pending children of one parent component in a single request. doWork() selects
 * non-deleted children of componentId whose upload state is UPLOADED and whose sync state is NONE.
 * It marks them SYNCING, then sends them all with type PHOTO through
 * Components.remoteAddSubComponents. On success, those children and the parent are marked SYNCED.
 * On failure, every non-deleted child of the parent that is not SYNCED is flagged deleted.
 */
package com.syvavia.card.syncengine.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.syvavia.App.RealmLogger
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.repository.Components
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UpdateComponentDataParam
import com.syvavia.card.model.UploadState
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.ComponentDBGetter
import io.reactivex.functions.Consumer
import timber.log.Timber

class AddSubComponentsWorker constructor(context: Context, workerParams: WorkerParameters):SyncComponentWorker(context, workerParams) {

    override fun doWork(): Result {

        val subComponents = ComponentDBGetter.with().deleteEqualTo(false)
            .parentComponentIdEqualTo(componentId)
            .uploadStatusEqualTo(UploadState.UPLOADED.apiKey)
            .syncStatusEqualTo(SyncState.NONE.apiString)
            .get()
        // A null or empty selection leaves everything unchanged and still returns success.
        if(!subComponents.isNullOrEmpty()) {
            // Setting SYNCING first keeps a later run, which only selects sync state NONE, from
            // picking the same children again while this request is in flight.
            updateSubComponentsSyncStatus(subComponents)
            addComponents(subComponents)
        }

        return Result.success()

    }
     private fun addComponents(subComponents: List<ComponentDB>) {
        val updateComponentData = covertToUpdateComponentDataParam(subComponents)
        // retry(3) resubscribes after an error up to three times, so the request runs at most four
        // times before the failure consumer runs.
        disposables.add(
            Components.remoteAddSubComponents(
                cardId, updateComponentData, componentId)
                .retry(3)
                .subscribe({
                    // Marks the parent component and the uploaded subcomponent rows as synced.
                    ComponentDBGetter.with()._idIn(subComponents.map { it._id!! }.toTypedArray())
                        .edit().setSyncStatus(SyncState.SYNCED.apiString).execute()
                    updateSyncState(SyncState.SYNCED)
                    },
                    addSubComponentsFailedConsumer()))
    }

     private fun updateSubComponentsSyncStatus(subComponents: List<ComponentDB>) {
        for (component in subComponents) {
            component.syncStatus = SyncState.SYNCING.apiString
        }

        // Writes the SYNCING status set above back to storage in one transaction.
        RealmUtil.executeTransaction(RealmLogger.getConfig(),
            { realm -> realm.copyToRealmOrUpdate(subComponents) })
    }

    /**
     * This sets the delete flag rather than removing rows. It also catches this run's children,
     * which are still SYNCING, and any other unsynced children of the parent.
     */
    private fun deleteFailedComponents() {
        ComponentDBGetter.with()
            .deleteEqualTo(false)
            .parentComponentIdEqualTo(componentId)
            .syncStatusNotEqualTo(SyncState.SYNCED.apiString)
            .edit()
            .setDelete(true)
            .execute()
    }

    private fun covertToUpdateComponentDataParam(subComponents: List<ComponentDB>): List<UpdateComponentDataParam> {
        val updateComponentData = arrayListOf<UpdateComponentDataParam>()
        for (component in subComponents) {
            val componentData = UpdateComponentDataParam()
            componentData._id=(component.get_id())
            componentData.setData(covertToComponentData(component))
            // Every entry is sent as PHOTO, whatever type the stored row has.
            componentData.setType(ComponentType.PHOTO.apiString)
            updateComponentData.add(componentData)
        }
        return updateComponentData
    }

    private fun addSubComponentsFailedConsumer(): Consumer<Throwable> {
        return Consumer<Throwable> {  Timber.e("************************* FAILED ************************")
            deleteFailedComponents() }
    }
}
