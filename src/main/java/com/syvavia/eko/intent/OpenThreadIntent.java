/*
 * Builds the intent that opens a chat thread screen, and picks the screen class at construction.
 * It uses ThreadActivity by default, ChatRoomActivityV2 when isNewRoom is true, or the class the
 * group type supplies. Chained methods then add thread, group and message ids, titles, a message
 * segment and boolean switches as extras under fixed string keys. The receiving activity has to
 * read these same literal keys.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.Models.GroupType;
import com.syvavia.Models.ThreadDB;
import com.syvavia.presentation.chatroom.activity.ChatRoomActivityV2;
import com.syvavia.thread_.activity.ThreadActivity;

public class OpenThreadIntent extends EkoIntent {

    public OpenThreadIntent(Context context) {
        // Delegates with isNewRoom set to false, so this constructor always targets
        // ThreadActivity.
        this(context,false);
    }

    public OpenThreadIntent(Context context,boolean isNewRoom) {
        super(context, isNewRoom ? ChatRoomActivityV2.class : ThreadActivity.class);
    }

    public OpenThreadIntent(Context context, GroupType type) {
        // The target class comes from the group type's getThreadClass().
        super(context, type.getThreadClass());
    }

    public OpenThreadIntent withThread(ThreadDB thread) {
        // A null thread leaves the intent unchanged; otherwise the thread's id is stored through
        // withThreadId.
        return thread != null ? withThreadId(thread.get_id()) : this;
    }

    public OpenThreadIntent withThreadId(String threadId) {
        putExtra("com.syvavia.eko.THREAD_ID", threadId);
        return this;
    }

    public OpenThreadIntent withGroupId(String groupId) {
        putExtra("com.syvavia.eko.GROUP_ID", groupId);
        return this;
    }

    public OpenThreadIntent withMessageId(String messageId) {
        putExtra("com.syvavia.eko.MESSAGE_ID", messageId);
        return this;
    }

    public OpenThreadIntent withChatTitle(String chatTitle) {
        putExtra("com.syvavia.eko.chattitle", chatTitle);
        return this;
    }

    public OpenThreadIntent withChatSubTitle(String subTitle) {
        putExtra("com.syvavia.eko.chat_sub_title", subTitle);
        return this;
    }

    /**
     * This method and the next two store only true; if a method is never called, its extra is
     * simply absent.
     */
    public OpenThreadIntent groupTypeBroadcast() {
        putExtra("com.syvavia.eko.grouptype.broadcast", true);
        return this;
    }

    public OpenThreadIntent disableReply() {
        putExtra("com.syvavia.eko.NO_THREAD_COMPOSE_BAR", true);
        return this;
    }

    public OpenThreadIntent startConference() {
        putExtra("com.syvavia.eko.INTENT_EXTRA_START_CONFERENCE", true);
        return this;
    }

    public OpenThreadIntent withMessageSegment(String messageSegment) {
        putExtra("com.syvavia.eko.thread.segment", messageSegment);
        return this;
    }

    public OpenThreadIntent topicEditable(boolean editable) {
        putExtra("com.syvavia.eko.topic.editable", editable);
        return this;
    }

}
