/*
 * Holds the group list the adapter renders and computes a DiffUtil result from the current items
 * to a new list. Callers compute the diff against the old contents and then replace them with
 * clearAndAddItem. The items are copied into the collection's own list.
 */
package com.syvavia.BroadcastCompose.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.BroadcastCompose.model.BroadcastGroup;
import com.syvavia.common.model.BaseAdapteeCollection;
import com.google.common.collect.Lists;

import java.util.List;

public class BroadcastCollection extends BaseAdapteeCollection<BroadcastGroup> {
    private final List<BroadcastGroup> list = Lists.newArrayList();

    public DiffUtil.DiffResult calculateDiff(List<BroadcastGroup> newItems) {
        // Only compares the lists; the collection keeps its old items until clearAndAddItem is
        // called.
        return DiffUtil.calculateDiff(new BroadcastDiffCallback(list, newItems));
    }

    public void clearAndAddItem(List<BroadcastGroup> newItems) {
        // Contents are replaced in full, so an empty input leaves the collection empty.
        list.clear();
        list.addAll(newItems);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public BroadcastGroup get(int index) {
        return list.get(index);
    }
}
