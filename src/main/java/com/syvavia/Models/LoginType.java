/*
 * Maps the login mode strings used by the API onto enum values, each of which also records whether
 * the user may change a password under that mode.
 */
package com.syvavia.Models;

import timber.log.Timber;

public enum LoginType {
    OTP("otp", false),
    STANDARD("standard");

    private final String apiString;
    private final boolean allowPasswordUpdate;

    /**
     * The single-argument form defaults allowPasswordUpdate to true, so STANDARD permits password
     * updates and OTP does not.
     */
    LoginType(String apiString) {
        this(apiString, true);
    }

    LoginType(String apiString, boolean allowPasswordUpdate) {
        this.apiString = apiString;
        this.allowPasswordUpdate = allowPasswordUpdate;
    }

    public boolean isAllowPasswordUpdate() {
        return allowPasswordUpdate;
    }

    /**
     * Matching is exact and case-sensitive. A null or unknown string is logged and falls back to
     * STANDARD; for example, "OTP" returns STANDARD.
     */
    public static LoginType fromApiString(String apiString) {
        for (LoginType loginType : LoginType.values()) {
            if (loginType.apiString.equals(apiString)) {
                return loginType;
            }
        }

        Timber.e("Unknown LoginType: %s", apiString);
        return STANDARD;
    }

    /**
     * Always returns STANDARD, whatever mode the API reported.
     */
    public static LoginType getCurrent() {
        return STANDARD;
    }
}
