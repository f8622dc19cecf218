package com.syvavia.chatv2.media.section;

import com.syvavia.Models.MessageDB;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * One dated block of a chat's media list: the messages of one day of the current month, or of one
 * earlier month (the blocks MediaMessageDateResolver names), newest first, and the list position
 * where the block starts. The block's date is where it ends: the start of the next day or month
 * (the header shows the day before it).
 */
public class MediaMessageSection {

    private final int startPos;
    private final long startDate;
    private final List<MessageDB> messages;

    public MediaMessageSection(int startPos, long startDate, List<MessageDB> messages) {
        this.startPos = startPos;
        this.startDate = startDate;
        this.messages = messages;
    }

    public int getStartPos() {
        return startPos;
    }

    /** The end of the block's day or month: the start of the next one. */
    public long getStartDate() {
        return startDate;
    }

    public List<MessageDB> getAll() {
        return messages;
    }

    public int getSize() {
        return messages.size();
    }

    /**
     * Splits messages sorted newest first into sections keyed by their start position; now is the
     * time that decides which messages are this month's.
     */
    public static NavigableMap<Integer, MediaMessageSection> split(List<MessageDB> messages, DateTime now) {
        NavigableMap<Integer, MediaMessageSection> sections = new TreeMap<>();
        List<MessageDB> block = null;
        long blockKey = 0;
        int position = 0;
        for (MessageDB message : messages) {
            long key = blockOf(message.getCreated(), now);
            if (block == null || key != blockKey) {
                block = new ArrayList<>();
                blockKey = key;
                sections.put(position, new MediaMessageSection(position, key, block));
            }
            block.add(message);
            position++;
        }
        return sections;
    }

    /** The end of the message's day in the current month, else the end of its month. */
    private static long blockOf(long created, DateTime now) {
        DateTime date = new DateTime(created);
        if (date.getYear() == now.getYear() && date.getMonthOfYear() == now.getMonthOfYear()) {
            return date.withTimeAtStartOfDay().plusDays(1).getMillis();
        }
        return date.withDayOfMonth(1).withTimeAtStartOfDay().plusMonths(1).getMillis();
    }
}
