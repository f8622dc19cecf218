/*
 * Realm object for a task attachment, keyed by _id, with a type, an assigner id, a nested
 * AttachmentMetaDB and a data string. It has only accessors and no logic.
 */
package com.syvavia.task.model.v2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskAttachmentDB extends RealmObject {
    /**
     * Being the primary key, _id must be unique across attachments, and Realm's insert-or-update
     * calls replace the stored row that has the same _id.
     */
    @PrimaryKey
    private String _id;
    private String type;
    private String assignerId;
    private AttachmentMetaDB meta;
    private String data;

    public TaskAttachmentDB() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAssignerId() {
        return assignerId;
    }

    public void setAssignerId(String assignerId) {
        this.assignerId = assignerId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public AttachmentMetaDB getMeta() {
        return meta;
    }

    public void setMeta(AttachmentMetaDB meta) {
        this.meta = meta;
    }

}
