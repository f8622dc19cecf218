/*
 * Backs a chat room message list. It holds the current rows, diffs them against a new list, finds
 * rows by message id and defines an unread-bar sentinel message.
 */
package com.syvavia.chatroom.view.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.ChatRoomMessage;
import com.syvavia.Models.MessageDB;
import com.syvavia.chatroom.view.ChatRoomDiffCallback;
import com.syvavia.common.model.BaseAdapteeCollection;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

public class ChatRoomCollection extends BaseAdapteeCollection<ChatRoomMessage> {

    /**
     * Sentinel row for the unread bar; both its type and its id are the string unread.
     */
    public static MessageDB UNREAD = new MessageDB() {
        @Override public String getType() {
            return "unread";
        }

        @Override public String get_id() {
            return "unread";
        }
    };


    public static boolean isUnreadBarMessage(MessageDB message) {
        // Both id and type must match, so a real message that shares only one of them is not taken
        // for the bar.
        return Objects.equal(message.get_id(), UNREAD.get_id())
                && Objects.equal(message.getType(), UNREAD.getType());
    }

    private final List<ChatRoomMessage> list = Lists.newArrayList();

    public DiffUtil.DiffResult calculateDiff(List<ChatRoomMessage> list) {
        return DiffUtil.calculateDiff(new ChatRoomDiffCallback(this.list, list));
    }

    public void clearAndAddItem(List<ChatRoomMessage> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    /**
     * Scans message ids in order and returns the first matching index, or -1 when no row matches.
     */
    public int indexOf(String id) {
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equal(list.get(i).getMessage().get_id(), id)) return i;
        }
        return -1;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public ChatRoomMessage get(int i) {
        return list.get(i);
    }
}
