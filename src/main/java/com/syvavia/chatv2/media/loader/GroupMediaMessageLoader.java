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
 * The stored media messages of one group, all its topics, of the media type's message types, newest first,
 * in dated sections.
 */
public class GroupMediaMessageLoader {

    private final String groupId;
    private final MediaType mediaType;

    public GroupMediaMessageLoader(String groupId, MediaType mediaType) {
        this.groupId = groupId;
        this.mediaType = mediaType;
    }

    public NavigableMap<Integer, MediaMessageSection> getSections() {
        String[] types = new String[mediaType.getMessageTypes().size()];
        int i = 0;
        for (MessageType type : mediaType.getMessageTypes()) {
            types[i++] = type.getApiKey();
        }
        List<MessageDB> messages = MessageDBGetter.with()
            .gidEqualTo(groupId)
            .typeIn(types)
            .deletedEqualTo(false)
            .sortByCreated(Sort.DESCENDING)
            .get();
        return MediaMessageSection.split(messages, new DateTime());
    }
}
