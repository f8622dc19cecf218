/*
 * Launch intent for SearchWorkSpaceActivity carrying a group id under an inline key, so setGroupId
 * and getGroupId must keep that literal identical. getGroupId returns an empty string when no id
 * was set.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.SearchWorkSpaceActivity;

public class OpenSearchWorkSpaceIntent extends EkoIntent {

    public OpenSearchWorkSpaceIntent(Context context) {
        super(context, SearchWorkSpaceActivity.class);
    }

    public OpenSearchWorkSpaceIntent setGroupId(String id) {
        putExtra("com.syvavia.eko.GROUP_ID", id);
        return this;
    }

    public static String getGroupId(Intent intent) {
        String tagId = intent.getStringExtra("com.syvavia.eko.GROUP_ID");
        return tagId != null ? tagId : "";
    }
}
