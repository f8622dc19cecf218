/*
 * Decides whether the user may leave the group, taking the answer from the group-type logic rather
 * than from the role-based rule.
 */
package com.syvavia.Group.permission.validator;

import com.syvavia.Group.permission.GroupPermission;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.chatv2.ui.viewstate.AccountGroupInfo;
import com.syvavia.chatv2.ui.viewstate.GroupTypeSealed;
import com.syvavia.domain.group.role.GroupRole;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class LeaveGroupPermissionValidator extends SinglePermissionValidator {

  /**
   * The role is ignored: only the id of the fetched settings is wrapped in AccountGroupInfo and
   * passed to leaveGroupPermission, though isGranted still looks up the role.
   */
  @Override
  protected Func2<GroupRole, GroupSettingsDB, Boolean> validate() {
    return (groupRole, groupSettingsDB) -> {
      AccountGroupInfo info = new AccountGroupInfo(groupSettingsDB.get_id());
      return GroupTypeSealed.Companion.leaveGroupPermission(info);
    };
  }

  /**
   * Writes the answer into canLeaveGroup on the passed permission and returns it; as the last step
   * of the full chain, this is the object the caller receives.
   */
  @Override
  Func1<GroupPermission, Observable<GroupPermission>> validateAndSet() {
    return new Func1<GroupPermission, Observable<GroupPermission>>() {
      @Override
      public Observable<GroupPermission> call(final GroupPermission permission) {
        return LeaveGroupPermissionValidator.this.isGranted(permission.getGroupId())
            .map(new Func1<Boolean, GroupPermission>() {
              @Override
              public GroupPermission call(Boolean canLeaveGroup) {
                permission.setCanLeaveGroup(canLeaveGroup);
                return permission;
              }
            });
      }
    };
  }

}
