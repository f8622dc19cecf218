/*
 * Handles upload-service callbacks for photo components, using the upload id as the component id.
 * A successful upload stores the server's "key" as the component's value, rebuilds its metadata,
 * marks it uploaded and links it into its parent's subcomponents. It then counts the non-deleted
 * siblings that are not yet uploaded, and when none remain it pushes the parent to the remote API.
 * A failed upload marks the component FAILED_UPLOAD, and a failed remote push soft-deletes the
 * parent's unsynced children.
 */
package com.syvavia.card.component.upload

import android.content.Context
import android.util.Log
import com.syvavia.App.RealmLogger
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.realm.ComponentDataDB
import com.syvavia.card.data.repository.Components
import com.syvavia.card.model.AttachmentModel
import com.syvavia.card.model.ComponentData
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UpdateComponentDataParam
import com.syvavia.card.model.UploadState
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.ComponentDBGetter
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import io.realm.Realm
import io.realm.RealmList
import net.gotevcustom.uploadservice.ServerResponse
import net.gotevcustom.uploadservice.UploadInfo
import org.json.JSONException
import org.json.JSONObject

class PhotoComponentUploadReceiver(cardId: String) : ComponentUploadReceiver(cardId) {

    override fun doOnComplete(
        context: Context,
        uploadInfo: UploadInfo,
        serverResponse: ServerResponse,
        path: String?
    ) {
        super.doOnComplete(context, uploadInfo, serverResponse, path)
        // If the body is not JSON or has no "key" field, the method returns after the base
        // handling, and this class leaves the component's status as it was.
        val imageKey = try {
            val jsonObject = JSONObject(serverResponse.bodyAsString)
            jsonObject.getString("key")
        } catch (e: JSONException) {
            return
        }
        // This only finds a row if the upload was started with the component's _id as its
        // uploadId.
        val componentId = uploadInfo.uploadId

        // The metadata write must come before the count below, so that this component already
        // counts as UPLOADED when its siblings are checked.
        updatePhotoMetaData(componentId, imageKey)
        checkUploadResult(componentId)
    }

    override fun doOnError(
        context: Context?,
        uploadInfo: UploadInfo?,
        serverResponse: ServerResponse?,
        exception: Exception?
    ) {
        super.doOnError(context, uploadInfo, serverResponse, exception)
        // With no uploadInfo there is no id to mark, so nothing is written.
        val componentId = uploadInfo?.uploadId ?: return

        ComponentDBGetter.with()
            ._idEqualTo(componentId)
            .edit()
            .setUploadStatus(UploadState.FAILED_UPLOAD.apiKey)
            .execute()
    }

    private fun updatePhotoMetaData(componentId: String, imageKey: String) {
        val gson = Gson()
        val componentDB = ComponentDBGetter.with()
            ._idEqualTo(componentId)
            .get() ?: return
        // The stored meta is parsed as an AttachmentModel JSON. Gson returns null for null or
        // empty input, which ends the update here without changing anything.
        val attachmentModel = gson.fromJson(componentDB.data.meta, AttachmentModel::class.java) ?: return

        // Only these five fields are carried into the fresh model that replaces the stored meta.
        val newAttachmentModel = AttachmentModel().apply {
            caption = attachmentModel.caption
            uploadedAt = attachmentModel.uploadedAt
            fileName = attachmentModel.fileName
            size = attachmentModel.size
            mimeType = attachmentModel.mimeType
        }

        val newComponentDataDB = ComponentDataDB().apply {
            meta = gson.toJson(newAttachmentModel).toString()
            value = imageKey
        }

        updateToRealm(componentId, newComponentDataDB)
    }

