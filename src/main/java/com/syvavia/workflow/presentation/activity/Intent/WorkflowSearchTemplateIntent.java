/*
 * Launch Intent for the template search screen carrying one boolean flag, set by setIsBack.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowSearchTemplateActivity;

public class WorkflowSearchTemplateIntent extends WorkflowIntent<WorkflowSearchTemplateActivity> {

  /**
   * Same key string as in WorkflowTemplateListIntent, so the flag reads the same through either
   * class's getIsBack.
   */
  private static final String IS_SENT_BASE = "is_sent_back";

  public WorkflowSearchTemplateIntent(Context context) {
    super(context, WorkflowSearchTemplateActivity.class);
  }

  public WorkflowSearchTemplateIntent setIsBack(boolean isSentBack) {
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
