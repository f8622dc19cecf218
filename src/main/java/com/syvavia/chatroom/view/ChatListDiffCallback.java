package com.syvavia.chatroom.view;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.GroupDB;
import com.google.common.base.Objects;

import java.util.List;

/**
 * Diffs two chat lists (ChatListCollection): a chat is the same row when its id is, and its row
 * is redrawn when anything its row shows has changed (GroupDB.sameContent).
 */
public class ChatListDiffCallback extends DiffUtil.Callback {

    private final List<GroupDB> oldList;
    private final List<GroupDB> newList;

    public ChatListDiffCallback(List<GroupDB> oldList, List<GroupDB> newList) {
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
        return Objects.equal(oldList.get(oldItemPosition).get_id(), newList.get(newItemPosition).get_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).sameContent(newList.get(newItemPosition));
    }
}
