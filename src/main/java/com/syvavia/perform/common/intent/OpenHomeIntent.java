/*
 * Builds an Intent that opens HomeActivity2 and can carry four optional extras. The chained
 * setters write the extras on the sending side. The matching static getters read them back from
 * whatever Intent the receiving side holds.
 */
package com.syvavia.perform.common.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.intent.EkoIntent;
import com.syvavia.home.HomeActivity2;

public class OpenHomeIntent extends EkoIntent {

    /**
     * Each key is shared by one setter and its static getter. Changing a string means values
     * written under the old key are no longer found.
     */
    private static final String EXTRA_CHECK_SECURE = "com.ekocustom.ascender.intent.extra.check.secure";
    private static final String EXTRA_NETWORK_NAME = "com.ekocustom.ascender.intent.extra.network.name";
    private static final String EXTRA_THREAD_INFO = "com.ekocustom.ascender.intent.extra.thread.info";
    private static final String EXTRA_ERROR_INFO = "com.ekocustom.ascender.intent.extra.error.info";

    public OpenHomeIntent(Context context) {
        super(context, HomeActivity2.class);
    }

    public OpenHomeIntent setCheckSecure(boolean checkSecure) {
        putExtra(EXTRA_CHECK_SECURE, checkSecure);
        return this;
    }

    public static boolean isCheckSecure(Intent intent) {
        // Returns false when the extra was never set.
        return intent.getBooleanExtra(EXTRA_CHECK_SECURE, false);
    }

    public OpenHomeIntent setNetworkName(String networkName) {
        putExtra(EXTRA_NETWORK_NAME, networkName);
        return this;
    }

    public static String getNetworkName(Intent intent) {
        // Returns null when no network name was stored.
        return intent.getStringExtra(EXTRA_NETWORK_NAME);
    }

    public OpenHomeIntent setThreadInfo(HomeThreadInfo homeThreadInfo) {
        putExtra(EXTRA_THREAD_INFO, homeThreadInfo);
        return this;
    }

    public static HomeThreadInfo getThreadInfo(Intent intent) {
        // Returns null when the extra is absent. The cast assumes the value was stored by
        // setThreadInfo under this key.
        return (HomeThreadInfo) intent.getSerializableExtra(EXTRA_THREAD_INFO);
    }

    public OpenHomeIntent setError(HomeErrorInfo errorInfo) {
        putExtra(EXTRA_ERROR_INFO, errorInfo);
        return this;
    }

    public static HomeErrorInfo getError(Intent intent) {
        // Same as getThreadInfo. Null when absent, and the cast relies on setError having stored
        // the value.
        return (HomeErrorInfo) intent.getSerializableExtra(EXTRA_ERROR_INFO);
    }

}
