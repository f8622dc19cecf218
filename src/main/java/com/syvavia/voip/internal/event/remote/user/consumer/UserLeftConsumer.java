/*
 * Shared leave handling. It soft-deletes the participant's record in the call by setting its
 * deleted flag, then passes the stored user ID to the subclass's log hook.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.UserDao;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.event.remote.user.UserEventData;

abstract class UserLeftConsumer extends UserConsumer {

    @Override
    void accept(String callId, UserEventData eventData) {
        UserDao userDao = VoipDatabase.get().getUserDao();
        User user = userDao.getUser(
                eventData.getParticipantId(),
                callId
        );
        if (user == null) {
            return;
        }
        user.setDeleted(true);
        userDao.update(user);

        String userId = user.getUserId();
        // No log entry is written when the record has no user ID.
        if (userId != null) {
            log(callId, userId);
        }
    }

    abstract void log(String callId, String userId);
}
