/*
 * Holds group sharing rows for a renderer adapter and diffs a new list against the last one
 * applied.
 */
package com.syvavia.presentation.share.group.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.SharingInGroup;
import com.google.common.collect.Lists;
import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

public class ShareInGroupAdapteeCollection extends ListAdapteeCollection<SharingInGroup> {
    private final List<SharingInGroup> list = Lists.newArrayList();

    public void updateData(List<SharingInGroup> updatedData) {
        clear();
        addAll(updatedData);
        list.clear();
        list.addAll(updatedData);
    }

    /**
     * Compares the snapshot from the last updateData call (old) with groups (new); call this
     * before updateData, because updateData overwrites the snapshot and the diff would then
     * compare the new list with itself.
     */
    public DiffUtil.DiffResult calculateDiff(List<SharingInGroup> groups) {
        return DiffUtil.calculateDiff(new ShareInGroupDiffUtil(list, groups));
    }
}
