/*
 * A Realm checklist item, keyed by _id, with a description, a done flag and an optional completion
 * time.
 */
package com.syvavia.Models;

import com.google.common.base.Optional;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CheckListItemDB extends RealmObject {

    @PrimaryKey
    private String _id;

    private String description;

    /**
     * Boxed Long, so it stays null until a time is set; the getter turns null into an absent Guava
     * Optional.
     */
    private Long completedDate;

    private boolean isDone;

    public CheckListItemDB() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Optional<Long> getCompletedDate() {
        return Optional.fromNullable(completedDate);
    }

    /**
     * Takes a primitive long, so once set the completion time cannot be returned to absent through
     * this setter.
     */
    public void setCompletedDate(long completedDate) {
        this.completedDate = completedDate;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }
}
