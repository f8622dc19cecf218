/*
 * A Realm record, keyed by _id, of one commendation: sticker, message, creation time, type name,
 * sender and recipient user ids, and an unread flag. Users are held as id strings, not Realm
 * links, so Commendation.sender and receiver look them up separately. The indexed fields speed
 * equality queries such as Commendation.unreads.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class CommendationDB extends RealmObject {

    @PrimaryKey
    private String _id;

    private String sticker;

    private String message;

    @Index
    private long created;

    @Index
    private String type;

    @Index
    private String fromUserId;

    @Index
    private String toUserId;

    /**
     * Queried by Commendation.unreads; Commendation.createOrUpdate sets it only when the recipient
     * is the current user.
     */
    @Index
    private boolean unread;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSticker() {
        return sticker;
    }

    public void setSticker(String sticker) {
        this.sticker = sticker;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
