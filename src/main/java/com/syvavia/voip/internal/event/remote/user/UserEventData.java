/*
 * Carries one user event and its payload through the user event stream. Each constructor sets the
 * event key and the remote flag plus only the fields that kind of event needs. The others keep
 * Java defaults: participantId 0 and null for the user id and the mode and quality objects. equals
 * and hashCode compare the base data, participant id, remote flag, user id and the audio and video
 * modes; networkQuality takes no part in either.
 */
package com.syvavia.voip.internal.event.remote.user;

import com.syvavia.voip.internal.event.EventData;
import com.syvavia.voip.internal.model.AudioMode;
import com.syvavia.voip.internal.model.NetworkQuality;
import com.syvavia.voip.internal.model.VideoMode;
import com.google.common.base.Objects;

public class UserEventData extends EventData<UserEvent> {
    /**
     * Stays 0 when a constructor without a participant id is used, so 0 cannot be told apart from
     * an unset id.
     */
    private int participantId;
    private boolean remote;
    private String userId;
    private AudioMode audioMode;
    private VideoMode videoMode;
    private NetworkQuality networkQuality;

    /**
     * Only this constructor sets a user id; all other constructors leave it null.
     */
    public UserEventData(UserEvent key, int participantId, boolean remote, String userId) {
        super(key);
        this.participantId = participantId;
        this.remote = remote;
        this.userId = userId;
    }

    public UserEventData(UserEvent key, int participantId, boolean remote) {
        super(key);
        this.participantId = participantId;
        this.remote = remote;
    }

    /**
     * Leaves the participant id at 0 and every payload field null.
     */
    public UserEventData(UserEvent key, boolean remote) {
        super(key);
        this.remote = remote;
    }

    /**
     * Overloads are chosen by the static type of the last argument (AudioMode, VideoMode or
     * NetworkQuality), so a bare null literal there does not compile as ambiguous.
     */
    public UserEventData(UserEvent key, int participantId, boolean remote, AudioMode audioMode) {
        super(key);
        this.participantId = participantId;
        this.remote = remote;
        this.audioMode = audioMode;
    }

    public UserEventData(UserEvent key, int participantId, boolean remote, VideoMode videoMode) {
        super(key);
        this.participantId = participantId;
        this.remote = remote;
        this.videoMode = videoMode;
    }

    public UserEventData(UserEvent key, boolean remote, AudioMode audioMode) {
        super(key);
        this.remote = remote;
        this.audioMode = audioMode;
    }

    public UserEventData(UserEvent key, boolean remote, VideoMode videoMode) {
        super(key);
        this.remote = remote;
        this.videoMode = videoMode;
    }

    public UserEventData(UserEvent key, int participantId, boolean remote, NetworkQuality networkQuality) {
        super(key);
        this.participantId = participantId;
        this.remote = remote;
        this.networkQuality = networkQuality;
    }
    public UserEventData(UserEvent key, boolean remote, NetworkQuality networkQuality) {
        super(key);
        this.remote = remote;
        this.networkQuality = networkQuality;
    }

    public int getParticipantId() {
        return participantId;
    }

    public void setParticipantId(int participantId) {
        this.participantId = participantId;
    }

    public boolean isRemote() {
        return remote;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public AudioMode getAudioMode() {
        return audioMode;
    }

    public void setAudioMode(AudioMode audioMode) {
        this.audioMode = audioMode;
    }

    public VideoMode getVideoMode() {
        return videoMode;
    }

    public void setVideoMode(VideoMode videoMode) {
        this.videoMode = videoMode;
    }

    public NetworkQuality getNetworkQuality() {
        return networkQuality;
    }

    public void setNetworkQuality(NetworkQuality networkQuality) {
        this.networkQuality = networkQuality;
    }

    @Override
    public boolean equals(Object o) {
        // The cast relies on super.equals having returned true for o; otherwise the method returns
        // false without casting.
        if (super.equals(o)) {
            UserEventData other = (UserEventData) o;
            return Objects.equal(participantId, other.participantId)
                    && Objects.equal(remote, other.remote)
                    && Objects.equal(userId, other.userId)
                    && Objects.equal(audioMode, other.audioMode)
                    && Objects.equal(videoMode, other.videoMode);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hash codes.
        return Objects.hashCode(super.hashCode(), participantId, remote, userId, audioMode, videoMode);
    }
}
