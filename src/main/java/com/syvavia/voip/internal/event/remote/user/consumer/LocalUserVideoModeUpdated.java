/*
 * Copies the video mode from a user event onto the stored record of this device's own account in
 * the current call. The record is matched by account ID, not by participant ID. Events with no
 * matching record are dropped, and the call state stays as it is.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.UserDao;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.event.remote.user.UserEventData;

public class LocalUserVideoModeUpdated extends UserConsumer {

    @Override
    void accept(String callId, UserEventData eventData) {
        String accountId = VoipDatabase.get().getAccountDao().getAccount().getAccountId();
        UserDao userDao = VoipDatabase.get().getUserDao();
        User user = userDao.getUser(accountId, callId);
        if (user == null) {
            return;
        }
        user.setVideoMode(eventData.getVideoMode());
        userDao.update(user);
    }
}
