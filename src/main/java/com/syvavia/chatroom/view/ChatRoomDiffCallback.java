/*
 * DiffUtil callback for chat room message lists. Two entries are the same item when their message
 * ids match, and their content is unchanged when a fixed set of message fields all match. DiffUtil
 * uses these answers to produce insert, remove, move and change updates.
 */
package com.syvavia.chatroom.view;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.ChatRoomMessage;
import com.syvavia.Models.MessageDB;
import com.google.common.base.Objects;

import java.util.List;

public class ChatRoomDiffCallback extends DiffUtil.Callback {

    private final List<ChatRoomMessage> oldList;
    private final List<ChatRoomMessage> newList;

    public ChatRoomDiffCallback(List<ChatRoomMessage> oldList, List<ChatRoomMessage> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Guava's Objects.equal handles nulls, so two messages that both lack an id count as the
        // same item.
        return Objects.equal(oldList.get(oldItemPosition).getMessage().get_id(), newList.get(newItemPosition).getMessage().get_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MessageDB oldMessage = oldList.get(oldItemPosition).getMessage();
        MessageDB newMessage = newList.get(newItemPosition).getMessage();
        // Any difference in these fields marks the item as changed. For example, the same id with
        // a read-by count going from 3 to 4 gives a change rather than a remove and insert. Fields
        // not listed here can change without the row being reported. Meta and data are compared
        // with equals, which handles nulls.
        return oldMessage.getSyncState() == newMessage.getSyncState() &&
                oldMessage.getReadByCount() == newMessage.getReadByCount() &&
                oldMessage.getReadMoreStatus() == newMessage.getReadMoreStatus() &&
                oldMessage.getAckCount() == newMessage.getAckCount() &&
                oldMessage.isHasAcked() == newMessage.isHasAcked() &&
                oldMessage.isDeleted() == newMessage.isDeleted() &&
                oldMessage.isLastReceivedMessage() == newMessage.isLastReceivedMessage() &&
                Objects.equal(oldMessage.getMeta(), newMessage.getMeta()) &&
                Objects.equal(oldMessage.getData(), newMessage.getData());
    }

}
