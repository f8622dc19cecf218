/*
 * Launches GroupSearchActivity with an optional group id, and carries a chosen message id back as
 * an activity result. The caller starts it with MESSAGE_REQUEST_CODE, the search screen returns
 * the intent built by setMessageIdForResult, and the caller reads the id with getGetMessageId.
 */
package com.syvavia.search.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.search.view.GroupSearchActivity;

public class GroupSearchIntent extends SearchIntent {

    public static int MESSAGE_REQUEST_CODE = 45001;

    private final static String EXTRA_GROUP_ID = "com.syvavia.eko.GROUP_ID";

    private final static String EXTRA_MESSAGE_ID_RESULT = "com.syvavia.eko.MESSAGE_ID";



    @SuppressWarnings("unchecked")
    public GroupSearchIntent(Context context) {
        super(context, GroupSearchActivity.class);
    }


    /**
     * Returns this so the call can chain onto the constructor.
     */
    public GroupSearchIntent setGroupId(String groupId) {
        putExtra(EXTRA_GROUP_ID, groupId);
        return this;
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra(EXTRA_GROUP_ID);
    }

    public static Intent setMessageIdForResult(String messageId) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MESSAGE_ID_RESULT, messageId);
        return intent;
    }

    public static String getGetMessageId(Intent intent) {
        return intent.getStringExtra(EXTRA_MESSAGE_ID_RESULT);
    }
}
