/*
 * Builds a user-chooser intent for CardGroupSharePeopleChooserActivity that carries a group id. It
 * relies on UserChooserIntent for the rest of its setup.
 */
package com.syvavia.card.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.card.activity.CardGroupSharePeopleChooserActivity;
import com.syvavia.eko.intent.UserChooserIntent;

public class CardGroupSharePeopleChooserIntent extends UserChooserIntent {

    /**
     * The sender and getGroupId must both use this constant, because the key string is unlike the
     * short keys the other card intents use.
     */
    private static final String GROUP_ID = "com.ekocustom.ascender.intent.extra..groupId";

    public CardGroupSharePeopleChooserIntent(Context context, String gid) {
        super(context, CardGroupSharePeopleChooserActivity.class);
        putExtra(GROUP_ID, gid);
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra(GROUP_ID);
    }
}
