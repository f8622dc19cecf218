/*
 * A Realm object describing one attached file: its stored value, filename, MIME type, icon,
 * integer size and the form id it refers to. The @Parcel BEAN setting lets Parceler copy it
 * through its getters and setters. AttachmentDB$$Parcelable writes and reads these fields
 * explicitly, so a new field needs a getter and setter plus matching write and read lines there.
 */
package com.syvavia.Models;

import io.realm.RealmObject;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class AttachmentDB extends RealmObject {

    String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    String filename;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    String mimetype;

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    String refFormId;

    public String getRefFormId() {
        return refFormId;
    }

    public void setRefFormId(String refFormId) {
        this.refFormId = refFormId;
    }
}
