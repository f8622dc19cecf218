package com.syvavia.chatv2.media.loader;

import com.syvavia.chatv2.model.MediaType;
import com.syvavia.realm.MessageDBGetter;

/**
 * The stored media messages of one group, all its topics (MediaMessageLoader).
 */
public class GroupMediaMessageLoader extends MediaMessageLoader {

    private final String groupId;

    public GroupMediaMessageLoader(String groupId, MediaType mediaType) {
        super(mediaType);
        this.groupId = groupId;
    }

    @Override
    protected MessageDBGetter filter(MessageDBGetter getter) {
        return getter.gidEqualTo(groupId);
    }
}
