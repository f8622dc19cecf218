/*
 * Marks a remote participant inactive in the current call. If the DAO then lists exactly one user
 * for the call, it raises ALL_MEMBERS_OFFLINE, before the base class applies onRemoteUserOffline.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.UserDao;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.event.local.LocalEvent;
import com.syvavia.voip.internal.event.local.LocalEventSubject;
import com.syvavia.voip.internal.event.remote.user.UserEventData;
import com.syvavia.voip.internal.state.BaseCallState;

import java.util.List;

public class RemoteUserOfflineConsumer extends UserConsumer {

    @Override
    void accept(String callId, UserEventData eventData) {
        UserDao userDao = VoipDatabase.get().getUserDao();
        User user = userDao.getUser(
                eventData.getParticipantId(),
                callId
        );
        // Unlike the leave path, an unknown participant returns before the remaining-user check,
        // so no local event is raised for it.
        if (user == null) {
            return;
        }
        user.setActive(false);
        userDao.update(user);
        List<User> usersList = userDao.getUsers(callId);
        if (usersList.size() == 1) {
            // only one user remains in the call
            LocalEventSubject.get().onNext(LocalEvent.ALL_MEMBERS_OFFLINE, callId);
        }
    }

    @Override
    BaseCallState nextState(BaseCallState currentState) {
        return currentState.onRemoteUserOffline();
    }
}
