/*
 * Entry point that turns a group id into permission checks, each returned as a lazy RxJava
 * Observable. The two static factories return the same kind of object, seen through either the
 * single-check interface or the all-at-once interface. Every method builds a fresh validator and
 * passes it the stored group id. Nothing is fetched until the caller subscribes, and each
 * subscription repeats the lookups.
 */
package com.syvavia.Group.permission;

import com.syvavia.Group.permission.delegate.AllGroupPermission;
import com.syvavia.Group.permission.delegate.SingleGroupPermission;
import com.syvavia.Group.permission.validator.AllPermissionValidator;
import com.syvavia.Group.permission.validator.CloseGroupSettingPermissionValidator;
import com.syvavia.Group.permission.validator.EditGroupPermissionValidator;
import com.syvavia.Group.permission.validator.LeaveGroupPermissionValidator;
import com.syvavia.Group.permission.validator.MemberPermissionValidator;
import com.syvavia.Group.permission.validator.NotificationPermissionValidator;
import com.syvavia.Group.permission.validator.RenameTopicPermissionValidator;

import rx.Observable;

/*********************************
 * How to use
 *********************************

 GroupPermissionManager.checkSingle(groupId).canManageMember()  return (@link Observable)

 per permission (true or false)
 .subscribe(canManageMember -> {
   if(canManageMember) {
     ...
   }
 })

 * All permissions at once
 GroupPermissionManager.checkAll(groupId).validate().subscribe(groupPermission -> {
   boolean canManageMember = groupPermission.canManageMember();
   boolean canRenameTopic = groupPermission.canRenameTopic();
 })

 *********************************/

public class GroupPermissionManager implements SingleGroupPermission, AllGroupPermission {

    /**
     * Fixed at construction, so every check made through this instance targets this group.
     */
    private String groupId;

    /**
     * Typed as the single-check interface, so callers see only the six Boolean checks, and each
     * one can be subscribed on its own.
     */
    public static SingleGroupPermission checkSingle(String groupId) {
        return new GroupPermissionManager(groupId);
    }

    /**
     * Typed as the all-at-once interface, whose validate() fills one GroupPermission with all six
     * flags.
     */
    public static AllGroupPermission checkAll(String groupId) {
        return new GroupPermissionManager(groupId);
    }

    /**
     * Private, so instances come only from the two factories.
     */
    private GroupPermissionManager(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public Observable<Boolean> canManageMember() {
        return new MemberPermissionValidator()
                .isGranted(groupId);
    }

    @Override
    public Observable<Boolean> canRenameTopic() {
        return new RenameTopicPermissionValidator()
                .isGranted(groupId);
    }

    @Override
    public Observable<Boolean> canManageCloseGroupSetting() {
        return new CloseGroupSettingPermissionValidator()
                .isGranted(groupId);
    }

    @Override
    public Observable<Boolean> canManageNotification() {
        return new NotificationPermissionValidator()
                .isGranted(groupId);
    }

    @Override
    public Observable<Boolean> canEditGroup() {
        return new EditGroupPermissionValidator()
                .isGranted(groupId);
    }

    @Override
    public Observable<Boolean> canLeaveGroup() {
        return new LeaveGroupPermissionValidator()
                .isGranted(groupId);
    }

    /**
     * Runs the six checks in sequence and emits one filled GroupPermission, or an error if any
     * check fails.
     */
    @Override
    public Observable<GroupPermission> validate() {
        return new AllPermissionValidator()
                .validate(groupId);
    }

}
