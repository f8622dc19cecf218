/*
 * Launch Intent for the stage details screen; it names a stage by its workflow id plus its stage
 * id, both set by chained setters and read by static getters that return null when unset.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowStageDetailsActivity;

public class WorkflowStageDetailsIntent extends WorkflowIntent<WorkflowStageDetailsActivity> {

  /**
   * These key strings equal those in WorkflowDetailsIntent and WorkflowDelegateUserIntent, so the
   * same extras read the same through their getters.
   */
  private static final String WORKFLOW_ID = "workflow_id";
  private static final String STAGE_ID = "stage_id";

  public WorkflowStageDetailsIntent(Context context) {
    super(context, WorkflowStageDetailsActivity.class);
  }

  public WorkflowStageDetailsIntent setWorkflowId(String id) {
    putExtra(WORKFLOW_ID, id);
    return this;
  }

  public static String getWorkflowId(Intent intent) {
    return intent.getStringExtra(WORKFLOW_ID);
  }

  public WorkflowStageDetailsIntent setStageId(String id) {
    putExtra(STAGE_ID, id);
    return this;
  }

  public static String getStageId(Intent intent) {
    return intent.getStringExtra(STAGE_ID);
  }
}
