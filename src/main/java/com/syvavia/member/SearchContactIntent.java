/*
 * Intent that opens SearchContactActivity carrying the group id under the GROUP_ID extra;
 * getGroupId reads that extra back, or null if absent.
 */
package com.syvavia.member;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.intent.EkoIntent;
import com.syvavia.member.view.activity.SearchContactActivity;

public class SearchContactIntent extends EkoIntent {

    public SearchContactIntent(Context packageContext, String groupId) {
        super(packageContext, SearchContactActivity.class);
        putExtra("com.syvavia.eko.GROUP_ID", groupId);
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra("com.syvavia.eko.GROUP_ID");
    }
}
