/*
 * Opens WorkspaceActivity for one group. The group id is fixed at construction and read back by
 * the static getter under the same literal key.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.Group.RenovatedWorkSpace.WorkspaceActivity;

public class OpenWorkspaceIntent extends EkoIntent {

    public OpenWorkspaceIntent(Context context, String groupId) {
        super(context, WorkspaceActivity.class);
        putExtra("com.syvavia.eko.GROUP_ID", groupId);
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra("com.syvavia.eko.GROUP_ID");
    }


}
