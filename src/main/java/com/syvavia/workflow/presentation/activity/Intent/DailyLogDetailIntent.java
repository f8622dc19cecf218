/*
 * Builds the Intent that opens the daily log detail screen; setDailyLogId stores the log id and
 * the static getDailyLogId reads it back on the receiving side.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.DailyLogDetailActivity;

public class DailyLogDetailIntent extends WorkflowIntent<DailyLogDetailActivity> {

  private static final String DAILY_LOG_ID = "daily_log_id";

  public DailyLogDetailIntent(Context context) {
    super(context, DailyLogDetailActivity.class);
  }

  public DailyLogDetailIntent setDailyLogId(String id) {
    putExtra(DAILY_LOG_ID, id);
    return this;
  }

  /**
   * Returns null when setDailyLogId was never called, since getStringExtra has no default.
   */
  public static String getDailyLogId(Intent intent) {
    return intent.getStringExtra(DAILY_LOG_ID);
  }
}
