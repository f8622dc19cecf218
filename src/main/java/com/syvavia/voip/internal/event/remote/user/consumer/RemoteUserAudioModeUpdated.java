/*
 * Applies a remote participant's new audio mode to their stored record, found by the event's
 * participant ID within the current call. Events for unknown participants are ignored, and the
 * call state is left as is.
 */
package com.syvavia.voip.internal.event.remote.user.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.UserDao;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.event.remote.user.UserEventData;

public class RemoteUserAudioModeUpdated extends UserConsumer {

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
        user.setAudioMode(eventData.getAudioMode());
        userDao.update(user);
    }
}
