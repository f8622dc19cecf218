/*
 * Pairs an array of directory entries with the input type they belong to.
 */
package com.syvavia.workflow.model;

import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel;

public class UserTypeWithIds {

    /**
     * Defaults to an empty array and NONE_TYPE so a fresh instance reads as an empty selection
     * rather than null; the setters can still store null.
     */
    private WorkflowDirectoryDataModel[] userIds = {};
    private WorkflowInputType workflowInputType = WorkflowInputType.NONE_TYPE;

    public WorkflowDirectoryDataModel[] getUserIds() {
        return userIds;
    }

    public void setUserIds(WorkflowDirectoryDataModel[] userIds) {
        this.userIds = userIds;
    }

    public WorkflowInputType getWorkflowInputType() {
        return workflowInputType;
    }

    public void setWorkflowInputType(WorkflowInputType workflowInputType) {
        this.workflowInputType = workflowInputType;
    }
}
