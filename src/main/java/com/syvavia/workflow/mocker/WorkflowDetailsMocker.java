/*
 * Returns newly constructed, default WorkflowDetailsData and WorkflowDetailsItemData objects with
 * no fields set, for mock use.
 */
package com.syvavia.workflow.mocker;

import com.syvavia.workflow.model.WorkflowDetailsData;
import com.syvavia.workflow.model.WorkflowDetailsItemData;

@Deprecated
public class WorkflowDetailsMocker {

    public static WorkflowDetailsData get() {
        WorkflowDetailsData data = new WorkflowDetailsData();
        return data;
    }

    private static WorkflowDetailsItemData getDetailsItemData() {
        WorkflowDetailsItemData data = new WorkflowDetailsItemData();
        return data;
    }
}
