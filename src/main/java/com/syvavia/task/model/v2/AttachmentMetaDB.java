/*
 * Realm object that holds an attachment's MIME type, file name and size; AttachmentParameter and
 * TaskAttachmentDB both hold one as their meta field.
 */
package com.syvavia.task.model.v2;

import io.realm.RealmObject;

public class AttachmentMetaDB extends RealmObject {
    private String mimetype;
    private String filename;
    /**
     * This is a Java int, so a size above 2,147,483,647 cannot be stored in this field.
     */
    private int size;

    public AttachmentMetaDB() {
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
