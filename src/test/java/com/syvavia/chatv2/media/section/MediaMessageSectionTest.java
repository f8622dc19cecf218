package com.syvavia.chatv2.media.section;

import static org.junit.Assert.assertEquals;

import com.syvavia.Models.MessageDB;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NavigableMap;

/**
 * The media screen's sections: this month's media by day, older media by month, each section keyed
 * by where it starts in the grid and dated by its end (MediaAdapter's header shows the day before).
 */
public class MediaMessageSectionTest {

    private static MessageDB createdAt(DateTime time) {
        MessageDB message = new MessageDB();
        message.setCreated(time.getMillis());
        return message;
    }

    @Test
    public void daysOfThisMonthAndMonthsBeforeEachGetASection() {
        DateTime now = new DateTime(2026, 3, 20, 15, 0);
        List<MessageDB> newestFirst = Arrays.asList(
            createdAt(now.minusHours(1)),
            createdAt(now.minusHours(5)),
            createdAt(new DateTime(2026, 3, 2, 9, 0)),
            createdAt(new DateTime(2026, 2, 27, 9, 0)),
            createdAt(new DateTime(2026, 2, 3, 9, 0)),
            createdAt(new DateTime(2025, 3, 25, 9, 0)));

        NavigableMap<Integer, MediaMessageSection> sections = MediaMessageSection.split(newestFirst, now);

        assertEquals(Arrays.asList(0, 2, 3, 5), new ArrayList<>(sections.keySet()));
        assertEquals(2, sections.get(0).getSize());
        assertEquals(new DateTime(2026, 3, 21, 0, 0).getMillis(), sections.get(0).getStartDate());
        assertEquals(new DateTime(2026, 3, 3, 0, 0).getMillis(), sections.get(2).getStartDate());
        // February is one section, though its two messages are weeks apart.
        assertEquals(2, sections.get(3).getSize());
        assertEquals(new DateTime(2026, 3, 1, 0, 0).getMillis(), sections.get(3).getStartDate());
        // March of last year is not this month.
        assertEquals(new DateTime(2025, 4, 1, 0, 0).getMillis(), sections.get(5).getStartDate());
        assertEquals(newestFirst.get(5), sections.get(5).getAll().get(0));
    }
}
