/*
 * Holds the current group members for a list adapter and uses DiffUtil to work out the changes
 * between that list and a new one.
 */
package com.syvavia.member.view.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.GroupUserDB;
import com.syvavia.common.model.BaseAdapteeCollection;
import com.syvavia.member.view.MemberCallback;

import java.util.ArrayList;
import java.util.List;

public class MemberCollection extends BaseAdapteeCollection<GroupUserDB> {

    private List<GroupUserDB> list = new ArrayList<>();

    /**
     * Compares the held list with updateList through MemberCallback without changing either list;
     * call it before clearAndAddItem, because afterwards the held list already equals the update.
     */
    public DiffUtil.DiffResult calculateDiff(List<GroupUserDB> updateList) {
        final DiffUtil.Callback diffCallback = new MemberCallback(list, updateList);
        return DiffUtil.calculateDiff(diffCallback);
    }

    /**
     * Replaces the contents in place, so the same list object is kept.
     */
    public void clearAndAddItem(List<GroupUserDB> updateList) {
        list.clear();
        list.addAll(updateList);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public GroupUserDB get(int i) {
        return list.get(i);
    }
}
