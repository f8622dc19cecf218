/*
 * Shared join handling. It revives and refreshes an existing record for the participant in the
 * call, or inserts a new one, in both cases stamped with the same current time. Then it passes a
 * user ID to the subclass's log hook.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.UserDao;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.event.remote.user.UserEventData;

import org.joda.time.DateTime;

abstract class UserJoinedConsumer extends UserConsumer {

    @Override
    void accept(String callId, UserEventData userEventData) {
        UserDao userDao = VoipDatabase.get().getUserDao();
        User user = userDao.getUser(
                userEventData.getParticipantId(),
                callId
        );
        DateTime time = DateTime.now();
        if (user != null) {
            user.setDeleted(false);
            user.setActive(true);
            // A stored user ID is kept; the event's ID only fills a missing one.
            user.setUserId(user.getUserId() != null ? user.getUserId() : userEventData.getUserId());
            user.setJoinTime(time);
            userDao.update(user);
        } else {
            userDao.insert(userEventData.getParticipantId(),
                    userEventData.getUserId(),
                    userEventData.isRemote(),
                    callId,
                    time);
        }

        // For an existing record this is the value set above, so it is null only when both the
        // stored ID and the event's ID were null.
        String userId = user != null ? user.getUserId() : userEventData.getUserId();
        if (userId != null) {
            log(callId, userId);
        }
    }

    abstract void log(String callId, String userId);
}
