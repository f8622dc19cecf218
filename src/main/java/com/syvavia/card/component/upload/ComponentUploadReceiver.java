/*
 * Receives upload-service broadcasts for component uploads and copies them into the job and
 * component records. Records are found by the upload id, which the uploader sets to the component
 * id. Each callback runs the superclass first and then a protected doOn hook that subclasses may
 * override. Progress writes the percentage and locks the card. Completion parses the server's JSON
 * into the job record. An error, a cancel, or a response that cannot be parsed sets the job
 * percent to JOB_ERROR_CODE.
 */
package com.syvavia.card.component.upload;

import android.content.Context;

import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.card.model.ComponentType;
import com.syvavia.card.model.SyncState;
import com.syvavia.card.syncengine.CardLocker;
import com.syvavia.realm.ComponentDBGetter;
import com.syvavia.realm.ComponentJobDBGetter;
import com.google.gson.Gson;

import net.gotevcustom.uploadservice.ServerResponse;
import net.gotevcustom.uploadservice.UploadInfo;
import net.gotevcustom.uploadservice.UploadServiceBroadcastReceiver;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ComponentUploadReceiver extends UploadServiceBroadcastReceiver {
    /**
     * May be null, in which case progress events lock no card.
     */
    private String cardId;

    public ComponentUploadReceiver(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        super.onProgress(context, uploadInfo);
        doOnProgress(context, uploadInfo);
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
        super.onError(context, uploadInfo, serverResponse, exception);
        doOnError(context, uploadInfo, serverResponse, exception);
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        super.onCompleted(context, uploadInfo, serverResponse);
        doOnComplete(context, uploadInfo, serverResponse, null);
    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
        super.onCancelled(context, uploadInfo);
        doOnCancel(context, uploadInfo);
    }

    protected void doOnProgress(Context context, UploadInfo uploadInfo) {
        Timber.tag("CARDS").e("doOnProgress: " + uploadInfo.getProgressPercent());

        // A report of 100 is skipped, so the job reaches 100 only once completion has stored the
        // server's data. For example, a report of 42 writes percent 42 and locks the card.
        if (uploadInfo.getProgressPercent() != 100) {
            ComponentJobDBGetter.with()
                    .componentIdEqualTo(uploadInfo.getUploadId())
                    .edit()
                    .setPercent(uploadInfo.getProgressPercent())
                    .execute();
            if (cardId != null) {
                // The lock is requested again on every progress event below 100.
                CardLocker.INSTANCE.lock(cardId);
            }
        }
    }

    protected void doOnComplete(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, String cacheFilePath) {
        try {
            Timber.tag("CARDS").e("doOnComplete: id is " + uploadInfo.getUploadId());
            updateFileData(uploadInfo.getUploadId(), serverResponse);
        } catch (JSONException e) {
            // A body that is not JSON, or one missing "key", ends as a job error rather than a
            // completed job.
            throwJobError(uploadInfo.getUploadId());
        }
    }

    protected void doOnError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
        Timber.tag("OkHttp")
                .e("doOnError: " + new Gson().toJson(serverResponse).toString());
        throwJobError(uploadInfo.getUploadId());
    }

    protected void doOnCancel(Context context, UploadInfo uploadInfo) {
        Timber.d("Upload file cancelled %s", uploadInfo.getUploadId());
        throwJobError(uploadInfo.getUploadId());
    }

    private void throwJobError(String componentId) {
        ComponentJobDBGetter.with()
                .componentIdEqualTo(componentId)
                .edit()
                .setPercent(ComponentMultipartUploader.JOB_ERROR_CODE)
                .execute();
    }

    /**
     * Completes the job from the server's JSON body and then, for file components, queues the
     * component for creation.
     */
    private void updateFileData(String componentId, ServerResponse serverResponse) throws JSONException {
        JSONObject jsonObject = new JSONObject(serverResponse.getBodyAsString());
        // "key" is required and throws if absent. The other fields fall back to defaults: mimetype
        // to an empty string, filename to "untitled", and size to 0.
        String uploadKey = jsonObject.getString("key");
        String mimeType = jsonObject.optString("mimetype");
        String filename = jsonObject.optString("filename", "untitled");
        long size = jsonObject.optLong("size", 0);

        ComponentJobDBGetter.with()
                .componentIdEqualTo(componentId)
                .edit()
                .setPercent(100)
                .setData(uploadKey)
                .setMimeType(mimeType)
                .setFilename(filename)
                .setSize(size)
                .execute();

        ComponentDB componentDB = ComponentDBGetter.with()
                ._idEqualTo(componentId)
                .get();
        // Only components of FILE type are set to PENDING_CREATE. A missing record or any other
        // type leaves the component's sync status unchanged.
        if (componentDB != null && ComponentType.fromApiString(componentDB.getType()) == ComponentType.FILE) {
            ComponentDBGetter.with()
                    ._idEqualTo(componentId)
                    .edit()
                    .setSyncStatus(SyncState.PENDING_CREATE.getApiString())
                    .execute();
        }
    }
}
