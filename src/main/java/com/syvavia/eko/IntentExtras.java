/*
 * Collects string keys for Intent extras, so the code that puts a value and the code that reads it
 * name the same constant instead of repeating literals. Each key is prefixed with the package
 * name, which keeps it apart from extras used by other apps or libraries.
 */
package com.syvavia.eko;

public class IntentExtras {

    /**
     * Each constant only names a key. The value's type is fixed by the sender's putExtra call, and
     * the receiver must read it with the matching getter.
     */
    public static final String INTENT_EXTRA_CHANNEL_ID = "com.syvavia.eko.CHANNEL_ID";
    public static final String INTENT_EXTRA_GROUP_ID = "com.syvavia.eko.GROUP_ID";
    public static final String INTENT_EXTRA_GROUP_NAME = "com.syvavia.eko.GROUP_NAME";
    public static final String INTENT_EXTRA_INCOMING_CALL_DATA = "com.syvavia.eko.INCOMINGCALL_DATA";
    /**
     * Keys match exactly and are case-sensitive, and their suffixes mix styles, so retyping a key
     * by hand instead of using the constant can easily miss.
     */
    public static final String INTENT_EXTRA_CHAT_TITLE = "com.syvavia.eko.chattitle";
    public static final String INTENT_EXTRA_CHAT_SUB_TITLE = "com.syvavia.eko.chat_sub_title";

    public static final String INTENT_EXTRA_THREAD_ID = "com.syvavia.eko.THREAD_ID";
    public static final String INTENT_EXTRA_THREAD_NAME = "com.syvavia.eko.THREAD_NAME";
    public static final String INTENT_EXTRA_THREAD_TYPE = "com.syvavia.eko.THREAD_TYPE";
    /**
     * Represents editable field for the topic
     */
    public static final String INTENT_EXTRA_TOPIC_EDITABLE = "com.syvavia.eko.topic.editable";

    public static final String INTENT_EXTRA_OTHER_NETWORK_ID = "com.syvavia.eko.OTHER_NETWORK_ID";
    public static final String INTENT_EXTRA_USER_ID = "com.syvavia.eko.USER_ID";
    public static final String INTENT_EXTRA_MESSAGE_ID = "com.syvavia.eko.MESSAGE_ID";
    public static final String INTENT_EXTRA_COMMEND_ID = "com.syvavia.eko.COMMEND_ID";

    public static final String INTENT_EXTRA_DIRECT_CHAT = "com.syvavia.eko.direct_chat";
    public static final String INTENT_EXTRA_NO_THREAD_COMPOSE_BAR = "com.syvavia.eko.NO_THREAD_COMPOSE_BAR";

    public static final String INTENT_EXTRA_START_CONFERENCE = "com.syvavia.eko.INTENT_EXTRA_START_CONFERENCE";
    public static final String INTENT_EXTRA_TYPE_CALL = "com.syvavia.eko.TYPE_CALL";
    public static final String INTENT_EXTRA_USERS = "com.syvavia.eko.USERS";

    public static final String INTENT_EXTRA_GROUP_TYPE_BROADCAST = "com.syvavia.eko.grouptype.broadcast";
    public static final String INTENT_EXTRA_MESSAGE_THREAD_SEGMENT = "com.syvavia.eko.thread.segment";
}
