/*
 * Builds the Intent for the daily log submission screen; it carries no extras, only a request code
 * constant kept beside it.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;

import com.syvavia.workflow.presentation.activity.DailyLogSubmissionActivity;

public class DailyLogSubmissionIntent extends WorkflowIntent<DailyLogSubmissionActivity> {

  public static final int DAILY_LOG_SUBMISSION_REQUEST = 12140;

  public DailyLogSubmissionIntent(Context context) {
    super(context, DailyLogSubmissionActivity.class);
  }
}
