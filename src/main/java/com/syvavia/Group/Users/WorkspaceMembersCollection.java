/*
 * Holds the workspace member list behind a RecyclerView and computes DiffUtil results between it
 * and an incoming list. Call calculateDiff with the new list before updateData, since updateData
 * replaces the contents the diff is measured against.
 */
package com.syvavia.Group.Users;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.GroupUserDB;
import com.syvavia.common.model.BaseAdapteeCollection;

import java.util.ArrayList;
import java.util.List;

public class WorkspaceMembersCollection extends BaseAdapteeCollection<GroupUserDB> {

    private List<GroupUserDB> list = new ArrayList<>();

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public GroupUserDB get(int i) {
        return list.get(i);
    }

    public DiffUtil.DiffResult calculateDiff(List<GroupUserDB> updatedUsers) {
        return DiffUtil.calculateDiff(new WorkspaceMembersDiffCallBack(list, updatedUsers));
    }

    public void updateData(List<GroupUserDB> updatedUsers) {
        // Copies the elements into this collection's own list, so later changes to the caller's
        // list do not reach it.
        list.clear();
        list.addAll(updatedUsers);
    }
}
