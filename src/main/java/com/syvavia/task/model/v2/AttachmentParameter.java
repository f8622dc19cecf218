/*
 * Realm object that describes an attachment by a type string, a data string and an
 * AttachmentMetaDB with file details. Callers that need a list of attachments can wrap a single
 * instance with toArray.
 */
package com.syvavia.task.model.v2;

import com.google.common.collect.Lists;

import io.realm.RealmObject;

import java.util.ArrayList;

public class AttachmentParameter extends RealmObject {
    private String type;
    private AttachmentMetaDB meta;
    private String data;

    public AttachmentParameter() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    /**
     * Each call builds a new mutable single-element list holding this same instance, not a copy,
     * so later setter calls on the object show through the list.
     */
    public ArrayList<AttachmentParameter> toArray() {
        ArrayList<AttachmentParameter> ret = Lists.newArrayList();
        ret.add(this);
        return ret;
    }
}
