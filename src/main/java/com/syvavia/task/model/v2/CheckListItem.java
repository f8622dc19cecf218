/*
 * Plain Java holder, not a Realm object, that pairs a checklist id with its done flag. The
 * constructor sets both values and the setters can change them later.
 */
package com.syvavia.task.model.v2;

public class CheckListItem {

    private boolean isDone;
    private String checklistId;

    public CheckListItem(boolean isDone, String checklistId) {
        this.isDone = isDone;
        this.checklistId = checklistId;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public String getChecklistId() {
        return checklistId;
    }

    public void setChecklistId(String checklistId) {
        this.checklistId = checklistId;
    }

}
