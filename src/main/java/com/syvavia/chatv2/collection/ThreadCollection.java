/*
 * Holds an in-memory list of threads for an adapter. clearAndAddItem replaces the list wholesale,
 * and calculateDiff compares it with a new list through DiffUtil so callers can dispatch
 * fine-grained updates.
 */
package com.syvavia.chatv2.collection;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.ThreadDB;
import com.syvavia.chatv2.util.ThreadListDiffCallback;
import com.syvavia.common.model.BaseAdapteeCollection;
import com.google.common.collect.Lists;

import java.util.List;

public class ThreadCollection extends BaseAdapteeCollection<ThreadDB> {
    private List<ThreadDB> threads;

    {
        threads = Lists.newArrayList();
    }

    @Override
    public int size() {
        return threads != null ? threads.size() : 0;
    }

    @Override
    public ThreadDB get(int position) {
        // A null slot is reported as the shared PROXY thread rather than null, so views bound from
        // it never receive null.
        return threads.get(position) != null ? threads.get(position) : com.syvavia.thread_.model.Thread.PROXY;
    }

    /**
     * Reads the current list as the old side, so the diff must be computed before clearAndAddItem
     * swaps the contents.
     */
    public DiffUtil.DiffResult calculateDiff(List<ThreadDB> newThreadList) {
        return DiffUtil.calculateDiff(new ThreadListDiffCallback(threads, newThreadList));
    }

    public void clearAndAddItem(List<ThreadDB> threadDBS) {
        threads.clear();
        this.threads.addAll(threadDBS);
    }
}
