/*
 * Produces a presence line for a group's conversation partner. Each time the group record is
 * emitted, the first non-self member is looked up and formatted as the online text, a last-seen
 * phrase, or an empty string. Work subscribes and unsubscribes on the shared Realm worker
 * scheduler, and consecutive identical strings are suppressed. The latest result is also cached in
 * lastSeen for synchronous reads.
 */
package com.syvavia.thread_;

import android.content.Context;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.domain.group.single.GroupGetThreadSafeUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.RealmWorkerScheduler;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.UserDBGetter;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

public class UserTracker {

    private final Context context;
    /**
     * Holds the last computed presence text. It keeps its previous value when the group has no
     * non-self member.
     */
    private String lastSeen = "";
    private static final Scheduler REALM_WORKER_SCHEDULER = RealmWorkerScheduler.INSTANCE.rx2();

    public UserTracker(Context context) {
        this.context = context;
    }

    /**
     * Behaves like the two-argument form with the older last-seen format.
     */
    public Flowable<String> track(String gid) {
        return new GroupGetThreadSafeUC()
                .execute(REALM_WORKER_SCHEDULER, gid)
                .subscribeOn(REALM_WORKER_SCHEDULER)
                .unsubscribeOn(REALM_WORKER_SCHEDULER)
                .map(groupDB -> getLastSeen(groupDB.get_id(), false))
                .distinctUntilChanged();
    }

    public Flowable<String> track(String gid, boolean isNewDesignEnabled) {
        return new GroupGetThreadSafeUC()
                .execute(REALM_WORKER_SCHEDULER, gid)
                .subscribeOn(REALM_WORKER_SCHEDULER)
                .unsubscribeOn(REALM_WORKER_SCHEDULER)
                .map(groupDB -> getLastSeen(groupDB.get_id(), isNewDesignEnabled))
                .distinctUntilChanged();
    }

    public String getLastSeen() {
        return lastSeen;
    }

    /**
     * Returns an empty string if the group is missing. If the group has no non-self user, the
     * previous lastSeen is returned unchanged.
     */
    private String getLastSeen(String groupId, boolean isNewDesignEnabled) {
        GroupDB group = GroupDBGetter.with()._idEqualTo(groupId).get();
        if (group == null) { return ""; }
        UserDB mostOneToOneUser = User.getFirstNotSelf(group.getUsers());
        if (mostOneToOneUser != null) {
               setLastSeen(mostOneToOneUser.get_id(), isNewDesignEnabled);
        }

        return lastSeen;
    }

    private void setLastSeen(String userId, boolean isNewDesignEnabled) {
        UserDB userDB = UserDBGetter.with()._idEqualTo(userId).get();
        boolean isOnline = userDB.isOnline();
        long activity = userDB.getLastActivity();
        CharSequence newLastSeen = isNewDesignEnabled ? DateFormatter.getFormattedLastSeenV2(context, activity) : DateFormatter.getFormattedLastSeen(context, activity);
        String online = context.getString(R.string.general_is_online);
        String lastSeen = context.getString(R.string.general_last_seen, newLastSeen);
        // Online takes priority. Otherwise the last-seen phrase is shown only when an activity
        // time above zero was recorded, and an empty string is used when it was not.
        this.lastSeen = isOnline ? online : (activity > 0 ?lastSeen : "");
    }

}
