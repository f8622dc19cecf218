/*
 * Builds an intent that opens CardsInChatActivity for one group, and reads the group id back under
 * the matching extra key on the receiving side.
 */
package com.syvavia.card.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.card.activity.CardsInChatActivity;
import com.syvavia.eko.intent.EkoIntent;

public class CardsInChatIntent extends EkoIntent {

    private static final String GROUP_ID_EXTRA = "group_id";

    public CardsInChatIntent(Context context, String groupId) {
        super(context, CardsInChatActivity.class);
        putExtra(GROUP_ID_EXTRA, groupId);
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra(GROUP_ID_EXTRA);
    }
}
