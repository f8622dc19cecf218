/*
 * A stored entry of the call event list. Builder is the usual way to make one, giving it a random
 * id together with a type, user and call. equals and hashCode compare only these four fields, not
 * the VoipObject timestamps.
 */
package com.syvavia.voip.internal.db.entity;

import com.syvavia.voip.internal.model.LogType;
import com.google.common.base.Objects;

import java.util.UUID;

/**
 * One line of the call screen's event list, such as "Ann joined".
 *
 * @hide
 */
public class CallLog extends VoipObject {

    /**
     * This is the primary key of the CallLog table, and Builder fills it from UUID.randomUUID.
     */
    private String logId;

    private LogType type;

    private String userId;

    private String callId;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public LogType getType() {
        return type;
    }

    public void setType(LogType type) {
        this.type = type;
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

    @Override
    public boolean equals(Object obj) {
        // The exact class comparison means an instance of a subclass is never equal to a plain
        // CallLog.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        CallLog other = (CallLog) obj;
        return Objects.equal(logId, other.logId)
                && Objects.equal(type, other.type)
                && Objects.equal(userId, other.userId)
                && Objects.equal(callId, other.callId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(logId, type, userId, callId);
    }

    /**
     * Builder; each built entry gets a new random id.
     */
    public static class Builder {
        private final LogType type;
        private final String userId;
        private final String callId;

        public Builder(LogType type, String userId, String callId) {
            this.type = type;
            this.userId = userId;
            this.callId = callId;
        }

        /**
         * Each call draws a new UUID, so two builds from one Builder give entries that are unequal
         * though they share type, user and call.
         */
        public CallLog build() {
            CallLog log = new CallLog();
            log.setLogId(UUID.randomUUID().toString());
            log.setType(type);
            log.setUserId(userId);
            log.setCallId(callId);
            return log;
        }
    }
}
