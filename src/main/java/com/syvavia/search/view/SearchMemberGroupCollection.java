/*
 * Holds the group members an adapter displays. calculateDiff compares the held list with a new
 * list, and updateData then replaces the contents, so the diff must be taken before updating.
 */
package com.syvavia.search.view;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.GroupUserDB;
import com.syvavia.common.model.BaseAdapteeCollection;

import java.util.ArrayList;
import java.util.List;

public class SearchMemberGroupCollection extends BaseAdapteeCollection<GroupUserDB> {
  private List<GroupUserDB> list = new ArrayList<>();

  @Override public int size() {
    return list.size();
  }

  @Override public GroupUserDB get(int position) {
    return list.get(position);
  }

  public DiffUtil.DiffResult calculateDiff(List<GroupUserDB> newRealmResults) {
    return DiffUtil.calculateDiff(new SearchMemberGroupDiffCallback(list, newRealmResults));
  }

  /**
   * Clears the list, then copies the elements, so the caller's list is not kept. A null argument
   * throws from addAll after the clear, which leaves the collection empty.
   */
  public void updateData(List<GroupUserDB> newRealmResults) {
    list.clear();
    list.addAll(newRealmResults);
  }
}
