/*
 * Launch Intent for the workflow creation screen; the template id is fixed at construction and
 * read back with getTemplateId.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowCreationActivity;

/**
 * {@link Intent} to start a {@link WorkflowCreationActivity}
 */

public class WorkflowCreationIntent extends WorkflowIntent<WorkflowCreationActivity> {

  private static final String TEMPLATE_ID = "template_id";

  public WorkflowCreationIntent(Context context, String templateId) {
    super(context, WorkflowCreationActivity.class);
    putExtra(TEMPLATE_ID, templateId);
  }

  /**
   * Yields null for an Intent that has no template_id extra, such as one not built by this
   * constructor.
   */
  public static String getTemplateId(Intent intent) {
    return intent.getStringExtra(TEMPLATE_ID);
  }
}
