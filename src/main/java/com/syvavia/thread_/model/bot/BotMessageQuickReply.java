package com.syvavia.thread_.model.bot;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm row of the quick reply buttons that a bot message offers.
 */
public class BotMessageQuickReply extends RealmObject {

    private RealmList<BotMessageQuickReplyItem> items;

    public RealmList<BotMessageQuickReplyItem> getItems() {
        return items;
    }
}
