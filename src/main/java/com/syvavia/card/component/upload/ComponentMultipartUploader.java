/*
 * Starts a background multipart upload of one content URI for a card component and records its
 * state in the local component and job stores. upload() resolves the URI to a file path and marks
 * the component as uploading. It saves the path and filename on the job record, then starts a
 * request whose upload id is the component id. ComponentUploadReceiver relies on that id to find
 * the same records when callbacks arrive. Subclasses change the endpoint, the job fields written,
 * and the receiver; a request that fails to start sets the job's percent to JOB_ERROR_CODE.
 */
package com.syvavia.card.component.upload;

import android.content.Context;
import android.net.Uri;

import com.syvavia.card.model.UploadState;
import com.syvavia.card.util.FileUtils;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.realm.ComponentDBGetter;
import com.syvavia.realm.ComponentJobDBGetter;

import net.gotevcustom.uploadservice.MultipartUploadRequest;
import net.gotevcustom.uploadservice.ServerResponse;
import net.gotevcustom.uploadservice.UploadNotificationConfig;

public class ComponentMultipartUploader {
    private final Uri uri;
    private final String componentId;
    private final String cardId;
    private final Boolean useOriginal;

    /**
     * The job's percent field holds this value to mark a failed job. It lies outside the normal 0
     * to 100 range used for progress.
     */
    public static int JOB_ERROR_CODE = -2;

    private final Context context;

    public ComponentMultipartUploader(Context context, Uri uri, String cardId, String componentId, Boolean useOriginal) {
        this.context = context;
        this.uri = uri;
        this.cardId = cardId;
        this.componentId = componentId;
        this.useOriginal = useOriginal;
    }

    public void upload() {
        // The model is used only for its component id, which becomes the upload id of the request.
        final UploadModel model = UploadModel.createUploadModel(getComponentId());
        model.setComponentId(getComponentId());
        String filePath;
        try {
            // If resolving the path throws, the raw URI string is used as the path instead.
            filePath = FileUtils.getPathFromUri(getContext(), getUri());
        } catch (Exception e) {
            filePath = uri.toString();
        }
        // A null path ends the upload before any database write, so the component and job records
        // stay as they were.
        if (filePath == null) return;

        // Both records are written before the request is built. If starting the request then
        // throws, the component stays UPLOADING while its job percent becomes JOB_ERROR_CODE.
        updateSyncStatus();
        updateLocally(getUri(), filePath);

        try {
            // Passing the component id as the upload id lets the receiver map every callback back
            // to this component.
            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(getContext(), model.getComponentId(), getUrl())
                    .addFileToUpload(filePath, "file")
                    .setUtf8Charset()
                    .setMaxRetries(3)
                    .setDelegate(getUploadReceiver())
                    .setNotificationConfig(getUploadNotificationConfig());
            // A null flag leaves out the "original" parameter; FileUploader always passes null.
            if (useOriginal != null) {
                multipartUploadRequest.addParameter("original", String.valueOf(useOriginal));
            }
            multipartUploadRequest.startUpload();
        } catch (Exception e) {
            throwJobError();
        }
    }

    /**
     * Protected so that PhotoUploader can also store its caption and original flag on the job
     * record.
     */
    protected void updateLocally(Uri uri, String localPath) {
        ComponentJobDBGetter.with()
                .componentIdEqualTo(getComponentId())
                .edit()
                .setLocalPath(localPath)
                .setFilename(FileUtils.getFileName(uri))
                .execute();
    }

    /**
     * Besides marking the component as uploading, this clears its delete flag.
     */
    private void updateSyncStatus() {
        ComponentDBGetter.with()
                ._idEqualTo(getComponentId())
                .edit()
                .setUploadStatus(UploadState.UPLOADING.getApiKey())
                .setDelete(false)
                .execute();
    }

    private void throwJobError() {
        ComponentJobDBGetter.with()
                .componentIdEqualTo(getComponentId())
                .edit()
                .setPercent(JOB_ERROR_CODE)
                .execute();
    }

    protected String getUrl() {
        return EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl();
    }

    /**
     * The card id lets the receiver lock the card while progress events arrive.
     */
    protected ComponentUploadReceiver getUploadReceiver() {
        return new ComponentUploadReceiver(getCardId());
    }

    /**
     * Each notification state clears itself, and no ringtone plays for any of them.
     */
    private static UploadNotificationConfig getUploadNotificationConfig() {
        UploadNotificationConfig notificationConfig = new UploadNotificationConfig();
        notificationConfig.setClearOnActionForAllStatuses(true);
        notificationConfig.setRingToneEnabled(false);
        notificationConfig.getProgress().autoClear = true;
        notificationConfig.getCompleted().autoClear = true;
        notificationConfig.getError().autoClear = true;
        notificationConfig.getCancelled().autoClear = true;
        return notificationConfig;
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * A small holder keyed by component id, created only through the private factory. Its
     * local-path and response setters return the same instance so calls can be chained.
     */
    public static class UploadModel {

        String localPath;
        ServerResponse serverResponse;
        String componentId;

        private UploadModel(String componentId) {
            this.componentId = componentId;
        }

        public ServerResponse getServerResponse() {
            return serverResponse;
        }

        public UploadModel setServerResponse(ServerResponse serverResponse) {
            this.serverResponse = serverResponse;
            return this;
        }

        public String getLocalPath() {
            return localPath;
        }

        public UploadModel setLocalPath(String localPath) {
            this.localPath = localPath;
            return this;
        }

        public void setComponentId(String componentId) {
            this.componentId = componentId;
        }

        public String getComponentId() {
            return componentId;
        }

        private static UploadModel createUploadModel(String componentId) {
            return new UploadModel(componentId);
        }
    }
}
