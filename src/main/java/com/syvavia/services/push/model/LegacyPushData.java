/*
 * Read-only holder for a push's title, alert, type, group, thread and app ids plus thread JSON.
 * The fields are package-private with no setters, so only same-package code or reflection can set
 * them; exceedLimit starts false.
 */
package com.syvavia.services.push.model;

import com.google.gson.JsonObject;

public class LegacyPushData {

    public boolean isExceedLimit() {
        return exceedLimit;
    }

    public String getTitle() {
        return title;
    }

    public String getAlert() {
        return alert;
    }

    public String getPushType() {
        return type;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getAppId() {
        return appId;
    }

    public JsonObject getThreadData() {
        return threadData;
    }

    String title;
    String alert;
    String type;
    String groupType;
    String groupId;
    String threadId;
    String appId;
    JsonObject threadData;
    boolean exceedLimit = false;
}
