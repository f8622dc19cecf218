/*
 * Launch Intent for the template browse screen; it adds no extras beyond the target activity
 * class.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;

import com.syvavia.workflow.presentation.activity.WorkflowTemplateBrowseActivity;

public class WorkflowTemplateBrowseIntent extends WorkflowIntent<WorkflowTemplateBrowseActivity> {

  public WorkflowTemplateBrowseIntent(Context context) {
    super(context, WorkflowTemplateBrowseActivity.class);
  }
}
