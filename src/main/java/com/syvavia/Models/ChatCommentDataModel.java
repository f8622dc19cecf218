/*
 * A mutable holder of three string ids (gid, tid, uid) and message and user counts. Every setter
 * returns this, so calls chain, as in new ChatCommentDataModel().setGid(g).setMessageCount(3). The
 * fields are also public, so they can be assigned directly without the setters.
 */
package com.syvavia.Models;

public class ChatCommentDataModel {

    public String gid;
    public String tid;
    public String uid;

    public int getMessageCount() {
        return messageCount;
    }

    public ChatCommentDataModel setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        return this;
    }

    public int messageCount;

    public int getUserCount() {
        return userCount;
    }

    public ChatCommentDataModel setUserCount(int userCount) {
        this.userCount = userCount;
        return this;
    }

    public int userCount;

    public String getGid() {
        return gid;
    }

    public ChatCommentDataModel setGid(String gid) {
        this.gid = gid;
        return this;
    }

    public String getTid() {
        return tid;
    }

    public ChatCommentDataModel setTid(String tid) {
        this.tid = tid;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public ChatCommentDataModel setUid(String uid) {
        this.uid = uid;
        return this;
    }
}
