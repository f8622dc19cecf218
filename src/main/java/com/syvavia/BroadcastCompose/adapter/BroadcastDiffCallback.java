/*
 * Tells DiffUtil how to compare two snapshots of broadcast groups so that a list of them can be
 * updated row by row. DiffUtil asks for the two sizes first. It then pairs rows by id through
 * areItemsTheSame, and checks each matched pair with areContentsTheSame to decide whether that row
 * is rebound.
 */
package com.syvavia.BroadcastCompose.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.BroadcastCompose.model.BroadcastGroup;
import com.google.common.base.Objects;

import java.util.List;

/**
 * The same group is the same id; its row changes when its name, member count or selection does.
 */
class BroadcastDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are kept as passed in, without copying, so neither may change while DiffUtil is
     * comparing them.
     */
    private final List<BroadcastGroup> oldItems;
    private final List<BroadcastGroup> newItems;

    BroadcastDiffCallback(List<BroadcastGroup> oldItems, List<BroadcastGroup> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equal is null-safe, so two groups that both have a null id count as the same
        // item.
        return Objects.equal(oldItems.get(oldItemPosition).get_id(), newItems.get(newItemPosition).get_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        BroadcastGroup oldItem = oldItems.get(oldItemPosition);
        BroadcastGroup newItem = newItems.get(newItemPosition);
        // lastActivity is not compared, so a group whose only change is its last activity keeps
        // its row unrebound.
        return Objects.equal(oldItem.getName(), newItem.getName())
                && oldItem.getUserCount() == newItem.getUserCount()
                && oldItem.isSelected() == newItem.isSelected();
    }
}
