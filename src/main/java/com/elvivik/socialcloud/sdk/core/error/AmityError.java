package com.elvivik.socialcloud.sdk.core.error;

import androidx.annotation.Nullable;

/**
 * The kinds of error that the SDK tells apart, each with the numeric code that the server and the
 * SDK's own exceptions carry.
 */
public enum AmityError {
    INVALID_PARAMETER(400),
    UNAUTHORIZED_ERROR(401),
    FORBIDDEN_ERROR(403),
    USER_IS_BANNED(4031),
    USER_IS_GLOBAL_BANNED(4032),
    ITEM_NOT_FOUND(404),
    MALFORMED_DATA(422),
    CONNECTION_ERROR(503),
    UNKNOWN(500);

    private final int code;

    AmityError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean is(AmityError other) {
        return this == other;
    }

    /**
     * The error of the given code; UNKNOWN for a code that is none of these.
     */
    public static AmityError from(int code) {
        for (AmityError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return UNKNOWN;
    }

    /**
     * The error that an AmityException carries (also as the cause of another throwable); UNKNOWN
     * for any other throwable.
     */
    public static AmityError from(@Nullable Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof AmityException) {
                return from(((AmityException) t).getCode());
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return UNKNOWN;
    }
}
