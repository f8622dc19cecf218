/*
 * View of a permission check that yields every flag for a group in one GroupPermission.
 */
package com.syvavia.Group.permission.delegate;

import com.syvavia.Group.permission.GroupPermission;

import rx.Observable;

public interface AllGroupPermission {
  Observable<GroupPermission> validate();
}
