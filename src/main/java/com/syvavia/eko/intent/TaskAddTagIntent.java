/*
 * Drives the tag chooser: a launch intent for TagChooserActivity that carries the selected tag ids
 * and a task id, plus static helpers. putTagIds builds a plain intent holding tag ids under the
 * same key as the launch intent. Because of this, getSelectedTagIds can read tag ids from either
 * kind of intent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.task.model.v2.Task;
import com.syvavia.task.ui.activity.TagChooserActivity;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskAddTagIntent extends EkoIntent {

    private static final String EXTRA_TAG_KEY = "EXTRA_TAG_KEY";
    private static final String EXTRA_TASK_ID_KEY = "EXTRA_TASK_ID_KEY";

    public TaskAddTagIntent(Context context) {
        super(context, TagChooserActivity.class);
    }

    public TaskAddTagIntent setSelectedTagIds(ArrayList<String> selectedIds){
        putStringArrayListExtra(EXTRA_TAG_KEY, selectedIds);
        return this;
    }

    public TaskAddTagIntent setSelectedTagIds(String[] selectedIds){
        // Arrays.asList returns a fixed-size List, so the ids are copied into an ArrayList as the
        // extra requires.
        List<String> listSelectedIds = Arrays.asList(selectedIds);
        ArrayList<String> selectedIdArray = new ArrayList<>(listSelectedIds);
        putStringArrayListExtra(EXTRA_TAG_KEY, selectedIdArray);
        return this;
    }

    public TaskAddTagIntent setTaskId(String taskId) {
        putExtra(EXTRA_TASK_ID_KEY, taskId);
        return this;
    }

    public static Intent putTagIds(ArrayList<String> tagIds){
        final Intent intent = new Intent();
        intent.putStringArrayListExtra(EXTRA_TAG_KEY, tagIds);
        return intent;
    }

    /**
     * A null intent yields an empty list. A non-null intent without the extra yields whatever the
     * platform getter returns for a missing extra, which is null.
     */
    public static ArrayList<String> getSelectedTagIds(Intent intent){
        if(intent != null) {
            return intent.getStringArrayListExtra(EXTRA_TAG_KEY);
        }
        return Lists.newArrayList();
    }

    /**
     * A null intent yields Task.NO_TASK_ID rather than null.
     */
    public static String getTasKId(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra(EXTRA_TASK_ID_KEY);
        }
        return Task.NO_TASK_ID;
    }
}