    private fun updateToRealm(componentId: String, newComponentDataDB: ComponentDataDB) {
        // The component is read again inside the transaction, so the edit applies to the current
        // row.
        RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
            val componentDB = ComponentDBGetter.with()
                ._idEqualTo(componentId)
                .get() ?: return@executeTransaction

            componentDB.apply {
                type = ComponentType.PHOTO.apiString
                data = newComponentDataDB
                uploadStatus = UploadState.UPLOADED.apiKey
            }

            // copyToRealmOrUpdate upserts by primary key, so this overwrites the existing row.
            realm.copyToRealmOrUpdate(componentDB)
            addToParentComponent(realm, componentDB)
        }
    }

    private fun addToParentComponent(realm: Realm, addComponentDB: ComponentDB) {
        val parentComponent = ComponentDBGetter.with()
            ._idEqualTo(addComponentDB.parentComponentId)
            .get() ?: return

        // The check by _id keeps a repeated completion callback from linking the same photo into
        // the parent twice.
        var alreadyAdded = false

        parentComponent.data?.subcomponents?.forEach {
            if (it._id == addComponentDB._id) {
                alreadyAdded = true
            }
        }

        if (!alreadyAdded) {
            // When the parent has no data or subcomponents, the safe calls skip the add, but the
            // parent is still copied back.
            parentComponent.data?.subcomponents?.add(addComponentDB)
            realm.copyToRealmOrUpdate(parentComponent)
        }
    }

    private fun checkUploadResult(subComponentId: String) {
        val componentDB = ComponentDBGetter.with()
            ._idEqualTo(subComponentId)
            .get() ?: return

        // Counts the non-deleted siblings under the same parent whose status is anything but
        // UPLOADED. For example, with three photos of which two are uploaded and one is in flight,
        // the count is 1 and nothing is sent. When the last photo completes, the count is 0 and
        // the parent is pushed.
        val pendingUploadCount = ComponentDBGetter.with()
            .parentComponentIdEqualTo(componentDB.parentComponentId)
            .deleteEqualTo(false)
            .uploadStatusNotEqualTo(UploadState.UPLOADED.apiKey)
            .count()

        if (pendingUploadCount == 0L) {
            notifySyncEngine(componentDB.parentComponentId)
        }

        Log.e("CMPT", "============= ============ pendingUploadCount = $pendingUploadCount")
    }

    // A parent that was never edited is only marked for creation; otherwise its subcomponents are pushed remotely.
    private fun notifySyncEngine(parentComponentId: String) {
        val parentComponent = ComponentDBGetter.with()._idEqualTo(parentComponentId).get() ?: return
        when {
            parentComponent.lastEdited == null -> {
                ComponentDBGetter.with()._idEqualTo(parentComponentId)
                    .edit()
                    .setUploadStatus(UploadState.UPLOADED.apiKey)
                    .setSyncStatus(SyncState.PENDING_CREATE.apiString)
                    .execute()
            }
            // A non-null previousType selects a full replace of the parent as an IMAGE_GALLERY.
            // Otherwise the new subcomponents are appended to the remote parent.
            parentComponent.previousType != null -> finalUpdate(parentComponent.cardId, parentComponentId)
            else -> finalAddSubComponents(parentComponent.cardId, parentComponentId)
        }
    }

    /**
     * Every entry is sent with type PHOTO, whatever type the stored row has.
     */
    private fun covertToUpdateComponentDataParam(subComponents: List<ComponentDB>): List<UpdateComponentDataParam> {
        val updateComponentDataParamList = mutableListOf<UpdateComponentDataParam>()

        subComponents.forEach {
            val updateComponentDataParam = UpdateComponentDataParam().apply {
                _id = it._id
                data = covertToComponentData(it)
                type = ComponentType.PHOTO.apiString
            }

            updateComponentDataParamList.add(updateComponentDataParam)
        }

        return updateComponentDataParamList
    }

    private fun covertToComponentData(componentDB: ComponentDB): ComponentData {
        val componentType = ComponentType.fromApiString(componentDB.type)
        val componentDataDB = componentDB.data

        return ComponentData().apply {
            value = componentDataDB.value
            meta = componentDataDB.meta

            // Nested subcomponents are flattened through createSubComponentData. isChecked is
            // copied only for CHECKBOX components.
            if (componentDataDB.subcomponents != null) {
                subcomponents = createSubComponentData(componentDataDB.subcomponents)
            }

            if (componentType == ComponentType.CHECKBOX) {
                isChecked = componentDataDB.isChecked
            }
        }
    }

    private fun covertToSubComponentData(parentComponentId: String, parentComponentDB: ComponentDB): ComponentData {
        val componentDataDB = parentComponentDB.data

        // Only children that are uploaded, not deleted and still at sync state NONE go into the
        // replacement gallery data.
        val subComponents = ComponentDBGetter.with()
            .deleteEqualTo(false)
            .parentComponentIdEqualTo(parentComponentId)
            .uploadStatusEqualTo(UploadState.UPLOADED.apiKey)
            .syncStatusEqualTo(SyncState.NONE.apiString)
            .get()

        return ComponentData().apply {
            value = componentDataDB.value
            meta = componentDataDB.meta
            subcomponents = createSubComponentData(subComponents)
        }
    }

    /**
     * Each source row has its own nested subcomponents cleared before copying. The new ComponentDB
     * carries only data and type, so the payload is one level deep and has no _id.
     */
    private fun createSubComponentData(subComponents: List<ComponentDB>): RealmList<ComponentDB> {
        val newSubComponentDBs = RealmList<ComponentDB>()

        subComponents.forEach {
            it.data.subcomponents = null

            val newSubComponentDB = ComponentDB().apply {
                data = it.data
                type = it.type
            }

            newSubComponentDBs.add(newSubComponentDB)
        }

        return newSubComponentDBs
    }

    private fun finalAddSubComponents(cardId: String, parentComponentId: String) {
        // These filters match the ones in covertToSubComponentData, so both remote paths send the
        // same set of children.
        val subComponents = ComponentDBGetter.with()
            .deleteEqualTo(false)
            .parentComponentIdEqualTo(parentComponentId)
            .uploadStatusEqualTo(UploadState.UPLOADED.apiKey)
            .syncStatusEqualTo(SyncState.NONE.apiString)
            .get()

        val updateComponentDataParamList = covertToUpdateComponentDataParam(subComponents)

        // retry(3) resubscribes up to three times after the first failure, giving four attempts
        // before the error consumer runs.
        Components.remoteAddSubComponents(cardId, updateComponentDataParamList, parentComponentId)
            .retry(3)
            .subscribe(
                { updateSyncState(parentComponentId) },
                addSubComponentsFailedConsumer(parentComponentId)
            )
    }

    private fun finalUpdate(cardId: String, parentComponentId: String) {
        val parentComponent = ComponentDBGetter.with()._idEqualTo(parentComponentId).get() ?: return
        val componentData = covertToSubComponentData(parentComponentId, parentComponent)

        Components.remoteUpdate(cardId, parentComponentId, ComponentType.IMAGE_GALLERY.apiString, componentData)
            .retry(3)
            .subscribe(
                { updateSyncState(parentComponentId) },
                addSubComponentsFailedConsumer(parentComponentId)
            )
    }

    /**
     * Clearing previousType means the next completed batch for this parent takes the append path
     * rather than the full replace.
     */
    private fun updateSyncState(parentComponentId: String) {
        ComponentDBGetter.with()
            ._idEqualTo(parentComponentId)
            .edit()
            .setSyncStatus(SyncState.SYNCED.apiString)
            .setUploadStatus(UploadState.UPLOADED.apiKey)
            .setPreviousType(null)
            .execute()
    }

    /**
     * The Throwable is not inspected; every final failure leads to the same cleanup.
     */
    private fun addSubComponentsFailedConsumer(parentComponentId: String): Consumer<Throwable> {
        return Consumer {
            Log.e("FAIL", "************************* FAILED ************************")
            deleteFailedComponents(parentComponentId)
        }
    }

    private fun deleteFailedComponents(parentComponentId: String) {
        // This is a soft delete. Every non-deleted child whose sync state is not SYNCED is
        // flagged, including the photos that were just uploaded with state NONE.
        ComponentDBGetter.with()
            .deleteEqualTo(false)
            .parentComponentIdEqualTo(parentComponentId)
            .syncStatusNotEqualTo(SyncState.SYNCED.apiString)
            .edit()
            .setDelete(true)
            .execute()
    }
}
