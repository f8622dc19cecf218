/*
 * Checked exception reporting that no group could be loaded for the given id.
 */
package com.syvavia.Group.RenovatedWorkSpace;

public class GroupDataException extends Exception {
  public GroupDataException(String groupId) {
    super("Unable to get group with given id " + groupId);
  }
}
