/*
 * Carries a task title and due date for rendering, starting at "" and 0 until they are set.
 */
package com.syvavia.task.model.v2;

public class TaskRendererData {
    private String taskTitle = "";
    private long dueDate = 0;

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }
}
