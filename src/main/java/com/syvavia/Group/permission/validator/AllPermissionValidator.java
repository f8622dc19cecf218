/*
 * Builds a full GroupPermission for one group by passing a single instance through the six
 * validators in turn.
 */
package com.syvavia.Group.permission.validator;

import com.syvavia.Group.permission.GroupPermission;

import rx.Observable;

public class AllPermissionValidator {

  public Observable<GroupPermission> validate(String groupId) {
    GroupPermission permission = new GroupPermission();
    permission.setGroupId(groupId);
    // flatMap starts each validator only after the previous one emits; each sets its flag on the
    // same object and returns it, and any error ends the chain with no result.
    return Observable
        .just(permission)
        .flatMap(new MemberPermissionValidator().validateAndSet())
        .flatMap(new RenameTopicPermissionValidator().validateAndSet())
        .flatMap(new CloseGroupSettingPermissionValidator().validateAndSet())
        .flatMap(new NotificationPermissionValidator().validateAndSet())
        .flatMap(new EditGroupPermissionValidator().validateAndSet())
        .flatMap(new LeaveGroupPermissionValidator().validateAndSet());
  }

}
