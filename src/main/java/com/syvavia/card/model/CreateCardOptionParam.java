package com.syvavia.card.model;

import java.util.List;

/**
 * The options of a create request: the thread that gets the card's message and who the card is
 * shared with, either the listed users or all users of a group less the excluded ones.
 */
public class CreateCardOptionParam {

    private String sendMessageToThreadId;

    private String sharedAllUsersGroupId;

    private List<String> excludedUserIds;

    private List<String> sharedUserIds;

    private Boolean favorited;

    public void setSendMessageToThreadId(String sendMessageToThreadId) {
        this.sendMessageToThreadId = sendMessageToThreadId;
    }

    public String getSharedAllUsersGroupId() {
        return sharedAllUsersGroupId;
    }

    public void setSharedAllUsersGroupId(String sharedAllUsersGroupId) {
        this.sharedAllUsersGroupId = sharedAllUsersGroupId;
    }

    public List<String> getExcludedUserIds() {
        return excludedUserIds;
    }

    public void setExcludedUserIds(List<String> excludedUserIds) {
        this.excludedUserIds = excludedUserIds;
    }

    public List<String> getSharedUserIds() {
        return sharedUserIds;
    }

    public void setSharedUserIds(List<String> sharedUserIds) {
        this.sharedUserIds = sharedUserIds;
    }

    public Boolean getFavorited() {
        return favorited;
    }

    public void setFavorited(Boolean favorited) {
        this.favorited = favorited;
    }
}
