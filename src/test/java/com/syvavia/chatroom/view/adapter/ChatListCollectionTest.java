package com.syvavia.chatroom.view.adapter;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.syvavia.Models.GroupDB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The chat list's refresh: the rows the adapter is told to remove, insert and redraw when a new
 * list of chats replaces the shown one.
 */
public class ChatListCollectionTest {

    private static GroupDB group(String id, int unread) {
        GroupDB group = new GroupDB();
        group.set_id(id);
        group.setUnreadCount(unread);
        return group;
    }

    @Test
    public void aNewListRemovesInsertsAndRedrawsOnlyTheChangedChats() {
        ChatListCollection collection = new ChatListCollection();
        collection.clearAndAddItem(Arrays.asList(group("a", 0), group("b", 0), group("c", 1)));

        // "a" left, "b" got an unread message, "c" is unchanged, "d" is new.
        List<GroupDB> next = Arrays.asList(group("b", 1), group("c", 1), group("d", 0));
        List<String> events = new ArrayList<>();
        collection.calculateDiff(next).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { events.add("insert " + position + "x" + count); }
            @Override public void onRemoved(int position, int count) { events.add("remove " + position + "x" + count); }
            @Override public void onMoved(int fromPosition, int toPosition) { events.add("move " + fromPosition + ">" + toPosition); }
            @Override public void onChanged(int position, int count, Object payload) { events.add("change " + position + "x" + count); }
        });
        collection.clearAndAddItem(next);

        assertEquals(Arrays.asList("insert 3x1", "change 1x1", "remove 0x1"), events);
        assertEquals(3, collection.size());
        assertEquals("d", collection.get(2).get_id());
    }
}
