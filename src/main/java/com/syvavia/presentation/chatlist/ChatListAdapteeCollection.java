/*
 * Keeps chat list items in its own list and overrides size and get so adapter reads go to that
 * list. calculateDiff compares the current contents with a new list, and clearAndAddItem replaces
 * the contents. The diff must be taken before the replacement, or it would compare the new list
 * with itself.
 */
package com.syvavia.presentation.chatlist;

import androidx.recyclerview.widget.DiffUtil;

import com.google.common.collect.Lists;
import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

public class ChatListAdapteeCollection extends ListAdapteeCollection<ChatListItem> {

    private final List<ChatListItem> list = Lists.newArrayList();

    public DiffUtil.DiffResult calculateDiff(List<ChatListItem> newList) {
        return DiffUtil.calculateDiff(new ChatListDiffUtil(list, newList));
    }

    public void clearAndAddItem(List<ChatListItem> newList) {
        list.clear();
        list.addAll(newList);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public ChatListItem get(int i) {
        if (i < 0 || i >= size()) {
            // An out-of-range index yields a fresh ChatListProxy instead of throwing. On an empty
            // list this covers every index.
            return new ChatListProxy();
        }
        return list.get(i);
    }
}
