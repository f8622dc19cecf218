/*
 * Holds the voice and video call limits under a `settingId`. Equality and hashing use only the two
 * limits, so rows that differ only in `settingId` or timestamps compare equal.
 */
package com.syvavia.voip.internal.db.entity;

import com.google.common.base.Objects;

/**
 * @hide
 */
public class Settings extends VoipObject {

    private String settingId;

    /**
     * Stored as an integer column through `bindLong` and read back with `getInt`.
     */
    private int voiceCallLimit;

    private int videoCallLimit;

    public String getSettingId() {
        return settingId;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public int getVoiceCallLimit() {
        return voiceCallLimit;
    }

    public void setVoiceCallLimit(int voiceCallLimit) {
        this.voiceCallLimit = voiceCallLimit;
    }

    public int getVideoCallLimit() {
        return videoCallLimit;
    }

    public void setVideoCallLimit(int videoCallLimit) {
        this.videoCallLimit = videoCallLimit;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        Settings other = (Settings) obj;
        return Objects.equal(voiceCallLimit, other.voiceCallLimit) &&
                Objects.equal(videoCallLimit, other.videoCallLimit);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as `equals`, keeping the hash consistent with it.
        return Objects.hashCode(voiceCallLimit, videoCallLimit);
    }
}
