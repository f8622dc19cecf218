/*
 * Works out the current user's role in a group and decides whether a role passes a group's global
 * management setting; the validators feed the result of the first into the second.
 */
package com.syvavia.Group.permission;

import com.syvavia.Models.AccountDB;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupGlobalSettingsDB;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.domain.group.role.GroupRole;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.thread_.model.Account;
import com.google.common.base.Objects;

public class GroupRoleHelper {

    /**
     * The network-admin check runs first, so an admin gets ADMIN even for a group that is not
     * found. Otherwise a missing group gives UNKNOWN, a group whose uid equals the stored user id
     * gives CREATOR, and any other group gives MEMBER.
     */
    public static GroupRole getRole(String groupId) {

        if (isAdmin()) {
            return GroupRole.ADMIN;
        }

        GroupObjectUC getGroupObject = new GroupObjectUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(),
                new GroupRemoteDataStoreImpl()));
        GroupDB groupDB = getGroupObject.execute(GroupDBGetter.with()._idEqualTo(groupId));
        if (groupDB.equals(Group.GROUP_NOT_FOUND)) {
            return GroupRole.UNKNOWN;
        }
        return Objects.equal(groupDB.getUid(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                ? GroupRole.CREATOR : GroupRole.MEMBER;
    }

    /**
     * Only the first flag that is set decides, checked in the order member, creator, admin; for
     * example, with member and admin both set, the member rule applies. With none of the three
     * set, the result is true unless the auto-member flag is set.
     */
    public static boolean grant(GroupGlobalSettingsDB globalSettings, GroupRole roles) {
        if (globalSettings.isMemberManaged()) {
            return GroupRole.MEMBER_ABOVE_ROLES.contains(roles);
        } else if (globalSettings.isCreatorManaged()) {
            return GroupRole.CREATOR_ABOVE_ROLES.contains(roles);
        } else if (globalSettings.isAdminManaged()) {
            return GroupRole.ADMIN.equals(roles);
        }
        return !globalSettings.isAutoMemberManaged();
    }

    /**
     * False when the first stored account is the error sentinel or has no user.
     */
    private static boolean isAdmin() {
        AccountObjectUC getAccountUseCase = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(),
                new AccountRemoteDataStoreImpl()));
        AccountDB accountDB = getAccountUseCase.execute(AccountDBGetter.with().first());
        return !accountDB.equals(Account.ERROR) && accountDB.getUser() != null && accountDB.getUser()
            .isNetworkAdmin();
    }
}
