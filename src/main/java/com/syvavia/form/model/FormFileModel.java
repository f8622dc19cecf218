/*
 * Carries one attachment's metadata and upload state as plain mutable fields with no logic of its
 * own. No flag here tells a local file from a server file. Nothing links uri to uploadId or stops
 * uploaded and uploadFailed from both being true, so code that changes one must set the others to
 * match.
 */
package com.syvavia.form.model;

import android.net.Uri;

/**
 * A file of a form's attachment field: one picked on this device (uri, uploadId and the upload's
 * progress) or one already on the server (data holds its key).
 */
public class FormFileModel {

    private String data;
    private String fileName;
    private String mimeType;
    private String extension;
    private String iconKey;
    private String refFormId;
    /**
     * An int, so it cannot hold a size above Integer.MAX_VALUE; the unit is not fixed here.
     */
    private int fileSize;
    private String uploadId;
    private Uri uri;
    /**
     * Upload progress, 0 on a new instance; no bounds are enforced here.
     */
    private int percent;
    /**
     * Both flags start false on a new instance, meaning neither finished nor failed.
     */
    private boolean uploaded;
    private boolean uploadFailed;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getIconKey() {
        return iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    public String getRefFormId() {
        return refFormId;
    }

    public void setRefFormId(String refFormId) {
        this.refFormId = refFormId;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public boolean isUploadFailed() {
        return uploadFailed;
    }

    public void setUploadFailed(boolean uploadFailed) {
        this.uploadFailed = uploadFailed;
    }
}
