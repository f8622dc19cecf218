/*
 * DiffUtil callback that matches workspace members across two lists by _id and treats a matched
 * pair as unchanged only when every compared field matches.
 */
package com.syvavia.Group.Users;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.GroupUserDB;
import com.google.common.base.Objects;

import java.util.List;

public class WorkspaceMembersDiffCallBack extends DiffUtil.Callback {

    private List<GroupUserDB> oldList;
    private List<GroupUserDB> newList;

    /**
     * Both lists are kept by reference, not copied, so neither may change while DiffUtil runs.
     */
    public WorkspaceMembersDiffCallBack(List<GroupUserDB> oldList, List<GroupUserDB> newList) {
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
        // Null-safe comparison, so two members whose ids are both null count as the same item.
        return Objects.equal(oldList.get(oldItemPosition).get_id(), newList.get(newItemPosition).get_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // For example, a member with the same _id but a different position gets true from
        // areItemsTheSame and false here, so DiffUtil reports a change to that row instead of a
        // removal plus an insertion. The name, email, position and avatar use null-safe equality,
        // while lastActivity and the logged-in flag are compared with ==.
        return Objects.equal(oldList.get(oldItemPosition).getFirstname(), newList.get(newItemPosition).getFirstname())
                &&
                Objects.equal(oldList.get(oldItemPosition).getLastname(), newList.get(newItemPosition).getLastname())
                &&
                Objects.equal(oldList.get(oldItemPosition).getEmail(), newList.get(newItemPosition).getEmail())
                &&
                Objects.equal(oldList.get(oldItemPosition).getPosition(), newList.get(newItemPosition).getPosition())
                &&
                Objects.equal(oldList.get(oldItemPosition).getAvatar(), newList.get(newItemPosition).getAvatar())
                &&
                oldList.get(oldItemPosition).getLastActivity() == newList.get(newItemPosition).getLastActivity()
                &&
                oldList.get(oldItemPosition).isHasLoggedInOnce() == newList.get(newItemPosition).isHasLoggedInOnce();
    }
}
