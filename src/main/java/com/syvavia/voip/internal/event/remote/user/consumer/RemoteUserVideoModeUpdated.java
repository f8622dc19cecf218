/*
 * Applies a remote participant's new video mode to their stored record, found by participant ID
 * within the current call. Events for unknown participants are ignored, and the call state is left
 * unchanged.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.UserDao;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.event.remote.user.UserEventData;

public class RemoteUserVideoModeUpdated extends UserConsumer {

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
        user.setVideoMode(eventData.getVideoMode());
        userDao.update(user);
    }
}
