/*
 * Presents sectioned media messages as one flat, position-indexed list. Sections are keyed by
 * their starting position, so floorEntry finds the section that owns any position, and the offset
 * inside it selects the message.
 */
package com.syvavia.chatv2.media;

import com.syvavia.Models.Message;
import com.syvavia.Models.MessageDB;
import com.syvavia.chatv2.media.section.MediaMessageSection;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.NavigableMap;

public class MediaMessageCollection {
    private NavigableMap<Integer, MediaMessageSection> navigableMap;

    public MediaMessageCollection(NavigableMap<Integer, MediaMessageSection> navigableMap) {
        this.navigableMap = navigableMap;
    }

    public MessageDB get(int position) {
        // Example: with sections starting at 0 and 3, position 4 floors to key 3, giving item
        // index 1 in that section.
        MediaMessageSection section = navigableMap.floorEntry(position).getValue();
        int itemPosition = position - section.getStartPos();

        MessageDB message;

        // When a section's getSize counts more items than its getAll list holds, the surplus
        // positions yield PROXY instead of throwing.
        try {
            message = section.getAll().get(itemPosition);
        } catch (IndexOutOfBoundsException ex) {
            message = Message.PROXY;
        }

        return message;
    }

    public long getSection(int position) {
        return navigableMap.floorEntry(position).getValue().getStartDate();
    }

    /**
     * A NavigableMap yields values in ascending key order, so this list follows position order.
     */
    public List<MessageDB> getAll() {
        Collection<MediaMessageSection> sectionList = navigableMap.values();
        List<MessageDB> messages = Lists.newArrayList();

        for (MediaMessageSection section : sectionList) {
            messages.addAll(section.getAll());
        }

        return messages;
    }

    public int count() {
        List<MediaMessageSection> sectionList = Lists.newArrayList();
        sectionList.addAll(navigableMap.values());
        int count = 0;

        for (MediaMessageSection section : sectionList) {
            count += section.getSize();
        }

        return count;
    }
}
