/*
 * A Realm row that holds one unread task count, with _id as its primary key, so no two rows share
 * an id.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Count of unread tasks, keyed by _id.
 */
public class TaskUnReadCountDB extends RealmObject {

    @PrimaryKey
    private String _id;
    private int unReadCount;

    /**
     * Realm needs a public no-argument constructor to build rows.
     */
    public TaskUnReadCountDB() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
