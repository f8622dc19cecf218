/*
 * Static helpers around stored task tags: upsert tags from JSON into Realm, run case-insensitive
 * local queries on tag text that re-emit as the results change, and hand remote search and
 * creation to the legacy use-case singletons. Two helpers flatten a task's label and assignee
 * links into plain id lists.
 */
package com.syvavia.task.model.v2;

import com.syvavia.Models.AssigneeDB;
import com.syvavia.Models.TaskDB;
import com.syvavia.Models.TaskTagDB;
import com.syvavia.Models.TaskTagIndexDB;
import com.syvavia.task.domain.CreateTaskTagsLegacyUC;
import com.syvavia.task.domain.SearchTaskTagsLegacyUC;
import com.google.common.collect.Lists;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskTag {

    /**
     * Realm's createOrUpdate matches rows by primary key, so a tag already stored is overwritten
     * by the JSON rather than added a second time.
     */
    public static void createOrUpdate(Realm realm, JSONArray array) {
        realm.createOrUpdateAllFromJson(TaskTagDB.class, array);
    }

    public static void createOrUpdate(Realm realm, JSONObject jsonObject) {
        realm.createOrUpdateObjectFromJson(TaskTagDB.class, jsonObject);
    }

    /**
     * Substring match, so "des" finds "Design"; the query runs asynchronously and the Flowable
     * emits again whenever the matching rows change.
     */
    public static Flowable<RealmResults<TaskTagDB>> searchContainsLocally(Realm realm, String text) {
        return realm.where(TaskTagDB.class)
                .contains("text", text, Case.INSENSITIVE)
                .findAllAsync()
                .asFlowable();
    }

    /**
     * Whole-text match ignoring case, so "design" matches "Design" but not "Designs".
     */
    public static Flowable<RealmResults<TaskTagDB>> searchEqualsLocally(Realm realm, String text) {
        return realm.where(TaskTagDB.class)
                .equalTo("text", text, Case.INSENSITIVE)
                .findAllAsync()
                .asFlowable();
    }

    public static Completable search(final String tagName) {
        return SearchTaskTagsLegacyUC.INSTANCE.execute(tagName);
    }

    public static Completable create(final String tagName) {
        return CreateTaskTagsLegacyUC.INSTANCE.execute(tagName);
    }

    /**
     * Keeps the order of the task's label links; a task with no labels gives an empty list.
     */
    public static ArrayList<String> taskTagIndexToArrayString(TaskDB task) {
        ArrayList<String> taskTags = Lists.newArrayList();
        for (TaskTagIndexDB taskTagIndex : task.getLabels()) {
            taskTags.add(taskTagIndex.getLabelId());
        }
        return taskTags;
    }

    /**
     * Collects each assignee id in link order; an empty assignee list gives an empty result.
     */
    public static ArrayList<String> assigneeIndexToArrayString(TaskDB task) {
        ArrayList<String> taskTags = Lists.newArrayList();
        for (AssigneeDB taskTagIndex : task.getAssigneeDBs()) {
            taskTags.add(taskTagIndex.getAssigneeId());
        }
        return taskTags;
    }
}
