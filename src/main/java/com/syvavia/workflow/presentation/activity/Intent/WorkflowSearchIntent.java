/*
 * Launch Intent for the workflow search screen that can preset the search text and a status
 * filter; the chained setters store them and the static getters read them, each returning null
 * when unset.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowSearchActivity;

public class WorkflowSearchIntent extends WorkflowIntent<WorkflowSearchActivity> {

  /**
   * Text and status use different keys, so setting one never overwrites the other.
   */
  private static final String INITIAL_TEXT_EXTRA = "wf.text.extra";
  private static final String INITIAL_STATUS_EXTRA = "wf.status.extra";

  public WorkflowSearchIntent(Context context) {
    super(context, WorkflowSearchActivity.class);
  }

  public WorkflowSearchIntent setText(String text) {
    putExtra(INITIAL_TEXT_EXTRA, text);
    return this;
  }

  public WorkflowSearchIntent setStatus(String status) {
    putExtra(INITIAL_STATUS_EXTRA, status);
    return this;
  }

  public static String getText(Intent intent) {
    return intent.getStringExtra(INITIAL_TEXT_EXTRA);
  }

  public static String getStatus(Intent intent) {
    return intent.getStringExtra(INITIAL_STATUS_EXTRA);
  }
}
