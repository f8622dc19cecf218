/*
 * Marks everything the current user can have unread as read, first on the server and then in the
 * local Realm database. markAllAsReadAsCompletable sends a clear-notifications request and starts
 * a separate mark-all-read request for forms. It then runs one Realm transaction over
 * commendations, forms, unlock hubs and tasks, and finally resets chat and community groups and
 * their threads. The public mark* methods take a Realm that must already be inside a write
 * transaction, because they change managed objects and create new ones. A single shared instance
 * is created by initialize and read through getInstance.
 */
package com.syvavia.App;

import com.syvavia.Models.AccountDB;
import com.syvavia.Models.Commendation;
import com.syvavia.Models.CommendationDB;
import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormV2;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.RealmString;
import com.syvavia.Models.TaskDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadType;
import com.syvavia.Models.ThreadUnreadDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.FormRequestAction;
import com.syvavia.Stream.requests.UserRequestAction;
import com.syvavia.chatroom.model.Type;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.services.push.PushNotification;
import com.syvavia.task.model.v2.Task;
import com.google.common.collect.Lists;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class AccountManager {

    /**
     * Null until initialize runs, so getInstance returns null before that.
     */
    private static AccountManager _instance = null;

    public static void initialize() {
        if (_instance == null)
            _instance = new AccountManager();
    }

    public static AccountManager getInstance() {
        return _instance;
    }

    public AccountManager() {
    }

    public Completable markAllAsReadAsCompletable() {
        // andThen makes the local step wait for the remote one, and if the remote step fails
        // nothing is marked locally.
        return markAllAsReadRemotely()
                .andThen(markAllAsReadLocally());
    }

    private Completable markAllAsReadRemotely() {
        return RxEkoStream.INSTANCE.send(UserRequestAction.CLEAR_NOTIFICATIONS)
                .flatMapCompletable(result -> Completable.fromAction(this::markFormAsReadRemotely))
                .subscribeOn(Schedulers.io());
    }

    private void markFormAsReadRemotely() {
        RxEkoStream.INSTANCE.send(FormRequestAction.MARK_ALL_READ)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSingleObserver());
    }

    private Completable markAllAsReadLocally() {
        return Completable.fromCallable(() -> {
            // All four updates share one transaction, so they are committed together.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
                markCommendationsAsRead(realm);
                markFormsAsRead(realm);
                markHubsAsRead(realm);
                markTasksAsRead(realm);
            });
            return true;
        }).andThen(Completable.fromCallable(() -> {
            markLocalGroupsAsRead();
            return true;
        }));
    }

    private void markLocalGroupsAsRead() {
        final List<GroupType> types = Lists.newArrayList();
        // Group types from both ALL and COMMUNITY are covered.
        types.addAll(Type.ALL.getGroupTypes());
        types.addAll(Type.COMMUNITY.getGroupTypes());
        // Only non-archived, enabled groups of those types get their unread and mention counts
        // zeroed. The edited groups are then passed on so their threads can be reset.
        GroupDBGetter
                .with()
                .typeIn(Lists.newArrayList(Lists.transform(types, GroupType.TO_API_KEY)).toArray(new String[0]))
                .isArchivedEqualTo(false)
                .isEnabledEqualTo(true)
                .acceptEmpty()
                .edit()
                .setUnreadCount(0)
                .setMentionCount(0)
                .execute()
                .subscribe(groupDBs -> RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {

                    // Collects the ids of the edited groups so their threads can be looked up by
                    // gid.
                    String[] groupIds = new String[groupDBs.size()];
                    for (int i = 0; i < groupDBs.size(); i++) {
                        groupIds[i] = groupDBs.get(i).get_id();
                    }
                    RealmResults<ThreadDB> threadDBs = realm.where(ThreadDB.class).in("gid", groupIds).findAll();
                    List<String> threadIds = new ArrayList<>();
                    for (ThreadDB threadDB : threadDBs) {
                        threadIds.add(threadDB.get_id());
                    }
                    // Unread state is kept in separate ThreadUnreadDB records keyed by the thread
                    // id.
                    RealmResults<ThreadUnreadDB> unreadDBs = realm.where(ThreadUnreadDB.class)
                            .in("_id", threadIds.toArray(new String[threadIds.size()])).findAll();
                    for (ThreadUnreadDB unread : unreadDBs) {
                        // Points the read marker at the last message index: a thread with 10
                        // messages gets segment 9, and one with 0 messages gets -1.
                        unread.setReadToSegment(unread.getMessageCount() - 1);
                        unread.setUnreadCount(0);
                        unread.setMentionCount(0);
                        // Also removes the push notification history kept for this thread id.
                        PushNotification.History.clear(Eko.get(), unread.get_id());
                    }
                }));
    }

    /**
     * Adds the current user's uid to the user-read list of each task not tied to a message, and to
     * its comment-read list where one exists. It needs an open write transaction because it
     * creates RealmString objects.
     */
    public void markTasksAsRead(Realm realm) {
        // The account's uid identifies the current user in the read-by lists.
        AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(),
                new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
        AccountDBGetter.with().uidEqualTo(accountDB.getUid()).get();
        final String myUid = accountDB.getUid();
        // Selects tasks not tied to a message whose two read-by lists do not both already contain
        // the uid, which are the tasks still unread in either sense.
        RealmResults<TaskDB> tasks = realm.where(TaskDB.class)
                .equalTo("isAssociatedWithMessage", false)
                .not()
                .beginGroup()
                .equalTo("userReadByList.value", myUid)
                .equalTo("commentReadByList.value", myUid)
                .endGroup()
                .findAll();
        for (TaskDB task : tasks) {
            // Checking each list separately avoids adding the uid a second time to a list that
            // already has it.
            if (!Task.isReadTask(task, myUid)) {
                RealmString realmString = createRealmStringUserId(realm, myUid);
                task.getUserReadByList().add(realmString);
            }

            // A task with no comment-read list is left without one; only an existing list is
            // extended.
            if (task.getCommentReadByList() != null) {
                if (!Task.isReadComment(task, myUid)) {
                    RealmString realmString = createRealmStringUserId(realm, myUid);
                    task.getCommentReadByList().add(realmString);
                }
            }
        }

    }

    /**
     * Creates a managed object, so it must run inside a write transaction on the given Realm.
     */
    private RealmString createRealmStringUserId(Realm realm, String userId) {
        RealmString realmString = realm.createObject(RealmString.class);
        realmString.setValue(userId);
        return realmString;
    }

    public void markCommendationsAsRead(Realm realm) {

        // Re-queries after each pass and stops only when the query returns no unread
        // commendations.
        RealmResults<CommendationDB> commends = Commendation.unreads(realm);
        while (commends.size() != 0) {
            for (int i = 0; i < commends.size(); i++) {
                CommendationDB com = commends.get(i);
                com.setUnread(false);
            }
            commends = Commendation.unreads(realm);
        }
    }

    public void markFormsAsRead(Realm realm) {
        // Both the form details and its comments are flagged read.
        List<FormDBv2> forms = FormV2.getAllUnread(realm);
        for (FormDBv2 form : forms) {
            form.setReadInfo(true);
            form.setReadComment(true);
        }
    }

    /**
     * Zeroes the unread count on unlock hub groups, then moves the read marker of every unlock
     * poll, question and share thread to its last message. The unread and mention counts of those
     * thread records are not touched here.
     */
    public void markHubsAsRead(Realm realm) {
        RealmResults<GroupDB> groupDBS = realm.where(GroupDB.class)
                .equalTo("type", GroupType.UNLOCK.getApiKey()).findAll();
        for (GroupDB group : groupDBS) {
            group.setUnreadCount(0);
        }

        String[] types = new String[]{ThreadType.UNLOCK_POLL.getTypeName(), ThreadType.UNLOCK_QUESTION.getTypeName(),
            ThreadType.UNLOCK_SHARE.getTypeName()};
        RealmResults<ThreadDB> threads = realm.where(ThreadDB.class).in("type", types).findAll();
        List<String> threadIds = new ArrayList<>();
        for (ThreadDB threadDB : threads) {
            threadIds.add(threadDB.get_id());
        }

        RealmResults<ThreadUnreadDB> unreadDBs = realm.where(ThreadUnreadDB.class).in("_id", threadIds
                .toArray(new String[0])).findAll();
        for (ThreadUnreadDB unread : unreadDBs) {
            // Same last-index rule as for group threads: a messageCount of 5 gives segment 4.
            unread.setReadToSegment(unread.getMessageCount() - 1);
        }
    }
}
