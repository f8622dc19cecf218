package com.syvavia.card.model;

/**
 * The meta of a file or photo component, kept as JSON in the component data: what the file is,
 * where a local copy lies before it is uploaded, and the caption.
 */
public class AttachmentModel {

    private String fileName;

    private String mimeType;

    private long size;

    private String caption;

    private String uploadedAt;

    private String localPath;

    private String icon;

    private Boolean useOriginal;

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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getUploadedAt() {
        return uploadedAt;
    }

    public void setUploadedAt(String uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getIcon() {
        return icon;
    }

    public Boolean useOriginal() {
        return useOriginal;
    }

    public void setUseOriginal(Boolean useOriginal) {
        this.useOriginal = useOriginal;
    }
}
