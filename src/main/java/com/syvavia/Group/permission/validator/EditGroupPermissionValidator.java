/*
 * Checks whether the current user may edit the group using the base rule unchanged, and can write
 * the answer into a GroupPermission.
 */
package com.syvavia.Group.permission.validator;

import com.syvavia.Group.permission.GroupPermission;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.domain.group.role.GroupRole;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class EditGroupPermissionValidator extends SinglePermissionValidator {

  /**
   * Same result as the base rule: grant applied to the group's global settings and the user's
   * role.
   */
  @Override
  protected Func2<GroupRole, GroupSettingsDB, Boolean> validate() {
    return super.validate();
  }

  /**
   * Mutates and returns the incoming permission, so the next flatMap step receives the same
   * object.
   */
  @Override
  Func1<GroupPermission, Observable<GroupPermission>> validateAndSet() {
    return new Func1<GroupPermission, Observable<GroupPermission>>() {
      @Override
      public Observable<GroupPermission> call(final GroupPermission permission) {
        return EditGroupPermissionValidator.this.isGranted(permission.getGroupId())
            .map(new Func1<Boolean, GroupPermission>() {
              @Override
              public GroupPermission call(Boolean canEditGroup) {
                permission.setCanEditGroup(canEditGroup);
                return permission;
              }
            });
      }
    };
  }

}
