/*
 * Tracks which other users are typing in one thread and reports a summary to a listener on the UI
 * thread. Typing-alert socket events arrive through bindToLifeCycle. Each event for the matching
 * thread is resolved to a stored user inside a database transaction, the user's last activity is
 * stamped, and their id is recorded with the local time and their first name. Each record starts a
 * pass that prunes entries older than two seconds and reports the first remaining name with the
 * count. A two-second timer repeats that pass so that a user who stops typing drops out. The two
 * maps are shared by the transaction and timer callbacks, and every access to them holds this
 * object's lock.
 */
package com.syvavia.thread_;

import android.content.Context;

import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.Stream.requests.ThreadRequestAction;
import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint;
import com.syvavia.core.service.rxsocket.TempLiveEventData;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.network.s.RxSocketTimer;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.util.realm.EkoRealmTransaction;
import com.google.common.collect.Maps;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.json.JSONObject;

import rx.Observable;

public class TypeAlertListener {

    /**
     * Window in milliseconds. An entry counts as typing while its age is at most this value, and
     * the follow-up check runs after the same delay.
     */
    private static final long TWO_SECOND = 2000;
    private final Context context;
    private final TypingListener listener;
    /**
     * Maps a user id to the local time of that user's latest typing event. A repeated event
     * overwrites the time, so each user is counted once.
     */
    private Map<String, Long> typingUsers = Maps.newHashMap();
    /**
     * Maps a user id to a first name for the summary. It is not pruned with typingUsers, and only
     * names whose id is still in typingUsers get reported.
     */
    private Map<String, String> userIdToNames = Maps.newHashMap();

    public TypeAlertListener(Context context, TypingListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each typing-alert event is passed to notifyTypeAlert for thread tid. The subscription ends
     * with the provider's lifecycle.
     */
    public void bindToLifeCycle(final String tid, final LifecycleProvider<ActivityEvent> provider, SocketOnLiveEventByEndpoint socketOnLiveEvent) {
        RxJavaInterop.toV1Observable(socketOnLiveEvent.execute(ThreadRequestAction.TYPE_ALERT.getAction()))
                .compose(ObservableExtension.untilLifecycleEnd(provider))
                .subscribe(new BaseObserver<TempLiveEventData>() {
                    @Override
                    public void onNext(final TempLiveEventData tempLiveEventData) {
                        notifyTypeAlert(tid, provider, tempLiveEventData);
                    }
                });
    }

    /**
     * Only the first element of the event's data array is read, and empty or missing data is
     * ignored.
     */
    private void notifyTypeAlert(final String tid, final LifecycleProvider<ActivityEvent> provider, TempLiveEventData tempLiveEventData) {
        if (tempLiveEventData.getData() != null && tempLiveEventData.getData().length() > 0) {
            final JSONObject data = tempLiveEventData.getData().optJSONObject(0);
            EkoRealmTransaction.executeAsCompletable(realm -> {
                // Events for other threads return here, inside the transaction, so nothing is
                // written for them.
                if (!tid.equals(data.optString("tid"))) {
                    return;
                }

                JSONObject user = data.optJSONObject("user");
                String _id = user.optString("_id");
                User realmUser = null;
                // Reuses the stored user when one exists, and otherwise creates one from the
                // event's user JSON so that a first name is available.
                UserDB userDB = UserDBGetter.with()._idEqualTo(_id).get(realm);
                if (userDB != null) {
                    realmUser = new User(userDB);
                } else {
                    realmUser = User.createOrUpdate(realm, user);
                    userDB = realmUser.db;
                }


                // The current user's own typing events are ignored.
                if (realmUser.isSelf()) {
                    return;
                }

                // Last activity uses server-adjusted time, while the typing map below uses local
                // device time, and the two are never compared.
                userDB.setLastActivity(RxSocketTimer.INSTANCE.serverAdjustedCurrentTime());


                final long currentTime = DateTime.now().getMillis();
                // Example: user A typed at t=1000 and user B at t=2500. At t=3100 A's age is 2100,
                // which is more than 2000, so A is pruned and B remains with a count of 1.
                synchronized (TypeAlertListener.this) {
                    typingUsers.put(userDB.get_id(), currentTime);
                    userIdToNames.put(userDB.get_id(), userDB.getFirstname());
                    notifyTypeAlert(currentTime);
                }

                // Two seconds later the prune runs again, so the entry just added expires and the
                // listener sees the count fall even if no further events arrive. The timer also
                // stops at lifecycle end.
                Observable.timer(TWO_SECOND, TimeUnit.MILLISECONDS)
                        .compose(ObservableExtension.untilLifecycleEnd(provider))
                        .subscribe(new BaseObserver<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                notifyTypeAlert(DateTime.now().getMillis());
                            }
                        });
            });
        }
    }

    /**
     * Removes entries whose age relative to currentTime is more than TWO_SECOND and then reports.
     * An entry exactly 2000 ms old is kept.
     */
    final synchronized void notifyTypeAlert(long currentTime) {
        Iterator<Map.Entry<String, Long>> ite = typingUsers.entrySet().iterator();
        while (ite.hasNext()) {
            long timeStamp = ite.next().getValue();
            if (currentTime - timeStamp > TWO_SECOND) {
                ite.remove();
            }
        }

        int count = typingUsers.size();
        if (count > 0) {
            // With several typists, the reported name belongs to whichever id the HashMap yields
            // first, not necessarily the latest one.
            String userId = typingUsers.keySet().iterator().next();
            notifyTypeAlert(userIdToNames.get(userId), count);
        } else {
            // An empty name with a count of 0 tells the listener that nobody is typing.
            notifyTypeAlert("", count);
        }
    }

    /**
     * The update is delivered on the UI thread, and only when the context is a BaseActivity. For
     * any other context it is dropped.
     */
    private void notifyTypeAlert(final String typingUser, final int typingCount) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onTyping(typingUser, typingCount);
                }
            });
        }
    }

    /**
     * Receives a display name and the number of other users typing within the window.
     */
    public interface TypingListener {
        void onTyping(String user, int typingCount);
    }
}
