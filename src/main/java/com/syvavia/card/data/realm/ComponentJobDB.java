/*
 * Stores job state for one component in Realm, keyed by componentId. It holds a percent, a data
 * string, file details (mime type, name, size, local path), a caption and a useOriginal flag. None
 * of its fields carry @Expose, so a Gson instance filtering on that annotation writes none of
 * them.
 */
package com.syvavia.card.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ComponentJobDB extends RealmObject {

    /**
     * Primary key, so Realm keeps at most one job row per componentId.
     */
    @PrimaryKey
    private String componentId;
    /**
     * Primitive fields such as percent and size read 0 when never set, unlike useOriginal, which
     * stays null.
     */
    private int percent;
    private String data;
    private String mimeType;
    private String filename;
    private long size;
    private String localPath;
    private String caption;
    private Boolean useOriginal;


    public int getPercent() {
        return percent;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getData() {
        return data;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public Boolean getUseOriginal() {
        return useOriginal;
    }

    public void setUseOriginal(Boolean useOriginal) {
        this.useOriginal = useOriginal;
    }
}
