package com.syvavia.Models;

import com.syvavia.eko.R;

/**
 * Maps the device type sent by the API to the icon shown in the user interface.
 * Unknown: used when the device type is neither android nor ios.
 * Android: used when the device type is android.
 * iOS: used when the device type is ios.
 */
public enum DeviceType {
    UNKNOWN("unknown", R.drawable.ic_smartphone),
    ANDROID("android", R.drawable.ic_phone_android),
    IOS("ios", R.drawable.ic_phone_iphone);

    private final String mApiKey;
    private final int mIcon;

    DeviceType(final String apiKey, final int icon) {
        mApiKey = apiKey;
        mIcon = icon;
    }

    /**
     * Matching is exact and case-sensitive, so "Android" maps to UNKNOWN; null also yields
     * UNKNOWN, since equals(null) is false.
     */
    public static DeviceType fromApiString(final String apiString) {
        for (DeviceType deviceType : values()) {
            if (deviceType.mApiKey.equals(apiString))
                return deviceType;
        }
        return UNKNOWN;
    }

    public int getIcon() {
        return mIcon;
    }
}
