/*
 * Intent that opens AddContactActivity carrying the group id under the GROUP_ID extra; getGroupId
 * reads it back, or null if absent.
 */
package com.syvavia.member;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.intent.EkoIntent;
import com.syvavia.member.view.activity.AddContactActivity;

public class AddContactIntent extends EkoIntent {

    public AddContactIntent(Context packageContext, String groupId) {
        super(packageContext, AddContactActivity.class);
        putExtra("com.syvavia.eko.GROUP_ID", groupId);
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra("com.syvavia.eko.GROUP_ID");
    }
}
