/*
 * Holds one group's id plus a yes/no flag for each of six group actions. AllPermissionValidator
 * creates it and sets the id, then each validator in its chain writes its own flag into this same
 * instance. A flag that no validator has set keeps Java's default of false.
 */
package com.syvavia.Group.permission;

public class GroupPermission {

  /**
   * Each validator's isGranted call reads this id, so it must be set before the chain runs.
   */
  private String groupId;

  private boolean canManageMember;

  private boolean canRenameTopic;

  private boolean canManageCloseGroupSetting;

  private boolean canManageNotification;

  private boolean canEditGroup;

  private boolean canLeaveGroup;

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public boolean canManageMember() {
    return canManageMember;
  }

  public void setCanManageMember(boolean canManageMember) {
    this.canManageMember = canManageMember;
  }

  public boolean canRenameTopic() {
    return canRenameTopic;
  }

  public void setCanRenameTopic(boolean canRenameTopic) {
    this.canRenameTopic = canRenameTopic;
  }

  public boolean canManageCloseGroupSetting() {
    return canManageCloseGroupSetting;
  }

  public void setCanManageCloseGroupSetting(boolean canManageCloseGroupSetting) {
    this.canManageCloseGroupSetting = canManageCloseGroupSetting;
  }

  public boolean canManageNotification() {
    return canManageNotification;
  }

  public void setCanManageNotification(boolean canManageNotification) {
    this.canManageNotification = canManageNotification;
  }

  public boolean canEditGroup() {
    return canEditGroup;
  }

  public void setCanEditGroup(boolean canEditGroup) {
    this.canEditGroup = canEditGroup;
  }

  public boolean canLeaveGroup() {
    return canLeaveGroup;
  }

  public void setCanLeaveGroup(boolean canLeaveGroup) {
    this.canLeaveGroup = canLeaveGroup;
  }

}
