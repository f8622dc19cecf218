package com.syvavia.ekosdk.internal.util;

import com.elvivik.socialcloud.sdk.core.error.AmityError;
import com.elvivik.socialcloud.sdk.core.error.AmityException;

import java.util.Collection;
import java.util.Map;

/**
 * Argument checks of the SDK's public calls; a failed check throws an AmityException of
 * INVALID_PARAMETER that names the argument.
 */
public final class EkoPreconditions {

    private EkoPreconditions() {
    }

    /**
     * An id (or key, or URL): not null and not blank. Returns it.
     */
    public static String checkValidId(String id, String name) {
        if (id == null || id.trim().isEmpty()) {
            throw AmityException.create(name + " must not be null or blank", AmityError.INVALID_PARAMETER);
        }
        return id;
    }

    /**
     * A parameter: not null, and not blank for text, not empty for a collection, map or array.
     * Returns it.
     */
    public static <T> T checkValidParameter(T value, String name) {
        boolean empty = value == null
            || (value instanceof CharSequence && value.toString().trim().isEmpty())
            || (value instanceof Collection && ((Collection<?>) value).isEmpty())
            || (value instanceof Map && ((Map<?, ?>) value).isEmpty())
            || (value instanceof Object[] && ((Object[]) value).length == 0);
        if (empty) {
            throw AmityException.create(name + " must not be null or empty", AmityError.INVALID_PARAMETER);
        }
        return value;
    }
}
