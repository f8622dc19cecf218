/*
 * Static helpers for groups. They convert between the two notification-level enums and the API
 * strings, build the intent that opens a newly created group, and create groups on the server.
 * createGroup sends a CREATE request with a settings map and the member ids plus the current
 * account's uid. It then writes the returned group JSON into Realm inside a transaction and
 * reports the group id and its general discussion thread id in a CreateGroupResult.
 * CallbackWithErrorAndGroupIdCompat reacts to a create result: it shows an error dialog, or it
 * opens the group and finishes the calling activity.
 */
package com.syvavia.Group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.syvavia.App.RealmLogger;
import com.syvavia.Group.RenovatedWorkSpace.WorkspaceActivity;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupNotificationType;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.ThreadDB;
import com.syvavia.NewGroup.model.CreateGroup;
import com.syvavia.NewGroup.model.CreateGroupResult;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.GroupRequestAction;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.syvavia.eko.intent.OpenWorkspaceIntent;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.google.common.base.Preconditions;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GroupViewController {

    public static final String TAG = "THREAD_CONTROLLER";

    /**
     * The ordinals serve as list positions and stored values in GroupNotificationDialogFragment,
     * so reordering these constants changes what existing indices mean.
     */
    public enum NotificationLevel {
        ALL,
        LOW,
        NONE
    }

    /**
     * Two values, matching the two-item list shown for fast chat groups.
     */
    public enum ChatNotificationLevel {
        ALL,
        NONE
    }

    public static GroupViewController.NotificationLevel chatNotificationLevelToNotificationLevel(
      @NonNull final ChatNotificationLevel chatNotificationLevel) {
        return (chatNotificationLevel == ChatNotificationLevel.ALL)
          ? NotificationLevel.ALL
          : NotificationLevel.NONE;
    }

    /**
     * ALL and LOW map to their API strings; any other level gives the NONE string.
     */
    public static String notificationLevelToString (@NonNull GroupViewController.NotificationLevel level) {
        if (level == GroupViewController.NotificationLevel.ALL) {
            return GroupNotificationType.ALL.getApiString();
        }
        if (level == GroupViewController.NotificationLevel.LOW) {
            return GroupNotificationType.LOW.getApiString();
        }

        return GroupNotificationType.NONE.getApiString();
    }

    public static GroupViewController.NotificationLevel stringToNotificationLevel(
        @NonNull final String notifStr) {

        // Matching is exact. Any unrecognised string becomes NONE, and a null argument throws
        // NullPointerException from equals.
        if (notifStr.equals(GroupNotificationType.ALL.getApiString())) {
            return GroupViewController.NotificationLevel.ALL;
        } else if (notifStr.equals(GroupNotificationType.LOW.getApiString())) {
            return NotificationLevel.LOW;
        } else return NotificationLevel.NONE;
    }

    public static Intent createGroupIntent(
        @NonNull final Context context,
        @NonNull final CreateGroupResult group) {
        // Fast chat types open the group's thread by thread id, while every other type opens the
        // workspace by group id.
        return (GroupType.FAST_CHAT_GROUP_TYPES.contains(group.getGroupType()))
            ? new OpenThreadIntent(context, group.getGroupType()).withThreadId(group.getThreadId())
            : new OpenWorkspaceIntent(context, group.getGroupId());
    }

    public abstract static class CallbackWithErrorAndGroupId {

        public abstract void run(final boolean success, final String error, final String groupId);

    }

    public static class CallbackWithErrorAndGroupIdCompat extends CallbackWithErrorAndGroupId {

        private final BaseActivity<?> mActivity;

        public CallbackWithErrorAndGroupIdCompat(final BaseActivity<?> activity) {
            this.mActivity = activity;
        }

        @Override
        public void run(final boolean success, final String error, final String groupId) {
            final FragmentManager fragMgr = mActivity.getSupportFragmentManager();

            // Nothing happens while the activity is stopped, so a result arriving then is neither
            // shown nor acted on.
            if (!success && !mActivity.isStopped()) {
                ErrorDialogFragment.newInstance(error)
                    .show(fragMgr, "com.syvavia.eko.ERROR_DIALOG");
            } else if (success && !mActivity.isStopped()) {
                navigateTo(groupId);
            }
        }

        protected void onCancelCreateGroupCompat() {
        }

        protected void navigateTo(@NonNull final String groupId) {
            // Synchronous local lookup, so the new group must already be stored for its type to be
            // read.
            final GroupDB group = new GroupObjectUC(
                new GroupRepositoryImpl(new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl()))
                .execute(GroupDBGetter.with()._idEqualTo(groupId));
            final GroupType groupType = GroupType.fromApiString(group.getType());
            final Intent handleIntent;
            if (GroupType.FAST_CHAT_GROUP_TYPES.contains(groupType)) {
                // for a fast chat group we will simply go to its general discussion thread
                final ThreadDB generalDiscussionThread =
                    Group.getGeneralDiscussionThread(RealmLogger.getInstance(), groupId);
                // The intent gets the id of the group's general discussion thread.
                handleIntent = new OpenThreadIntent(mActivity, groupType)
                    .withThreadId(generalDiscussionThread.get_id());
            } else {
                handleIntent = new Intent(mActivity, WorkspaceActivity.class);
                handleIntent.putExtra("com.syvavia.eko.GROUP_ID", groupId);
            }
            mActivity.startActivity(handleIntent);

            // Finishes the calling activity after starting the target; subclasses can override
            // finishActivity to change that.
            finishActivity(mActivity);
        }

        protected void finishActivity(final Activity activity) {
            activity.finish();
        }

    }

    /**
     * Builds the request payload, e.g. {type: api key, name, picture: image id, settings:
     * {isMemberManaged, isCreatorManaged}}.
     */
    private static Map<String, Object> groupData(@NonNull final CreateGroup createGroup) {
        final Map<String, Object> settings = new HashMap<>();
        settings.put("isMemberManaged", createGroup.isMemberManaged());
        settings.put("isCreatorManaged", createGroup.isCreatorManaged());

        final Map<String, Object> data = new HashMap<>();
        data.put("type", createGroup.getGroupType().getApiKey());
        data.put("name", createGroup.getName());
        data.put("picture", createGroup.getImageId());
        data.put("settings", settings);
        return data;
    }

    private static List<String> userIds(@NonNull final CreateGroup createGroup) {
        // Throws NullPointerException with "AccountDB is null" when no account is stored locally.
        final AccountDB account = Preconditions
            .checkNotNull(new AccountObjectUC(
                new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl()))
                .execute(AccountDBGetter.with().first()), "AccountDB is null");
        // Copies the chosen ids so that appending the account uid leaves the CreateGroup
        // untouched: chosen [a, b] are sent as [a, b, own uid].
        final List<String> uids = new ArrayList<>(createGroup.getUserIds());
        uids.add(account.getUid());

        return uids;
    }

    private static CreateGroupResult jsonToCreateGroupResult(
        @NonNull final JSONObject group,
        @NonNull final GroupType type,
        @NonNull final List<String> userIds) {

        // The account is read again here, this time without a null check.
        final AccountDB account = new AccountObjectUC(
            new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())
        ).execute(AccountDBGetter.with().first());

        // Loads local user records only for the chosen ids; ids without a stored user are simply
        // absent from this list.
        final List users = UserDBGetter.with()._idIn(userIds.toArray(new String[] {})).get();

        final CreateGroupResult result = new CreateGroupResult();
        result.setGroupType(type);

        // Rewrites the group's member list as the loaded users plus the account's own user, with a
        // matching count; two users found gives a count of 3. The result's group and thread ids
        // are filled from the stored group.
        RealmUtil.executeTransaction(
            RealmLogger.getConfig(),
            realm -> {
                final Group secondGroup = Group.createOrUpdate(realm, group);
                final GroupDB groupDb = secondGroup.db;
                secondGroup.db.setUsers(new RealmList<>());
                secondGroup.db.getUsers().addAll(users);
                secondGroup.db.getUsers().add(account.getUser());
                secondGroup.db.setUserCount(users.size() + 1);
                final ThreadDB threadDB = Group.getGeneralDiscussionThread(realm, groupDb.get_id());

                result.setGroupId(groupDb.get_id());
                result.setThreadId(threadDB.get_id());
            }
        );

        return result;
    }

    /**
     * The Single runs the request and both mappings on the io scheduler. If the reply has no first
     * result, orNull yields null, and RxJava's map then signals an error instead of emitting.
     */
    public static Single<CreateGroupResult> createGroup(@NonNull final CreateGroup createGroup) {
        // userIds runs once when the request is built; the mapping gets only the chosen ids, as the
        // current account's user is added there.
        return RxEkoStream.INSTANCE.send(
            GroupRequestAction.CREATE,
            groupData(createGroup),
            userIds(createGroup),
            createGroup.shouldArchive()
        )
            .map((RxRpcCallback.RxReturn rxReturn) -> ((JSONObject) rxReturn.getResult1().orNull()))
            .map(group -> jsonToCreateGroupResult(group, createGroup.getGroupType(),
                new ArrayList<>(createGroup.getUserIds())))
            .subscribeOn(Schedulers.io());
    }

}
