/*
 * Holds a group record and a thread record as a pair.
 */
package com.syvavia.thread_.model;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.ThreadDB;

public class ThreadData {

  private GroupDB groupDB;
  private ThreadDB threadDB;

  public ThreadData(){}

  public ThreadData(GroupDB groupDB, ThreadDB threadDB){
    this.groupDB = groupDB;
    this.threadDB = threadDB;
  }

  public ThreadDB getThreadDB() {
    return threadDB;
  }

  public void setThreadDB(ThreadDB threadDB) {
    this.threadDB = threadDB;
  }

  public GroupDB getGroupDB() {
    return groupDB;
  }

  public void setGroupDB(GroupDB groupDB) {
    this.groupDB = groupDB;
  }

  /**
   * True only when both ids are non-empty. Both records and their ids must be non-null, or this
   * throws a NullPointerException.
   */
  public boolean hasData(){
    return !threadDB.get_id().isEmpty() && !groupDB.get_id().isEmpty();
  }

}
