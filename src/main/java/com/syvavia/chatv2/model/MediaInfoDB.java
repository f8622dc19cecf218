package com.syvavia.chatv2.model;

import io.realm.RealmObject;

/**
 * Realm row holding how many media and file messages a group or a thread has; GroupDB and
 * ThreadDB each embed one, and MediaType's unpack strategy reads the count of its own kind.
 */
public class MediaInfoDB extends RealmObject {

    private int mediaCount;
    private int fileCount;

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
