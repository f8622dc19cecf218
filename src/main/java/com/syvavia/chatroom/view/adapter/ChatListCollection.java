/*
 * Holds the group rows shown in a chat list and computes DiffUtil results between that list and a
 * new one.
 */
package com.syvavia.chatroom.view.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.view.ChatListDiffCallback;
import com.syvavia.common.model.BaseAdapteeCollection;
import com.google.common.collect.Lists;

import java.util.List;

public class ChatListCollection extends BaseAdapteeCollection<GroupDB> {

    private final List<GroupDB> list = Lists.newArrayList();

    /**
     * Uses the held list as the old side, so call this before clearAndAddItem; afterwards old and
     * new would be the same.
     */
    public DiffUtil.DiffResult calculateDiff(List<GroupDB> list) {
        return DiffUtil.calculateDiff(new ChatListDiffCallback(this.list, list));
    }

    public void clearAndAddItem(List<GroupDB> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public GroupDB get(int i) {
        return this.list.get(i);
    }
}
