package com.syvavia.task.model.v2;

/**
 * One checklist item of a task being created.
 */
public class CheckListParameter {

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
