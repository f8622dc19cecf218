package com.syvavia.Models;

import com.syvavia.eko.R;

/**
 * Kinds of thread, each with the type name the API gives in a thread's "type" field, and the
 * title and compose hints shown for it.
 */
public enum ThreadType {
    /**
     * Fallback for a type name that matches no other kind.
     */
    UNKNOWN("", R.string.thread_type_topic_title, R.string.thread_type_topic_title_hint, R.string.thread_type_topic_desc_hint),
    GENERAL_DISCUSSION("discussion", R.string.thread_type_discussion_title, R.string.thread_type_topic_title_hint, R.string.thread_type_topic_desc_hint),
    UNLOCK_QUESTION("unlock_question", R.string.thread_type_question_title, R.string.thread_type_question_title_hint, R.string.thread_type_question_desc_hint),
    UNLOCK_POLL("unlock_poll", R.string.thread_type_poll_title, R.string.thread_type_poll_title_hint, R.string.thread_type_poll_desc_hint),
    UNLOCK_SHARE("unlock_share", R.string.thread_type_share_title, R.string.thread_type_share_title_hint, R.string.thread_type_share_desc_hint);

    private final String typeName;
    private final int typeTitle;
    private final int typeTopicHint;
    private final int typeDescHint;

    ThreadType(String typeName, int typeTitle, int typeTopicHint, int typeDescHint) {
        this.typeName = typeName;
        this.typeTitle = typeTitle;
        this.typeTopicHint = typeTopicHint;
        this.typeDescHint = typeDescHint;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeTitle() {
        return typeTitle;
    }

    public int getTypeTopicHint() {
        return typeTopicHint;
    }

    public int getTypeDescHint() {
        return typeDescHint;
    }

    /**
     * Unknown or null input returns UNKNOWN.
     */
    public static ThreadType fromApiString(String apiString) {
        for (ThreadType threadType : values()) {
            if (threadType.typeName.equals(apiString)) {
                return threadType;
            }
        }
        return UNKNOWN;
    }
}
