/*
 * Maps the string error codes returned for card and component operations to Android string
 * resources for an error dialog's title, message, confirm button and cancel button. fromKeyString
 * turns a code into a constant, the getters hand the resource ids to whatever builds the dialog,
 * and toString resolves the message text through the object returned by Eko.get().
 */
package com.syvavia.common.model;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

public enum EkoErrorType {

    /**
     * Fallback that fromKeyString returns for any code not listed below.
     */
    UNKNOWN("00000", R.string.general_error, R.string.general_try_again, R.string.button_ok,
            R.string.empty),

    /*Cards*/
    CARD_IS_LOCKED("70001", R.string.general_error,
            R.string.card_error_card_is_locked,
            R.string.button_ok,
            R.string.empty),

    /**
     * Uses the empty string resource as its title, unlike the other card errors.
     */
    CARD_PERMISSION_DENIED("70201", R.string.empty,
            R.string.card_error_permission_denied,
            R.string.button_ok,
            R.string.empty),

    CARD_IS_DELETED("70000", R.string.general_error,
            R.string.card_error_card_is_deleted,
            R.string.button_ok,
            R.string.empty),

    COMPONENT_IS_NOT_FOUND("70100", R.string.general_error,
            R.string.general_error,
            R.string.button_ok,
            R.string.empty),

    COMPONENT_IS_EXISTED("70103", R.string.general_error,
            R.string.general_error,
            R.string.button_ok,
            R.string.empty),

    CARD_USER_EXCEED_LIMIT("70205", R.string.general_error,
            R.string.card_error_user_exceed_limit,
            R.string.button_ok,
            R.string.empty);

    /**
     * Compared exactly, case included, against the input of fromKeyString.
     */
    private final String key;

    private final int titleRes;

    private final int msgRes;

    private final int confirmRes;

    private final int cancelRes;

    EkoErrorType(String key, final int titleRes, final int msgRes, final int confirmRes, final int cancelRes) {
        this.key = key;
        this.titleRes = titleRes;
        this.msgRes = msgRes;
        this.confirmRes = confirmRes;
        this.cancelRes = cancelRes;
    }

    /**
     * Scans the constants in declaration order and returns the first whose key equals the input.
     * For example, "70205" gives CARD_USER_EXCEED_LIMIT, while null or "12345" gives UNKNOWN,
     * because equals with a null argument is false.
     */
    public static EkoErrorType fromKeyString(String key) {
        EkoErrorType[] types = values();
        EkoErrorType type;
        for (int i = 0, typesLength = types.length; i < typesLength; i++) {
            type = types[i];
            if (type.key.equals(key)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getMessageRes() {
        return this.msgRes;
    }

    public int getTitleRes() {
        return this.titleRes;
    }

    public int getConfirmRes() {
        return this.confirmRes;
    }

    public int getCancelRes() {
        return this.cancelRes;
    }

    @Override
    public String toString() {
        // Needs Eko.get() to return a usable instance, and resolves the message resource, not the
        // title.
        return Eko.get().getString(this.msgRes);
    }
}
