/*
 * Maps a task JSON object into a stored TaskDB through the given Realm, then builds the linked
 * lists that need extra work: users who read the task or its comments, assignee rows keyed per
 * task, and detailed assignee rows. createOrUpdate is the only public entry point. It runs the
 * private helpers in a fixed order, and each one reads a key of the same JSONObject and writes
 * into the same TaskDB. Realm only allows these creates and updates inside a write transaction.
 */
package com.syvavia.task.util;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AssigneeDB;
import com.syvavia.Models.RealmString;
import com.syvavia.Models.TaskAssigneeDB;
import com.syvavia.Models.TaskDB;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.task.model.TaskStatusType2;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskAssignee;
import com.google.common.base.Objects;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class TaskCreator {

    /**
     * Returns the stored TaskDB. A JSONException in any step is logged and the partly updated
     * object is returned, or null if the exception came before the object was created.
     */
    public static TaskDB createOrUpdate(Realm realm, JSONObject task) {
        TaskDB newTaskDB = null;
        try {
            // Gson is used only by the read-by helpers, which parse the whole task JSON again into
            // a detached TaskDB just to read its list fields.
            Gson gson = new Gson();

            newTaskDB = realm.createOrUpdateObjectFromJson(TaskDB.class, task);

            if (task.has("readBy"))
                processReadbyUsers(gson, newTaskDB, task);

            if (task.has("commentReadBy"))
                processCommentReadBy(gson, newTaskDB, task);

            // Runs on the assignees left by the JSON mapping, before processAssignees may replace
            // that list.
            assignAssigneeUniqueId(newTaskDB);

            if (task.has("assignees"))
                processAssignees(newTaskDB, task);

            if (task.has("assigneesData"))
                processAssigneeData(realm, gson, newTaskDB, task.getJSONArray("assigneesData"));

            // The count is written only when the stored task has comments and the count is above
            // zero; a count of 0 leaves the field as it was.
            if (task.has("commentCount")) {
                int commentCount = task.getInt("commentCount");
                if (newTaskDB.isHasComment()) {
                    if (commentCount > 0) newTaskDB.setCommentCount(commentCount);
                }
            }

            // A missing key, a non-numeric value and 0 all become Task.NO_DUE_DATE; for example
            // 5000 is kept as 5000.
            if (task.has("dueDate")) {
                long dueDate = task.optLong("dueDate", Task.NO_DUE_DATE);
                newTaskDB.setDueDate(dueDate == 0 ? Task.NO_DUE_DATE : dueDate);
            } else {
                newTaskDB.setDueDate(Task.NO_DUE_DATE);
            }

            newTaskDB.setArchived(false);
            realm.copyToRealmOrUpdate(newTaskDB);

        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e(e, e.getMessage());
        }
        return newTaskDB;
    }

    private static void processReadbyUsers(final Gson gson, final TaskDB newTaskDB, final JSONObject task) {
        // Each id becomes a new RealmString in the Realm from RealmLogger.getInstance(), and the
        // new list replaces the task's old one rather than merging with it.
        final List<String> apiReadByList = gson.fromJson(task.toString(), TaskDB.class).getApiReadByWtf();
        final RealmList<RealmString> userReadByList = new RealmList<>();
        for (final String readBy : apiReadByList) {
            RealmString realmString = RealmLogger.getInstance().createObject(RealmString.class);
            realmString.setValue(readBy);
            userReadByList.add(realmString);
        }
        newTaskDB.setUserReadByList(userReadByList);
    }

    private static void processCommentReadBy(final Gson gson, final TaskDB newTaskDB, final JSONObject task) {
        final List<String> apiCommentReadByList = gson.fromJson(task.toString(), TaskDB.class).getApiCommentReadBy();
        final RealmList<RealmString> commentReadByList = new RealmList<>();
        for (final String commentReadBy : apiCommentReadByList) {
            RealmString realmString = RealmLogger.getInstance().createObject(RealmString.class);
            realmString.setValue(commentReadBy);
            commentReadByList.add(realmString);
        }
        newTaskDB.setCommentReadByList(commentReadByList);
    }

    /**
     * Fills only a null _uniqueId, so keys that already exist are kept; it is the task id joined
     * to the assignee id, so task "t1" and assignee "u9" give "t1u9".
     */
    private static void assignAssigneeUniqueId(final TaskDB newTaskDB) {
        if (newTaskDB.getAssigneeDBs() != null && newTaskDB.getAssigneeDBs().size() > 0) {
            for (final AssigneeDB assigneeDB : newTaskDB.getAssigneeDBs()) {
                if (assigneeDB.get_uniqueId() == null) {
                    assigneeDB.set_uniqueId(newTaskDB.get_id() + assigneeDB.getAssigneeId());
                }
            }
        }
    }

    /**
     * The list is rebuilt in array order and replaces assigneesData; an element that is not an
     * object throws and stops createOrUpdate.
     */
    private static void processAssigneeData(final Realm realm, final Gson gson, final TaskDB newTaskDB, final JSONArray assigneesData) throws JSONException {
        final RealmList<TaskAssigneeDB> assigneesDataList = new RealmList<>();
        for (int i = 0; i < assigneesData.length(); i++) {
            final JSONObject assigneeData = assigneesData.getJSONObject(i);
            final TaskAssigneeDB taskAssigneeDB = TaskAssignee.createOrUpdateTaskAssignee(realm, gson, newTaskDB.get_id(), assigneeData);
            assigneesDataList.add(taskAssigneeDB);
        }
        newTaskDB.setAssigneesData(assigneesDataList);
    }

    private static void processAssignees(final TaskDB newTaskDB, final JSONObject task) throws JSONException {
        final JSONArray assignees = task.getJSONArray("assignees");

        final RealmList<AssigneeDB> assigneeList = new RealmList<>();

        for (int i = 0; i < assignees.length(); i++) {
            JSONObject assignee = assignees.getJSONObject(i);
            final String assigneeId = assignee.optString("assigneeId");
            // The incoming JSON objects are changed in place. A missing assigneeId gives "" from
            // optString, so the key is just the task id.
            assignee.put("_uniqueId", newTaskDB.get_id() + assigneeId);
            assignee.put("taskId", newTaskDB.get_id());
            AssigneeDB assigneeDB = RealmLogger.getInstance().createOrUpdateObjectFromJson(AssigneeDB.class, assignee);
            assigneeList.add(assigneeDB);

            //check assignee for this user
            if (Objects.equal(assigneeDB.getAssigneeId(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())) {
                newTaskDB.setMyTaskDone(Objects.equal(assigneeDB.getStatus(), TaskStatusType2.DONE.getApiString()));
            }
        }
        newTaskDB.setAssigneeDBs(assigneeList);
    }

}
