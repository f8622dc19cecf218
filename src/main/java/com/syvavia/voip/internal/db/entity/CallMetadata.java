/*
 * Holds a call's name, picture and member count, keyed by callId. equals and hashCode compare
 * those four fields and ignore the VoipObject timestamps.
 */
package com.syvavia.voip.internal.db.entity;

import com.google.common.base.Objects;

/**
 * What the call screens and notifications show for a call: its name, picture and member count,
 * read from the server's call info.
 *
 * @hide
 */
public class CallMetadata extends VoipObject {

    /**
     * This is both the primary key and a foreign key to Call, so the row is removed with its Call.
     */
    private String callId;

    private String displayName;

    private String displayImage;

    /**
     * It defaults to 0 until set, and the column is NOT NULL.
     */
    private int memberCount;

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        CallMetadata other = (CallMetadata) obj;
        return Objects.equal(callId, other.callId)
                && Objects.equal(displayName, other.displayName)
                && Objects.equal(displayImage, other.displayImage)
                && memberCount == other.memberCount;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(callId, displayName, displayImage, memberCount);
    }
}
