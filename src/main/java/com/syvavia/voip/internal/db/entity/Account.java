/*
 * Holds one account's id, the call it is tied to, an active flag and four media modes, each
 * starting at its DEFAULT value. Equality and hashing cover exactly these own fields. The Builder
 * sets only the id and the active flag.
 */
package com.syvavia.voip.internal.db.entity;

import com.syvavia.voip.internal.model.AudioMode;
import com.syvavia.voip.internal.model.CameraMode;
import com.syvavia.voip.internal.model.SpeakerMode;
import com.syvavia.voip.internal.model.VideoMode;
import com.google.common.base.Objects;

/**
 * @hide
 */
public class Account extends VoipObject {

    private String accountId;

    private String callId;

    private boolean active;

    /**
     * Field initialisers give every new Account, including ones from the Builder, non-null modes;
     * only a setter can store null.
     */
    private AudioMode audioMode = AudioMode.DEFAULT;

    private VideoMode videoMode = VideoMode.DEFAULT;

    private CameraMode cameraMode = CameraMode.DEFAULT;

    private SpeakerMode speakerMode = SpeakerMode.DEFAULT;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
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

    public CameraMode getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(CameraMode cameraMode) {
        this.cameraMode = cameraMode;
    }

    public SpeakerMode getSpeakerMode() {
        return speakerMode;
    }

    public void setSpeakerMode(SpeakerMode speakerMode) {
        this.speakerMode = speakerMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // The exact class is compared, so an instance of any subclass never equals a plain
        // Account.
        if (obj.getClass() != getClass()) {
            return false;
        }
        Account other = (Account) obj;
        // Fields inherited from VoipObject, such as `updatedAt`, are not compared, so stamping a
        // new update time leaves two accounts equal. The boolean is autoboxed for `Objects.equal`.
        return Objects.equal(accountId, other.accountId)
                && Objects.equal(active, other.active)
                && Objects.equal(callId, other.callId)
                && Objects.equal(audioMode, other.audioMode)
                && Objects.equal(videoMode, other.videoMode)
                && Objects.equal(cameraMode, other.cameraMode)
                && Objects.equal(speakerMode, other.speakerMode);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that `equals` compares, so equal accounts get equal hashes.
        return Objects.hashCode(
                accountId,
                active,
                callId,
                audioMode,
                videoMode,
                cameraMode,
                speakerMode
        );
    }

    /**
     * Builder
     */
    public static class Builder {
        private String accountId;
        private boolean active;

        /**
         * `callId` stays null and the modes keep their defaults; set them on the built Account
         * afterwards.
         */
        public Builder(String accountId) {
            this.accountId = accountId;
            // by default active is true
            this.active = true;
        }

        /**
         * Each call creates a new Account, so one Builder can produce several independent
         * instances.
         */
        public Account build () {
            Account entity = new Account();
            entity.setAccountId(accountId);
            entity.setActive(active);
            return entity;
        }
    }
}
