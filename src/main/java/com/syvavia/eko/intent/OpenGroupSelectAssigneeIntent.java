/*
 * Launch intent for GroupSelectAssigneeActivity built on UserChooserIntent. The constructor
 * requires the group id and stores it at once, and getGroupId reads it back from any Intent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.GroupSelectAssigneeActivity;

public class OpenGroupSelectAssigneeIntent extends UserChooserIntent {

    private static final String GROUP_ID = "com.ekocustom.ascender.intent.extra..groupId";

    public OpenGroupSelectAssigneeIntent(Context context, String gid) {
        super(context, GroupSelectAssigneeActivity.class);
        putExtra(GROUP_ID, gid);
    }

    public static String getGroupId(Intent data) {
        return data.getStringExtra(GROUP_ID);
    }

}
