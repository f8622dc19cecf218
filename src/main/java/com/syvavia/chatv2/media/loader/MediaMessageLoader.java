package com.syvavia.chatv2.media.loader;

import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.chatv2.media.section.MediaMessageSection;
import com.syvavia.chatv2.model.MediaType;
import com.syvavia.realm.MessageDBGetter;

import io.realm.Sort;

import org.joda.time.DateTime;

import java.util.List;
import java.util.NavigableMap;

/**
 * The stored media messages that the loader's filter picks (one group's or one thread's), of the
 * media type's message types, newest first, in dated sections.
 */
public abstract class MediaMessageLoader {

    private final MediaType mediaType;

    protected MediaMessageLoader(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** Narrows the query to the loader's group or thread. */
    protected abstract MessageDBGetter filter(MessageDBGetter getter);

    public NavigableMap<Integer, MediaMessageSection> getSections() {
        String[] types = new String[mediaType.getMessageTypes().size()];
        int i = 0;
        for (MessageType type : mediaType.getMessageTypes()) {
            types[i++] = type.getApiKey();
        }
        List<MessageDB> messages = filter(MessageDBGetter.with())
            .typeIn(types)
            .deletedEqualTo(false)
            .sortByCreated(Sort.DESCENDING)
            .get();
        return MediaMessageSection.split(messages, new DateTime());
    }
}
