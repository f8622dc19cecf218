package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A picture or video waiting for, or in, its upload; keyed by the id of the local message that
 * shows it.
 */
public class UploadMediaDB extends RealmObject {

    @PrimaryKey
    private String _id;
    /**
     * Width over height of the media.
     */
    private double ratio;
    /**
     * Media.TYPE_PICTURE or Media.TYPE_VIDEO.
     */
    private String type;
    /**
     * Local path of the file to upload.
     */
    private String path;
    /**
     * Upload state, such as "ready_upload".
     */
    private String state;

    public UploadMediaDB() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
