/*
 * Tells DiffUtil how two snapshots of a group's member list differ, so the list shows moves,
 * inserts and per-row changes instead of a full reload. DiffUtil first asks for both sizes. It
 * then pairs rows by id with areItemsTheSame. Only for pairs that match does it compare the shown
 * fields with areContentsTheSame.
 */
package com.syvavia.member.view;

import androidx.recyclerview.widget.DiffUtil;

import com.google.common.base.Objects;
import com.syvavia.Models.GroupUserDB;

import java.util.List;

/**
 * The difference between the member list shown and its update: the same member is the same id;
 * its row changes when its name, position, role or picture does.
 */
public class MemberCallback extends DiffUtil.Callback {

    /**
     * Both lists are held by reference, so they must not change while DiffUtil is running.
     */
    private final List<GroupUserDB> oldList;
    private final List<GroupUserDB> newList;

    public MemberCallback(List<GroupUserDB> oldList, List<GroupUserDB> newList) {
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
        // The comparison is null-safe, so two members whose ids are both null count as the same
        // item.
        return Objects.equal(oldList.get(oldItemPosition).get_id(), newList.get(newItemPosition).get_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions index directly into the lists, as DiffUtil supplies them within the sizes
        // reported above.
        GroupUserDB oldMember = oldList.get(oldItemPosition);
        GroupUserDB newMember = newList.get(newItemPosition);
        // For example, a member whose last name changes keeps the same id but differs here, so its
        // row is rebound in place. A change to a field not listed here does not redraw the row.
        return Objects.equal(oldMember.getFirstname(), newMember.getFirstname())
            && Objects.equal(oldMember.getLastname(), newMember.getLastname())
            && Objects.equal(oldMember.getPosition(), newMember.getPosition())
            && Objects.equal(oldMember.getRole(), newMember.getRole())
            && Objects.equal(oldMember.getAvatar(), newMember.getAvatar());
    }
}
