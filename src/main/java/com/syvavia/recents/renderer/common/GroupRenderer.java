package com.syvavia.recents.renderer.common;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.Message;
import com.syvavia.Models.Thread;
import com.syvavia.common.renderer.BaseRenderer;

/**
 * A chat list row of a group; the rows of the kinds of group extend it with their own views.
 */
public abstract class GroupRenderer extends BaseRenderer<GroupDB> {

    /**
     * The list preview of the thread's last stored message; empty without a thread or message.
     */
    protected CharSequence getMessage(Thread thread) {
        Message lastMessage = thread != null ? thread.getLastMessage() : null;
        if (lastMessage == null) {
            return "";
        }
        return com.syvavia.thread_.model.Message.getPreviewContent(lastMessage.db);
    }
}
