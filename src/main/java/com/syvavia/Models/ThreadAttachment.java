package com.syvavia.Models;

import io.realm.Realm;

import org.json.JSONObject;

/**
 * Wraps a stored ThreadAttachmentDB, and makes new attachments for topics being composed.
 */
public class ThreadAttachment {
    public ThreadAttachmentDB db;

    public ThreadAttachment(ThreadAttachmentDB db) {
        this.db = db;
    }

    /**
     * Stores the attachment JSON by its "_id", creating the row or updating the keys present.
     */
    public static ThreadAttachment createOrUpdate(Realm realm, JSONObject json) {
        return new ThreadAttachment(realm.createOrUpdateObjectFromJson(ThreadAttachmentDB.class, json));
    }

    /**
     * An unmanaged attachment of an uploaded image; it has no id until it is sent, when the
     * request gives it one.
     */
    public static ThreadAttachmentDB createAttachment(String imageId) {
        ThreadAttachmentDB attachment = new ThreadAttachmentDB();
        attachment.setData(imageId);
        return attachment;
    }
}
