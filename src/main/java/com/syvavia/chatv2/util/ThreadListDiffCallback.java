/*
 * Tells DiffUtil how two snapshots of thread lists differ, so a list can be updated item by item
 * instead of being redrawn whole. Item identity is the thread id. Content equality checks only
 * name, last activity, read-by count, the number of last image messages, and the deleted and
 * archived flags.
 */
package com.syvavia.chatv2.util;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.ThreadDB;
import com.google.common.base.Objects;

import java.util.List;

public class ThreadListDiffCallback extends DiffUtil.Callback {

    private final List<ThreadDB> oldList;
    private final List<ThreadDB> newList;

    public ThreadListDiffCallback(List<ThreadDB> oldList, List<ThreadDB> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty. DiffUtil then never calls the position-based methods for
        // it, so they do not check for null.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equal treats two null ids as the same item.
        return Objects.equal(oldList.get(oldItemPosition).get_id(),
                newList.get(newItemPosition).get_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ThreadDB oldThread = oldList.get(oldItemPosition);
        ThreadDB newThread = newList.get(newItemPosition);

        // A null image list and an empty one both count as 0, so changing one into the other is
        // not seen as a content change.
        int oldSizeImageMessage = 0;
        int newSizeImageMessage = 0;

        if (oldThread.getLastImageMessages() != null && !oldThread.getLastImageMessages().isEmpty()) {
            oldSizeImageMessage = oldThread.getLastImageMessages().size();
        }
        if (newThread.getLastImageMessages() != null && !newThread.getLastImageMessages().isEmpty()) {
            newSizeImageMessage = newThread.getLastImageMessages().size();
        }

        // Any field not listed here can change without the row being rebound. For example, a
        // thread whose image messages go from 2 to 3 while its other fields stay the same returns
        // false and is redrawn.
        return Objects.equal(oldThread.getName(), newThread.getName())
                && Objects.equal(oldThread.getLastActivity(), newThread.getLastActivity())
                && oldThread.getReadByCount() == newThread.getReadByCount()
                && oldSizeImageMessage == newSizeImageMessage
                && Objects.equal(oldThread.isDeleted(), newThread.isDeleted())
                && Objects.equal(oldThread.isArchived(), newThread.isArchived());
    }
}
