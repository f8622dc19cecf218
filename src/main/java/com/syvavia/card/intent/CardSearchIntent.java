/*
 * Extends SearchIntent to open CardSearchActivity with an optional group id and an archived flag.
 * The receiving side reads both back.
 */
package com.syvavia.card.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.card.activity.CardSearchActivity;
import com.syvavia.search.intent.SearchIntent;

import javax.annotation.Nullable;

public class CardSearchIntent extends SearchIntent {

    private static final String GROUP_ID_EXTRA = "group_id";
    private static final String IS_ARCHIVED_EXTRA = "is_archived";

    /**
     * groupId may be null. Putting a null string still writes the key, and getGroupId then returns
     * null.
     */
    public CardSearchIntent(Context context, @Nullable String groupId, boolean isArchived) {
        super(context, CardSearchActivity.class);
        putExtra(GROUP_ID_EXTRA, groupId);
        putExtra(IS_ARCHIVED_EXTRA, isArchived);
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra(GROUP_ID_EXTRA);
    }

    /**
     * Reads false when the extra is missing, for example when the intent was not built by this
     * class.
     */
    public static boolean isArchived(Intent intent) {
        return intent.getBooleanExtra(IS_ARCHIVED_EXTRA, false);
    }
}
