/*
 * Holds User rows scoped by `callId` and wraps the abstract queries in public helpers.
 * `selectUser` always clears the call's selection before selecting. `getUserAsSingle` turns a live
 * list query into a one-shot lookup. `insert` adds a participant only when no row yet matches that
 * `participantId` and `callId`.
 */
package com.syvavia.voip.internal.db.dao;

import androidx.paging.DataSource;

import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.db.entity.UserWithCall;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import org.joda.time.DateTime;

/**
 * @hide
 */
public abstract class UserDao extends VoipDao<User> {

    abstract DataSource.Factory<Integer, UserWithCall> getUserFactoryImpl(String callId);

    public abstract User getUser(int participantId, String callId);

    public abstract User getUser(String userId, String callId);

    public abstract List<User> getUsers(String callId);

    public abstract Flowable<List<User>> getSelectedUserAsFlowable(String callId);

    abstract void selectUserImpl(String userId, String callId);

    abstract void deselectUserImpl(String callId);

    public void selectUser(String userId, String callId) {
        // The clearing step must run before the select, or it would also clear the user just
        // selected.
        deselectUserImpl(callId);
        selectUserImpl(userId, callId);
    }

    public void deselectUser(String callId) {
        deselectUserImpl(callId);
    }

    abstract Flowable<List<User>> getUserAsSingleImpl(String userId, String callId);

    /**
     * Empty lists are skipped, and the first non-empty list gives its first user. For example,
     * emissions of [] then [u1, u2] yield u1. `firstOrError` fails only if the stream completes
     * with no non-empty list; otherwise the Single waits.
     */
    public Single<User> getUserAsSingle(String userId, String callId) {
        return getUserAsSingleImpl(userId, callId)
                .filter(users -> users.size() > 0)
                .map(users -> users.get(0))
                .take(1)
                .firstOrError();
    }

    public DataSource.Factory<Integer, User> getUserFactory(String callId) {
        // UserWithCall extends User, so this identity map only changes the element type the
        // factory declares.
        return getUserFactoryImpl(callId).map(input -> input);
    }

    public void insert(int participantId, String userId, boolean isRemote, String callId, DateTime joinTime) {
        // If a row already exists for this participant in this call, it is left unchanged, even
        // when `userId`, `isRemote` or `joinTime` differ.
        User user = getUser(participantId, callId);
        if (user == null) {
            insert(new User(participantId, userId, callId, isRemote, joinTime));
        }
    }

}
