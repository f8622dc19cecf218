/*
 * Supplies the thread filter; MediaMessageLoader.getSections adds the type, deleted and sort
 * conditions and splits the result into sections.
 */
package com.syvavia.chatv2.media.loader;

import com.syvavia.chatv2.model.MediaType;
import com.syvavia.realm.MessageDBGetter;

/**
 * The stored media messages of one thread (topic) (MediaMessageLoader).
 */
public class ThreadMediaMessageLoader extends MediaMessageLoader {

    private final String threadId;

    public ThreadMediaMessageLoader(String threadId, MediaType mediaType) {
        super(mediaType);
        this.threadId = threadId;
    }

    @Override
    protected MessageDBGetter filter(MessageDBGetter getter) {
        // Matches on the thread id only, so the query covers just that topic.
        return getter.tidEqualTo(threadId);
    }
}
