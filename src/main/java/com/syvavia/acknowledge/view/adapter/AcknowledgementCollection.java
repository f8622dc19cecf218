/*
 * Holds one loaded batch of users for a recycler list, but reports a separately supplied total as
 * its size.
 */
package com.syvavia.acknowledge.view.adapter;

import com.syvavia.acknowledge.model.AcknowledgeUser;
import com.syvavia.acknowledge.model.AcknowledgeUserDB;
import com.syvavia.common.model.BaseAdapteeCollection;

import java.util.ArrayList;
import java.util.List;

public class AcknowledgementCollection extends BaseAdapteeCollection<AcknowledgeUserDB> {

  private final List<AcknowledgeUserDB> list = new ArrayList<>();
  private int total;

  public void update(List<AcknowledgeUserDB> acknowledgeUserList, int total) {
    list.clear();
    list.addAll(acknowledgeUserList);
    this.total = total;
  }

  @Override
  public int size() {
    return total;
  }

  @Override
  public AcknowledgeUserDB get(int position) {
    // Positions past the loaded items get AcknowledgeUser.PROXY, so with 15 users loaded and a
    // total of 40, positions 15 to 39 return it.
    if(position < list.size()) {
      return list.get(position);
    } else {
      return AcknowledgeUser.PROXY;
    }
  }
}
