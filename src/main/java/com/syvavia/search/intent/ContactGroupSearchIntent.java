/*
 * Builds the launch intent for ContactGroupSearchActivity with a group id extra, and reads that id
 * back on the receiving side through the same key.
 */
package com.syvavia.search.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvavia.search.view.ContactGroupSearchActivity;

import java.util.Objects;

public class ContactGroupSearchIntent extends SearchIntent {


    private static String EXTRA_GROUP_ID = "groupId";

    @SuppressWarnings("unchecked")
    public ContactGroupSearchIntent(Context context, String groupId) {
        super(context, ContactGroupSearchActivity.class);
        putExtra(EXTRA_GROUP_ID, groupId);
    }

    public static String getGroupId(Intent intent) {
        Bundle extras = intent.getExtras();
        // Throws a NullPointerException when the intent carries no extras at all.
        return Objects.requireNonNull(extras).getString(EXTRA_GROUP_ID);
    }
}
