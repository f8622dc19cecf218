package com.syvavia.card.model;

/**
 * One row of a card's activity log as shown: who acted, the sentence that tells what they did,
 * and when (ISO-8601 text); lastEdited is set where the entry was edited later.
 */
public class CardActivityData {

    private final String avatar;

    private final String fullName;

    private final String details;

    private final String date;

    private String lastEdited;

    public CardActivityData(String avatar, String fullName, String details, String date) {
        this.avatar = avatar;
        this.fullName = fullName;
        this.details = details;
        this.date = date;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFullName() {
        return fullName;
    }

    public String getDetails() {
        return details;
    }

    public String getDate() {
        return date;
    }

    public String getLastEdited() {
        return lastEdited;
    }

    public void setLastEdited(String lastEdited) {
        this.lastEdited = lastEdited;
    }
}
