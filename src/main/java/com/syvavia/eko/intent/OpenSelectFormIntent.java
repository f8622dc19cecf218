/*
 * Builds the launch intent for SelectFormTemplateActivity and lets that activity read back what
 * the caller stored. The setters save the group and thread ids as string extras and return the
 * same intent, so calls can be chained. The static getters read those ids from the received intent
 * and return null for any id that was never set.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.SelectFormTemplateActivity;

public class OpenSelectFormIntent extends EkoIntent{

    private static final String GROUP_ID = "com.ekocustom.ascender.intent.extra..groupId";
    private static final String THREAD_ID = "com.ekocustom.ascender.intent.extra..threadId";

    public OpenSelectFormIntent(Context context) {
        super(context, SelectFormTemplateActivity.class);
    }

    public OpenSelectFormIntent setGroupId(String groupId){
        putExtra(GROUP_ID, groupId);
        return this;
    }

    public static String getGroupId(Intent intent){
        return intent.getStringExtra(GROUP_ID);
    }

    public OpenSelectFormIntent setThreadId(String threadId){
        putExtra(THREAD_ID, threadId);
        return this;
    }

    public static String getThreadId(Intent intent){
        return intent.getStringExtra(THREAD_ID);
    }
}
