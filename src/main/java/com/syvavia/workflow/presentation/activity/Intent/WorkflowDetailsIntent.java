package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowDetailsActivity;

/**
 * {@link Intent} to start a {@link WorkflowDetailsActivity}
 */

public class WorkflowDetailsIntent extends WorkflowIntent<WorkflowDetailsActivity> {

  /**
   * Key shares its string with WorkflowStageDetailsIntent.WORKFLOW_ID.
   */
  private static final String WORKFLOW_ID = "workflow_id";
  private static final String WORKFLOW_TITLE = "workflow_title";

  /**
   * Construct this {@link Intent}
   *
   * @param context    An instance of {@link Context}
   * @param templateId The workflow id
   */
  public WorkflowDetailsIntent(Context context, String templateId) {
    super(context, WorkflowDetailsActivity.class);
    // Stored under the workflow id key even though the parameter is named templateId.
    putExtra(WORKFLOW_ID, templateId);
  }

  /**
   * Overwrites the id given to the constructor.
   */
  public WorkflowDetailsIntent setWorkflowId(String id) {
    putExtra(WORKFLOW_ID, id);
    return this;
  }

  public static String getWorkflowId(Intent intent) {
    return intent.getStringExtra(WORKFLOW_ID);
  }

  public WorkflowDetailsIntent setWorkflowTitle(String title) {
    putExtra(WORKFLOW_TITLE, title);
    return this;
  }

  /**
   * Returns null if no title was set.
   */
  public static String getWorkflowTitle(Intent intent) {
    return intent.getStringExtra(WORKFLOW_TITLE);
  }
}
