/*
 * Records one participant of a call with identity fields, state flags, media modes, network
 * quality and join time. The constructor sets the defaults for a new participant. Equality and
 * hashing cover all eleven own fields. `isCallActive` here always reports false; UserWithCall
 * overrides it to look at its linked call.
 */
package com.syvavia.voip.internal.db.entity;

import com.syvavia.voip.internal.model.AudioMode;
import com.syvavia.voip.internal.model.NetworkQuality;
import com.syvavia.voip.internal.model.VideoMode;
import com.google.common.base.Objects;

import org.joda.time.DateTime;

/**
 * @hide
 */
public class User extends VoipObject {

    /**
     * Used together with `callId` by UserDao to find an existing participant before inserting.
     */
    private int participantId;

    private String callId;

    private String userId;

    private boolean remote;

    /**
     * Changed through UserDao's select and deselect helpers, which run queries scoped to one call.
     */
    private boolean selected;

    private boolean deleted;

    private boolean active;

    private AudioMode audioMode;

    private VideoMode videoMode;

    private NetworkQuality networkQuality;

    private DateTime joinTime;

    /**
     * A new user is active, not selected and not deleted, with DEFAULT video mode and network
     * quality.
     */
    public User(int participantId, String userId, String callId,
                boolean remote, DateTime joinTime) {
        this.participantId = participantId;
        this.userId = userId;
        this.callId = callId;
        this.remote = remote;
        this.selected = false;
        this.deleted = false;
        this.active = true;
        // Remote users start with audio OFF, local ones with DEFAULT; for example, `remote = true`
        // gives `AudioMode.OFF`.
        this.audioMode = remote ? AudioMode.OFF : AudioMode.DEFAULT;
        this.videoMode = VideoMode.DEFAULT;
        this.networkQuality = NetworkQuality.DEFAULT;
        this.joinTime = joinTime;
    }

    public int getParticipantId() {
        return participantId;
    }

    public void setParticipantId(int participantId) {
        this.participantId = participantId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public boolean isRemote() {
        return remote;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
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

    public DateTime getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(DateTime joinTime) {
        this.joinTime = joinTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // The exact class is compared, so a User never equals a UserWithCall with the same fields.
        if (obj.getClass() != getClass()) {
            return false;
        }
        User other = (User) obj;
        // Inherited VoipObject fields are left out, so two rows that differ only in timestamps
        // compare equal.
        return Objects.equal(participantId, other.participantId)
                && Objects.equal(userId, other.userId)
                && Objects.equal(callId, other.callId)
                && Objects.equal(remote, other.remote)
                && Objects.equal(selected, other.selected)
                && Objects.equal(deleted, other.deleted)
                && Objects.equal(active, other.active)
                && Objects.equal(audioMode, other.audioMode)
                && Objects.equal(videoMode, other.videoMode)
                && Objects.equal(networkQuality, other.networkQuality)
                && Objects.equal(joinTime, other.joinTime);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(
                participantId,
                userId,
                callId,
                remote,
                selected,
                deleted,
                active,
                audioMode,
                videoMode,
                networkQuality,
                joinTime
        );
    }

    /**
     * Always false in the base class; only UserWithCall returns a value that depends on a call.
     */
    public boolean isCallActive() {
        return false;
    }
}
