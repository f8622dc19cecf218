/*
 * Realm object that holds one assignee id, which can be read through its getter; the class itself
 * offers no setter.
 */
package com.syvavia.task.model.v2;

import io.realm.RealmObject;

public class AssigneeMetaDB extends RealmObject {
    private String assigneeId;

    public AssigneeMetaDB() {
    }

    public String getAssigneeId() {
        return assigneeId;
    }
}
