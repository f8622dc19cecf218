/*
 * Builds an intent that opens ContactProfileActivity with a user id stored as a string extra, and
 * reads that id back from a received intent through the same private key.
 */
package com.syvavia.userprofile.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.intent.EkoIntent;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;

public class OpenUserProfileIntent extends EkoIntent {

    private static final String EXTRA_USER_ID = "com.syvavia.eko.USER_ID";

    public OpenUserProfileIntent(Context context, String userId) {
        super(context, ContactProfileActivity.class);
        putExtra(EXTRA_USER_ID, userId);
    }

    /**
     * Returns null when the intent carries no user id extra.
     */
    public static String getUserId(Intent intent) {
        return intent.getStringExtra(EXTRA_USER_ID);
    }

}
