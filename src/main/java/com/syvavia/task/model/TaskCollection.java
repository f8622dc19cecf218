package com.syvavia.task.model;

import com.syvavia.Models.TaskDB;
import com.syvavia.common.model.BaseAdapteeCollection;

import java.util.Collections;
import java.util.List;

/**
 * A read-only adapter view over a task list; it holds the list itself rather than a copy, so later
 * changes to the list show through.
 */
public class TaskCollection extends BaseAdapteeCollection<TaskDB> {

    private List<TaskDB> taskDBList;

    public TaskCollection(List<TaskDB> taskDBList) {
        this.taskDBList = taskDBList;
    }

    @Override
    public int size() {
        return taskDBList.size();
    }

    @Override
    public TaskDB get(int position) {
        return taskDBList.get(position);
    }

    public int indexOf(TaskDB taskDB) {
        return taskDBList.indexOf(taskDB);
    }

    /** Lets go of the list it shows (the list itself, often live query results, stays as it is). */
    @Override
    public void clear() {
        taskDBList = Collections.emptyList();
    }
}
