package com.syvavia.card.model;

import java.util.List;

/**
 * Whom the mention suggestions of a card may offer: the included users, or all users of a group,
 * less the excluded ones.
 */
public class CardMentionOptionParam {

    private List<String> excludedUserIds;

    private List<String> includedUserIds;

    private String includedAllUsersGroupId;

    public void setExcludedUserIds(List<String> excludedUserIds) {
        this.excludedUserIds = excludedUserIds;
    }

    public void setIncludedUserIds(List<String> includedUserIds) {
        this.includedUserIds = includedUserIds;
    }

    public void setIncludedAllUsersGroupId(String includedAllUsersGroupId) {
        this.includedAllUsersGroupId = includedAllUsersGroupId;
    }
}
