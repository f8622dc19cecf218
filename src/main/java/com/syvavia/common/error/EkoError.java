/*
 * Turns a failure into a structured error. fromThrowable walks a throwable and then each of its
 * causes, parsing each message as JSON with the shared Gson from EkoGsonProvider, and returns the
 * first parse that yields an object, or UNKNOWN if none does. getMessage prefers the message of
 * the first detail in refData over the top-level message.
 */
package com.syvavia.common.error;

import com.syvavia.common.json.EkoGsonProvider;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import timber.log.Timber;

public class EkoError {
    /**
     * Shared fallback from fromThrowable when no message in the cause chain parses; its code is 0.
     */
    public static final EkoError UNKNOWN = new EkoError(0, "Unknown Error", "");

    private static final String TAG = EkoError.class.getName();

    int code;
    String name;
    String message;
    EkoErrorData refData;

    /**
     * Gson can build instances through this no-arg constructor, in which case refData stays null
     * unless the JSON supplies it.
     */
    EkoError() {
    }

    EkoError(int code, String name, String message) {
        this.code = code;
        this.name = name;
        this.message = message;
        this.refData = new EkoErrorData();
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        EkoErrorData refData = this.refData;
        if (refData != null) {
            Optional<EkoErrorDetail> firstDetail = refData.getFirstDetail();
            if (firstDetail.isPresent()) {
                return firstDetail.get().getMessage();
            }
        }
        return message;
    }

    public EkoErrorData getRefData() {
        return refData;
    }

    public static EkoError fromThrowable(Throwable throwable) {
        Gson gson = EkoGsonProvider.get();
        while (throwable != null) {
            Timber.tag(TAG).e("error: %s message: %s", throwable.getClass().getName(), throwable.getMessage());
            String errorMsg = throwable.getMessage();
            try {
                // A message that is not valid JSON throws JsonSyntaxException and is passed over,
                // and a null message makes fromJson return null, so in both cases the loop moves
                // on to the cause.
                EkoError restError = gson.fromJson(errorMsg, EkoError.class);
                if (restError != null) {
                    return restError;
                }
            } catch (JsonSyntaxException e) {

            }
            throwable = throwable.getCause();
        }
        return UNKNOWN;
    }
}
