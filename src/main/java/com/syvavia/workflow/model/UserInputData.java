/*
 * Carries a user field's options: the contacts and directory groups on offer, a minimum count kept
 * as text, a flag for restricting selection, and placeholder text.
 */
package com.syvavia.workflow.model;

import com.syvavia.workflow.extendsions.model.InputData;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity;
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomEntity;

import java.util.List;

public class UserInputData extends InputData {
    /**
     * Both lists are stored and returned as given and stay null if never set.
     */
    private List<WorkflowContactRoomEntity> users;
    private List<WorkflowDirectoryRoomEntity> groups;
    /**
     * Minimum number of users, kept as a String and reached only through getMinUserRequired and
     * setMinUserRequired.
     */
    private String min;
    private boolean shouldRestrictSelection;
    private String placeholder;

    public List<WorkflowContactRoomEntity> getUsers() {
        return users;
    }

    public void setUsers(List<WorkflowContactRoomEntity> users) {
        this.users = users;
    }

    public List<WorkflowDirectoryRoomEntity> getGroups() {
        return groups;
    }

    public void setGroups(List<WorkflowDirectoryRoomEntity> groups) {
        this.groups = groups;
    }

    public boolean isShouldRestrictSelection() {
        return shouldRestrictSelection;
    }

    public String getMinUserRequired() {
        return min;
    }

    /**
     * Stores the value and returns the same argument, so a caller can use it in the same
     * expression.
     */
    public String setMinUserRequired(String minUserRequired) {
        min = minUserRequired;
        return minUserRequired;
    }

    public void setShouldRestrictSelection(boolean shouldRestrictSelection) {
        this.shouldRestrictSelection = shouldRestrictSelection;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
