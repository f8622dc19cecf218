/*
 * Describes a call: its id, voip id, host, type, network id, encryption key, state object and
 * start time. Gson reads and writes the id under the JSON name "key". Equality covers these eight
 * fields but none inherited from VoipObject. The Builder fills the id, host, type and state, and
 * always sets `voipId` to one constant.
 */
package com.syvavia.voip.internal.db.entity;

import com.syvavia.voip.internal.model.CallType;
import com.syvavia.voip.internal.state.BaseCallState;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * @hide
 */
public class Call extends VoipObject {

    /**
     * Gson maps the JSON field "key" to `callId`, and writes it back under that name when
     * serializing.
     */
    @SerializedName(value = "key")
    private String callId;

    private String voipId;

    private String hostId;

    private CallType type;

    private String networkId;

    private String encryptionKey;

    /**
     * Compared in `equals` through BaseCallState's own `equals`, so how that type defines equality
     * decides whether two calls match.
     */
    private BaseCallState state;

    private DateTime startTime;

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getVoipId() {
        return voipId;
    }

    public void setVoipId(String voipId) {
        this.voipId = voipId;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public CallType getType() {
        return type;
    }

    public void setType(CallType type) {
        this.type = type;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public BaseCallState getState() {
        return state;
    }

    public void setState(BaseCallState state) {
        this.state = state;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Because the exact class must match, a Call and a CallWithMetadata never compare equal,
        // in either direction.
        if (obj.getClass() != getClass()) {
            return false;
        }
        Call other = (Call) obj;
        return Objects.equal(callId, other.callId)
                && Objects.equal(voipId, other.voipId)
                && Objects.equal(hostId, other.hostId)
                && Objects.equal(type, other.type)
                && Objects.equal(networkId, other.networkId)
                && Objects.equal(encryptionKey, other.encryptionKey)
                && Objects.equal(state, other.state)
                && Objects.equal(startTime, other.startTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that `equals` compares.
        return Objects.hashCode(callId, voipId, hostId, type, networkId, encryptionKey, state, startTime);
    }

    /**
     * Builder
     */
    public static class Builder {
        /**
         * Every built Call gets this fixed `voipId` string; `setVoipId` is the only way to change
         * it afterwards.
         */
        private static final String NO_VOIP_ID = "NO_VOIP_ID";
        private final String callId;
        private final String voipId;
        private final String hostId;
        private final CallType type;
        private final BaseCallState state;

        /**
         * `networkId`, `encryptionKey` and `startTime` are not taken here and stay null on the
         * built Call.
         */
        public Builder(String callId, String hostId, CallType type, BaseCallState state) {
            this.callId = callId;
            this.voipId = NO_VOIP_ID;
            this.hostId = hostId;
            this.type = type;
            this.state = state;
        }

        public Call build () {
            Call call = new Call();
            call.setCallId(callId);
            call.setVoipId(voipId);
            call.setHostId(hostId);
            call.setType(type);
            call.setState(state);
            return call;
        }
    }
}
