/*
 * Launches the contact screen and reuses the user-selection extras and helpers of
 * WorkflowUserIntent.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;

import com.syvavia.workflow.presentation.activity.WorkflowContactActivity;

public class WorkflowContactIntent extends WorkflowUserIntent<WorkflowContactActivity> {

  public WorkflowContactIntent(Context context) {
    super(context, WorkflowContactActivity.class);
  }

  /**
   * The shared static helpers write the label and minimum user count onto this same Intent.
   */
  public WorkflowContactIntent(Context context, String textLabel, String minUserRequire) {
    super(context, WorkflowContactActivity.class);
    putTextLabel(this, textLabel);
    putMinUerRequire(this, minUserRequire);
  }
}
