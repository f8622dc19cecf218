/*
 * Grants notification management to every user, and can write that answer into a GroupPermission.
 */
package com.syvavia.Group.permission.validator;

import com.syvavia.Group.permission.GroupPermission;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.domain.group.role.GroupRole;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class NotificationPermissionValidator extends SinglePermissionValidator  {

  /**
   * Returns true for any role and any settings, but isGranted still waits for the role lookup and
   * the settings fetch, so a failed fetch gives an error instead of true.
   */
  @Override
  protected Func2<GroupRole, GroupSettingsDB, Boolean> validate() {
    return new Func2<GroupRole, GroupSettingsDB, Boolean>() {
      @Override
      public Boolean call(GroupRole role, GroupSettingsDB groupSettingsDB) {
        return true;
      }
    };
  }

  /**
   * Sets canManageNotification on the passed permission and returns it for the next step.
   */
  @Override
  Func1<GroupPermission, Observable<GroupPermission>> validateAndSet() {
    return new Func1<GroupPermission, Observable<GroupPermission>>() {
      @Override
      public Observable<GroupPermission> call(final GroupPermission permission) {
        return NotificationPermissionValidator.this.isGranted(permission.getGroupId())
            .map(new Func1<Boolean, GroupPermission>() {
              @Override
              public GroupPermission call(Boolean canManageNotification) {
                permission.setCanManageNotification(canManageNotification);
                return permission;
              }
            });
      }
    };
  }

}
