/*
 * Lists the user events, local and remote, and pairs each with a string key and the consumer that
 * handles it. Each key is the same text as its constant's name. Enum constants are built once, so
 * each consumer is a single instance shared by every event of that type and kept for the life of
 * the process.
 */
package com.syvavia.voip.internal.event.remote.user;

import com.syvavia.voip.internal.event.remote.user.consumer.LocalUserAudioModeUpdated;
import com.syvavia.voip.internal.event.remote.user.consumer.LocalUserJoinedConsumer;
import com.syvavia.voip.internal.event.remote.user.consumer.LocalUserLeftConsumer;
import com.syvavia.voip.internal.event.remote.user.consumer.LocalUserNetworkQuality;
import com.syvavia.voip.internal.event.remote.user.consumer.LocalUserOfflineConsumer;
import com.syvavia.voip.internal.event.remote.user.consumer.LocalUserVideoModeUpdated;
import com.syvavia.voip.internal.event.remote.user.consumer.RemoteUserAudioModeUpdated;
import com.syvavia.voip.internal.event.remote.user.consumer.RemoteUserJoinedConsumer;
import com.syvavia.voip.internal.event.remote.user.consumer.RemoteUserLeftConsumer;
import com.syvavia.voip.internal.event.remote.user.consumer.RemoteUserNetworkQuality;
import com.syvavia.voip.internal.event.remote.user.consumer.RemoteUserOfflineConsumer;
import com.syvavia.voip.internal.event.remote.user.consumer.RemoteUserVideoModeUpdated;
import com.syvavia.voip.internal.event.remote.user.consumer.UserConsumer;

public enum UserEvent {
    /**
     * Events about the local user; every consumer here is created once with its constant.
     */
    LOCAL_USER_JOINED("LOCAL_USER_JOINED", new LocalUserJoinedConsumer()),
    LOCAL_USER_LEFT("LOCAL_USER_LEFT", new LocalUserLeftConsumer()),
    LOCAL_USER_OFFLINE("LOCAL_USER_OFFLINE", new LocalUserOfflineConsumer()),
    LOCAL_USER_AUDIO_MODE_UPDATED("LOCAL_USER_AUDIO_MODE_UPDATED", new LocalUserAudioModeUpdated()),
    LOCAL_USER_VIDEO_MODE_UPDATED("LOCAL_USER_VIDEO_MODE_UPDATED", new LocalUserVideoModeUpdated()),
    LOCAL_USER_NETWORK_QUALITY("LOCAL_USER_NETWORK_QUALITY", new LocalUserNetworkQuality()),

    /**
     * The same six kinds of event for remote users, each with its own consumer class.
     */
    REMOTE_USER_JOINED("REMOTE_USER_JOINED", new RemoteUserJoinedConsumer()),
    REMOTE_USER_LEFT("REMOTE_USER_LEFT", new RemoteUserLeftConsumer()),
    REMOTE_USER_OFFLINE("REMOTE_USER_OFFLINE", new RemoteUserOfflineConsumer()),
    REMOTE_USER_AUDIO_MODE_UPDATED("REMOTE_USER_AUDIO_MODE_UPDATED", new RemoteUserAudioModeUpdated()),
    REMOTE_USER_VIDEO_MODE_UPDATED("REMOTE_USER_VIDEO_MODE_UPDATED", new RemoteUserVideoModeUpdated()),
    REMOTE_USER_NETWORK_QUALITY("REMOTE_USER_NETWORK_QUALITY", new RemoteUserNetworkQuality());

    /**
     * Text key for the event; it equals the constant's name.
     */
    private final String key;
    /**
     * Handler for this event type; the same object is returned on every call to getConsumer.
     */
    private final UserConsumer consumer;

    UserEvent(final String key, final UserConsumer consumer) {
        this.key = key;
        this.consumer = consumer;
    }

    public String getKey() {
        return key;
    }

    public UserConsumer getConsumer() {
        return consumer;
    }
}
