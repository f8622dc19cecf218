/*
 * A background worker that sends one locally created component to the server. doWork() loads the
 * row named by componentId and flattens it with covertToComponentData(). It then subscribes to
 * Cards.remoteAdd, marking the row SYNCED on success or FAILED_CREATE through jobFailedConsumer().
 * A missing row is marked FAILED_CREATE at once. doWork() returns Result.success() in every branch
 * right after subscribing, and onStopped() clears the subscription held in disposables.
 */
package com.syvavia.card.syncengine.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.realm.ComponentDataDB
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.model.ComponentData
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.realm.ComponentDBGetter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.realm.RealmList
import timber.log.Timber

class AddCardWorker  constructor(context: Context, workerParams: WorkerParameters):ComponentWorker(context, workerParams){

    val disposables = CompositeDisposable()
    override fun doWork(): Result {

        val componentToEdit = ComponentDBGetter.with()._idEqualTo(componentId).get()
        if(componentToEdit!=null){
            val componentType = ComponentType.fromApiString(componentToEdit.type)

            val componentData = covertToComponentData(componentToEdit)

            disposables.add(
                Cards.remoteAdd(
                    cardId!!, componentId!!, componentType.apiString, componentData)
                    .subscribe({
                        updateSyncState(SyncState.SYNCED)
                        Timber.tag("AWK").e("AddCard: successfully added index : ${componentToEdit!!.index}")
                    }, jobFailedConsumer())
            )
        }else{
            Timber.tag("AWK").e("AddCard: successfully failed index : ${componentToEdit?.index}")
            updateSyncState(SyncState.FAILED_CREATE)
        }

        return Result.success()
    }
    /**
     * Copies value and meta, and subcomponents when present. For CHECKBOX only, it also copies the
     * checked flag, using false when the flag is null.
     */
    private fun covertToComponentData(componentDB: ComponentDB): ComponentData {
        val componentData = ComponentData()
        val type = ComponentType.fromApiString(componentDB!!.type)
        val data = componentDB.getData()
        componentData.setValue(data.getValue())
        componentData.setMeta(data.getMeta())
        if (data.getSubcomponents() != null) {
            componentData.setSubcomponents(createSubComponentData(data.getSubcomponents()))
        }
        if (type == ComponentType.CHECKBOX) {
            val isChecked = data.isChecked
            componentData.setChecked(isChecked?: false)
        }

        return componentData
    }
    /**
     * Builds new ComponentDB objects holding only data, type and _id, one per subcomponent, in
     * input order.
     */
    private fun createSubComponentData(subComponents: MutableList<out ComponentDB>): RealmList<ComponentDB> {
        val subComponentsList = RealmList<ComponentDB>()
        for (subComponent in subComponents) {
            val realmSubComponentDB = ComponentDB()
            // This clears nested subcomponents on the source's own data object, and that same
            // object is then shared with the copy. As a result, only one level of nesting is sent.
            subComponent!!.getData().setSubcomponents(null)
            realmSubComponentDB.setData(subComponent.getData())
            realmSubComponentDB.setType(subComponent.getType())
            realmSubComponentDB.set_id(subComponent.get_id())
            subComponentsList.add(realmSubComponentDB)
        }
        return subComponentsList
    }

     private fun jobFailedConsumer(): Consumer<Throwable> {
        return Consumer<Throwable> {
            Timber.tag("AWK").e("AddCard: Failed !!!!!!!!!!!!  ")
            updateSyncState(SyncState.FAILED_CREATE)
        }
    }
    /**
     * Clearing disposes the pending upload, so neither callback updates the sync state after a
     * stop.
     */
    override fun onStopped() {
        disposables.clear()
        super.onStopped()
    }

}
