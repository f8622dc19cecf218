package com.syvavia.thread_.model.bot;

import io.realm.RealmObject;

/**
 * Realm row of one quick reply button under a bot message: its icon and the action a tap runs.
 */
public class BotMessageQuickReplyItem extends RealmObject {

    private String imageUrl;
    private BotMessageAction action;

    public String getImageUrl() {
        return imageUrl;
    }

    public BotMessageAction getAction() {
        return action;
    }
}
