/*
 * Launch Intent for the custom view creation screen, carrying an optional id and name under
 * separate keys; the chained setters write them and the static getters read them once the screen
 * opens.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowCustomViewCreationActivity;

public class WorkflowCustomViewCreationIntent extends WorkflowIntent<WorkflowCustomViewCreationActivity> {

  private static final String CUSTOM_VIEW_ID = "custom_view_id";
  private static final String CUSTOM_VIEW_NAME = "custom_view_name";

  public WorkflowCustomViewCreationIntent(Context context) {
    super(context, WorkflowCustomViewCreationActivity.class);
  }

  public WorkflowCustomViewCreationIntent setCustomViewId(String id) {
    putExtra(CUSTOM_VIEW_ID, id);
    return this;
  }

  /**
   * Null when setCustomViewId was never called.
   */
  public static String getCustomViewId(Intent intent) {
    return intent.getStringExtra(CUSTOM_VIEW_ID);
  }

  /**
   * Null when setCustomViewName was never called; the name is independent of the id.
   */
  public static String getCustomViewName(Intent intent) {
    return intent.getStringExtra(CUSTOM_VIEW_NAME);
  }

  public WorkflowCustomViewCreationIntent setCustomViewName(String name) {
    putExtra(CUSTOM_VIEW_NAME, name);
    return this;
  }

}
