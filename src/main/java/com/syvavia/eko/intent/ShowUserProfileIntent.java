/*
 * Opens ContactProfileActivity for one user. The user id is stored under a fixed literal key at
 * construction, so the intent is ready to start.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;

public class ShowUserProfileIntent extends EkoIntent {

    public ShowUserProfileIntent(Context context, String userId) {
        super(context, ContactProfileActivity.class);
        putExtra("com.syvavia.eko.USER_ID", userId);
    }
}
