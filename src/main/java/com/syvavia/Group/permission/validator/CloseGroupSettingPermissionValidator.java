/*
 * Decides whether the current user may change the group's close setting, and can write that answer
 * into a GroupPermission. It applies its own role-and-setting test instead of
 * GroupRoleHelper.grant.
 */
package com.syvavia.Group.permission.validator;

import com.syvavia.Group.permission.GroupPermission;
import com.syvavia.Models.GroupGlobalSettingsDB;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.domain.group.role.GroupRole;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class CloseGroupSettingPermissionValidator extends SinglePermissionValidator  {

  /**
   * True only when the global setting is creator-managed and the role is CREATOR or ADMIN. For
   * example, creator-managed with MEMBER gives false, and ADMIN under an admin-managed setting
   * also gives false.
   */
  @Override
  protected Func2<GroupRole, GroupSettingsDB, Boolean> validate() {
    return new Func2<GroupRole, GroupSettingsDB, Boolean>() {
      @Override
      public Boolean call(GroupRole role, GroupSettingsDB groupSettingsDB) {
        GroupGlobalSettingsDB globalSettings = groupSettingsDB.getGlobalSettings();
        final boolean isCurrentUserCanSetGroupAsClose = role == GroupRole.CREATOR || role == GroupRole.ADMIN;
        return globalSettings.isCreatorManaged() && isCurrentUserCanSetGroupAsClose;
      }
    };
  }

  /**
   * Wraps isGranted so the Boolean lands in the passed permission, which is returned for the next
   * step of the chain.
   */
  @Override
  Func1<GroupPermission, Observable<GroupPermission>> validateAndSet() {
    return new Func1<GroupPermission, Observable<GroupPermission>>() {
      @Override
      public Observable<GroupPermission> call(final GroupPermission permission) {
        return CloseGroupSettingPermissionValidator.this.isGranted(permission.getGroupId())
            .map(new Func1<Boolean, GroupPermission>() {
              @Override
              public GroupPermission call(Boolean canManageSetting) {
                permission.setCanManageCloseGroupSetting(canManageSetting);
                return permission;
              }
            });
      }
    };
  }

}
