/*
 * View of a permission check where each group action is its own Observable, emitting one Boolean
 * once subscribed.
 */
package com.syvavia.Group.permission.delegate;

import rx.Observable;

public interface SingleGroupPermission {
  Observable<Boolean> canManageMember();
  Observable<Boolean> canRenameTopic();
  Observable<Boolean> canManageCloseGroupSetting();
  Observable<Boolean> canManageNotification();
  Observable<Boolean> canEditGroup();

  Observable<Boolean> canLeaveGroup();
}
