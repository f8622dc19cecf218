/*
 * Opens a user picker with a preselected set of user ids. The one-argument constructor targets
 * TaskCreateUserPickerActivity, and the other constructor accepts any UserPickerActivity subclass
 * under the same extra key. Both setter overloads end up storing an ArrayList under that key,
 * which the static getter reads back.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.chatv2.ui.activity.UserPickerActivity;
import com.syvavia.task.ui.activity.TaskCreateUserPickerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OpenTaskUserPickerIntent extends EkoIntent {
    private static final String EXTRA_SELECTED_USER = "com.ekocustom.ascender.intent.extra..selectedUser";

    public OpenTaskUserPickerIntent(Context context, Class<? extends UserPickerActivity> clz) {
        super(context, clz);
    }

    public OpenTaskUserPickerIntent(Context context) {
        super(context, TaskCreateUserPickerActivity.class);
    }

    public OpenTaskUserPickerIntent setSelectedUserIds(ArrayList<String> selectedIds){
        putStringArrayListExtra(EXTRA_SELECTED_USER, selectedIds);
        return this;
    }

    /**
     * Arrays.asList returns a fixed-size List, not an ArrayList, so the ids are copied into a new
     * ArrayList for the extra. For example, {"a","b"} becomes [a, b].
     */
    public OpenTaskUserPickerIntent setSelectedUserIds(String[] selectedIds){
        List<String> listSelectedIds = Arrays.asList(selectedIds);
        ArrayList<String> arrayList = new ArrayList<>(listSelectedIds);
        setSelectedUserIds(arrayList);
        return this;
    }

    /**
     * Returns null when no ids were stored, because the platform getter gives null for a missing
     * extra.
     */
    public static List<String> getSelectedUserIds(Intent intent){
        return intent.getStringArrayListExtra(EXTRA_SELECTED_USER);
    }

}
