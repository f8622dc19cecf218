/*
 * Decides whether the user may rename the group topic, allowing only the group's creator, and can
 * write that answer into a GroupPermission.
 */
package com.syvavia.Group.permission.validator;

import com.syvavia.Group.permission.GroupPermission;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.domain.group.role.GroupRole;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class RenameTopicPermissionValidator extends SinglePermissionValidator  {

  /**
   * Only CREATOR passes; ADMIN, MEMBER and UNKNOWN all get false, and the global settings are not
   * read.
   */
  @Override
  protected Func2<GroupRole, GroupSettingsDB, Boolean> validate() {
    return new Func2<GroupRole, GroupSettingsDB, Boolean>() {
      @Override
      public Boolean call(GroupRole role, GroupSettingsDB groupSettingsDB) {
        return role.equals(GroupRole.CREATOR);
      }
    };
  }

  /**
   * Sets canRenameTopic on the passed permission and returns it for the next step.
   */
  @Override
  Func1<GroupPermission, Observable<GroupPermission>> validateAndSet() {
    return new Func1<GroupPermission, Observable<GroupPermission>>() {
      @Override
      public Observable<GroupPermission> call(final GroupPermission permission) {
        return RenameTopicPermissionValidator.this.isGranted(permission.getGroupId())
            .map(new Func1<Boolean, GroupPermission>() {
              @Override
              public GroupPermission call(Boolean canManageTopic) {
                permission.setCanRenameTopic(canManageTopic);
                return permission;
              }
            });
      }
    };
  }

}
