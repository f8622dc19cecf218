/*
 * Tells RecyclerView's DiffUtil how two snapshots of CardDB lists differ, so an adapter updates
 * only the rows that changed. DiffUtil first pairs rows by id through areItemsTheSame, then asks
 * areContentsTheSame for each pair, which compares only the card fields listed there.
 */
package com.syvavia.card.util.diffutil;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.card.data.realm.CardDB;
import com.google.common.base.Objects;

import java.util.List;

public class CardDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are stored as given and read by index while the diff runs, so they must not
     * change during it.
     */
    private final List<CardDB> oldList;
    private final List<CardDB> newList;

    public CardDiffCallback(List<CardDB> oldList, List<CardDB> newList) {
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
        // Identity is the id alone, compared null-tolerantly, so a card whose fields changed is
        // still the same row and is rebound rather than removed and re-inserted.
        return Objects.equal(oldList.get(oldItemPosition).get_id(), newList.get(newItemPosition).get_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CardDB oldCardItem = oldList.get(oldItemPosition);
        CardDB newCardItem = newList.get(newItemPosition);
        // Any difference here, including pin and selection state, makes DiffUtil report the row as
        // changed; a field left out of this chain never triggers a rebind.
        return Objects.equal(oldCardItem.getLastActivity(), newCardItem.getLastActivity())
                && oldCardItem.isRead() == newCardItem.isRead()
                && oldCardItem.isFavorited() == newCardItem.isFavorited()
                && oldCardItem.isArchived() == newCardItem.isArchived()
                && Objects.equal(oldCardItem.getPriority(), newCardItem.getPriority())
                && Objects.equal(oldCardItem.getDueDate(), newCardItem.getDueDate())
                && Objects.equal(oldCardItem.isFirstPinned(), newCardItem.isFirstPinned())
                && Objects.equal(oldCardItem.isLastPinned(), newCardItem.isLastPinned())
                && Objects.equal(oldCardItem.isFirstPinned() && oldCardItem.isLastPinned(), newCardItem.isFirstPinned() && newCardItem.isLastPinned())
                && Objects.equal(oldCardItem.isSelected(), newCardItem.isSelected());
    }

}
