package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One attachment of a thread or message; data holds the uploaded file's id, which the image
 * views load.
 */
public class ThreadAttachmentDB extends RealmObject {

    /**
     * Primary key; a new attachment gets a fresh ObjectId before it is sent.
     */
    @PrimaryKey
    private String _id;
    private String data;

    public ThreadAttachmentDB() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
