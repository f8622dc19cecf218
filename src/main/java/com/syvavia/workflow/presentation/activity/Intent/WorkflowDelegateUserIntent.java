/*
 * Launch Intent for the delegate-user screen: the constructor fills the shared user-selection
 * extras from WorkflowUserIntent, and chained setters add the starting-input flag, stage id and
 * title, which the static getters read back.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowDelegateUserActivity;

public class WorkflowDelegateUserIntent extends WorkflowUserIntent<WorkflowDelegateUserActivity> {

  private static final String STARTING_INPUT = "starting_input";
  private static final String STAGE_ID = "stage_id";
  private static final String TITLE = "title";

  /**
   * Every value goes through the inherited static put helpers, so the keys match what the
   * WorkflowUserIntent getters read.
   */
  public WorkflowDelegateUserIntent(Context context, String templateId, String inputId, boolean singleUser, String textLabel, String minUserRequire) {
    super(context, WorkflowDelegateUserActivity.class);

    putTemplateId(this, templateId);
    putInputId(this, inputId);
    putIsSingle(this, singleUser);
    putTextLabel(this, textLabel);
    putMinUerRequire(this, minUserRequire);
    // Stores an empty stage id by default, so getStageId returns an empty string rather than null
    // unless setStageId is called again.
    setStageId("");
  }

  public WorkflowDelegateUserIntent setStartingInput(boolean isStartingInput) {
    putExtra(STARTING_INPUT, isStartingInput);
    return this;
  }

  public WorkflowDelegateUserIntent setTitle(String title) {
    putExtra(TITLE, title);
    return this;
  }

  /**
   * Defaults to true, so an Intent that never called setStartingInput reads as a starting input.
   */
  public static boolean isStartingInput(Intent intent) {
    return intent.getBooleanExtra(STARTING_INPUT, true);
  }

  public WorkflowDelegateUserIntent setStageId(String stageId) {
    putExtra(STAGE_ID, stageId);
    return this;
  }

  public static String getStageId(Intent intent) {
    return intent.getStringExtra(STAGE_ID);
  }

  public static String getTitle(Intent intent) {
    return intent.getStringExtra(TITLE);
  }
}
