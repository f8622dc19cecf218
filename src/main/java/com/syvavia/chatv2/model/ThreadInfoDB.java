package com.syvavia.chatv2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row of one thread in a group's media and file counts list, keyed by the thread's _id;
 * ThreadInfoDBGetter queries and sorts it by these fields.
 */
public class ThreadInfoDB extends RealmObject {

    @PrimaryKey
    private String _id;
    /**
     * Id of the group the thread belongs to.
     */
    private String gid;
    private String name;
    private String type;
    private long lastActivity;
    private int mediaCount;
    private int fileCount;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(long lastActivity) {
        this.lastActivity = lastActivity;
    }

    public int getMediaCount() {
        return mediaCount;
    }

    public void setMediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }
}
