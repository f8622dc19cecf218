/*
 * Passes a schedule model to and from the custom repetition screen as a JSON string, which the
 * caller serializes; one key is used for every read and write.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowCustomRepetitionActivity;

public class WorkflowCustomRepetitionIntent extends WorkflowIntent<WorkflowCustomRepetitionActivity> {

  private static String DATA_KEY = "WorkflowScheduleModel";

  public WorkflowCustomRepetitionIntent(Context context) {
    super(context, WorkflowCustomRepetitionActivity.class);
  }

  public WorkflowCustomRepetitionIntent(Context context, String dataJsonString) {
    super(context, WorkflowCustomRepetitionActivity.class);
    putExtra(DATA_KEY, dataJsonString);
  }

  /**
   * Writes the same key onto any Intent, not only an instance of this class.
   */
  public static void putJsonStringExtra(Intent intent, String dataJsonString) {
    intent.putExtra(DATA_KEY, dataJsonString);
  }

  /**
   * Returns the stored JSON unparsed, or null when none was put.
   */
  public static String getDataJsonString(Intent intent) {
    return intent.getStringExtra(DATA_KEY);
  }
}
