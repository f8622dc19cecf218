/*
 * Holds static helpers that drive group and thread actions from the recents screens. The leave,
 * archive and unarchive helpers build a callback and hand it to a confirm dialog. When the user
 * accepts, the callback performs the action and then broadcasts FINISH_ACTIVITY_EVENT. The rename
 * helpers show a naming dialog whose delegate pushes the new name. For threads the name goes to
 * the server and to the local Realm; for groups it goes through UpdateGroupLegacyUC, with errors
 * reported in a dialog.
 */
package com.syvavia.recents.model;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.syvavia.App.Eko;
import com.syvavia.App.RealmLogger;
import com.syvavia.Group.ChangeGroupNameDialogFragment;
import com.syvavia.Group.GroupNotificationDialogFragment;
import com.syvavia.Group.request.UpdateGroupLegacyUC;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Stream.requests.RequestSingleObserverWithErrorDialog;
import com.syvavia.Thread.ChangeThreadNameDialogFragment;
import com.syvavia.common.rx.NoAction;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.data.thread.datastore.local.ThreadLocalDataStoreImpl;
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStoreImpl;
import com.syvavia.data.thread.repository.ThreadRepositoryImpl;
import com.syvavia.domain.thread.SyncThreadLegacyUC;
import com.syvavia.domain.thread.ThreadSingleUC;
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public class GroupController {

    /**
     * Intent action broadcast through Eko.get() right after a confirmed leave, archive or
     * unarchive, so that receivers registered for it can close their screens.
     */
    public static final String FINISH_ACTIVITY_EVENT = "finish_activity";

    /**
     * Computed once when the class loads, so every thread-rename sync in the process uses the same
     * tag with untilLifecycleEnd.
     */
    private static final String UNIQUE_DISPOSABLE_ID = "id" + System.currentTimeMillis();

    /**
     * Shows the shared confirm dialog under a fixed tag. The callback's run receives true only
     * when the user confirms.
     */
    public static void confirm(final FragmentManager fm, final ConfirmDialogFragmentV4.ConfirmDialogCallback callback, final String... message) {
        ConfirmDialogFragmentV4 confirmDialog = ConfirmDialogFragmentV4.newInstance(callback, message);
        confirmDialog.show(fm, "com.syvavia.eko.ConfirmDialog");
    }

    /**
     * Same as the other overload but forwards shouldRemoveNegative to the dialog.
     * maxPinLimitReached passes false here.
     */
    public static void confirm(boolean shouldRemoveNegative, final FragmentManager fm, final ConfirmDialogFragmentV4.ConfirmDialogCallback callback, final String... message) {
        ConfirmDialogFragmentV4 confirmDialog = ConfirmDialogFragmentV4.newInstance(shouldRemoveNegative, callback, message);
        confirmDialog.show(fm, "com.syvavia.eko.ConfirmDialog");
    }

    public static void leaveGroup(FragmentManager fm, String gid, String... msg) {
        ConfirmDialogFragmentV4.ConfirmDialogCallback confirmDialogCallback = new ConfirmDialogFragmentV4.ConfirmDialogCallback() {
            @Override
            public void run(boolean isConfirmed) {
                // A dismissed or declined dialog leaves the group untouched and sends no
                // broadcast.
                if (!isConfirmed)
                    return;

                // Fire-and-forget on the io scheduler, with errors routed to ErrorConsumer. The
                // broadcast below is sent at once and does not wait for the leave to finish or
                // succeed.
                Group.leave(gid).subscribeOn(Schedulers.io()).subscribe(new NoAction(), new ErrorConsumer());

                Intent intent = new Intent(FINISH_ACTIVITY_EVENT);
                Eko.get().sendBroadcast(intent);

            }
        };
        confirm(fm, confirmDialogCallback, msg);
    }

    public static void archiveGroup(FragmentManager fm, String msg, String gid) {
        ConfirmDialogFragmentV4.ConfirmDialogCallback confirmDialogCallback = new ConfirmDialogFragmentV4.ConfirmDialogCallback() {
            @Override
            public void run(boolean isConfirmed) {
                if (!isConfirmed)
                    return;

                // Called synchronously, and its result is not used. The finish broadcast follows
                // immediately.
                Group.archive(gid);

                Intent intent = new Intent(FINISH_ACTIVITY_EVENT);
                Eko.get().sendBroadcast(intent);
            }
        };

        confirm(fm, confirmDialogCallback, msg);
    }


    public static void unArchiveGroup(FragmentManager fm, String msg, String gid) {
        ConfirmDialogFragmentV4.ConfirmDialogCallback confirmDialogCallback = new ConfirmDialogFragmentV4.ConfirmDialogCallback() {
            @Override
            public void run(boolean isConfirmed) {
                if (!isConfirmed)
                    return;

                Group.unarchive(gid);
                Intent intent = new Intent(FINISH_ACTIVITY_EVENT);
                Eko.get().sendBroadcast(intent);

            }
        };

        confirm(fm, confirmDialogCallback, msg);
    }

    /**
     * Informational dialog: the callback ignores the user's answer, so the dialog only has to be
     * dismissed.
     */
    public static void maxPinLimitReached(FragmentManager fm, String msg) {
        ConfirmDialogFragmentV4.ConfirmDialogCallback confirmDialogCallback = new ConfirmDialogFragmentV4.ConfirmDialogCallback() {
            @Override
            public void run(boolean isConfirmed) {
                return;
            }
        };
        confirm(false, fm, confirmDialogCallback, msg);
    }

    /**
     * Shows the notification-settings dialog for this group. The user's choice is reported to the
     * given delegate.
     */
    public static void updateNotification(final FragmentManager fm, GroupDB groupDB, GroupNotificationDialogFragment.NotifSettingSelected delegate) {
        GroupNotificationDialogFragment fragment = GroupNotificationDialogFragment.newInstance(groupDB);
        fragment.setDelegate(delegate);
        fragment.show(fm, "com.syvavia.eko.TEAM_NOTIF_DIALOG_FRAG");
    }

    /**
     * Shows the rename dialog pre-filled with the thread's current name through the bundle key. On
     * submit, the delegate calls the private editTopic with the thread's id and the dialog
     * fragment, which bounds the sync subscription.
     */
    public static void editTopic(final FragmentManager fm, final ThreadDB threadDB) {
        final ChangeThreadNameDialogFragment fragment = new ChangeThreadNameDialogFragment();
        fragment.setDelegate(newTopicName -> editTopic(threadDB.get_id(), newTopicName, fragment));
        Bundle bundle = new Bundle();
        bundle.putString("com.syvavia.eko.threadName", threadDB.getName());
        fragment.setArguments(bundle);
        fragment.show(fm, "editName");
    }

    /**
     * Loads the thread through ThreadSingleUC, backed by a repository over the local and remote
     * stores. A real result gets the new name, is unarchived and is synced, with the sync observed
     * on the main thread. The local Realm write below runs whether or not the lookup failed.
     */
    private static void editTopic(final String id, final String newTopicName, final ChangeThreadNameDialogFragment fragment) {
        ThreadSingleUC threadSingleUC = new ThreadSingleUC(new ThreadRepositoryImpl(new ThreadLocalDataStoreImpl(), new ThreadRemoteDataStoreImpl()));
        ThreadDB threadDB = threadSingleUC.execute(ThreadDBGetter.with()._idEqualTo(id));

        // ThreadSingleUC signals failure by returning the Thread.ERROR sentinel. In that case the
        // remote sync is skipped, but the local rename still happens.
        if (!threadDB.equals(com.syvavia.Models.Thread.ERROR)) {
            threadDB.setName(newTopicName);
            threadDB.setArchived(false);
            // The sync subscription is disposed when the dialog fragment's lifecycle provider
            // ends, tagged with the class-wide UNIQUE_DISPOSABLE_ID.
            SyncThreadLegacyUC.INSTANCE.execute(threadDB)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(CompletableExtension.untilLifecycleEnd(fragment.getProvider(), UNIQUE_DISPOSABLE_ID))
                    .subscribe(new BaseCompletableObserver());
        }

        // Apply the new name locally as well and mark it for syncing
        RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
            @Override
            public void execute(Realm realm) throws Exception {
                // Precondition: a local ThreadDB row with this _id must exist, because findFirst
                // returns null when none matches.
                ThreadDB localThreadDB = realm.where(ThreadDB.class).equalTo("_id", id).findFirst();
                localThreadDB.setName(newTopicName);
                localThreadDB.setArchived(false);
                localThreadDB.setSyncState(1);
            }
        });
    }

    /**
     * Shows the group rename dialog with the current name and id in its arguments. The dialog
     * hands both back through onGroupNameChangeClick.
     */
    public static void editGroupName(final FragmentManager fm, final GroupDB groupDB) {

        final ChangeGroupNameDialogFragment dialogFragment = new ChangeGroupNameDialogFragment();

        dialogFragment.setDelegate(new ChangeGroupNameDialogFragment.ChangeGroupNameClickedListener() {
            @Override
            public void onGroupNameChangeClick(String id, String newName) {
                // The update's result is delivered on the main thread and disposed when the
                // dialog's lifecycle ends. Failures surface through
                // RequestSingleObserverWithErrorDialog on the same FragmentManager.
                GroupController.editGroupName(id, newName)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(SingleExtension.untilLifecycleEnd(dialogFragment.getProvider(), this.getClass().getSimpleName()))
                        .subscribe(new RequestSingleObserverWithErrorDialog(fm));
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("com.syvavia.eko.groupName", groupDB.getName());
        bundle.putString("com.syvavia.eko.groupId", groupDB.get_id());

        dialogFragment.setArguments(bundle);

        dialogFragment.show(fm, "editGroupName");
    }

    private static Single<RxRpcCallback.Result> editGroupName(final String id, final String newName) {

        // Only the "name" key is put in the update input, so this request changes just the group's
        // name.
        Map input = new HashMap<>();
        input.put("name", newName);

        UpdateGroupLegacyUC updateGroupLegacyUC = UpdateGroupLegacyUC.INSTANCE;
        // Returns the Single without subscribing, so the request runs only when the caller
        // subscribes.
        return updateGroupLegacyUC.execute(id, input);
    }
}
