/*
 * Pushes a locally edited card component to the server, either as an update or as a new component,
 * and records the outcome as a sync state. Both requests convert the stored component with
 * covertToComponentData before sending. Each falls back to the other on a specific server error:
 * an update the server cannot find becomes an add, and an add that already exists becomes an
 * update. getCardError reads those errors from the JSON message of the throwable's nested cause,
 * and onStopped clears the shared CompositeDisposable that holds both subscriptions.
 */
package com.syvavia.card.syncengine.worker

import android.content.Context

import androidx.work.WorkerParameters

import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.repository.Components
import com.syvavia.card.model.CardError
import com.syvavia.card.model.ComponentData
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.util.JsonValidator
import com.syvavia.common.json.EkoGsonProvider
import com.syvavia.common.model.EkoErrorType
import com.syvavia.realm.ComponentDBGetter
import com.google.common.base.Objects

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.realm.RealmList

abstract class SyncComponentWorker(context: Context, workerParams: WorkerParameters) :
    ComponentWorker(context, workerParams) {

    val disposables = CompositeDisposable()

    /**
     * If the server says the component is not found, the doOnError hook re-adds it; otherwise it
     * records FAILED_UPDATE.
     */
    fun updateComponent(componentDB: ComponentDB) {
        val componentData = covertToComponentData(componentDB)

        val updateComponentRequest =
            Components.remoteUpdate(
                cardId,
                componentId,
                componentDB.type,
                componentData
            )
                .doOnError(jobUpdateFailedConsumer(componentDB))
                .subscribe(
                    { updateSyncState(SyncState.SYNCED) },
                    { }
                )

        disposables.add(updateComponentRequest)
    }

    fun addComponent(componentDB: ComponentDB) {
        val componentType = ComponentType.fromApiString(componentDB.type)
        val componentData = covertToComponentData(componentDB)

        val addComponentRequest =
            Flowable.fromCallable {
                val realmComponent =
                    ComponentDBGetter.with()._idEqualTo(componentDB.appendId).get()

                realmComponent != null && realmComponent.lastEdited != null
            }.flatMapCompletable {
                if (it) {
                    Components.remoteAdd(
                        cardId,
                        componentId,
                        componentDB.appendId,
                        componentType.apiString,
                        componentData
                    )
                } else {
                    // The append target is not synced yet, so append after the previous component instead
                    getPreviousComponent().flatMapCompletable { previous ->
                        val appendId = if (!Objects.equal(Components.PROXY, previous)) previous._id else null
                        Components.remoteAdd(
                            cardId,
                            componentId,
                            appendId,
                            componentType.apiString,
                            componentData
                        )
                    }
                }
            }.subscribe(
                { updateSyncState(SyncState.SYNCED) },
                jobAddFailedConsumer(componentDB)
            )

        disposables.add(addComponentRequest)
    }

    protected fun covertToComponentData(componentDB: ComponentDB): ComponentData {
        val componentType = ComponentType.fromApiString(componentDB.type)
        val componentDBData = componentDB.getData()
        val componentData = ComponentData()
        componentData.value = componentDBData.getValue()
        componentData.meta = componentDBData.getMeta()
        // Subcomponents are sent only when present; a null list leaves the field unset.
        if (componentDBData.getSubcomponents() != null) {
            componentData.subcomponents = createSubComponentData(componentDBData.getSubcomponents())
        }
        if (componentType == ComponentType.CHECKBOX) {
            // A checkbox with no stored checked value is sent as unchecked.
            componentData.isChecked = componentDBData.isChecked ?: false
        }
        return componentData
    }

    /**
     * Builds one level of subcomponents. On each source item's data, the nested subcomponents are
     * set to null before that data goes into a new ComponentDB with the same type, so deeper
     * nesting is dropped and the source data object itself is changed.
     */
    private fun createSubComponentData(subComponents: List<ComponentDB>): RealmList<ComponentDB> {
        val newSubComponents = RealmList<ComponentDB>()
        for (subComponent in subComponents) {
            val newSubComponent = ComponentDB()
            subComponent.data.subcomponents = null
            newSubComponent.data = subComponent.data
            newSubComponent.type = subComponent.type
            newSubComponents.add(newSubComponent)
        }
        return newSubComponents
    }

    private fun jobUpdateFailedConsumer(componentDB: ComponentDB) =
        Consumer<Throwable> {
            // An update for a component the server does not have is retried as an add.
            if (getCardError(it) == EkoErrorType.COMPONENT_IS_NOT_FOUND)
                addComponent(componentDB)
            else
                updateSyncState(SyncState.FAILED_UPDATE)
        }

    private fun jobAddFailedConsumer(componentDB: ComponentDB) =
        Consumer<Throwable> {
            // An add that the server rejects as already existing is retried as an update.
            if (getCardError(it) == EkoErrorType.COMPONENT_IS_EXISTED)
                updateComponent(componentDB)
            else
                updateSyncState(SyncState.FAILED_CREATE)
        }

    private fun jobFailedConsumer() =
        Consumer<Throwable> {
            updateSyncState(SyncState.FAILED_CREATE)
        }

    // The server error body is carried as the message of the nested cause
    private fun getCardError(throwable: Throwable?): EkoErrorType {
        // A null throwable, a missing nested cause, or a message that is not valid CardError JSON
        // all yield UNKNOWN.
        val cause = throwable?.cause?.cause
        if (cause != null) {
            val json = cause.message
            if (JsonValidator.isJSONValid(json, CardError::class.java)) {
                val cardError = EkoGsonProvider.get().fromJson(json, CardError::class.java)
                return EkoErrorType.fromKeyString(cardError?.ekoCode?.toString())
            }
        }
        return (EkoErrorType.UNKNOWN)
    }

    override fun onStopped() {
        // Clearing disposes pending requests, so their callbacks no longer update the sync state
        // after the worker stops.
        disposables.clear()
        super.onStopped()
    }
}
