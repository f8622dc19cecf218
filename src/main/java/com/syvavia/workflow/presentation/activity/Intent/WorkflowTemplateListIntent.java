/*
 * Launch Intent for the template list screen carrying one boolean flag, set by setIsBack.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowTemplateListActivity;

public class WorkflowTemplateListIntent extends WorkflowIntent<WorkflowTemplateListActivity> {

  private static final String IS_SENT_BASE = "is_sent_back";

  public WorkflowTemplateListIntent(Context context) {
    super(context, WorkflowTemplateListActivity.class);
  }

  public WorkflowTemplateListIntent setIsBack(boolean isSentBack) {
    putExtra(IS_SENT_BASE, isSentBack);
    return this;
  }

  /**
   * Defaults to false, so the result is true only after setIsBack(true).
   */
  public static boolean getIsBack(Intent intent) {
    return intent.getBooleanExtra(IS_SENT_BASE, false);
  }
}
