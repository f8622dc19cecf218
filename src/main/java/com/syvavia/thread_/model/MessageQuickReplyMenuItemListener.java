package com.syvavia.thread_.model;

import com.syvavia.thread_.renderer.bot.BotMessageAction;

/**
 * Told which action of a bot message (a button, a quick reply, a carousel column) was picked.
 */
public interface MessageQuickReplyMenuItemListener {
    void onMessageActionSelected(BotMessageAction action);
}
