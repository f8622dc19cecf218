/*
 * Checks whether the user may manage group members using the base rule, and can write the result
 * into a GroupPermission.
 */
package com.syvavia.Group.permission.validator;

import com.syvavia.Group.permission.GroupPermission;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.domain.group.role.GroupRole;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class MemberPermissionValidator extends SinglePermissionValidator  {

  /**
   * Same as the base rule: GroupRoleHelper.grant on the fetched global settings and the looked-up
   * role.
   */
  @Override
  protected Func2<GroupRole, GroupSettingsDB, Boolean> validate() {
    return super.validate();
  }

  /**
   * First step of the full chain: it receives the permission holding only the group id and sets
   * canManageMember.
   */
  @Override
  Func1<GroupPermission, Observable<GroupPermission>> validateAndSet() {
    return new Func1<GroupPermission, Observable<GroupPermission>>() {
      @Override
      public Observable<GroupPermission> call(final GroupPermission permission) {
        return MemberPermissionValidator.this.isGranted(permission.getGroupId())
            .map(new Func1<Boolean, GroupPermission>() {
              @Override
              public GroupPermission call(Boolean canManageMember) {
                permission.setCanManageMember(canManageMember);
                return permission;
              }
            });
      }
    };
  }

}
