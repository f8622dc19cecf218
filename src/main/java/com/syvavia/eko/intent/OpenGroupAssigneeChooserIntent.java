/*
 * Launch intent for GroupAssigneeChooserActivity built on UserChooserIntent. The constructor
 * requires the group id and stores it at once, and getGroupId reads it back from any Intent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.NewGroup.GroupAssigneeChooserActivity;

public class OpenGroupAssigneeChooserIntent extends UserChooserIntent {

    private static final String GROUP_ID = "com.ekocustom.ascender.intent.extra..groupId";

    public OpenGroupAssigneeChooserIntent(Context context, String gid) {
        super(context, GroupAssigneeChooserActivity.class);
        putExtra(GROUP_ID, gid);
    }

    public static String getGroupId(Intent data) {
        return data.getStringExtra(GROUP_ID);
    }

}
