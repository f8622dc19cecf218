/*
 * Marks this device's own account record in the current call inactive when the local user goes
 * offline. It then moves the call state through onLocalUserOffline.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.UserDao;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.event.remote.user.UserEventData;
import com.syvavia.voip.internal.state.BaseCallState;

public class LocalUserOfflineConsumer extends UserConsumer {

    @Override
    void accept(String callId, UserEventData eventData) {
        String accountId = VoipDatabase.get().getAccountDao().getAccount().getAccountId();
        UserDao userDao = VoipDatabase.get().getUserDao();
        User user = userDao.getUser(accountId, callId);
        if (user == null) {
            return;
        }
        // The record is made inactive, not deleted, so it stays in place and a later join sets it
        // active again.
        user.setActive(false);
        userDao.update(user);
    }

    @Override
    BaseCallState nextState(BaseCallState currentState) {
        return currentState.onLocalUserOffline();
    }
}
